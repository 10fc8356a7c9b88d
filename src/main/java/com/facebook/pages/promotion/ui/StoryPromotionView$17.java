/*
 * Touch listener that makes the custom budget cursor visible on any touch and returns false, so
 * the touch still reaches the field's normal handling.
 */
package com.facebook.pages.promotion.ui;

import android.view.MotionEvent;
import android.view.View;

class StoryPromotionView$17
  implements View.OnTouchListener
{
  final StoryPromotionView view;

  StoryPromotionView$17(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public boolean onTouch(View touchedView, MotionEvent event)
  {
    this.view.customBudgetEditText.setCursorVisible(true);
    return false;
  }
}
