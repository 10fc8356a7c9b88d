/*
 * A centered TextView that, when bound, looks up the attachment's link-open action link, shows its
 * title, and hands the view, the attachment and the link to the feed renderer. The renderer and
 * the tracking node are fixed at construction; only bindAttachment changes from one attachment to
 * the next.
 */
package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;

/**
 * The action button of an angora attachment that opens its link-open action link: it shows the
 * link's title and a tap opens the link's URL.
 */
public class LinkOpenActionButtonView extends TextView {
  private final IFeedUnitRenderer renderer;

  public LinkOpenActionButtonView(Context context) {
    this(context, null);
  }

  public LinkOpenActionButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    this.renderer = DefaultFeedUnitRenderer.getInstance(FbInjector.get(context));
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.GENERIC_CALL_TO_ACTION_BUTTON);
  }

  public final void bindAttachment(GraphQLStoryAttachment attachment) {
    GraphQLStoryActionLink actionLink =
        attachment.getActionLink(GraphQLObjectType$ObjectType.LinkOpenActionLink);
    // With no such link the text is cleared, so a recycled button does not keep the previous
    // title. The renderer is still called, with a null link.
    setText(actionLink == null ? null : actionLink.getTitle());
    renderer.bindActionLink(this, attachment, actionLink);
  }
}
