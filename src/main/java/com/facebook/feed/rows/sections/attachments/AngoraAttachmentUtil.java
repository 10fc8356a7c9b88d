/*
 * Gives angora attachment part definitions three binders to combine with their own content binder.
 * The first tags the view and sets its description, the second handles the link tap, and the third
 * places the row in the background. Callers pass all three to Binders.combine alongside the binder
 * that fills the view.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.links.AttachmentLinkBinderFactory;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The binders every angora (image and text) attachment row shares: the row is tagged as an
 * attachment view and described by the attachment's title, a tap opens the attachment's link, and
 * the row sits in the middle of its story's background.
 */
public class AngoraAttachmentUtil {
  private final AttachmentLinkBinderFactory linkBinderFactory;
  private final BackgroundStyler backgroundStyler;

  @Inject
  public AngoraAttachmentUtil(AttachmentLinkBinderFactory linkBinderFactory,
      BackgroundStyler backgroundStyler) {
    this.linkBinderFactory = linkBinderFactory;
    this.backgroundStyler = backgroundStyler;
  }

  /**
   * A new util on each call, using the treehouse rows background styler.
   */
  public static AngoraAttachmentUtil getInstance(InjectorLike injector) {
    return new AngoraAttachmentUtil(AttachmentLinkBinderFactory.getInstance(injector),
        (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector));
  }

  public final <V extends View> Binder<V> createAttachmentBinder(final GraphQLStoryAttachment attachment) {
    return new BaseBinder<V>() {
      @Override
      public void bind(V view) {
        // Tagged with this class as the source, whichever part definition combined the binder.
        AnalyticsTagger.tagView(view, AnalyticsTag.NEWSFEED_ANGORA_ATTACHMENT_VIEW, AngoraAttachmentUtil.class);
        // The attachment's title also serves as the view's accessibility description.
        view.setContentDescription(attachment.getTitle());
      }
    };
  }

  public final <V extends View> Binder<V> createActionBinder(GraphQLStoryAttachment attachment) {
    // The attachment link binder factory builds the tap handling; this method adds nothing of its
    // own.
    return linkBinderFactory.buildBinder(attachment);
  }

  public final Binder<View> createDefaultBinder() {
    // Not tied to any story: it uses only the middle position and attachment padding.
    return backgroundStyler.getPositionBinder(BackgroundStyler$Position.MIDDLE, PaddingStyle.ATTACHMENT);
  }
}
