/*
 * Renders one comment row in the news feed flyout and adds an attachments section to the parent
 * FlyoutCommentView. The constructor fixes the flyout type to the news feed and gets an attachment
 * style helper from the injector tied to the context. bindComment falls back to the parent's
 * binding only when handleComment declines the comment. updateAttachments then decides for each
 * comment whether the lazily inflated section is shown or hidden.
 */
package com.facebook.feed.flyout;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.facebook.R;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.attachments.StoryAttachmentsSection;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment;
import com.facebook.ufiservices.flyout.views.FlyoutCommentView;
import com.facebook.ufiservices.module.AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;

public class FeedFlyoutCommentView extends FlyoutCommentView {
  private StoryAttachmentsSection attachmentsSection;
  private AttachmentStyleUtil attachmentStyleUtil;

  public FeedFlyoutCommentView(Context context) {
    super(context, UFIFlyoutFragment$FlyoutType.FLYOUT_NEWSFEED);
    this.attachmentStyleUtil = AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider.getInstance(FbInjector.get(context));
  }

  protected int getLayoutId() {
    return R.layout.fragment_news_feed_flyout_comment_row_view;
  }

  @Override
  public final void bindComment(GraphQLComment graphQLComment, boolean isPending, boolean isReply, boolean isHighlighted, JsonNode jsonNode) {
    // The parent binding runs only when handleComment returns false. When it returns true, this
    // method does nothing more.
    if (!handleComment(graphQLComment)) {
      super.bindComment(graphQLComment, isPending, isReply, isHighlighted, jsonNode);
    }
  }

  protected final void updateAttachments(boolean hideAttachments) {
    // All three conditions must hold before attachments are shown. hasAttachments is checked
    // first, so the style lookup on the first attachment runs only when an attachment exists.
    // Until the section is shown for the first time it is still null, which is why the hide branch
    // checks for null.
    if (this.comment.hasAttachments() && hasSupportedAttachment() && !hideAttachments) {
      showAttachments();
      this.attachmentsSection.bindAttachable(this.comment, StoryRenderContext.PERMALINK);
    } else if (this.attachmentsSection != null) {
      // GONE, so a hidden section takes no room in the layout.
      this.attachmentsSection.setVisibility(View.GONE);
    }
  }

  // Inflates the attachments section on first use, otherwise makes it visible again.
  private void showAttachments() {
    if (this.attachmentsSection != null) {
      this.attachmentsSection.setVisibility(View.VISIBLE);
    } else {
      // A ViewStub can be inflated only once and is replaced by the inflated view, so the returned
      // section is kept and reused on later calls.
      this.attachmentsSection = (StoryAttachmentsSection) ((ViewStub) getView(R.id.feed_flyout_comment_attachments_stub)).inflate();
    }
  }

  private boolean hasSupportedAttachment() {
    // Only the first attachment is checked. The comment counts as supported when the helper maps
    // that attachment to any style other than the unrecognised value.
    return this.attachmentStyleUtil.getStyle(this.comment.getFirstAttachment()) != GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
