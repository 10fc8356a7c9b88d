/*
 * Shows the replies to one comment as a BaseUFIFragment subclass, which supplies the base class
 * with its layout, hint and empty-state strings, ordering, add-comment request and list adapter.
 * Replies are listed chronologically, and each add-comment request is marked as a threaded reply
 * on the parent's feedback. The adapter is the factory's reply adapter, which puts a "load
 * previous" row at the top while more replies exist. Pausing posts a reply-done event with the
 * current feedback, and tapping the switch view posts events that return the flyout to the
 * top-level comments.
 */
package com.facebook.ufiservices.flyout;

import android.os.Bundle;
import android.view.View;

import com.facebook.R;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.ufiservices.cache.PendingFeedback;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutBackToTopLevelCommentEvent;
import com.facebook.ufiservices.flyout.adapters.BaseFlyoutCommentsFlyoutAdapter;
import com.facebook.ufiservices.flyout.adapters.FlyoutAdapterFactory;
import com.facebook.ufiservices.flyout.adapters.FlyoutReplyAdapter;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.api.ufiservices.common.AddCommentParams$Builder;

/**
 * Thread view for replies to one comment, listed in chronological order.
 */
public class UFIReplyFragment extends BaseUFIFragment implements UFIContentFragment {

  /**
   * Set in onViewCreated, so it is null until the view exists.
   */
  private View repliesSwitchViewHolder;

  @Override
  public final void onResume() {
    super.onResume();
    // Callbacks are removed as soon as this fragment resumes.
    unsubscribeCallbacks();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Tells listeners that reply editing is over and passes the current feedback, so the parent
    // thread can refresh.
    getEventBus().post(new FlyoutEvents$CommentReplyDoneEvent(getFeedback()));
  }

  /**
   * The input entry of the pending feedback supplies the ids and the text, so a reply goes to the
   * same feedback as its parent.
   */
  @Override
  protected final AddCommentParams$Builder buildAddCommentParams(
      String requestId, PendingFeedback pendingFeedback,
      FeedbackLoggingParams loggingParams, String analyticTag) {
    // Same identifiers as the parent feedback, with the reply and threaded flags passed as the
    // strings "true".
    return AddCommentParams.newBuilder()
        .setFeedbackId(pendingFeedback.getInputEntry().feedbackId)
        .setLegacyApiPostId(pendingFeedback.getInputEntry().legacyApiPostId)
        .setText(pendingFeedback.getInputEntry().commentText)
        .setOptimisticComment(pendingFeedback.getOptimisticComment())
        .setLoggingParams(loggingParams)
        .setRequestId(requestId)
        .setAnalyticsModule(analyticTag)
        .setIsReply(Boolean.toString(true))
        .setIsThreaded(Boolean.toString(true));
  }

  @Override
  protected final BaseFlyoutCommentsFlyoutAdapter createCommentsAdapter(
      FlyoutAdapterFactory flyoutAdapterFactory,
      PagedCommentCollection comments,
      FlyoutParams flyoutParams,
      UFIFlyoutFragment$FlyoutType flyoutType) {
    // Goes through the static helper, so the base fragment always gets a FlyoutReplyAdapter with
    // its optional leading row.
    return createReplyAdapter(flyoutAdapterFactory, comments, flyoutParams, flyoutType);
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.ufi_layout_reply;
  }

  @Override
  protected final CommentOrderType getCommentOrderType() {
    // Chronological order fits the reply adapter, whose row at position 0 loads previous replies
    // rather than later ones.
    return CommentOrderType.CHRONOLOGICAL_ORDER;
  }

  @Override
  protected final int getHintResId() {
    // Default hint for the input box; getReplyHintResId below gives the hint for writing in page
    // voice.
    return R.string.write_reply;
  }

  @Override
  protected final int getNoCommentsLabel() {
    return R.string.feed_flyout_no_replies;
  }

  @Override
  protected final int getNoCommentsResId() {
    return R.string.feed_deleting_reply;
  }

  private static FlyoutReplyAdapter createReplyAdapter(
      FlyoutAdapterFactory factory,
      PagedCommentCollection commentCollection,
      FlyoutParams params,
      UFIFlyoutFragment$FlyoutType flyoutType) {
    // The factory builds the adapter, which subscribes to the event bus on construction, so its
    // owner must unsubscribe it.
    return factory.createReplyAdapter(commentCollection, params, flyoutType);
  }

  @Override
  protected final int getReplyHintResId() {
    return R.string.commenter_write_reply_in_page_voice;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The holder comes from the layout named by getLayoutResId, which is looked up once the
    // superclass has set up the view.
    this.repliesSwitchViewHolder = findViewById(R.id.replies_switch_view_holder);
    // Going back posts two events: one to return to the top-level comments, then one to retitle
    // the header to the all-comments string.
    repliesSwitchViewHolder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getEventBus().post(new FlyoutEvents$FlyoutBackToTopLevelCommentEvent());
        getEventBus().post(new UFIFlyoutHeaderParams$Builder()
            .setTitle(getString(R.string.unified_feedback_all_comments))
            .build());
      }
    });
  }
}
