/*
 * Click listener that records an ad-account click through the view's analytics logger, then
 * launches the intent built from the captured account and the view's page id.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;

import com.facebook.graphql.model.GraphQLAdAccount;

class StoryPromotionView$1
  implements View.OnClickListener
{
  final StoryPromotionView view;
  final GraphQLAdAccount account;

  StoryPromotionView$1(StoryPromotionView view, GraphQLAdAccount account)
  {
    this.view = view;
    this.account = account;
  }

  @Override
  public void onClick(View clickedView)
  {
    this.view.analyticsLogger.logAdAccountClicked();
    this.view.activityLauncher.launch(this.view.adAccountIntentFactory.create(this.account, this.view.pageId));
  }
}
