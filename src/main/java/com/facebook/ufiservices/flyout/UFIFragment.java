/*
 * Comment-list content for a UFI popover, giving its base class the layout, hint strings and
 * empty-state strings, plus a comments adapter from the factory. It keeps two event subscribers in
 * fields. One goes through the list manager; the other is registered on the event bus itself and
 * handles finished replies. Whenever feedback is bound or earlier comments are fetched, it posts a
 * SetupHeaderViewEvent so the header can be set up for that feedback. openReplyList pushes a
 * UFIReplyFragment for a given feedback as new content.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.R;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEvents$SetupHeaderViewEvent;
import com.facebook.ufiservices.event.FlyoutEvents$SetupHeaderViewEvent$FeedbackAction;
import com.facebook.ufiservices.event.FlyoutEvents$SetupHeaderViewEvent$FeedbackSource;
import com.facebook.ufiservices.flyout.adapters.BaseFlyoutCommentsFlyoutAdapter;
import com.facebook.ufiservices.flyout.adapters.FlyoutAdapterFactory;
import com.facebook.ufiservices.flyout.adapters.FlyoutCommentsAdapter;
import com.facebook.ufiservices.flyout.params.FlyoutParams;

public class UFIFragment extends BaseUFIFragment implements UFIContentFragment {
    /**
     * Created on the first subscribeEvents call and reused, so later subscribe and unsubscribe
     * calls add and remove the same object.
     */
    private UFIFragment$OpenReplyListEventSubscriber openReplyListEventSubscriber;
    private UFIFragment$CommentReplyDoneEventSubscriber commentReplyDoneEventSubscriber;

    /**
     * Static entry to the private openReplyList, so that code outside this class body, such as
     * nested classes, can reach it.
     */
    static void openReplyList(UFIFragment fragment, GraphQLFeedback feedback) {
        fragment.openReplyList(feedback);
    }

    @Override
    protected final BaseFlyoutCommentsFlyoutAdapter createCommentsAdapter(FlyoutAdapterFactory flyoutAdapterFactory, PagedCommentCollection pagedCommentCollection, FlyoutParams flyoutParams, UFIFlyoutFragment$FlyoutType flyoutType) {
        return UFIFragment.newCommentsAdapter(flyoutAdapterFactory, pagedCommentCollection, flyoutParams, flyoutType);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.ufi_layout_comments;
    }

    @Override
    protected final int getHintResId() {
        return R.string.write_comment;
    }

    @Override
    protected final int getNoCommentsLabel() {
        return R.string.feed_flyout_no_comments;
    }

    @Override
    protected final int getNoCommentsResId() {
        return R.string.feed_deleting_comment;
    }

    private static FlyoutCommentsAdapter newCommentsAdapter(FlyoutAdapterFactory flyoutAdapterFactory, PagedCommentCollection pagedCommentCollection, FlyoutParams flyoutParams, UFIFlyoutFragment$FlyoutType flyoutType) {
        return flyoutAdapterFactory.createCommentsAdapter(pagedCommentCollection, flyoutParams, flyoutType);
    }

    @Override
    protected final int getReplyHintResId() {
        return R.string.commenter_write_comment_in_page_voice;
    }

    @Override
    protected final void subscribeEvents(FbEventSubscriberListManager fbEventSubscriberListManager) {
        // The base subscriptions are added first, then this class's own.
        super.subscribeEvents(fbEventSubscriberListManager);
        if (this.openReplyListEventSubscriber == null) {
            this.openReplyListEventSubscriber = new UFIFragment$OpenReplyListEventSubscriber(this, (byte) 0);
        }
        fbEventSubscriberListManager.add(this.openReplyListEventSubscriber);
        if (this.commentReplyDoneEventSubscriber == null) {
            this.commentReplyDoneEventSubscriber = new UFIFragment$CommentReplyDoneEventSubscriber(this, (byte) 0);
        }
        // This subscriber goes on the event bus directly, not through the list manager, so
        // unsubscribeEvents leaves it registered. It is removed only in onDestroy.
        getEventBus().register(this.commentReplyDoneEventSubscriber);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering is skipped when no event bus is available.
        if (getEventBus() != null) {
            getEventBus().unregister(this.commentReplyDoneEventSubscriber);
        }
    }

    @Override
    protected final void unsubscribeEvents(FbEventSubscriberListManager fbEventSubscriberListManager) {
        super.unsubscribeEvents(fbEventSubscriberListManager);
        fbEventSubscriberListManager.remove(this.openReplyListEventSubscriber);
    }

    private void openReplyList(GraphQLFeedback graphQLFeedback) {
        UFIReplyFragment replyFragment = new UFIReplyFragment();
        // The reply list opens with the keyboard closed and reuses this fragment's analytics tag.
        // The fragment is handed to the base class's addContentFragment.
        replyFragment.setArguments(new UFIParamsBuilder().setShowKeyboard(false).setAnalyticsTag(getAnalyticsTag()).setFeedback(graphQLFeedback).build());
        addContentFragment(replyFragment);
    }

    private void postSetupHeaderViewEvent(GraphQLFeedback graphQLFeedback, FlyoutEvents$SetupHeaderViewEvent$FeedbackSource feedbackSource, FlyoutEvents$SetupHeaderViewEvent$FeedbackAction feedbackAction) {
        // Null feedback posts nothing. The event also carries the photo id from the base class.
        if (graphQLFeedback != null) {
            getEventBus().post(new FlyoutEvents$SetupHeaderViewEvent(graphQLFeedback, feedbackSource, feedbackAction, getPhotoId()));
        }
    }

    @Override
    protected final void onFeedbackBound(GraphQLFeedback graphQLFeedback, FlyoutEvents$SetupHeaderViewEvent$FeedbackSource feedbackSource, FlyoutEvents$SetupHeaderViewEvent$FeedbackAction feedbackAction) {
        // The base handling runs first, then the header event is posted with the source and action
        // the caller gave.
        super.onFeedbackBound(graphQLFeedback, feedbackSource, feedbackAction);
        postSetupHeaderViewEvent(graphQLFeedback, feedbackSource, feedbackAction);
    }

    @Override
    protected final void onCommentsFetched(GraphQLFeedback graphQLFeedback) {
        super.onCommentsFetched(graphQLFeedback);
        // A fetch has no feedback source, so the event uses UNSET with the FETCH_PREV_COMMENTS
        // action.
        postSetupHeaderViewEvent(graphQLFeedback, FlyoutEvents$SetupHeaderViewEvent$FeedbackSource.UNSET, FlyoutEvents$SetupHeaderViewEvent$FeedbackAction.FETCH_PREV_COMMENTS);
    }
}
