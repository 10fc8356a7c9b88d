/*
 * Pager delegate for one multi share attachment. It serves the page count and page items from the
 * view models built by the part definition. It stores the selected page on the attachment model so
 * the selection survives rebinding, and it logs a swipe event on each page change.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.sections.pager.PageItem;
import com.facebook.feed.rows.sections.pager.PagerBinder$Delegate;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.MultiShareAttachmentItemViewModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

class MultiShareAttachmentPartDefinition$1 implements PagerBinder$Delegate {
  /**
   * Filled on first use by getCount or getItem and reused afterwards, so this delegate does not
   * see later changes to the model's subattachments.
   */
  private ImmutableList<MultiShareAttachmentItemViewModel> cachedItems;
  final MultiShareAttachmentPartDefinition partDefinition;
  final GraphQLStoryAttachment model;

  MultiShareAttachmentPartDefinition$1(MultiShareAttachmentPartDefinition partDefinition, GraphQLStoryAttachment model) {
    this.partDefinition = partDefinition;
    this.model = model;
  }

  @Override
  public final PageItem getItem(int position) {
    return MultiShareBinderHelper.createPageItem(getItemViewModels().get(position),
        partDefinition.itemBinderFactory, partDefinition.gridLayoutEnabled);
  }

  @Override
  public final int getCount() {
    return getItemViewModels().size();
  }

  @Override
  public final void onPageSelected(int newSelectedItemIndex) {
    // Fails with NullPointerException when the attachment has no parent story, because the event
    // below reads sponsorship and tracking codes from it.
    Preconditions.checkNotNull(model.getParentStory());
    // Store the selected item index in the model.
    model.setVisibleItemIndex(newSelectedItemIndex);
    // Logs the index of the page after the selected one: with three subattachments, selecting
    // index 1 logs 2, and selecting the end card at index 3 logs 0.
    HoneyClientEvent clientEvent = NewsFeedAnalyticsEventBuilder.createPageSwipeEvent(
        model.getParentStory().isSponsored(),
        MultiShareAttachmentPartDefinition.getNextPageIndex(model, newSelectedItemIndex),
        model.getParentStory().getTrackingCodes());
    partDefinition.analyticsLogger.logEvent(clientEvent);
  }

  @Override
  public final int getSelectedItemIndex() {
    // Restore the selected item index stored in the model.
    return model.getVisibleItemIndex();
  }

  private ImmutableList<MultiShareAttachmentItemViewModel> getItemViewModels() {
    if (cachedItems == null) {
      cachedItems = partDefinition
          .getItemViewModels(model);
    }
    return cachedItems;
  }
}
