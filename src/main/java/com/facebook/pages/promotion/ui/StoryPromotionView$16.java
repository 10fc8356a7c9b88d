/*
 * Editor action listener that clears focus from the custom budget field when the keyboard's Done
 * action fires; returning false lets the default editor action handling still run.
 */
package com.facebook.pages.promotion.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class StoryPromotionView$16
  implements TextView.OnEditorActionListener
{
  final StoryPromotionView view;

  StoryPromotionView$16(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    if (actionId == EditorInfo.IME_ACTION_DONE)
      this.view.customBudgetEditText.clearFocus();
    return false;
  }
}
