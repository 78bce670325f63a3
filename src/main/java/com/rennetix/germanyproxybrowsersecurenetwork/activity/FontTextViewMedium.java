/*
 * A TextView that sets a medium-weight Montserrat face from the app's assets in every constructor,
 * so views inflated from XML and views built in code look the same.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FontTextViewMedium extends TextView {
  
  public FontTextViewMedium(Context context) {
    super(context);
    applyMediumFont();
  }
  
  public FontTextViewMedium(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyMediumFont();
  }
  
  public FontTextViewMedium(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyMediumFont();
  }
  
  private void applyMediumFont() {
    // createFromAsset runs for each new view, and the name must match an asset file exactly.
    // Asking for BOLD lets the view add synthetic bolding where the face lacks that style.
    Typeface medium = Typeface.createFromAsset(getContext().getAssets(), "MONTSERRAT-MEDIUM_0.OTF");
    setTypeface(medium, Typeface.BOLD);
  }
}
