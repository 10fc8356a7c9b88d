/*
 * Shows one substory as a page of a gallery. Its attachments go into a nested
 * StoryAttachmentsSection, and when the root story allows it, a TwoLineFeedbackView shows the
 * substory's feedback. bindAttachmentContent records the substory (the attachment's parent story)
 * and the root story (the substory's parent). updateBlingBarVisibility then reads both, using
 * feedback counts across sibling substories to choose between the bling bar, a placeholder or
 * neither. setGallery passes the pager down to attachment views that keep their index in sync with
 * it.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.util.FindViewUtil;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.ui.ISynchronizeSubStoryGalleryIndex;
import com.facebook.feed.ui.footer.TwoLineFeedbackView;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.widget.CustomViewPager;
import com.google.common.base.Optional;

public class SubStoryGalleryItemView extends StoryAttachmentView {
  private final StoryAttachmentsSection attachmentsSection;
  private final TwoLineFeedbackView feedbackBar;

  private final View blingBarPlaceholder;
  private final View blingBarDivider;
  private final View blingBarContainer;

  /**
   * Set on each bind and read by updateBlingBarVisibility.
   */
  private GraphQLStory subStory;
  private GraphQLStory rootStory;

  private FbErrorReporter errorReporter;

  public SubStoryGalleryItemView(Context context) {
    this(context, (byte) 0);
  }

  private SubStoryGalleryItemView(Context context, byte ignored) {
    super(context, null);

    errorReporter = (FbErrorReporter) FbErrorReporterImpl.getInstance(getInjector());

    setOrientation(VERTICAL);
    setBackgroundResource(R.drawable.feed_story_bg);

    int padding = (int) context.getResources().getDimension(R.dimen.two_dp);
    setPadding(padding, padding, padding, padding);

    setContentView(R.layout.feed_substory_gallery_attachment);

    attachmentsSection = (StoryAttachmentsSection) getView(R.id.feed_substory_attachments);
    feedbackBar = (TwoLineFeedbackView) getView(R.id.feed_substory_gallery_attachment_feedback_bar);
    feedbackBar.setDisableBlingBarAnimation(true);

    blingBarPlaceholder = getView(R.id.feed_substory_gallery_attachment_bling_bar_placeholder_view);
    blingBarDivider = getView(R.id.feed_substory_gallery_attachment_bling_bar_divider);
    blingBarContainer = getView(R.id.feed_feedback_bling_bar_container);

    // The feedback bar's own bling bar container, if it has one, is made transparent so the page
    // background shows through.
    View blingBar = feedbackBar.findViewById(R.id.feed_feedback_bling_bar_container);

    if (blingBar != null) {
      blingBar.setBackgroundResource(R.color.transparent);
    }

    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.SUBSTORY);
    TrackingNodes.setTrackingNode(attachmentsSection, TrackingNodes$TrackingNode.SUB_ATTACHMENT);
    TrackingNodes.setTrackingNode(feedbackBar, TrackingNodes$TrackingNode.FEEDBACK_SECTION);
  }

  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
    subStory = attachment.getParentStory();
    // Without a parent story nothing is bound, and the views keep whatever content they had
    // before.
    if (subStory == null) {
      errorReporter.softReport(
        "BadSubStoryGalleryBinding",
        "Tried to bind a SubStoryGalleryItemView to an attachment with no parent story."
      );
      return;
    }

    rootStory = subStory.getParent();
    // A missing root story is only reported and binding continues; the rootStory null check below
    // then hides the feedback bar.
    if (rootStory == null) {
      errorReporter.softReport(
        "BadSubStoryGalleryBinding",
        "Tried to bind a SubStoryGalleryItemView to an attachment with no root story."
      );
    }

    // The substory is prepared before bindStory, so the section works with the prepared substory.
    subStory.prepareSubstory();

    attachmentsSection.bindStory(subStory, renderContext);

    // Finds a descendant carrying the id that StorySubAttachmentViewBase gives itself. If its
    // layout params carry margins, they are zeroed, and the view gets a transparent selector
    // background.
    Optional<View> attachmentViewOptional = FindViewUtil.getOptionalView(this, R.id.feed_story_attachment);
    if (attachmentViewOptional.isPresent()) {
      ViewGroup.LayoutParams params = attachmentViewOptional.get().getLayoutParams();
      if (params instanceof MarginLayoutParams) {
        ((MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        attachmentViewOptional.get().setLayoutParams(params);
      }

      attachmentViewOptional.get().setBackgroundResource(R.drawable.feed_transparent_background_selector);
    }

    if (rootStory != null && rootStory.shouldShowSubstoryFeedback() && subStory.getFeedback() != null) {
      feedbackBar.setVisibility(VISIBLE);
      feedbackBar.bindFeedback(subStory, FeedUnitViewStyle.SUBSTORY, renderContext);

      // It is called only here, where rootStory is non-null, and updateBlingBarVisibility relies
      // on that when it reads rootStory's substories.
      updateBlingBarVisibility();
    } else {
      feedbackBar.setVisibility(GONE);
      blingBarPlaceholder.setVisibility(GONE);
      blingBarDivider.setVisibility(GONE);
    }
  }

  public void setGallery(CustomViewPager gallery) {
    // Only direct children of the attachments section are checked, so nested views that implement
    // ISynchronizeSubStoryGalleryIndex do not receive the pager.
    for (int i = 0, n = attachmentsSection.getChildCount(); i < n; i++) {
      View child = attachmentsSection.getChildAt(i);
      if (child instanceof ISynchronizeSubStoryGalleryIndex) {
        ((ISynchronizeSubStoryGalleryIndex) child).setGallery(gallery);
      }
    }
  }

  @Override
  protected void onMeasure(int widthSpec, int unusedHeightSpec) {
    // The height is always measured without constraint.
    super.onMeasure(widthSpec, 0);
  }

  private void updateBlingBarVisibility() {
    // Example: if this substory has no comments or likes but a sibling has 2 likes, the bling bar
    // is hidden and the placeholder shows. The divider goes INVISIBLE, so it still takes up space.
    // If no substory has counts, the bling bar and placeholder are both GONE and the divider is
    // INVISIBLE.
    boolean showBlingBar = false;
    boolean showBlingBarPlaceholder = false;

    if (subStory == null) {
      return;
    }

    if (hasFeedbackCounts(subStory)) {
      showBlingBar = true;
    } else if (rootStory.getSubstories() != null) {
      for (GraphQLStory s : rootStory.getSubstories()) {
        // The identity comparison skips this substory itself when scanning its siblings.
        if (subStory != s && hasFeedbackCounts(s)) {
          showBlingBarPlaceholder = true;

          break;
        }
      }
    }

    blingBarContainer.setVisibility(showBlingBar ? VISIBLE : GONE);
    blingBarPlaceholder.setVisibility(showBlingBarPlaceholder ? VISIBLE : GONE);
    blingBarDivider.setVisibility(showBlingBar ? VISIBLE : INVISIBLE);
  }

  private static boolean hasFeedbackCounts(Feedbackable story) {
    // A null story counts as having no feedback.
    return story != null && (story.getCommentsCount() > 0 || story.getLikesCount() > 0);
  }
}
