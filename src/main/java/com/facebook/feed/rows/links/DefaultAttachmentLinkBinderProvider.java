/*
 * Assisted provider that joins the caller's attachment, event factory, view adapter and URL with
 * the renderer from its own injector to build a DefaultAttachmentLinkBinder.
 */
package com.facebook.feed.rows.links;

import android.view.View;

import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.AbstractAssistedProvider;

/** Builds the binders that open an attachment's web or app link. */
public class DefaultAttachmentLinkBinderProvider
    extends AbstractAssistedProvider<DefaultAttachmentLinkBinder> {
  /**
   * Returns a new binder on each call, and the caller picks V, so one provider serves any view
   * type.
   */
  public final <V extends View> Binder<V> createBinder(GraphQLStoryAttachment attachment,
      LinkEventFactory eventFactory, LinkedViewAdapter linkedViewAdapter, String linkUrl) {
    return new DefaultAttachmentLinkBinder<V>(attachment, eventFactory, linkedViewAdapter, linkUrl,
        (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(this));
  }
}
