/*
 * Forwards each click to the view's promotion creation, passing whatever budget data the view
 * currently reports as selected.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;

/**
 * Creates the promotion with the selected budget.
 */
class StoryPromotionView$2
  implements View.OnClickListener
{
  final StoryPromotionView view;

  StoryPromotionView$2(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView)
  {
    this.view.createPromotion(this.view.getSelectedBudgetData());
  }
}
