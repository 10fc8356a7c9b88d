/*
 * Link-span click handler that opens the terms page in the view's context through the view's
 * feedIntentBuilder.
 */
package com.facebook.pages.promotion.ui;
import com.facebook.widget.text.CustomUrlLikeSpan$OnUrlClickHandler;


class StoryPromotionView$12 extends CustomUrlLikeSpan$OnUrlClickHandler
{
  final StoryPromotionView view;

  StoryPromotionView$12(StoryPromotionView view)
  {
    this.view = view;
  }

  public final void onUrlClick()
  {
    this.view.feedIntentBuilder.openUrl(this.view.getContext(), "https://m.facebook.com/legal/terms");
  }
}
