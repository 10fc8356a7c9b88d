/*
 * Shows a single comment and its replies as a permalink page on top of BasePermalinkFragment.
 * Creation stores the fetch params in the arguments. loadPermalink or refresh then fetches the
 * comment through the tasks manager, and the $1 callback stores the result via setComment.
 * setComment runs bindFeedbackable, which builds the adapter and calls loadComments for the
 * replies. The comment field is shared state: fetch results, feedback updates and the like
 * subscribers each replace it with rebuilt copies, and the adapter is refreshed from it. Event
 * subscribers are created lazily and registered together, and registering them needs a comment
 * already loaded.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.R;
import android.content.Context;
import android.os.Bundle;

import com.facebook.analytics.tagging.AnalyticsFragmentWithExtraData;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.bugreporter.activity.FragmentWithDebugInfo;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.composer.publish.INotificationRendererMethodAutoProvider;
import com.facebook.feed.util.event.DataSetEvents$DataSetUpdatedEventSubscriber;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.intent.notifications.INotificationRenderer;
import com.facebook.tagging.graphql.data.CommentTaggingDataSource;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.cache.PendingFeedbackCache;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEvents$CommentReplyDoneEvent;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;
import com.facebook.widget.titlebar.HasTitleBar;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLComment$Builder;

public class CommentPermalinkFragment extends BasePermalinkFragment implements AnalyticsFragmentWithExtraData, FragmentWithDebugInfo, OnDrawListenerSet$OnDrawListener {
    @Nullable
    private CommentPermalinkFragment$CommentLikeClickedEventSubscriber commentLikeClickedSubscriber;
    @Nullable
    private DataSetEvents$DataSetUpdatedEventSubscriber dataSetUpdatedSubscriber;
    /**
     * Read from the arguments bundle in onFragmentCreate; it supplies the ids for the first load,
     * for analytics extra data and for the failed-post intent.
     */
    private FetchSingleCommentParams fetchParams;
    private IFeedIntentBuilder feedIntentBuilder;
    private CommentTaggingDataSource taggingDataSource;
    private ObjectMapper objectMapper;
    private TasksManager<String> tasksManager;
    private INotificationRenderer notificationRenderer;
    /**
     * The comment shown on the page, null until a fetch succeeds. Code here swaps in rebuilt
     * copies instead of changing it in place, and the subscriber classes read it directly.
     */
    GraphQLComment comment;
    CommentPermalinkAdapter adapter;
    private CommentPermalinkFragment$LikeClickSubscriber likeClickSubscriber;
    @Nullable
    private CommentPermalinkFragment$RootCommentLikeClickedEventSubscriber rootCommentLikeClickedSubscriber;
    FeedbackMutator feedbackMutator;
    private PermalinkAdapterUtil permalinkAdapterUtil;
    /**
     * Created lazily in bindFeedbackable and cleared whenever the adapter is rebuilt for a
     * different comment.
     */
    PagedCommentCollection commentCollection;

    public static CommentPermalinkFragment newInstance(FetchSingleCommentParams fetchSingleCommentParams) {
        // The params go under the "permalink_param" key, which onFragmentCreate reads back. A null
        // argument fails here rather than at fetch time.
        Preconditions.checkNotNull(fetchSingleCommentParams, "Comment params are type is required");
        CommentPermalinkFragment commentPermalinkFragment = new CommentPermalinkFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("permalink_param", fetchSingleCommentParams);
        commentPermalinkFragment.setArguments(bundle);
        return commentPermalinkFragment;
    }

    @Inject
    private void inject(IFeedIntentBuilder iFeedIntentBuilder, CommentTaggingDataSource commentTaggingDataSource, ObjectMapper objectMapper, TasksManager tasksManager, INotificationRenderer iNotificationRenderer, FeedbackMutator feedbackMutator, PermalinkAdapterUtil permalinkAdapterUtil) {
        this.feedIntentBuilder = iFeedIntentBuilder;
        this.taggingDataSource = commentTaggingDataSource;
        this.objectMapper = objectMapper;
        this.tasksManager = tasksManager;
        this.notificationRenderer = iNotificationRenderer;
        this.feedbackMutator = feedbackMutator;
        this.permalinkAdapterUtil = permalinkAdapterUtil;
    }

    /**
     * Package-visible bridges let the callback and subscriber classes reach the private setComment
     * and applyLike.
     */
    static void callSetComment(CommentPermalinkFragment fragment, GraphQLComment comment) {
        fragment.setComment(comment);
    }

    static void callApplyLike(CommentPermalinkFragment fragment, GraphQLComment comment) {
        fragment.applyLike(comment);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Dependencies are resolved from the fragment's own context, so a context must be
        // available when this runs.
        injectMe(this);
        this.fetchParams = (FetchSingleCommentParams) getArguments().getParcelable("permalink_param");
    }

    @Override
    public final void onStart() {
        super.onStart();
        HasTitleBar hasTitleBar = getHostInterface(HasTitleBar.class);
        if (hasTitleBar != null) {
            hasTitleBar.setTitle(R.string.comments_permalink_fragment_title);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Posts the current feedback, which is null if no comment has loaded yet.
        getEventBus().post(new FlyoutEvents$CommentReplyDoneEvent(getFeedback()));
    }

    /**
     * commentId is the comment id and feedbackId the feedback id, and both must be non-null. loadComment takes
     * them in the opposite order. While a fetch is running, further calls are ignored, so repeated
     * refreshes never stack requests.
     */
    private void fetchCommentPermalink(String commentId, String feedbackId) {
        Preconditions.checkNotNull(commentId);
        Preconditions.checkNotNull(feedbackId);
        if (!isLoading()) {
            onFetchStarted();
            // The task is keyed by the FETCH_COMMENT_PERMALINK_GRAPHQL name. Its result goes to
            // CommentPermalinkFragment$1, whose paths call onFetchFinished to clear the loading
            // state that onFetchStarted set.
            this.tasksManager.addTask(CommentPermalinkFragment$Tasks.FETCH_COMMENT_PERMALINK_GRAPHQL.name(), getCommentLoader().fetchComment(feedbackId, commentId), new CommentPermalinkFragment$1(this));
            if (getLoadingIndicator() != null) {
                getLoadingIndicator().showLoading();
            }
        }
    }

    @Override
    @Nullable
    protected final Long getGroupId() {
        // A group id is returned only when the comment's attached story is addressed to a group. A
        // missing comment, attached story or target yields null, as does a target of any other
        // type. The target id is then parsed as a long.
        if (this.comment == null || this.comment.getAttachedStory() == null || this.comment.getAttachedStory().getTo() == null || this.comment.getAttachedStory().getTo().getObjectType().getType() != GraphQLObjectType$ObjectType.Group) {
            return null;
        }
        return Long.valueOf(Long.parseLong(this.comment.getAttachedStory().getTo().getId()));
    }

    @Override
    protected final GraphQLFeedback getFeedback() {
        return this.comment == null ? null : this.comment.getFeedback();
    }

    @Override
    protected final void updateFeedback(GraphQLFeedback graphQLFeedback) {
        // A null comment or null feedback leaves state unchanged; otherwise the comment is rebuilt
        // with the new feedback.
        if (this.comment != null && graphQLFeedback != null) {
            this.comment = GraphQLComment$Builder.from(this.comment).setFeedback(graphQLFeedback).build();
        }
    }

    @Override
    protected final int getPageVoiceReplyHintResId() {
        return R.string.commenter_write_reply_in_page_voice;
    }

    @Override
    protected final int getDeletingMessageResId() {
        return R.string.feed_deleting_reply;
    }

    private void setComment(@Nullable GraphQLComment graphQLComment) {
        // Null results are ignored, keeping the previous comment on screen.
        if (graphQLComment != null) {
            this.comment = graphQLComment;
            bindFeedbackable(this.comment);
        }
    }

    @Override
    protected final void setUpAdapter() {
        // An existing adapter is reused and only given the current comment, so the tagging source
        // and the more-comments listener are set only when the adapter is first built.
        if (this.adapter != null) {
            this.adapter.setComment(this.comment);
            return;
        }
        this.adapter = new CommentPermalinkAdapter(getContext(), this.comment, this.commentCollection, this.permalinkAdapterUtil);
        setReplyTaggingDataSource(this.taggingDataSource);
        this.adapter.setMoreCommentsClickListener(new CommentPermalinkFragment$2(this));
    }

    @Override
    protected final PermalinkAdapter getPermalinkAdapter() {
        return getAdapter();
    }

    @Override
    protected final Feedbackable getFeedbackable() {
        return getComment();
    }

    @Override
    protected final PagedCommentCollection getCommentCollection() {
        return this.commentCollection;
    }

    @Override
    protected final ImmutableList<GraphQLComment> getCommentNodes() {
        // Null when no comment, or no feedback on it, is loaded.
        return (getComment() == null || getComment().getFeedback() == null) ? null : getComment().getFeedback().getCommentNodes();
    }

    @Override
    protected final CommentOrderType getCommentOrderType() {
        return CommentOrderType.CHRONOLOGICAL_ORDER;
    }

    @Override
    protected final void setFeedbackable(Feedbackable feedbackable) {
        // The Feedbackable must be a GraphQLComment; any other type fails the cast.
        this.comment = (GraphQLComment) feedbackable;
    }

    @Override
    protected final void bindFeedbackable(Feedbackable feedbackable) {
        GraphQLComment graphQLComment = (GraphQLComment) feedbackable;
        // Nothing happens once the fragment is detached or its activity is finishing.
        if (getContext() != null && getActivity() != null && !getActivity().isFinishing()) {
            Preconditions.checkNotNull(this.comment);
            // The collection must exist before setUpAdapter, because a new adapter is constructed
            // with it.
            if (this.commentCollection == null) {
                this.commentCollection = new PagedCommentCollection(PendingFeedbackCache.getInstance(), getCommentOrderType());
            }
            // The adapter is rebuilt and the replies reloaded when there is no adapter yet, or
            // when a non-null argument differs from the stored comment. From setComment the
            // argument is the stored comment itself. So once an adapter exists, that path takes
            // the else branch and only refreshes the adapter.
            if (this.adapter == null || !(graphQLComment == null || Objects.equal(this.comment, graphQLComment))) {
                this.commentCollection.clear();
                setUpAdapter();
                loadComments();
            } else {
                this.adapter.setComment(this.comment);
            }
            super.bindFeedbackable(this.comment);
        }
    }

    @Override
    protected final Feedbackable updateFeedbackable(Feedbackable feedbackable, GraphQLFeedback graphQLFeedback) {
        return updateCommentFeedback(feedbackable, graphQLFeedback);
    }

    @Override
    protected final boolean canComment() {
        // There is no null guard, so the comment must already be loaded.
        return this.comment.canComment();
    }

    @Override
    protected final ArrayNode getTrackingCodes() {
        return this.comment.getTrackingCodes();
    }

    @Override
    protected final void loadPermalink() {
        fetchCommentPermalink(this.fetchParams.getCommentId(), this.fetchParams.getFeedbackId());
    }

    @Override
    protected final void refresh(boolean userInitiated) {
        // Without a loaded comment id, refresh falls back to the base class. Otherwise the loaded
        // comment's id and its feedback's legacy post id drive a new fetch, which the loading
        // check skips if one is already running.
        if (this.comment == null || this.comment.getId() == null) {
            super.refresh(userInitiated);
        } else {
            fetchCommentPermalink(this.comment.getId(), this.comment.getFeedback().getLegacyApiPostId());
        }
    }

    @Override
    public final AnalyticsTag getAnalyticsTag() {
        return AnalyticsTag.STORY_VIEW;
    }

    public final Map<String, Object> getExtraData() {
        // ImmutableMap.of rejects null values, so both ids in fetchParams must be set.
        return ImmutableMap.of("permalink_comment_id", this.fetchParams.getCommentId(), "permalink_comment_feedback_id", this.fetchParams.getFeedbackId());
    }

    private GraphQLComment getComment() {
        return this.comment;
    }

    private CommentPermalinkAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected final Feedbackable buildWithFeedback(GraphQLFeedback graphQLFeedback) {
        return withFeedback(graphQLFeedback);
    }

    private GraphQLComment withFeedback(GraphQLFeedback graphQLFeedback) {
        return GraphQLComment$Builder.from(this.comment).setFeedback(graphQLFeedback).build();
    }

    private void applyLike(GraphQLComment graphQLComment) {
        GraphQLComment graphQLComment2 = this.comment;
        // The toggled feedback is derived from the given comment, and that comment replaces the
        // stored one. onLikeToggled then receives the previously stored comment together with the
        // toggled feedback.
        GraphQLFeedback toggleLike = this.feedbackMutator.toggleLike(graphQLComment.getFeedback(), getViewerActor());
        this.comment = graphQLComment;
        onLikeToggled(graphQLComment2, toggleLike, "permalink_comment_like");
    }

    private GraphQLComment updateCommentFeedback(Feedbackable feedbackable, GraphQLFeedback graphQLFeedback) {
        GraphQLComment graphQLComment = (GraphQLComment) feedbackable;
        // Feedback is swapped only when the new feedback has the same id as the comment's current
        // feedback. A missing target or a mismatched id is soft-reported, and the comment is
        // returned unchanged, so null input returns null.
        if (graphQLComment == null || graphQLComment.getFeedback() == null) {
            String id = graphQLComment != null ? graphQLComment.getId() : "Comment is Null";
            getErrorReporter().softReport("NoFeedbackTarget", "Updating feedback for comment with no feedback target: ".concat(id));
        } else if (Objects.equal(graphQLFeedback.getId(), graphQLComment.getFeedback().getId())) {
            return GraphQLComment$Builder.from(graphQLComment).setFeedback(graphQLFeedback).build();
        } else {
            getErrorReporter().softReport("IncorrectFeedbackTarget", "Attempting to update incorrect feedback target: ".concat(graphQLFeedback.getId()));
        }
        return graphQLComment;
    }

    @Override
    protected final void onCommentPostFailed(PendingCommentInputEntry pendingCommentInputEntry) {
        if (!(this.feedIntentBuilder == null || this.notificationRenderer == null || this.fetchParams == null)) {
            this.feedIntentBuilder.getCommentPermalinkIntent(this.fetchParams.getCommentId(), this.fetchParams.getFeedbackId()).putExtra("failed_encoded_comment_extra", pendingCommentInputEntry.commentText);
            INotificationRenderer iNotificationRenderer = this.notificationRenderer;
        }
    }

    public final ImmutableMap<String, String> getDebugInfo() {
        // The current comment is written as pretty-printed JSON; if serialization throws, only its
        // id and cache id are written. Without a comment, the map value is an empty string.
        ObjectWriter writer = this.objectMapper.writerWithDefaultPrettyPrinter();
        StringBuilder stringBuilder = new StringBuilder();
        if (this.comment != null) {
            stringBuilder.append("\nGraphQL response:\n");
            try {
                stringBuilder.append(writer.writeValueAsString(this.comment));
            } catch (IOException e) {
                stringBuilder.append("ID: ").append(this.comment.getId()).append(", cache_id: ").append(this.comment.getCacheId());
            }
            stringBuilder.append("\n");
        }
        return ImmutableMap.of("PermalinkStoryDebugInfo", stringBuilder.toString());
    }

    @Override
    protected final void registerEventSubscribers() {
        // Each subscriber is created once and reused on later registrations. The plain like-click
        // subscriber is added only if the comment can be liked at registration time; the other
        // three are always added. A loaded comment is required.
        if (this.comment.canLike()) {
            if (this.likeClickSubscriber == null) {
                this.likeClickSubscriber = new CommentPermalinkFragment$LikeClickSubscriber(this, (byte) 0);
            }
            addEventSubscriber(this.likeClickSubscriber);
        }
        if (this.commentLikeClickedSubscriber == null) {
            this.commentLikeClickedSubscriber = new CommentPermalinkFragment$CommentLikeClickedEventSubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.commentLikeClickedSubscriber);
        if (this.dataSetUpdatedSubscriber == null) {
            this.dataSetUpdatedSubscriber = new CommentPermalinkFragment$3(this);
        }
        addEventSubscriber(this.dataSetUpdatedSubscriber);
        if (this.rootCommentLikeClickedSubscriber == null) {
            this.rootCommentLikeClickedSubscriber = new CommentPermalinkFragment$RootCommentLikeClickedEventSubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.rootCommentLikeClickedSubscriber);
        super.registerEventSubscribers();
    }

    private static <T extends InjectableComponentWithContext> void injectMe(T t) {
        injectWithContext((Object) t, t.getContext());
    }

    /**
     * Each dependency is resolved from the injector bound to the given context and passed to
     * inject in its parameter order.
     */
    private static void injectWithContext(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        ((CommentPermalinkFragment) instance).inject(DefaultFeedIntentBuilder.getInstance(injector), CommentTaggingDataSource.getInstance(injector), FbObjectMapper.getInstance(injector), TasksManager.getInstance(injector), INotificationRendererMethodAutoProvider.getInstance(), FeedbackMutator.getInstance(injector), PermalinkAdapterUtil.getInstance());
    }
}
