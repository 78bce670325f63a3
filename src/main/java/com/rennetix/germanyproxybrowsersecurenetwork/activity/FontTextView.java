/*
 * A TextView that sets a semibold Montserrat face from the app's assets in every constructor, so
 * views inflated from XML and views built in code look the same.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FontTextView extends TextView {

  public FontTextView(Context context) {
    super(context);
    applySemiboldFont();
  }

  public FontTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applySemiboldFont();
  }

  public FontTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applySemiboldFont();
  }
  private void applySemiboldFont() {
    // createFromAsset runs for each new view, and the name must match an asset file exactly.
    // Asking for BOLD lets the view add synthetic bolding where the face lacks that style.
    Typeface semiBold = Typeface.createFromAsset(getContext().getAssets(), "MONTSERRAT-SEMIBOLD_0.OTF");
    setTypeface(semiBold, Typeface.BOLD);
  }
}
