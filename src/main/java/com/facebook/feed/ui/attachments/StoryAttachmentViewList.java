/*
 * Shows up to three sub-attachments of an attachment as a vertical list. Each bind first returns
 * the previous child views to the shared recyclable view pool. It then takes views of the
 * sub-attachment view type from the pool, appends them to the container and binds them. Only the
 * first row hides its divider, and only that row can show the sponsored label when the parent
 * story is sponsored. The whole view hides itself when there are no sub-attachments.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;

public class StoryAttachmentViewList extends StoryAttachmentView
                                 implements DepthAwareView {

  /**
   * Sub-attachments beyond this count are skipped without notice.
   */
  private final int maxSubattachments;
  private final CustomLinearLayout subattachmentContainer;
  private final RecyclableViewPoolManager viewPoolManager;

  private StoryAttachmentViewList(Context context, AttributeSet attrs) {
    super(context, attrs);
    maxSubattachments = 3;
    setContentView(R.layout.feed_story_subattachments_section);
    subattachmentContainer =
        (CustomLinearLayout) getView(R.id.feed_story_subattachment_container);
    viewPoolManager = RecyclableViewPoolManager.getInstance(getInjector());

    // Setup tracking
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.STORY_LIST);
    TrackingNodes.setTrackingNode(subattachmentContainer, TrackingNodes$TrackingNode.SUB_ATTACHMENT);
  }

  public StoryAttachmentViewList(Context context) {
    this(context, null);
  }

  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
    // A null or empty list hides the view and returns before clearing, so any earlier children
    // stay attached but are not shown.
    if (attachment.getSubattachments() == null || attachment.getSubattachments().isEmpty()) {
      setVisibility(GONE);
      return;
    }
    setVisibility(VISIBLE);
    // Clearing first keeps a rebind from adding rows after the ones left from the previous bind.
    clearSubattachments();
    int i = 0;
    for (GraphQLStoryAttachment subattachment : attachment.getSubattachments()) {
      // With five sub-attachments, the rows for indices 0, 1 and 2 are added, and the loop stops
      // when i reaches 3.
      if (i >= maxSubattachments) {
        break;
      }

      StorySubAttachmentViewBase subattachmentView =
          (StorySubAttachmentViewBase) FeedBaseAttachmentViewTypes.subattachmentViewType
              .createView(getContext(), viewPoolManager);
      // The new view is appended at the current child count, so rows keep the order of the
      // sub-attachments.
      subattachmentContainer.attachRecyclableViewToParent(subattachmentView,
          subattachmentContainer.getChildCount(), subattachmentView.getLayoutParams());

      subattachmentView.bindAttachment(subattachment, renderContext);
      // The first row sits directly under the story, so it shows no divider and carries the
      // sponsored label when there is one.
      if (i == 0) {
        subattachmentView.hideDivider();
        if (attachment.getParentStory() instanceof Sponsorable
            && ((Sponsorable) attachment.getParentStory()).isSponsored()) {
          subattachmentView.showSponsored();
        } else {
          subattachmentView.hideSponsored();
        }
      } else {
        subattachmentView.showDivider();
        subattachmentView.hideSponsored();
      }
      i++;
    }
  }

  public final void clearSubattachments() {
    // The loop always removes the child at index 0, so it ends only once recycleView has taken
    // each child out of the container.
    while (subattachmentContainer.getChildCount() > 0) {
      StoryAttachmentView subattachmentView =
          (StoryAttachmentView) subattachmentContainer.getChildAt(0);
      // Each view is returned to the pool under its runtime class.
      viewPoolManager.recycleView(subattachmentView.getClass(),
          subattachmentView, subattachmentContainer);
    }
  }
}
