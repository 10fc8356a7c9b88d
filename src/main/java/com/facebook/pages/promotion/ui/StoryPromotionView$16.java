package com.facebook.pages.promotion.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Clears focus on the done action so the focus listener hides the keyboard.
 */
class StoryPromotionView$16
  implements TextView.OnEditorActionListener
{
  final StoryPromotionView view;

  StoryPromotionView$16(StoryPromotionView paramStoryPromotionView)
  {
    this.view = paramStoryPromotionView;
  }

  @Override
  public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    // 6 is the "done" IME action.
    if (paramInt == 6)
      this.view.customBudgetEditText.clearFocus();
    // Returning false lets the default editor action handling still run.
    return false;
  }
}
