/*
 * Wraps a story attachment as one sideways card, taking its tracking codes from the attachment and
 * its sponsorship from the story that carries it.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * One page of a multi-share attachment: a subattachment, or for the end page the whole
 * attachment, with the index that logging reports for it.
 */
public class MultiShareAttachmentItemViewModel implements ItemListFeedUnitItemViewModel {
  private final GraphQLStoryAttachment attachment;
  /**
   * The index that logging reports; the caller chooses it and this class passes it on as given.
   */
  private final int itemIndexForLogging;
  private final boolean isEndItem;

  public MultiShareAttachmentItemViewModel(
      GraphQLStoryAttachment attachment, int itemIndexForLogging, boolean isEndItem) {
    this.attachment = attachment;
    this.itemIndexForLogging = itemIndexForLogging;
    this.isEndItem = isEndItem;
  }

  public GraphQLStoryAttachment getAttachment() {
    return attachment;
  }

  public int getItemIndexForLogging() {
    return itemIndexForLogging;
  }

  /** True for the page that closes the list rather than showing one item. */
  public boolean isEndItem() {
    return isEndItem;
  }

  @Override
  public ArrayNode getTrackingCodes() {
    // Delegates, so the card's events carry the same codes as the attachment.
    return attachment.getTrackingCodes();
  }

  /** An item is sponsored when the story that carries the attachment is. */
  @Override
  public SponsoredImpression getSponsoredImpression() {
    GraphQLStory story = attachment.getParentStory();
    // An attachment with no parent story is never sponsored; otherwise the story's sponsored data
    // decides.
    return story == null ? SponsoredImpression.NONE : SponsoredImpression.from(story.getSponsoredData());
  }
}
