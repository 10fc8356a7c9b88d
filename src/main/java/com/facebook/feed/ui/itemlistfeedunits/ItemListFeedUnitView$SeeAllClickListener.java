/*
 * Holds the unit view and the unit. On click it reads the unit's url, logs a target click through
 * the view's analytics logger and event builder, then opens the url with the view's intent
 * builder.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.view.View;

import com.facebook.graphql.model.FeedTrackable;
import com.facebook.graphql.model.ItemListFeedUnit;
import com.facebook.graphql.model.ItemListFeedUnit$ItemListSeeAllModel;

/**
 * A click on the "see all" button under an item list unit: the click is logged and the unit's own
 * page, which lists all of its items, opens.
 */
class ItemListFeedUnitView$SeeAllClickListener implements View.OnClickListener {
  private final ItemListFeedUnitView view;
  private final ItemListFeedUnit feedUnit;

  ItemListFeedUnitView$SeeAllClickListener(ItemListFeedUnitView view, ItemListFeedUnit feedUnit,
      ItemListFeedUnit$ItemListSeeAllModel seeAllModel) {
    this.view = view;
    // The button already shows the model's label; the click needs only the unit.
    this.feedUnit = feedUnit;
  }

  @Override
  public void onClick(View clicked) {
    String url = feedUnit.getFeedUnitUrlString();
    // A unit without a url makes the click do nothing, not even log.
    if (url == null) {
      return;
    }
    view.analyticsLogger.reportEvent(view.analyticsEventBuilder.createTargetClickEvent(
        url,
        feedUnit.getClass().getSimpleName(),
        "see_all",
        feedUnit instanceof FeedTrackable ? ((FeedTrackable) feedUnit).getTrackingCodes() : null));
    // Opened after logging, with the clicked view's context.
    view.feedIntentBuilder.openUrl(clicked.getContext(), url);
  }
}
