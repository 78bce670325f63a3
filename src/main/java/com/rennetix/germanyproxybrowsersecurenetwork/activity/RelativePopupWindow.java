/*
 * A PopupWindow whose showOnAnchor measures the content view against the popup's set width and
 * height. It then shows the popup as a drop-down shifted right by the anchor's width. A content
 * view must be set before showOnAnchor, since the method measures getContentView().
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class RelativePopupWindow extends PopupWindow {


  public RelativePopupWindow() {
    super();
  }

  public RelativePopupWindow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Turns a value from getWidth or getHeight into a measure spec: 300 becomes exactly 300,
   * WRAP_CONTENT becomes UNSPECIFIED and MATCH_PARENT becomes EXACTLY.
   */
  private static int toMeasureSpec(int size) {
    return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), getMeasureMode(size));
  }
  private static int getMeasureMode(int size) {
    switch (size) {
      case ViewGroup.LayoutParams.WRAP_CONTENT:
        return View.MeasureSpec.UNSPECIFIED;
      case ViewGroup.LayoutParams.MATCH_PARENT:
        return View.MeasureSpec.EXACTLY;
      default:
        return View.MeasureSpec.EXACTLY;
    }
  }
  /** Call this method in order to show the PopupWindow. */
  public final void showOnAnchor(View anchor) {
    // With clipping enabled, the popup window is clipped to the screen.
    setClippingEnabled(true);


    // Calculate window size
    View contentView = getContentView();
    contentView.measure(toMeasureSpec(getWidth()), toMeasureSpec(getHeight()));
    int windowWidth = contentView.getMeasuredWidth();
    int windowHeight = contentView.getMeasuredHeight();

    // Show the window shifted right by the anchor's width
    PopupWindowCompat.showAsDropDown(this, anchor, anchor.getWidth(), 0, 0);
  }
}
