/*
 * Focus listener for the custom budget field. Gaining focus shows the cursor, checks the custom
 * radio option if it is not already checked and recomputes the budget state from the current text.
 * Losing focus recomputes the state, hides the cursor and dismisses the keyboard.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;

class StoryPromotionView$15
  implements View.OnFocusChangeListener
{
  final StoryPromotionView view;

  StoryPromotionView$15(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public void onFocusChange(View focusedView, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.view.customBudgetEditText.setCursorVisible(true);
      if (this.view.budgetRadioGroup.getCheckedRadioButtonId() != this.view.customBudgetRadioButton.getId())
        this.view.budgetRadioGroup.check(this.view.customBudgetRadioButton.getId());
      this.view.setCustomBudgetState(this.view.getCustomBudgetState(this.view.customBudgetEditText.getText().toString()));
      this.view.handleCustomBudgetFocus(focusedView);
    }
    else
    {
      this.view.setCustomBudgetState(this.view.getCustomBudgetState(this.view.customBudgetEditText.getText().toString()));
      this.view.customBudgetEditText.setCursorVisible(false);
      this.view.hideKeyboard();
    }
  }
}
