/*
 * A horizontal item list bound from a story's follow-up feed unit. The static rowType lets the
 * feed build the view from a parent's context. setIsMultipleRowsFeed picks the background, and
 * bindStory shows or hides the view for each story.
 */
package com.facebook.feed.ui.chaining;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.itemlistfeedunits.HScrollFeedUnitView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.ItemListFeedUnitItemViewModel;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;

/**
 * Shows, under a story, the feed unit the server chained to it (e.g. related videos after one was
 * played) as a horizontally scrolling list; hidden while the story has none. In the multi-row feed
 * the row around it draws the card, so the view draws none of its own.
 */
public class HScrollChainingView extends HScrollFeedUnitView {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      return new HScrollChainingView(parent.getContext());
    }
  };

  public HScrollChainingView(Context context) {
    super(context);
  }

  /** In the multi-row feed the view draws no card background of its own. */
  public final void setIsMultipleRowsFeed(boolean isMultipleRowsFeed) {
    if (isMultipleRowsFeed) {
      // Resource id 0 clears the background.
      setBackgroundResource(0);
    } else {
      setBackgroundResource(R.drawable.feed_story_item_generic_background);
    }
  }

  @SuppressWarnings("unchecked")
  public final void bindStory(GraphQLStory story) {
    FeedUnit followUp = story.getFollowUpFeedUnit();
    // instanceof is false for null, so a story with no follow-up unit also hides the view.
    if (followUp instanceof ScrollableItemListFeedUnit) {
      setVisibility(VISIBLE);
      // The cast is unchecked: the unit's items are taken to be ItemListFeedUnitItemViewModel with
      // no runtime check.
      bindUnit((ScrollableItemListFeedUnit<ItemListFeedUnitItemViewModel>) followUp, false);
    } else {
      setVisibility(GONE);
    }
  }
}
