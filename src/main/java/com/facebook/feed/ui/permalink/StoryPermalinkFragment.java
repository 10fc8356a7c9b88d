/*
 * Shows one story and its comments on a permalink screen. The factory methods store a parameter
 * type and either a parcelable or a JSON story in the arguments, and loadPermalink reads them back
 * to get a first story from the cache, the notification store, the JSON or a blocking fetch, then
 * starts a network refresh. Every story that arrives passes through applyStory, which normalizes
 * it, sets the title and calls bindFeedbackable to build or refresh the adapter and comment
 * collection. The field story is the single shared state: event subscribers, future callbacks and
 * onResume replace it with rebuilt copies and push it into the adapter. Injection in onCreate must
 * run before any method that touches the injected fields.
 */
package com.facebook.feed.ui.permalink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsFragmentWithExtraData;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.AttachmentListMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment$Config;
import com.facebook.bugreporter.activity.FragmentWithDebugInfo;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringUtil;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.composer.publish.INotificationRendererMethodAutoProvider;
import com.facebook.debug.feed.DebugFeedConfig;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.nux.PrivacyEducationInterstitialController;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.MultipleRowsStoriesFeedAdapterFactory;
import com.facebook.feed.rows.abtest.PermalinkEdgeStoryStripExperiment;
import com.facebook.feed.server.TogglePageLikeRequestHelper;
import com.facebook.feed.threadedcomments.gating.ThreadedCommentsExperimentController;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.feed.ui.FeedAdapterFactory;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.DataSetEvents$DataSetUpdatedEventSubscriber;
import com.facebook.feed.util.event.UfiEvents$SetNotifyMeEvent;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLContactRecommendationField;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.ModelHelper;
import com.facebook.groupcommerce.protocol.ProductItemUpdateAvailabilityHelper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.inject.Lazy;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.intent.notifications.INotificationRenderer;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.ipc.composer.protocol.EditPostParams;
import com.facebook.ipc.feed.PermalinkPlatformIdParams;
import com.facebook.ipc.feed.PermalinkStoryFbIdParams;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.StoryPermalinkParamsType;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.util.NotificationStoryHelper;
import com.facebook.notifications.util.NotificationsUtils;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.facebook.privacy.audience.PostPrivacyUpsellDialogController;
import com.facebook.privacy.audience.PostPrivacyUpsellDialogController$EntryPoint;
import com.facebook.reviews.event.ReviewEventBus;
import com.facebook.reviews.event.ReviewEvents;
import com.facebook.reviews.gating.qe.ReviewStoryRedesignQE;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels;
import com.facebook.reviews.util.intent.StoryReviewComposerLauncherAndHandler;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.cache.PendingFeedbackCache;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.qe.UfiFlyoutQuickExperimentController;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.titlebar.HasTitleBar;
import com.facebook.zero.ZeroFeatureVisibilityHelper;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.feed.rows.abtest.PermalinkEdgeStoryStripExperiment$Config;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithFeedbackModel;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.api.story.FetchSingleStoryParams$FetchType;

/**
 * The story may be an edge story wrapping another one. Methods that show, like or comment on the
 * story go through getDisplayStory, while the adapter and the feed unit subscriber are handed the
 * whole story.
 */
public class StoryPermalinkFragment extends BasePermalinkFragment implements AnalyticsFragmentWithExtraData, FragmentWithDebugInfo, PermalinkFeedUnitSubscriber$OnStoryChangeListener, OnDrawListenerSet$OnDrawListener {
    /**
     * Created lazily in registerEventSubscribers, and only registered when the viewer can like the
     * display story, either as themselves or as a page.
     */
    private StoryPermalinkFragment$LikeClickSubscriber additional;
    /**
     * Null until setUpAdapter first runs and again after onDestroyView. bindFeedbackable treats
     * null as "build a new adapter and attach it to the list".
     */
    PermalinkAdapter adapter;

    /**
     * Menu helper handed to createPermalinkAdapter; injectMembers fills it with an
     * EmptyFeedStoryMenuHelper.
     */
    @ForPermalink
    @Inject
    BaseFeedStoryMenuHelper register;

    @DefaultExecutorService
    @Inject
    ExecutorService executorService;

    @Inject
    NewsFeedAnalyticsEventBuilder analyticsEventBuilder;

    @Inject
    FeedStoryMutator feedStoryMutator;

    @Inject
    FeedAdapterFactory feedAdapterFactory;

    @Inject
    ObjectMapper objectMapper;

    @Inject
    GraphQLNotificationsContentProviderHelper notificationsContentProviderHelper;

    @Inject
    NotificationStoryHelper notificationStoryHelper;

    @Inject
    ComposerPublishServiceHelper composerPublishServiceHelper;

    @Inject
    TasksManager tasksManager;

    @Inject
    FeedStoryUtil feedStoryUtil;

    @Inject
    AttachmentListMutator attachmentListMutator;

    @Inject
    FbUriIntentHandler uriIntentHandler;

    @Inject
    InterstitialManager interstitialManager;

    @Inject
    INotificationRenderer notificationRenderer;

    @Inject
    TogglePageLikeRequestHelper togglePageLikeRequestHelper;

    @Inject
    PerformanceLogger performanceLogger;

    @Inject
    ErrorMessageGenerator errorMessageGenerator;

    @Inject
    StoryReviewComposerLauncherAndHandler reviewComposerLauncher;

    /**
     * Used both to read experiment configs and to log exposure when a review or edge story is
     * shown.
     */
    @Inject
    QuickExperimentController quickExperimentController;

    @Inject
    ReviewStoryRedesignQE reviewStoryRedesignQE;

    @Inject
    PermalinkEdgeStoryStripExperiment edgeStoryStripExperiment;

    @Inject
    ZeroFeatureVisibilityHelper zeroFeatureVisibilityHelper;
    /**
     * Read once in onCreate, so a config change while the fragment lives does not alter how
     * resolveDisplayStory treats edge stories.
     */
    private boolean edgeStoryStripEnabled;

    /**
     * Lazy, so the dialog controller is only created on the first get() from onActivityResult.
     */
    @Inject
    Lazy<PostPrivacyUpsellDialogController> privacyUpsellDialogController;

    @Inject
    Lazy<ReviewEventBus> reviewEventBus;

    @Inject
    FbErrorReporter errorReporter;

    @Inject
    AnalyticsLogger analyticsLogger;

    /**
     * Source of cached stories and feedback and of the story fetches used by loadStory and
     * fetchStoryResult.
     */
    @Inject
    PermalinkStoryLoader storyLoader;

    /**
     * The executor every callback passed to addFutureCallback runs on, so callbacks may touch
     * views and fields without extra locking.
     */
    @ForUiThread
    @Inject
    Executor uiThreadExecutor;

    /**
     * Holds each future given to addFutureCallback until its callback fires; onDestroy cancels
     * what is left.
     */
    private final Set<ListenableFuture<?>> disposableFutures = Sets.newHashSet();

    @Inject
    UfiFlyoutQuickExperimentController flyoutQuickExperimentController;

    @Inject
    IFeedIntentBuilder feedIntentBuilder;

    @Inject
    FeedbackGraphQLGenerator feedbackGraphQLGenerator;

    @Inject
    NotificationsUtils notificationsUtils;

    @Inject
    DebugFeedConfig debugFeedConfig;

    @Inject
    ThreadedCommentsExperimentController threadedCommentsExperimentController;

    @Inject
    ProductItemUpdateAvailabilityHelper productItemUpdateAvailabilityHelper;
    /**
     * StoryDeleteSubscriber instance, created once and reused each time registerEventSubscribers
     * runs.
     */
    private StoryPermalinkFragment$StoryDeleteSubscriber firstBinderItem;

    /**
     * Reports changes to the subscribed story back through onStoryChanged; paused in onPause,
     * resumed in onResume, unsubscribed in onStop.
     */
    @Inject
    PermalinkFeedUnitSubscriber feedUnitSubscriber;
    /**
     * Current story, possibly an edge story whose attached story is the one displayed. Replaced,
     * never edited in place: every change builds a new GraphQLStory.
     */
    GraphQLStory story;
    /**
     * Kept so the bad-JSON error report can include the text that failed to parse.
     */
    private String storyJson;
    /**
     * Set from the arguments in loadPermalink; null before that, which is why getExtraData falls
     * back to the arguments.
     */
    StoryPermalinkParamsType paramsType;
    PermalinkPlatformIdParams platformIdParams;
    /**
     * Created on the first bindFeedbackable with the order type current at that moment, and
     * cleared whenever a different story is bound.
     */
    PagedCommentCollection commentCollection;
    private DataSetEvents$DataSetUpdatedEventSubscriber dataSetUpdatedSubscriber;
    /**
     * Fetch type for later loadStory calls; loadStory checks it is non-null, so loadPermalink must
     * have run first.
     */
    private FetchSingleStoryParams$FetchType fetchType;
    /**
     * Chooses the notification view style in getViewStyle; true for both notification parameter
     * types.
     */
    private boolean fromNotification;
    private StoryPermalinkFragment$ProductItemAvailabilitySubscriber secondBinderItem;
    static final String logTag = StoryPermalinkFragment.class.getSimpleName();
    private StoryPermalinkFragment$PageLikeClickSubscriber pageLikeClickSubscriber;
    private StoryPermalinkFragment$CommentLikeClickedEventSubscriber commentLikeClickedSubscriber;
    private StoryPermalinkFragment$SetNotifyMeSubscriber setNotifyMeSubscriber;
    private View headerView;
    /**
     * An edit result that arrived before any story was shown.
     */
    EditPostParams pendingEditParams;
    private StoryPermalinkFragment$FeedUnitMutatedEventSubscriber feedUnitMutatedSubscriber;
    private StoryPermalinkFragment$StoryVisibilitySubscriber storyVisibilitySubscriber;
    private StoryPermalinkFragment$CommentReplyDoneEventSubscriber commentReplyDoneSubscriber;

    /**
     * Returns the whole story including any edge wrapper, whereas getFeedback reads the feedback
     * of the display story.
     */
    @Override
    protected final Feedbackable getFeedbackable() {
        return getStory();
    }

    /**
     * Sets the feedback on the top-level story, not on an edge story's attached story as
     * updateFeedback does.
     */
    @Override
    protected final Feedbackable buildWithFeedback(GraphQLFeedback graphQLFeedback) {
        return withFeedback(graphQLFeedback);
    }

    /**
     * The parcelable must match the type: PermalinkStoryIdParams for FEED_STORY_ID_KEY and
     * NOTIF_STORY_ID_KEY, PermalinkStoryFbIdParams for STORY_FBID_KEY, PermalinkPlatformIdParams
     * for PLATFORM_KEY, since loadPermalink and getExtraData cast it to that class.
     */
    public static StoryPermalinkFragment newInstance(StoryPermalinkParamsType storyPermalinkParamsType, Parcelable parcelable) {
        Preconditions.checkNotNull(storyPermalinkParamsType, "Permalink parameter type is required");
        StoryPermalinkFragment storyPermalinkFragment = new StoryPermalinkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("permalink_param_type", storyPermalinkParamsType.name());
        bundle.putParcelable("permalink_param", parcelable);
        storyPermalinkFragment.setArguments(bundle);
        return storyPermalinkFragment;
    }

    /**
     * The JSON goes under the same argument key as in newInstanceWithJson, with the feed JSON
     * type.
     */
    public static StoryPermalinkFragment newInstanceFromJson(String storyJson) {
        return newInstanceWithJson(StoryPermalinkParamsType.FEED_STORY_JSON, storyJson);
    }

    /**
     * For the JSON parameter types; loadPermalink parses the string into a GraphQLStory and ends
     * the activity if it cannot.
     */
    public static StoryPermalinkFragment newInstanceWithJson(StoryPermalinkParamsType storyPermalinkParamsType, String storyJson) {
        StoryPermalinkFragment storyPermalinkFragment = new StoryPermalinkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("permalink_param_type", storyPermalinkParamsType.name());
        bundle.putString("permalink_story_json", storyJson);
        storyPermalinkFragment.setArguments(bundle);
        return storyPermalinkFragment;
    }

    private PermalinkStoryLoader getStoryLoader() {
        return this.storyLoader;
    }

    private GraphQLStory getStory() {
        return this.story;
    }

    /**
     * The cast throws ClassCastException for any Feedbackable that is not a GraphQLStory.
     */
    @Override
    protected final void setFeedbackable(Feedbackable feedbackable) {
        this.story = (GraphQLStory) feedbackable;
    }

    /**
     * Only a story addressed to a group gives an id; for example a target of object type Group
     * with id "12345" gives 12345L, a page target gives null. Long.parseLong throws
     * NumberFormatException on an id that is not a decimal number.
     */
    @Override
    @Nullable
    protected final Long getGroupId() {
        if (this.story == null || this.story.getTo() == null || this.story.getTo().getObjectType().getType() != GraphQLObjectType$ObjectType.Group) {
            return null;
        }
        return Long.valueOf(Long.parseLong(this.story.getTo().getId()));
    }

    /**
     * Injection has to come before the experiment lookup below, which reads two injected fields.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectFragment(this);
        this.edgeStoryStripEnabled = this.quickExperimentController.getConfig(this.edgeStoryStripExperiment).isEnabled();
    }

    /**
     * Three paths: an ad preview never hits the network and just finishes and loads comments from
     * what it has; with the debug feed config on nothing happens; otherwise a server fetch starts.
     * The isLoading check drops a second call while one fetch is still running, and logEvent is
     * handed to the callback (true from loadPermalink and fetchStory, false from refresh).
     */
    final void loadStory(String storyId, boolean logEvent) {
        if (isAdPreview()) {
            onFetchFinished();
            refreshComments();
        } else if (!this.debugFeedConfig.isEnabled()) {
            Preconditions.checkNotNull(storyId);
            Preconditions.checkNotNull(this.fetchType);
            if (isLoading()) {
                return;
            }
            onFetchStarted();
            ListenableFuture future = getStoryLoader().fetchStory(storyId, this.fetchType, DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA, getCommentOrderType());
            addFutureCallback(future, new StoryPermalinkFragment$1(this, future, logEvent));
            if (getLoadingIndicator() != null) {
                getLoadingIndicator().showLoading();
            }
        }
    }

    // Returns the common target profile of the story, its attached story or all of its sub-stories.
    final GraphQLProfile findProfile(GraphQLStory graphQLStory) {
        GraphQLProfile profile = null;
        if (graphQLStory != null) {
            // A story whose target lacks an object type or an id is treated as having no target,
            // so the search moves to its attached story and then its sub-stories.
            if (graphQLStory.getTo() == null || graphQLStory.getTo().getObjectType() == null || graphQLStory.getTo().getId() == null) {
                if (graphQLStory.getAttachedStory() != null) {
                    GraphQLProfile attachedProfile = findProfile(graphQLStory.getAttachedStory());
                    if (attachedProfile != null) {
                        return attachedProfile;
                    }
                }
                GraphQLProfile subStoryProfile = null;
                Iterator it2 = graphQLStory.getSubStories().iterator();
                while (it2.hasNext()) {
                    GraphQLStory subStory = (GraphQLStory) it2.next();
                    GraphQLProfile candidate = findProfile(subStory);
                    // Sub-stories must agree: each must yield a profile with the same id as the
                    // one kept, unless the kept one has no id. For targets A, A the result is A;
                    // for A, B or for A then a sub-story with no profile the loop returns, and
                    // profile is still null there, so the result is null.
                    if (candidate != null && (subStoryProfile == null || subStoryProfile.getId() == null || subStoryProfile.getId().equals(candidate.getId()))) {
                        subStoryProfile = candidate;
                        continue;
                    }
                    return profile;
                }
                // Reached when all sub-stories agreed or there were none; with no sub-stories
                // profile stays null.
                if (subStoryProfile != null) {
                    profile = subStoryProfile;
                }
                return profile;
            }
            profile = graphQLStory.getTo();
        }
        return profile;
    }

    /**
     * Throws NullPointerException when no story is set; for an edge story the feedback comes from
     * its attached story.
     */
    @Override
    protected final GraphQLFeedback getFeedback() {
        Preconditions.checkNotNull(this.story);
        return getDisplayStory() == null ? null : getDisplayStory().getFeedback();
    }

    /**
     * The feedback has to land on the story that is displayed, so an edge story gets its attached
     * story rebuilt with the new feedback, then is rebuilt around it.
     */
    @Override
    protected final void updateFeedback(GraphQLFeedback graphQLFeedback) {
        if (this.story == null || graphQLFeedback == null) {
            return;
        }
        if (this.story.isEdgeStory()) {
            this.story = GraphQLStory$Builder.from(this.story).setAttachedStory(GraphQLStory$Builder.from(this.story.getAttachedStory()).setFeedback(graphQLFeedback).build()).build();
        } else {
            this.story = GraphQLStory$Builder.from(this.story).setFeedback(graphQLFeedback).build();
        }
    }

    @Override
    protected final int getPageVoiceReplyHintResId() {
        return R.string.commenter_write_comment_in_page_voice;
    }

    @Override
    protected final int getDeletingMessageResId() {
        return R.string.feed_deleting_comment;
    }

    /**
     * The story held before the call is kept and handed to bindFeedbackable, which compares cache
     * ids to tell a new story from a refreshed one. A null story changes nothing.
     */
    final void applyStory(@Nullable GraphQLStory graphQLStory) {
        if (graphQLStory != null) {
            GraphQLStory resolveDisplayStory = resolveDisplayStory(graphQLStory);
            GraphQLStory graphQLStory2 = this.story;
            this.story = prepareStory(resolveDisplayStory);
            // Exposure is logged on the story as resolved, before prepareStory runs.
            if (resolveDisplayStory.isReviewStory()) {
                this.quickExperimentController.logExposure(this.reviewStoryRedesignQE);
            }
            boolean titleSet = false;
            // The title is only set when the host offers a title bar; bindFeedbackable runs either
            // way.
            HasTitleBar hasTitleBar = getHostInterface(HasTitleBar.class);
            if (hasTitleBar != null && this.story != null) {
                // Title order: a story with a complete target gets the posts title; else one with
                // an attached story gets the comments title; else the first attachment with a
                // non-empty title; else the posts title.
                if (this.story.getTo() != null && this.story.getTo().getObjectType() != null && this.story.getTo().getId() != null) {
                    hasTitleBar.setTitle(R.string.posts_permalink_fragment_title);
                    titleSet = true;
                }
                if (this.story.getAttachedStory() != null && !titleSet) {
                    hasTitleBar.setTitle(R.string.comments_permalink_fragment_title);
                    titleSet = true;
                }
                if (!titleSet && this.story.getNotNullAttachments() != null && !this.story.getNotNullAttachments().isEmpty()) {
                    Iterator it2 = this.story.getNotNullAttachments().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) it2.next();
                        if (!StringUtil.isEmpty(graphQLStoryAttachment.getTitleOrEmpty())) {
                            hasTitleBar.setTitle(graphQLStoryAttachment.getTitleOrEmpty());
                            titleSet = true;
                            break;
                        }
                    }
                }
                if (!titleSet) {
                    hasTitleBar.setTitle(R.string.posts_permalink_fragment_title);
                }
                hasTitleBar.refreshTitleBar();
            }
            bindFeedbackable(graphQLStory2);
        }
    }

    /**
     * Only a story that still has a parent is rebuilt; others are returned unchanged.
     */
    private GraphQLStory prepareStory(GraphQLStory graphQLStory) {
        if (graphQLStory.getParent() != null) {
            GraphQLStory$Builder builder = GraphQLStory$Builder.from(graphQLStory);
            if (graphQLStory.getAttachedStory() != null) {
                FeedStoryUtil feedStoryUtil = this.feedStoryUtil;
                // An attached story as deep as the view style allows, or deeper, is dropped. For
                // instance, if the style's maxStoryLevel were 2, an attached story of depth 2
                // would be removed and one of depth 1 kept.
                if (FeedStoryUtil.getStoryDepth(graphQLStory.getAttachedStory()) >= getViewStyle().maxStoryLevel) {
                    builder.setAttachedStory((GraphQLStory) null);
                }
            }
            builder.setAttachments(this.attachmentListMutator.rebuildAttachments(graphQLStory.getAttachments()));
            // The attachments are rebuilt and the story is cut from its parent, so it stands as a top-level story.
            return builder.clearParent().build();
        }
        return graphQLStory;
    }

    /**
     * The ad preview check comes first, so an ad preview uses the news feed style even if
     * fromNotification were set.
     */
    private FeedUnitViewStyle getViewStyle() {
        return isAdPreview() ? FeedUnitViewStyle.NEWSFEED_STORY : this.fromNotification ? FeedUnitViewStyle.NOTIFICATION_STORY : FeedUnitViewStyle.PERMALINK_STORY;
    }

    /**
     * Called again on an existing adapter it only pushes the current story; the comment fetch and
     * the listener are set up once per adapter.
     */
    @Override
    protected final void setUpAdapter() {
        if (this.adapter != null) {
            this.adapter.setFeedback(this.story);
        } else {
            this.adapter = this.feedAdapterFactory.createPermalinkAdapter(this.story, this.commentCollection, getViewStyle(), this.register);
            // Loads the comments after those already present, using stale data where allowed, and
            // only when the experiment allows posting comments.
            if (this.flyoutQuickExperimentController.isCommentPostingEnabled()) {
                fetchFeedback(DataFreshnessParam.STALE_DATA_OKAY, BasePermalinkFragment$FetchType.AFTER, BasePermalinkFragment$LoadingIndicatorStyle.SHOWN);
            }
            // The listener is a separate callback class given this fragment.
            this.adapter.setMoreCommentsClickListener(new StoryPermalinkFragment$2(this));
        }
    }

    /**
     * Nothing is bound while the fragment has no context or its activity is gone or finishing,
     * since views and header cannot be built then.
     */
    @Override
    protected final void bindFeedbackable(Feedbackable feedbackable) {
        GraphQLStory graphQLStory = (GraphQLStory) feedbackable;
        if (getContext() == null || getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        Preconditions.checkNotNull(this.story);
        if (this.commentCollection == null) {
            // The order type is fixed at creation; a later change of the story's default ordering
            // does not reorder this collection.
            this.commentCollection = new PagedCommentCollection(PendingFeedbackCache.getInstance(), getCommentOrderType());
        }
        // The privacy education header is offered only while no adapter exists and the story is
        // new (no previous story, or a different cache id). The old header is removed first so the
        // list never holds two.
        if (this.adapter == null && (graphQLStory == null || !Objects.equal(this.story.getCacheId(), graphQLStory.getCacheId()))) {
            removeHeaderView();
            PrivacyEducationInterstitialController privacyEducationInterstitialController = this.interstitialManager.getController(new InterstitialTrigger(InterstitialTrigger$Action.PERMALINK_STORY_OPEN), PrivacyEducationInterstitialController.class);
            if (privacyEducationInterstitialController != null) {
                View educationView = privacyEducationInterstitialController.createEducationView(getContext(), getDisplayStory(), this.headerView);
                if (educationView != null) {
                    addHeaderView(educationView);
                }
            }
        }
        // A missing adapter or a story with a different cache id clears the comments and rebuilds;
        // a refreshed copy of the same story only updates the adapter, keeping loaded comments.
        // When an adapter exists, setUpAdapter only pushes the story into it.
        if (this.adapter == null || (graphQLStory != null && !Objects.equal(this.story.getCacheId(), graphQLStory.getCacheId()))) {
            this.commentCollection.clear();
            setUpAdapter();
            attachAdapterToList();
        } else {
            this.adapter.setFeedback(this.story);
        }
        // The base class receives the display story, so for an edge story its comments are those
        // of the attached story.
        super.bindFeedbackable(getDisplayStory());
    }

    /**
     * Requires a display story; it is called from registerEventSubscribers.
     */
    private boolean isLikeEnabled() {
        return getDisplayStory().canViewerLike() || getDisplayStory().canViewerLikeAsPage();
    }

    @Override
    protected final void loadPermalink() {
        String storyId = null;
        // Set when the story is fetched elsewhere, so no further fetch is started here.
        boolean fetchedElsewhere = false;
        GraphQLStory graphQLStory;
        Bundle bundle = getArguments();
        // All later branches depend on this type; an unknown or null value makes valueOf throw.
        String string = bundle.getString("permalink_param_type");
        if (string == null) {
            getErrorReporter().softReport(logTag, StringUtil.format("%s is required.", "permalink_param_type"));
            getHostActivity().finish();
        }
        // True only while no story has been shown; it gates opening the notification URI, the
        // storyId choice for notifications and the loading indicator in fetchStory.
        boolean firstParse = this.story == null;
        this.paramsType = StoryPermalinkParamsType.valueOf(string);
        switch (this.paramsType) {
            // The cached copy is shown at once and the story id makes the method refresh it from
            // the server below.
            case FEED_STORY_ID_KEY:
                PermalinkStoryIdParams permalinkStoryIdParams = (PermalinkStoryIdParams) bundle.getParcelable("permalink_param");
                graphQLStory = getStoryLoader().getCachedStory(permalinkStoryIdParams.storyId, FetchSingleStoryParams$FetchType.GRAPHQL_FEEDBACK_DETAILS, permalinkStoryIdParams.cacheId, getCommentOrderType());
                this.fetchType = FetchSingleStoryParams$FetchType.GRAPHQL_FEEDBACK_DETAILS;
                storyId = permalinkStoryIdParams.storyId;
                this.fromNotification = false;
                break;
            // fetchStoryWithFeedback blocks the calling thread until both fetches finish; later
            // reloads use GRAPHQL_DEFAULT, and no other fetch is started at the end.
            case STORY_FBID_KEY:
                PermalinkStoryFbIdParams permalinkStoryFbIdParams = (PermalinkStoryFbIdParams) bundle.getParcelable("permalink_param");
                graphQLStory = fetchStoryWithFeedback(permalinkStoryFbIdParams.storyFbId, FetchSingleStoryParams$FetchType.GRAPHQL_VIDEO_CREATION_STORY);
                this.fetchType = FetchSingleStoryParams$FetchType.GRAPHQL_DEFAULT;
                this.fromNotification = false;
                fetchedElsewhere = true;
                break;
            // Platform ids have no cache id, so the cache is looked up by id alone and the
            // platform id is kept for getExtraData.
            case PLATFORM_KEY:
                this.platformIdParams = (PermalinkPlatformIdParams) bundle.getParcelable("permalink_param");
                storyId = this.platformIdParams.platformId;
                graphQLStory = getStoryLoader().getCachedStory(storyId, FetchSingleStoryParams$FetchType.PLATFORM_FEEDBACK_DETAILS, (String) null, getCommentOrderType());
                this.fetchType = FetchSingleStoryParams$FetchType.PLATFORM_FEEDBACK_DETAILS;
                this.fromNotification = false;
                break;
            // The story comes from the notifications store; if absent it is loaded asynchronously
            // from the database and that task takes over the loading.
            case NOTIF_STORY_ID_KEY:
                PermalinkStoryIdParams permalinkStoryIdParams2 = (PermalinkStoryIdParams) bundle.getParcelable("permalink_param");
                graphQLStory = this.notificationsContentProviderHelper.getStory(permalinkStoryIdParams2);
                if (graphQLStory == null) {
                    fetchNotificationStory(permalinkStoryIdParams2.storyId, firstParse);
                    fetchedElsewhere = true;
                } else if (firstParse) {
                    openStoryUri(graphQLStory);
                }
                // A story with a feedback id gets any cached feedback attached and leaves storyId
                // null, so fetchStory runs below. A story without feedback is loaded by id only on
                // the first parse; a null story gives a null feedback id and, with
                // fetchedElsewhere set, no fetch.
                String feedbackId = getFeedbackId(graphQLStory);
                if (feedbackId != null) {
                    graphQLStory = attachFeedback(graphQLStory, feedbackId);
                    storyId = null;
                } else if (firstParse && !fetchedElsewhere) {
                    storyId = permalinkStoryIdParams2.storyId;
                } else {
                    storyId = null;
                }
                this.fetchType = FetchSingleStoryParams$FetchType.NOTIFICATION_FEEDBACK_DETAILS;
                this.fromNotification = true;
                break;
            // The three JSON types share parsing; they differ only in fromNotification, the fetch
            // type and whether a cache miss is reported.
            case NOTIF_STORY_JSON:
            case FEED_STORY_JSON:
            case AD_PREVIEW_STORY_JSON:
                GraphQLStory jsonStory;
                try {
                    this.storyJson = bundle.getString("permalink_story_json");
                    jsonStory = this.objectMapper.readValue(this.storyJson, GraphQLStory.class);
                    // Clearing the parent keeps prepareStory from rebuilding the parsed story.
                    jsonStory.setParent((GraphQLStory) null);
                } catch (JsonParseException e) {
                    jsonStory = null;
                } catch (IOException e) {
                    jsonStory = null;
                }
                // A parse failure leaves jsonStory null; the error is reported with the JSON and
                // the screen closes.
                if (jsonStory == null) {
                    getErrorReporter().softReport(logTag, StringUtil.format("We came from newsfeed into Permalink with a bad JSON story: %s", this.storyJson));
                    getHostActivity().finish();
                    return;
                }
                // A JSON story without a cache id is never looked up. When the cache has it, the
                // cached copy is shown and its id makes the method refresh it.
                graphQLStory = jsonStory.getCacheId() == null ? null : getStoryLoader().getCachedStory((String) null, FetchSingleStoryParams$FetchType.GRAPHQL_DEFAULT, jsonStory.getCacheId(), getCommentOrderType());
                if (graphQLStory != null) {
                    storyId = graphQLStory.getId();
                } else {
                    String feedbackId2 = getFeedbackId(jsonStory);
                    if (feedbackId2 != null) {
                        attachFeedback(jsonStory, feedbackId2);
                    }
                    // Feed and ad preview JSON are loaded by id, falling back to the legacy id; a
                    // notification JSON leaves storyId null so fetchStory decides below.
                    if (this.paramsType != StoryPermalinkParamsType.NOTIF_STORY_JSON) {
                        storyId = jsonStory.getId() == null ? jsonStory.getLegacyApiStoryId() : jsonStory.getId();
                        getErrorReporter().softReport(logTag, StringUtil.format("Story could not be found in cache with cacheId: %s", jsonStory.getCacheId()));
                    }
                    graphQLStory = jsonStory;
                }
                this.fromNotification = this.paramsType == StoryPermalinkParamsType.NOTIF_STORY_JSON;
                this.fetchType = this.fromNotification ? FetchSingleStoryParams$FetchType.NOTIFICATION_FEEDBACK_DETAILS : FetchSingleStoryParams$FetchType.GRAPHQL_FEEDBACK_DETAILS;
                break;
            default:
                getErrorReporter().softReport(logTag, "There is no information to fetch the feed story.");
                getHostActivity().finish();
                graphQLStory = null;
                break;
        }
        // The story is applied before any fetch, so cached or parsed content shows while the
        // network request runs.
        if (graphQLStory != null) {
            applyStory(graphQLStory);
        }
        // A story id means a full reload; without one, fetchStory reloads by the shown story's id
        // or fetches its feedback, unless another path is already loading.
        if (storyId != null) {
            loadStory(storyId, true);
        } else if (!fetchedElsewhere) {
            fetchStory(firstParse);
        }
    }

    /**
     * Blocks on future.get(); on interruption or fetch failure it reports the message and returns
     * null. Comments always use the default order here, whatever getCommentOrderType says.
     */
    private GraphQLResult<GraphQLStory> fetchStoryResult(String storyId, FetchSingleStoryParams$FetchType fetchType, @Nullable String cacheId) {
        ListenableFuture future = getStoryLoader().fetchStoryWithCacheId(storyId, fetchType, DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA, cacheId, CommentOrderType.DEFAULT_ORDER);
        try {
            return (GraphQLResult) future.get();
        } catch (InterruptedException e) {
            this.errorReporter.softReport(logTag, "GraphQL Error: " + e.getMessage());
            return null;
        } catch (ExecutionException e) {
            this.errorReporter.softReport(logTag, "GraphQL Error: " + e.getMessage());
            return null;
        }
    }

    @Nullable
    private GraphQLStory fetchStoryWithFeedback(String storyId, FetchSingleStoryParams$FetchType fetchType) {
        // These calls block the calling thread on future.get(). A failed story fetch gives null,
        // and a failed feedback fetch leaves the story with the feedback it came with.
        GraphQLResult<GraphQLStory> storyResult = fetchStoryResult(storyId, fetchType, null);
        GraphQLStory fetchedStory = storyResult == null ? null : storyResult.getData();
        if (fetchedStory == null) {
            return null;
        }
        GraphQLResult<GraphQLStory> feedbackResult = fetchStoryResult(fetchedStory.getId(), FetchSingleStoryParams$FetchType.GRAPHQL_FEEDBACK_DETAILS, fetchedStory.getCacheId());
        if (feedbackResult == null || feedbackResult.getData() == null) {
            return fetchedStory;
        }
        return GraphQLStory$Builder.from(fetchedStory).setFeedback(feedbackResult.getData().getFeedback()).build();
    }

    /**
     * Nothing opens in zero-rating preview mode, for a null story, an empty URI or a detached
     * fragment.
     */
    private void openStoryUri(GraphQLStory graphQLStory) {
        if (graphQLStory != null && !this.zeroFeatureVisibilityHelper.isFeatureEnabled(ZeroFeatureKey.PREVIEW_MODE)) {
            String uri = this.notificationStoryHelper.getStoryUri(graphQLStory);
            if (Strings.isNullOrEmpty(uri) || getContext() == null) {
                return;
            }
            this.uriIntentHandler.handleUri(getContext(), uri, getFragmentManager());
        }
    }

    /**
     * A story with no id can only have its feedback fetched. The indicator shows only when asked
     * and the adapter has no rows: true with 0 rows gives SHOWN, true with 3 rows gives NOT_SHOWN.
     */
    final void fetchStory(boolean showLoadingIndicator) {
        if (this.story == null || this.story.getId() == null) {
            fetchFeedback(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA, BasePermalinkFragment$FetchType.FULL, (!showLoadingIndicator || isContentShown()) ? BasePermalinkFragment$LoadingIndicatorStyle.NOT_SHOWN : BasePermalinkFragment$LoadingIndicatorStyle.SHOWN);
        } else {
            loadStory(this.story.getId(), true);
        }
    }

    /**
     * Uses the cache only: without cached feedback the story is returned as is. updateFeedbackable
     * refuses feedback whose id does not match the story's.
     */
    @Nullable
    final GraphQLStory attachFeedback(@Nullable GraphQLStory graphQLStory, String feedbackId) {
        GraphQLFeedback feedback = getStoryLoader().getCachedFeedback(feedbackId, getCommentOrderType());
        return feedback != null ? (GraphQLStory) updateFeedbackable(graphQLStory, feedback) : graphQLStory;
    }

    /**
     * Run through tasksManager under a fixed task name, so onDestroy's cancelAll stops it; the
     * story id and the refresh flag go to the callback.
     */
    private void fetchNotificationStory(String storyId, boolean forceRefresh) {
        StoryPermalinkFragment$3 callback = new StoryPermalinkFragment$3(this, storyId, forceRefresh);
        this.tasksManager.addTask(StoryPermalinkFragment$Tasks.FETCH_SINGLE_NOTIFICATION_FROM_DB.name(), this.notificationsUtils.loadNotificationStory(storyId), callback);
        if (getLoadingIndicator() != null) {
            getLoadingIndicator().showLoading();
        }
    }

    /**
     * The view is remembered so removeHeaderView can take it out again and the education
     * controller can be given the current header.
     */
    private void addHeaderView(View view) {
        BetterListView listView = getListView();
        if (listView != null) {
            this.headerView = view;
            listView.addHeaderView(this.headerView);
        }
    }

    /**
     * Only the view added by addHeaderView is removed; the field still points at it afterwards.
     */
    private void removeHeaderView() {
        BetterListView listView;
        if (this.headerView != null && (listView = getListView()) != null) {
            listView.removeHeaderView(this.headerView);
        }
    }

    /**
     * A story with an id is reloaded without the logging flag; otherwise the base class refreshes.
     */
    @Override
    protected final void refresh(boolean userInitiated) {
        if (this.story == null || this.story.getId() == null) {
            super.refresh(userInitiated);
        } else {
            loadStory(this.story.getId(), false);
        }
    }

    /**
     * Reads the display story, so a story must already be set.
     */
    @Override
    protected final boolean canComment() {
        return getDisplayStory().isFeedbackEnabled();
    }

    @Override
    protected final ArrayNode getTrackingCodes() {
        return getDisplayStory().getTrackingCodes();
    }

    @Override
    public final AnalyticsTag getAnalyticsTag() {
        return AnalyticsTag.STORY_VIEW;
    }

    /**
     * Before loadPermalink has run, paramsType is null and the type is read from the arguments
     * instead. ImmutableMap.of rejects null values, so a params object with a null id throws here.
     */
    @Override
    public final Map<String, Object> getExtraData() {
        String storyId;
        Bundle bundle = getArguments();
        StoryPermalinkParamsType storyPermalinkParamsType = this.paramsType;
        if (storyPermalinkParamsType == null) {
            storyPermalinkParamsType = StoryPermalinkParamsType.valueOf(bundle.getString("permalink_param_type"));
        }
        switch (storyPermalinkParamsType) {
            case PLATFORM_KEY:
                if (this.platformIdParams != null) {
                    storyId = this.platformIdParams.platformId;
                } else {
                    // Falls back to the arguments when platformIdParams has not been set yet.
                    storyId = ((PermalinkPlatformIdParams) bundle.getParcelable("permalink_param")).platformId;
                }
                return ImmutableMap.of("permalink_type", storyPermalinkParamsType, "permalink_story_id", storyId);
            case FEED_STORY_ID_KEY:
                storyId = ((PermalinkStoryIdParams) bundle.getParcelable("permalink_param")).storyId;
                return ImmutableMap.of("permalink_type", storyPermalinkParamsType, "permalink_story_id", storyId);
            case NOTIF_STORY_JSON:
            case FEED_STORY_JSON:
            case AD_PREVIEW_STORY_JSON:
                // JSON and fbid permalinks carry no extra data.
                return null;
            case STORY_FBID_KEY:
            default:
                return null;
            case NOTIF_STORY_ID_KEY:
                storyId = ((PermalinkStoryIdParams) bundle.getParcelable("permalink_param")).storyId;
                return ImmutableMap.of("permalink_type", storyPermalinkParamsType, "permalink_story_id", storyId);
        }
    }

    @Override
    public final void onPause() {
        this.feedUnitSubscriber.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        GraphQLStory cachedStory;
        // The cache copy replaces the story only when it was fetched later: a story fetched at
        // 1000 ms is replaced by a cache copy from 2000 ms but kept against one from 1000 ms.
        if (this.story != null && this.story.getCacheId() != null && (cachedStory = getStoryLoader().getCachedStory((String) null, FetchSingleStoryParams$FetchType.GRAPHQL_DEFAULT, this.story.getCacheId(), getCommentOrderType())) != null && this.story.getFetchTimeMs() < cachedStory.getFetchTimeMs()) {
            this.story = prepareStory(cachedStory);
            setUpAdapter();
        }
        // Resumed before the base class so story change events flow again once the screen is back.
        this.feedUnitSubscriber.resume();
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next bindFeedbackable build a new one and attach it to
        // the new list view.
        this.adapter = null;
        if (getEventBus() != null) {
            // This subscriber is registered on the event bus directly rather than through
            // addEventSubscriber, so it is unregistered here by hand.
            getEventBus().unregister(this.commentReplyDoneSubscriber);
        }
    }

    @Override
    public final void onStop() {
        // Undoes the subscribe done in registerEventSubscribers.
        this.feedUnitSubscriber.unsubscribe();
        super.onStop();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results other than RESULT_OK are ignored, and the base class does not see them either.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Edit results return without passing to the base class.
                case 1758:
                    EditPostParams editPostParams = (EditPostParams) intent.getParcelableExtra("editPostParamsKey");
                    // An edit that arrives before a story is shown is held in pendingEditParams
                    // instead of being applied.
                    if (getDisplayStory() == null) {
                        this.pendingEditParams = editPostParams;
                        return;
                    } else {
                        applyEditedPost(editPostParams);
                        return;
                    }
                case 1759:
                    // Review results are handled here and then also passed to the base class.
                    launchReviewComposer(resultCode, intent);
                    break;
                case 1856:
                    // Privacy upsell results open the dialog when an option came back and never
                    // reach the base class.
                    GraphQLPrivacyOption graphQLPrivacyOption = (GraphQLPrivacyOption) intent.getParcelableExtra("privacy_option_to_upsell");
                    if (graphQLPrivacyOption != null) {
                        this.privacyUpsellDialogController.get().showDialog(getContext(), getFragmentManager(), graphQLPrivacyOption, PostPrivacyUpsellDialogController$EntryPoint.PERMALINK);
                    }
                    return;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Optimistic: the story and adapter show the new notify-me state at once, then the server
     * request is sent; the previous story, target and flag go to the callback. The adapter must
     * already exist.
     */
    final void handleSetNotifyMe(GraphQLStory graphQLStory, UfiEvents$SetNotifyMeEvent ufiEvents$SetNotifyMeEvent) {
        boolean notifyMe;
        String actorId;
        String targetId;
        GraphQLStory graphQLStory2 = this.story;
        notifyMe = ufiEvents$SetNotifyMeEvent.isNotifyMe();
        actorId = ufiEvents$SetNotifyMeEvent.getActorId();
        targetId = ufiEvents$SetNotifyMeEvent.getTargetId();
        String sourceId = ufiEvents$SetNotifyMeEvent.getSourceId();
        this.story = (GraphQLStory) this.feedStoryMutator.setNotifyMe(graphQLStory, notifyMe).getFeedUnit();
        this.adapter.setFeedback(this.story);
        ListenableFuture future = this.feedbackGraphQLGenerator.setNotifyMe(SetNotifyMeParams.newBuilder().setActorId(actorId).setTargetId(targetId).setSourceId(sourceId).setNotifyMe(notifyMe).build());
        StoryPermalinkFragment$4 callback = new StoryPermalinkFragment$4(this, future, graphQLStory2, targetId, notifyMe);
        AnalyticsLogger logger = getAnalyticsLogger();
        getNewsFeedEventBuilder();
        // The event carries the tracking codes of the updated story.
        logger.reportEvent((HoneyAnalyticsEvent) CommonEventsBuilder.createEvent("permalink_set_notify_me", targetId, String.valueOf(notifyMe), AnalyticsTag.MODULE_NATIVE_NEWSFEED).addParameter("tracking", this.story.getTrackingCodes()));
        addFutureCallback(future, callback);
    }

    /**
     * The mutator toggles the like as the current viewer actor; the previous story and the new
     * feedback are handed to onLikeToggled.
     */
    final void handleStoryLike(GraphQLStory graphQLStory) {
        GraphQLStory graphQLStory2 = this.story;
        FeedStoryMutator$Result result = this.feedStoryMutator.toggleLike(graphQLStory, getViewerActor());
        this.story = (GraphQLStory) result.getFeedUnit();
        onLikeToggled(graphQLStory2, result.getStory().getFeedback(), "permalink_story_like");
    }

    /**
     * Null when no story is set; for an edge story, its attached story.
     */
    @Nullable
    final GraphQLStory getDisplayStory() {
        return unwrapAttachedStory(this.story);
    }

    /**
     * Any story that is not an edge story, null included, is returned as it is.
     */
    @Nullable
    private static GraphQLStory unwrapAttachedStory(@Nullable GraphQLStory graphQLStory) {
        return (graphQLStory == null || !graphQLStory.isEdgeStory()) ? graphQLStory : graphQLStory.getAttachedStory();
    }

    /**
     * Reads the feedback id of the displayed story, so an edge story gives its attached story's
     * feedback id; null when there is no story or no feedback.
     */
    static String getFeedbackId(GraphQLStory graphQLStory) {
        GraphQLStory unwrapAttachedStory = unwrapAttachedStory(graphQLStory);
        if (unwrapAttachedStory == null || unwrapAttachedStory.getFeedback() == null) {
            return null;
        }
        return unwrapAttachedStory.getFeedback().getId();
    }

    /**
     * Refuses, with a soft report, to set feedback when the displayed story has none or its id
     * differs: a story with feedback "f1" given feedback "f2" comes back unchanged. On a match an
     * edge story is rebuilt around its updated attached story.
     */
    @Override
    @Nullable
    protected final Feedbackable updateFeedbackable(@Nullable Feedbackable feedbackable, GraphQLFeedback graphQLFeedback) {
        GraphQLStory graphQLStory = (GraphQLStory) feedbackable;
        GraphQLStory unwrapAttachedStory = unwrapAttachedStory(graphQLStory);
        if (unwrapAttachedStory == null || unwrapAttachedStory.getFeedback() == null) {
            getErrorReporter().softReport(logTag, StringUtil.format("Updating feedback for story with no feedback target: %s", graphQLStory.getCacheId()));
            return graphQLStory;
        } else if (!Objects.equal(graphQLFeedback.getId(), unwrapAttachedStory.getFeedback().getId())) {
            getErrorReporter().softReport(logTag, StringUtil.format("Attempting to update incorrect feedback target: %s ", graphQLFeedback.getId()));
            return graphQLStory;
        } else {
            GraphQLStory updatedStory = GraphQLStory$Builder.from(unwrapAttachedStory).setFeedback(graphQLFeedback).build();
            return graphQLStory.isEdgeStory() ? GraphQLStory$Builder.from(graphQLStory).setAttachedStory(updatedStory).build() : updatedStory;
        }
    }

    /**
     * Writes the story as pretty-printed JSON; if serialization fails only its id and cache id are
     * written.
     */
    @Override
    public final ImmutableMap<String, String> getDebugInfo() {
        ObjectWriter writer = this.objectMapper.writerWithDefaultPrettyPrinter();
        StringBuilder sb = new StringBuilder();
        if (this.story != null) {
            if (this.story.getDebugInfo() != null) {
                sb.append("\nDebug info:\n").append(this.story.getDebugInfo());
            }
            sb.append("\nGraphQL response:\n");
            try {
                sb.append(writer.writeValueAsString(this.story));
            } catch (IOException e) {
                sb.append("ID: ").append(this.story.getId()).append(", cache_id: ").append(this.story.getCacheId());
            }
            sb.append("\n");
        }
        return ImmutableMap.of("PermalinkStoryDebugInfo", sb.toString());
    }

    /**
     * The edit request is sent first, then the local story is rebuilt at once with the edited
     * display story set as its attached story. The previous story is handed to the callback.
     */
    final void applyEditedPost(EditPostParams editPostParams) {
        ListenableFuture future = this.composerPublishServiceHelper.editPost(editPostParams);
        GraphQLStory graphQLStory = this.story;
        this.story = prepareStory(GraphQLStory$Builder.from(this.story).setAttachedStory(this.feedStoryMutator.editStory(getDisplayStory(), editPostParams.message, false).getStory()).build());
        if (this.adapter != null) {
            this.adapter.setFeedback(this.story);
        }
        addFutureCallback(future, new StoryPermalinkFragment$5(this, graphQLStory));
    }

    /**
     * The launcher handles the result with a callback that refers back to this fragment.
     */
    private void launchReviewComposer(int i, Intent intent) {
        StoryPermalinkFragment$6 callback = new StoryPermalinkFragment$6(this);
        this.reviewComposerLauncher.handleActivityResult(i, intent, AnalyticsTag.MODULE_PERMALINK, Optional.of(callback));
    }

    /**
     * Only stories with a review target that has a non-empty id post an event; the model
     * conversion goes through the object mapper and a failure is only reported.
     */
    final void publishReviewEvent(GraphQLContactRecommendationField graphQLContactRecommendationField) {
        if (this.story.getPageReviewTarget() != null && !Strings.isNullOrEmpty(this.story.getPageReviewTarget().getId())) {
            try {
                ReviewFragmentsInterfaces$ReviewWithFeedback review = (ReviewFragmentsInterfaces$ReviewWithFeedback) ModelHelper.convert(this.objectMapper, graphQLContactRecommendationField, ReviewFragmentsModels$ReviewWithFeedbackModel.class);
                this.reviewEventBus.get().post(ReviewEvents.createViewerReviewEventWithFeedback(this.story.getPageReviewTarget().getId(), review));
            } catch (IOException e) {
                this.errorReporter.softReport(logTag, "Error when converting review: " + e.getMessage());
            }
        }
    }

    @Override
    protected final void onCommentPostFailed(PendingCommentInputEntry pendingCommentInputEntry) {
        if (this.feedIntentBuilder == null || this.notificationRenderer == null) {
            return;
        }
        this.feedIntentBuilder.getPermalinkIntent(this.story).putExtra("failed_encoded_comment_extra", pendingCommentInputEntry.commentText);
        INotificationRenderer iNotificationRenderer = this.notificationRenderer;
    }

    /**
     * Null, not an empty list, when there is no display story or feedback.
     */
    @Override
    protected final ImmutableList<GraphQLComment> getCommentNodes() {
        if (getDisplayStory() == null || getDisplayStory().getFeedback() == null) {
            return null;
        }
        return getDisplayStory().getFeedback().getCommentNodes();
    }

    /**
     * The config is read and the experiment reset on every call. Ranking off gives chronological
     * order; no story or no default ordering gives the default order; a default ordering equal to
     * the ranked order's string gives ranked; any other value gives chronological.
     */
    @Override
    protected final CommentOrderType getCommentOrderType() {
        CommentOrderType commentOrderType;
        ThreadedCommentsQuickExperiment$Config config = this.threadedCommentsExperimentController.getConfig();
        this.threadedCommentsExperimentController.resetExperiment();
        if (!config.isRankingEnabled()) {
            return CommentOrderType.CHRONOLOGICAL_ORDER;
        }
        if (this.story == null || getFeedback() == null || getFeedback().getDefaultCommentOrdering() == null) {
            return CommentOrderType.DEFAULT_ORDER;
        }
        if (CommentOrderType.RANKED_ORDER.toString.equals(getFeedback().getDefaultCommentOrdering())) {
            commentOrderType = CommentOrderType.RANKED_ORDER;
        } else {
            commentOrderType = CommentOrderType.CHRONOLOGICAL_ORDER;
        }
        return commentOrderType;
    }

    /**
     * Each subscriber is created once and reused across calls. The like subscriber is only added
     * when liking is possible, and needs a display story.
     */
    @Override
    protected final void registerEventSubscribers() {
        if (isLikeEnabled()) {
            if (this.additional == null) {
                this.additional = new StoryPermalinkFragment$LikeClickSubscriber(this);
            }
            addEventSubscriber(this.additional);
        }
        if (this.pageLikeClickSubscriber == null) {
            this.pageLikeClickSubscriber = new StoryPermalinkFragment$PageLikeClickSubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.pageLikeClickSubscriber);
        if (this.setNotifyMeSubscriber == null) {
            this.setNotifyMeSubscriber = new StoryPermalinkFragment$SetNotifyMeSubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.setNotifyMeSubscriber);
        if (this.commentLikeClickedSubscriber == null) {
            this.commentLikeClickedSubscriber = new StoryPermalinkFragment$CommentLikeClickedEventSubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.commentLikeClickedSubscriber);
        if (this.feedUnitMutatedSubscriber == null) {
            this.feedUnitMutatedSubscriber = new StoryPermalinkFragment$FeedUnitMutatedEventSubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.feedUnitMutatedSubscriber);
        if (this.storyVisibilitySubscriber == null) {
            this.storyVisibilitySubscriber = new StoryPermalinkFragment$StoryVisibilitySubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.storyVisibilitySubscriber);
        if (this.firstBinderItem == null) {
            this.firstBinderItem = new StoryPermalinkFragment$StoryDeleteSubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.firstBinderItem);
        if (this.commentReplyDoneSubscriber == null) {
            this.commentReplyDoneSubscriber = new StoryPermalinkFragment$CommentReplyDoneEventSubscriber(this, (byte) 0);
        }
        // Registered on the event bus itself, which is why onDestroyView unregisters it by hand.
        getEventBus().register(this.commentReplyDoneSubscriber);
        if (this.dataSetUpdatedSubscriber == null) {
            this.dataSetUpdatedSubscriber = new StoryPermalinkFragment$7(this);
        }
        addEventSubscriber(this.dataSetUpdatedSubscriber);
        if (this.secondBinderItem == null) {
            this.secondBinderItem = new StoryPermalinkFragment$ProductItemAvailabilitySubscriber(this, (byte) 0);
        }
        addEventSubscriber(this.secondBinderItem);
        // The listener is set before subscribing so the first change already reaches
        // onStoryChanged.
        this.feedUnitSubscriber.setOnStoryChangeListener(this);
        this.feedUnitSubscriber.subscribe(this.story);
        super.registerEventSubscribers();
    }

    @Override
    protected final PermalinkAdapter getPermalinkAdapter() {
        return this.adapter;
    }

    @Override
    protected final PagedCommentCollection getCommentCollection() {
        return this.commentCollection;
    }

    /**
     * The story could not be fetched: the message shows where the comments would be (with a retry),
     * and the comments of the story already shown are loaded under it.
     */
    final void loadComments(String errorMessage) {
        showFetchError(errorMessage);
        refreshComments();
    }

    /**
     * Without feedback on the display story there is nothing to load comments for.
     */
    final void refreshComments() {
        if (hasFeedback()) {
            loadComments();
        }
    }

    /**
     * Fetches the story's feedback: the whole of it with its first comments (FULL), or the comments
     * after the ones shown (AFTER). Fresh data is always asked of the server; the loading
     * indicator shows while it runs when asked for.
     */
    final void fetchFeedback(DataFreshnessParam freshness, BasePermalinkFragment$FetchType fetchType,
            BasePermalinkFragment$LoadingIndicatorStyle indicatorStyle) {
        // No story, no feedback id or no comment collection means no fetch.
        final GraphQLFeedback feedback = this.story == null ? null : getFeedback();
        if (feedback == null || feedback.getId() == null || this.commentCollection == null) {
            return;
        }
        if (indicatorStyle == BasePermalinkFragment$LoadingIndicatorStyle.SHOWN && getLoadingIndicator() != null) {
            getLoadingIndicator().showLoading();
        }
        final boolean full = fetchType == BasePermalinkFragment$FetchType.FULL;
        // FULL passes no cursor and so gets the first page; AFTER passes the end cursor of the
        // comments already held.
        ListenableFuture<GraphQLFeedback> future = getCommentLoader().fetchNewComments(feedback.getId(),
                full ? null : this.commentCollection.getEndCursor(), getCommentOrderType());
        addFutureCallback(future, new FutureCallback<GraphQLFeedback>() {
            @Override
            public void onSuccess(@Nullable GraphQLFeedback result) {
                // The callback may arrive after the fragment was detached or its collection
                // dropped; then the result is ignored and the indicator left as it is.
                if (!isAdded() || result == null || commentCollection == null) {
                    return;
                }
                if (getLoadingIndicator() != null) {
                    getLoadingIndicator().finishLoading();
                }
                // FULL replaces the story's feedback and all comments; AFTER appends only comments
                // not held yet. With c1 and c2 held, a result of c2 and c3 adds only c3; comments
                // without an id are always added.
                if (full) {
                    updateFeedback(result);
                    commentCollection.setComments(result.getCommentNodes(), result.getCommentPageInfo());
                } else if (result.getCommentNodes() != null) {
                    for (GraphQLComment comment : result.getCommentNodes()) {
                        if (comment.getId() == null || commentCollection.getCommentById(comment.getId()) == null) {
                            commentCollection.add(comment);
                        }
                    }
                }
                notifyAdapter();
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure shows an error message only while the fragment is still attached.
                if (isAdded()) {
                    showFetchError(errorMessageGenerator.getErrorMessage(t));
                }
            }
        });
    }

    /** The futures whose callbacks still wait; they are cancelled when the screen goes. */
    final Set<ListenableFuture<?>> getDisposableFutures() {
        return this.disposableFutures;
    }

    /**
     * The future is tracked until its callback fires; the callback runs on the UI executor.
     */
    final <T> void addFutureCallback(final ListenableFuture<T> future, final FutureCallback<? super T> callback) {
        this.disposableFutures.add(future);
        Futures.addCallback(future, new FutureCallback<T>() {
            @Override
            public void onSuccess(@Nullable T result) {
                // Removed before the callback runs, so the set only holds futures still waiting.
                disposableFutures.remove(future);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable t) {
                disposableFutures.remove(future);
                // A cancelled future fails too; that failure is swallowed so cancelling in
                // onDestroy shows no error.
                if (!future.isCancelled()) {
                    callback.onFailure(t);
                }
            }
        }, this.uiThreadExecutor);
    }

    /** No way is left to open the story: with nothing shown, the screen closes. */
    final void onStoryFetchFailed() {
        // Only closes when no story was ever shown; with a story on screen the failure leaves it
        // in place.
        if (this.story == null && getHostActivity() != null && !getHostActivity().isFinishing()) {
            getHostActivity().finish();
        }
    }

    /** The story rows show the story's notify-me state again. */
    final void refreshNotifyMeState() {
        notifyAdapter();
    }

    final AnalyticsLogger getAnalyticsLogger() {
        return this.analyticsLogger;
    }

    final NewsFeedAnalyticsEventBuilder getNewsFeedEventBuilder() {
        return this.analyticsEventBuilder;
    }

    /**
     * True once the adapter has at least one row.
     */
    private boolean isContentShown() {
        return this.adapter != null && this.adapter.getCount() > 0;
    }

    /**
     * No list view means nothing to attach; the adapter is kept for later.
     */
    private void attachAdapterToList() {
        if (getListView() != null) {
            getListView().setAdapter(this.adapter);
        }
    }

    @Override
    public final void onDestroy() {
        // cancel(false) does not interrupt running work; the failure that follows is swallowed in
        // addFutureCallback.
        for (ListenableFuture<?> future : this.disposableFutures) {
            future.cancel(false);
        }
        this.disposableFutures.clear();
        // Stops the notification story load started through tasksManager.
        this.tasksManager.cancelAll();
        super.onDestroy();
    }

    /**
     * True only when a display story with feedback exists.
     */
    private boolean hasFeedback() {
        GraphQLStory displayStory = getDisplayStory();
        return (displayStory == null || displayStory.getFeedback() == null) ? false : true;
    }

    /**
     * Sets the feedback on the top-level story, even for an edge story.
     */
    private GraphQLStory withFeedback(GraphQLFeedback graphQLFeedback) {
        return GraphQLStory$Builder.from(this.story).setFeedback(graphQLFeedback).build();
    }

    /**
     * Ad preview is known only once paramsType has been read in loadPermalink.
     */
    private boolean isAdPreview() {
        return this.paramsType == StoryPermalinkParamsType.AD_PREVIEW_STORY_JSON;
    }

    /**
     * Exposure is logged for every edge story; with the strip experiment on, a copy of the
     * attached story is shown in place of the edge story.
     */
    final GraphQLStory resolveDisplayStory(GraphQLStory graphQLStory) {
        if (graphQLStory.isEdgeStory()) {
            this.quickExperimentController.logExposure(this.edgeStoryStripExperiment);
            if (this.edgeStoryStripEnabled) {
                return FeedStoryUtil.getAttachedStoryCopy(graphQLStory);
            }
            return graphQLStory;
        }
        return graphQLStory;
    }

    /**
     * Changes reported by the feed unit subscriber take the same path as a freshly loaded story.
     */
    @Override
    public final void onStoryChanged(GraphQLStory graphQLStory) {
        applyStory(graphQLStory);
    }

    /**
     * Needs the component's context, so it can only run once the fragment has one, as in onCreate.
     */
    private static <T extends InjectableComponentWithContext> void injectFragment(T component) {
        injectMembers(component, component.getContext());
    }

    /**
     * The instance must be a StoryPermalinkFragment; each field gets the injector's instance of a
     * concrete class, and the two lazy fields get lazy handles.
     */
    private static void injectMembers(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        StoryPermalinkFragment storyPermalinkFragment = (StoryPermalinkFragment) instance;
        storyPermalinkFragment.analyticsEventBuilder = NewsFeedAnalyticsEventBuilder.getInstance(injector);
        storyPermalinkFragment.feedStoryMutator = FeedStoryMutator.getInstance(injector);
        storyPermalinkFragment.feedAdapterFactory = (FeedAdapterFactory) MultipleRowsStoriesFeedAdapterFactory.getInstance(injector);
        storyPermalinkFragment.objectMapper = (ObjectMapper) FbObjectMapper.getInstance(injector);
        storyPermalinkFragment.notificationsContentProviderHelper = GraphQLNotificationsContentProviderHelper.getInstance(injector);
        storyPermalinkFragment.notificationStoryHelper = NotificationStoryHelper.getInstance(injector);
        storyPermalinkFragment.composerPublishServiceHelper = ComposerPublishServiceHelper.getInstance(injector);
        storyPermalinkFragment.tasksManager = TasksManager.getInstance(injector);
        storyPermalinkFragment.feedStoryUtil = FeedStoryUtil.getInstance(injector);
        storyPermalinkFragment.attachmentListMutator = AttachmentListMutator.getInstance(injector);
        storyPermalinkFragment.uriIntentHandler = FbUriIntentHandler.getInstance(injector);
        storyPermalinkFragment.interstitialManager = InterstitialManager.getInstance(injector);
        storyPermalinkFragment.notificationRenderer = INotificationRendererMethodAutoProvider.getInstance();
        storyPermalinkFragment.togglePageLikeRequestHelper = TogglePageLikeRequestHelper.getInstance(injector);
        storyPermalinkFragment.performanceLogger = PerformanceLoggerMethodAutoProvider.getInstance(injector);
        storyPermalinkFragment.errorMessageGenerator = ErrorMessageGenerator.getInstance(injector);
        storyPermalinkFragment.reviewComposerLauncher = StoryReviewComposerLauncherAndHandler.getInstance(injector);
        storyPermalinkFragment.quickExperimentController = (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector);
        storyPermalinkFragment.reviewStoryRedesignQE = ReviewStoryRedesignQE.getInstance(injector);
        storyPermalinkFragment.edgeStoryStripExperiment = PermalinkEdgeStoryStripExperiment.getInstance(injector);
        storyPermalinkFragment.zeroFeatureVisibilityHelper = ZeroFeatureVisibilityHelper.getInstance(injector);
        storyPermalinkFragment.privacyUpsellDialogController = PostPrivacyUpsellDialogController.getLazyInstance(injector);
        storyPermalinkFragment.reviewEventBus = ReviewEventBus.getLazyInstance(injector);
        storyPermalinkFragment.errorReporter = (FbErrorReporter) FbErrorReporterImpl.getInstance(injector);
        storyPermalinkFragment.analyticsLogger = (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector);
        storyPermalinkFragment.storyLoader = PermalinkStoryLoader.getInstance(injector);
        storyPermalinkFragment.uiThreadExecutor = (Executor) FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector);
        storyPermalinkFragment.flyoutQuickExperimentController = UfiFlyoutQuickExperimentController.getInstance(injector);
        storyPermalinkFragment.feedIntentBuilder = (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(injector);
        storyPermalinkFragment.feedbackGraphQLGenerator = FeedbackGraphQLGenerator.getInstance(injector);
        storyPermalinkFragment.notificationsUtils = NotificationsUtils.getInstance(injector);
        storyPermalinkFragment.register = (BaseFeedStoryMenuHelper) EmptyFeedStoryMenuHelper.getInstance(injector);
        storyPermalinkFragment.debugFeedConfig = DebugFeedConfig.getInstance(injector);
        storyPermalinkFragment.threadedCommentsExperimentController = ThreadedCommentsExperimentController.getInstance(injector);
        storyPermalinkFragment.productItemUpdateAvailabilityHelper = ProductItemUpdateAvailabilityHelper.getInstance(injector);
        storyPermalinkFragment.feedUnitSubscriber = PermalinkFeedUnitSubscriber.getInstance(injector);
        storyPermalinkFragment.executorService = (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    }
}
