/*
 * Links an attachment row to its URL: bind asks the LinkedViewAdapter which view to make clickable
 * and has the renderer put the click listener there, and unbind clears that same view again. All
 * fields are final, so one instance can be bound and unbound many times.
 */
package com.facebook.feed.rows.links;

import android.view.View;

import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Makes the linked view of an attachment's row open the link, logging the factory's event.
 */
public class DefaultAttachmentLinkBinder<V extends View> extends BaseBinder<V> {
  private final GraphQLStoryAttachment attachment;
  private final LinkEventFactory eventFactory;
  private final LinkedViewAdapter linkedViewAdapter;
  private final String linkUrl;
  private final IFeedUnitRenderer feedUnitRenderer;

  public DefaultAttachmentLinkBinder(GraphQLStoryAttachment attachment, LinkEventFactory eventFactory,
      LinkedViewAdapter linkedViewAdapter, String linkUrl, IFeedUnitRenderer feedUnitRenderer) {
    this.attachment = attachment;
    this.eventFactory = eventFactory;
    this.linkedViewAdapter = linkedViewAdapter;
    this.linkUrl = linkUrl;
    this.feedUnitRenderer = feedUnitRenderer;
  }

  @Override
  public void bind(V view) {
    View linkedView = linkedViewAdapter.getLinkedView(view);
    // The event is built once per bind, not once per click, and may be null when the factory logs
    // nothing.
    feedUnitRenderer.setLinkClickListener(
        linkedView, linkUrl, eventFactory.createEvent(attachment, linkedView));
  }

  @Override
  public void unbind(V view) {
    View linkedView = linkedViewAdapter.getLinkedView(view);
    // setOnClickListener marks a view clickable even when given null, so clickability is cleared
    // after it and not before.
    linkedView.setOnClickListener(null);
    linkedView.setClickable(false);
  }
}
