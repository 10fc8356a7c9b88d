package com.facebook.ui.clickwithpositionlistener;

import android.view.View;

/** Told of a click on a view together with where in the view it was touched. */
public interface ClickWithPositionListener {
  /** x and y are the touch position in the view's own coordinates. */
  void onClick(View view, float x, float y);
}
