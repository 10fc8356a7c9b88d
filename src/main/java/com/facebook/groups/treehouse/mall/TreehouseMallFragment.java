/*
 * Shows one group's feed inside a popover: a header with group info and member bar above a list of
 * stories, optionally led by a single soft-permalink story. onCreate reads the arguments, builds
 * the feed type and hands it to the pager protocol. onCreateView then wires the pager, feed
 * controller, consistency sync, pin controller, offline-post loader and composer receiver around
 * one shared FeedUnitCollection. Header data comes from fetchHeader, which may return a cached
 * result and then refetches with a forced refresh. Every header change goes through refreshHeader,
 * which rebinds the header adapter and retries any pending scroll or comment flyout. onDestroyView
 * releases what onCreateView registered.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.tagging.AnalyticsFragmentWithExtraData;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.FeedType;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.data.ListItemCollection;
import com.facebook.api.story.FetchSingleStoryParams$FetchType;
import com.facebook.appirater.Appirater;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.dumpsys.DumpsysContext;
import com.facebook.debug.dumpsys.DumpsysDumper;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbui.draggable.Direction;
import com.facebook.feed.ui.FlyoutLauncher;
import com.facebook.feed.ui.GenericNotificationBanner;
import com.facebook.feed.util.composer.ComposerActivityReceiver;
import com.facebook.feed.util.composer.ComposerActivityReceiver$Listener;
import com.facebook.feed.util.composer.OfflinePostLoader;
import com.facebook.feed.util.composer.OfflinePostLoader$Listener;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.controller.GroupsFeedController;
import com.facebook.groups.feed.controller.GroupsFeedControllerResponder;
import com.facebook.groups.feed.controller.GroupsFeedPager;
import com.facebook.groups.feed.controller.GroupsFeedPager$PagerListener;
import com.facebook.groups.feed.controller.GroupsFeedPagerProtocol;
import com.facebook.groups.feed.data.GroupsFeedConsistencySync;
import com.facebook.groups.feed.data.GroupsFeedConsistencySyncProvider;
import com.facebook.groups.feed.data.GroupsFeedDataItem;
import com.facebook.groups.feed.data.GroupsFeedHeaderFetcher;
import com.facebook.groups.feed.data.GroupsFeedPinStoryController;
import com.facebook.groups.feed.data.GroupsFeedPinStoryController$GroupsPinDataChangeListener;
import com.facebook.groups.feed.data.PinState;
import com.facebook.groups.feed.logging.GroupsFeedSequenceLogger;
import com.facebook.groups.feed.menu.GroupsFeedStoryMenuHelper;
import com.facebook.groups.feed.protocol.FetchGroupsFeedMallIdsMethodProvider;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams$GroupsFeedTypes;
import com.facebook.groups.feed.rows.GroupsFeedListType;
import com.facebook.groups.feed.rows.MultipleRowsStoriesAdapter;
import com.facebook.groups.feed.rows.MultipleRowsStoriesAdapterProvider;
import com.facebook.groups.treehouse.appirater.TreehouseAppiraterExperiment;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.treehouse.friendsnag.TreehouseFriendsNagHelper;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;
import com.facebook.groups.treehouse.members.MemberPickerIntentBuilder;
import com.facebook.groups.treehouse.perf.TreehousePerfLogger;
import com.facebook.groups.treehouse.popover.GroupsPopoverContentFragment;
import com.facebook.groups.treehouse.popover.TreehousePopoverAnimationState;
import com.facebook.groups.treehouse.popover.TreehousePopoverUtil;
import com.facebook.groups.treehouse.shortcut.TreehouseAddToHomeScreenNUXHelper;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader$TreehouseHeaderListener;
import com.facebook.groups.widget.membersbar.MemberBarSelectionListener;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.inject.Lazy;
import com.facebook.notifications.util.NotificationsUtils;
import com.facebook.photos.upload.event.MediaUploadEventBus;
import com.facebook.photos.upload.event.MediaUploadEventSubscriber;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.facebook.ui.dialogs.FbAlertDialogBuilder;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.OnDrawListenerSet;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbBaseAdapter;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.feed.ui.FlyoutLauncher$FlyoutContext;
import com.facebook.feed.ui.GenericNotificationBanner$NotificationBannerType;

/**
 * Acts as the feed controller's responder (adapters, loading state, banner and error view),
 * supplies analytics extra data, and as popover content decides when a drag may dismiss it.
 * onCreate must run before onCreateView, because groupFeedId, feedType and the injected fields are
 * all set there.
 */
public class TreehouseMallFragment extends FbFragment implements GroupsFeedControllerResponder,
        AnalyticsFragmentWithExtraData, GroupsPopoverContentFragment {

  @ForUiThread @Inject Executor uiExecutor;
  /**
   * The controller owns the list view, the pager fills the FeedUnitCollection page by page, and
   * the sequence logger times header and feed loading. All three are shared by the listeners built
   * in onCreateView.
   */
  @Inject GroupsFeedController feedController;
  @Inject GroupsFeedPager feedPager;
  @Inject GroupsFeedSequenceLogger sequenceLogger;

  /**
   * Lazy fields are resolved only through get(). For example, soundEventsSubscriber is first
   * resolved once the first feed row is drawn.
   */
  @Inject Lazy<DumpsysDumper> dumpsysDumper;
  @Inject TreehouseMallHeaderAdapterProvider headerAdapterProvider;
  @Inject MultipleRowsStoriesAdapterProvider storiesAdapterProvider;
  @Inject GroupsFeedPinStoryController pinStoryController;

  @Inject GroupsStore groupsStore;
  @Inject ComposerActivityReceiver composerActivityReceiver;
  @Inject MediaUploadEventBus mediaUploadEventBus;
  @Inject OfflinePostLoader offlinePostLoader;
  @Inject GroupsFeedPagerProtocol pagerProtocol;
  @Inject ComposerPublishServiceHelper composerPublishServiceHelper;
  @Inject FbErrorReporter errorReporter;

  @Inject UriIntentMapper uriIntentMapper;
  @Inject Lazy<TreehouseMallIntentBuilder> mallIntentBuilder;
  @Inject Lazy<MemberPickerIntentBuilder> memberPickerIntentBuilder;
  @Inject TreehouseInfoIntentBuilder infoIntentBuilder;
  @Inject GroupsFeedStoryMenuHelper storyMenuHelper;
  @Inject Lazy<TreehousePopoverAnimationState> popoverAnimationState;
  @Inject Lazy<TreehouseMallSoundEventsSubscriber> soundEventsSubscriber;
  @Inject TreehouseFeedUnitAdapterFactory feedUnitAdapterFactory;
  @Inject Appirater appirater;
  @Inject QuickExperimentController quickExperimentController;
  @Inject Lazy<TreehouseAppiraterExperiment> appiraterExperiment;
  @Inject Lazy<NotificationsUtils> notificationsUtils;
  @Inject Lazy<SecureContextHelper> secureContextHelper;
  @Inject OfflinePostingQuickExperiment offlinePostingQuickExperiment;

  @Inject TreehouseHeaderFetcher headerFetcher;
  @Inject TasksManager tasksManager;
  @Inject GroupsFeedConsistencySyncProvider consistencySyncProvider;
  @Inject FetchGroupsFeedMallIdsMethodProvider mallIdsMethodProvider;
  @Inject Lazy<FeedbackLoader> feedbackLoader;
  @Inject Lazy<FlyoutLauncher> flyoutLauncher;

  @Inject TreehousePerfLogger perfLogger;
  @Inject DisplayUtil displayUtil;

  @Inject TreehouseAddToHomeScreenNUXHelper addToHomeScreenNuxHelper;

  @Inject TreehouseFriendsNagHelper friendsNagHelper;

  /**
   * UI
   */
  private TreehouseMallHeaderAdapter headerAdapter;

  /**
   * Data
   */
  private boolean loading = false;
  /**
   * Stays true until the first fetchHeader starts the header timers, or until onPause, so at most
   * one fetch per fragment is timed.
   */
  private boolean firstLoad = true;
  /**
   * Set by createAdapter. The listeners registered in onCreateView and the onResume override call
   * it directly, so they depend on createAdapter having run before they fire.
   */
  MultipleRowsStoriesAdapter storiesAdapter;
  private MediaUploadSuccessBusSubscriber mediaUploadSuccessSubscriber;
  /**
   * Built once in onCreate and shared by the pager protocol and the consistency sync, so both
   * address the same group stories feed.
   */
  private FeedType feedType;
  /**
   * Created in onCreateView and cancelled in onDestroyView. The pager listener forwards
   * consistency changes to it.
   */
  private GroupsFeedConsistencySync consistencySync;
  /**
   * Comes from the arguments when a full group object was passed. Otherwise it starts as a
   * name-only placeholder that the groups store result replaces.
   */
  GroupsCommonDataInterfaces$GroupCommonData groupData;
  /**
   * Header data from the latest successful fetchHeader. It stays null until then, and the banner,
   * waiting-approval dialog, friends nag and impression count all treat null as "not a member /
   * cannot post".
   */
  FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
  /**
   * Set only on first creation when the NUX flag is present. It is cleared after one use so a
   * fragment counts at most one impression or shows one nag.
   */
  private boolean shouldCountImpressions = false;
  /**
   * While true, each applyPendingScroll places the first story just below the header. The first
   * touch scroll clears it so the user is not pulled back.
   */
  boolean scrollToHeader = false;
  /**
   * One-shot request to open the comment flyout for the soft-permalink story. It is cleared once
   * the flyout is scheduled or when the fragment is restored from saved state.
   */
  private boolean autoPopUfi = false;
  /**
   * Numeric group id kept as a string. isCurrentGroup and the media upload subscriber parse it as
   * a long.
   */
  String groupFeedId;

  // Given a soft-permalink, this logic gets all the data needed to render it (i.e. reactions, post-
  // status, etc.) and displays it at the top of the feed.
  GraphQLStory softPermalinkStory;
  /**
   * Either the passed story's own id or "<groupFeedId>_<soft_permalink_id>". For example, group
   * "123" and id "456" give "123_456". Null means no soft permalink.
   */
  String softPermalinkId;
  /**
   * Non-null only while the stories adapter was built around a soft permalink. It receives the
   * story when fetchSoftPermalink completes after createAdapter.
   */
  SoftPermalinkListCollectionWrapper softPermalinkWrapper;

  /**
   * Task keys for tasksManager, so header fetches are tracked under one key and cancelled together
   * in onDestroyView.
   */
  private enum Tasks {
    FETCH_HEADER
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Captured before injection so the mall perf timer and the sequence logger both start from the
    // moment creation began.
    long creationTime = SystemClock.elapsedRealtime();
    // Must come first: every injected field used below is null until this call.
    injectMembers(this);
    perfLogger.markTtMallStart(creationTime);
    sequenceLogger.restart(creationTime);
    firstLoad = true;

    // Required argument. Everything else, from feed type to intents, is keyed on this id.
    groupFeedId = (String) getArguments().get("group_feed_id");

    // For soft-permalinks, this data bundle may optionally include the already fetched story
    // object. However, the story id will be sufficient for refetching the story.
    Bundle b = getArguments();
    // A passed story sets both the story and its id. If soft_permalink_id is also present, the id
    // below overwrites this one and the story is refetched, while the passed story is still shown
    // until the fetch returns.
    if (b.containsKey("soft_permalink_story")) {
      softPermalinkStory = (GraphQLStory) getArguments().get("soft_permalink_story");
      softPermalinkId = softPermalinkStory.getId();
    }
    // The id argument is prefixed with the group id to form the story id, and the story is fetched
    // at once so it may arrive before createAdapter runs.
    if (b.containsKey("soft_permalink_id")) {
      softPermalinkId =
          groupFeedId + "_" + getArguments().getString("soft_permalink_id");
      fetchSoftPermalink();
    }
    if (b.containsKey("auto_pop_ufi")) {
      autoPopUfi = b.getBoolean("auto_pop_ufi");
    }

    // A null savedInstanceState means first creation, so a fragment recreated after rotation does
    // not count the impression a second time.
    if (savedInstanceState == null && b.containsKey("count_impressions_for_nux")) {
      shouldCountImpressions = true;
    }
    // Marks the story that led here as seen and read, but only when the key maps to a non-null id.
    if (b.containsKey("reference_story_id")) {
      String refStoryID = getArguments().getString("reference_story_id");
      if (refStoryID != null) {
        notificationsUtils.get().updateSeenState(
            ImmutableList.of(refStoryID),
            GraphQLStorySeenState.SEEN_AND_READ,
            true);
      }
    }

    feedType = new FeedType(
        new GroupsFeedTypeValueParams(
            groupFeedId,
            GroupsFeedTypeValueParams$GroupsFeedTypes.GroupsStories),
        GroupsFeedDataItem.FEED_TYPE_NAME);

    // The protocol needs the feed type before feedPager.setup receives it in onCreateView.
    pagerProtocol.setFeedType(feedType);

    // super.onCreate runs last, after the fields it may lead to reading are set.
    super.onCreate(savedInstanceState);
  }

  /**
   * Fetches the soft-permalink story, asking the server for new data. On success the story is kept
   * in softPermalinkStory for a later createAdapter, or pushed into an existing wrapper. This
   * handles both orders of fetch completion and adapter creation.
   */
  private void fetchSoftPermalink() {
    ListenableFuture<OperationResult> operationFuture = feedbackLoader.get().fetchStory(
        softPermalinkId,
        FetchSingleStoryParams$FetchType.PLATFORM_DEFAULT,
        DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);

    Futures.addCallback(operationFuture, new FutureCallback<OperationResult>() {
      @Override
      public final void onSuccess(@Nullable OperationResult result) {
        // The result can arrive after the fragment is detached. In that case it is dropped without
        // touching any state.
        if (!TreehouseMallFragment.this.isAdded() || getContext() == null) {
          return;
        }

        // A null result payload leaves any story already held in place.
        GraphQLResult<GraphQLStory> object = (GraphQLResult<GraphQLStory>) result.getResultData();
        if (object != null) {
          softPermalinkStory = object.getData();
          // onActivityResult nulls softPermalinkId after a new post, so a late fetch does not
          // bring the cleared story back.
          if (softPermalinkWrapper != null && softPermalinkId != null) {
            softPermalinkWrapper.setStory(softPermalinkStory);
          }
        }
      }

      @Override
      public final void onFailure(Throwable error) {

      }
    }, uiExecutor);
  }

  /**
   * The order matters here: the pager is set up before the controller is bound to it and its
   * collection. That same collection is then shared by the offline-post loader, consistency sync,
   * pin controller and composer receiver. Finally the first header fetch starts.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup v = (ViewGroup) inflater.inflate(
        R.layout.treehouse_mall_fragment,
        container,
        false);

    // Shared by the consistency sync and the pin controller. A pin change only redraws rows, while
    // an invalidation reloads.
    GroupsFeedPinStoryController$GroupsPinDataChangeListener pinDataChangeListener =
        new GroupsFeedPinStoryController$GroupsPinDataChangeListener() {
          @Override
          public void onPinDataChanged() {
            storiesAdapter.notifyDataSetChanged();
          }

          @Override
          public void onPinDataInvalidated() {
            // Loading is paused and refresh(true) refetches the header with the force-refresh
            // cache policy.
            feedController.pauseLoading();
            refresh(true);
          }
        };

    // Offline posts are shown only for this group; each loaded batch redraws the stories.
    OfflinePostLoader$Listener offlinePostListener = new OfflinePostLoader$Listener() {
      @Override
      public void onPostsLoading() {}

      @Override
      public void onPostsLoaded() {
        storiesAdapter.notifyDataSetChanged();
      }

      @Override
      public boolean shouldIncludePost(long groupId, GraphQLStory story) {
        return isCurrentGroup(groupId);
      }
    };

    final GroupsFeedPager$PagerListener pagerListener = new GroupsFeedPager$PagerListener() {

      @Override
      public void onPageLoaded() {
        // canLoadMore is handed to the stories adapter after every page, and the controller gets
        // the updated collection.
        updateAdapters(feedPager.canLoadMore());
        // Each new page changes the list, so a pending scroll or flyout is retried here until it
        // can apply.
        applyPendingScroll();
      }

      @Override
      public void onLoadFailed() {
        // The timing sequence is reset so a failed load is not reported as a completed one.
        sequenceLogger.reset();
        feedController.showLoadingFailed();
      }

      @Override
      public void onConsistencyStateChanged(boolean stateChanged) {
        consistencySync.sync(stateChanged);
      }

      @Override
      public void onLoadStateUpdated(boolean noStuffToLoad) {
        feedController.updateState(noStuffToLoad);
      }
    };

    feedPager.setup(
        pagerProtocol,
        pagerListener,
        sequenceLogger);

    FeedUnitCollection feedUnitCollection = feedPager.getFeedUnitCollection();
    feedController.bind(
        v,
        feedPager,
        feedUnitCollection,
        this, // errorListener
        this, // loadingState
        false,
        new OnDrawListenerSet$OnDrawListener() {
          @Override
          public boolean onDraw() {
            // On each draw the sequence logger is asked to finish, so timing ends on the first
            // frame after all tracked parts are complete.
            return sequenceLogger.finishIfComplete();
          }
        });

    Bundle b = getArguments();
    // A full group object from the arguments is used as is, and no store lookup is made.
    if (b.containsKey(TreehouseFragmentConstants.GROUP_OBJECT)) {
      groupData = (GroupsCommonDataInterfaces$GroupCommonData)
          b.get(TreehouseFragmentConstants.GROUP_OBJECT);
    } else {
      // A name-only placeholder lets the header render a title right away while the store lookup
      // runs.
      groupData = new GroupsCommonDataModels$GroupCommonDataModel$Builder()
          .setGroupName(b.getString(TreehouseFragmentConstants.GROUP_NAME))
          .build();
      Futures.addCallback(
          groupsStore.getGroup(groupFeedId),
          new FutureCallback<GroupsCommonDataModels$GroupCommonDataModel>() {
            @Override
            public final void onSuccess(GroupsCommonDataModels$GroupCommonDataModel model) {
              // firstNonNull keeps the placeholder when the store has no entry. Either way the
              // header is rebound.
              groupData = MoreObjects.firstNonNull(model, groupData);
              refreshHeader();
            }

            @Override
            public void onFailure(Throwable t) {}
          },
          uiExecutor);
    }

    offlinePostLoader.registerListener(offlinePostListener, feedUnitCollection);
    // Opening the group resets its unseen count to zero in the store.
    groupsStore.updateUnseenCounts(ImmutableMap.of(groupFeedId, 0));

    consistencySync = consistencySyncProvider.create(
        feedType,
        mallIdsMethodProvider.createMethod(feedType),
        feedUnitCollection,
        pinDataChangeListener);
    pinStoryController.bind(
        feedUnitCollection,
        pinDataChangeListener,
        PinState.Pin);

    registerComposerListener(feedUnitCollection);

    // The first fetch uses the default cache policy. A cached answer makes handleSuccess start a
    // forced refresh.
    fetchHeader(false);

    // Kept in a field so onDestroyView can unregister exactly this subscriber.
    mediaUploadSuccessSubscriber = new MediaUploadSuccessBusSubscriber();
    mediaUploadEventBus.register(mediaUploadSuccessSubscriber);

    return v;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Once the user starts a scroll gesture, drop any pending scroll to the feed below the header.
    feedController.getListView().addOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
      }

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
          scrollToHeader = false;
        }
      }
    });

    // disable over-scroll in the list view and its fading edge
    feedController.getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    feedController.getListView().setVerticalFadingEdgeEnabled(false);

    // Track perf (through where the first non-header item is drawn)
    feedController.getListView().addOnDrawListener(new OnDrawListenerSet$OnDrawListener() {

      @Override
      public boolean onDraw() {
        // The first row counts as drawn once the pager has loaded its first page. From then on
        // each draw logs the first-row mark and ensures the sound subscriber exists.
        boolean isRowDrawn = feedPager.isFirstPageLoaded();
        if (isRowDrawn) {
          perfLogger.onFirstRowDrawn();
          // Resolving the lazy subscriber creates it
          soundEventsSubscriber.get();
        }
        return isRowDrawn;
      }
    });

    // record if arguments after view is created
    if (savedInstanceState == null && softPermalinkId != null) {
      // Only a first creation with a soft permalink asks to scroll past the header, so a restored
      // fragment keeps its own scroll position.
      scrollToHeader = true;
    }
    // do not popup ufi when resuming/rotating
    if (savedInstanceState != null) {
      autoPopUfi = false;
    }

    // Each time the mall view is created, it counts as one significant event for the rating
    // prompt.
    appirater.logSignificantEvent();

    // groupInfo is usually still null here because the header fetch is asynchronous, and then the
    // nag is skipped. It can be set only on a view recreated within the same fragment, for example
    // after returning from the back stack.
    boolean shouldShowFrictionlessHomescreenDialog =
        groupInfo != null && groupInfo.getGroupMembers() != null &&
        groupInfo.getJoinState() == GraphQLGroupJoinState.MEMBER &&
        friendsNagHelper.shouldShowNag(groupFeedId, groupInfo.getGroupMembers().getCount());

    // The nag helper is reset on every view creation, whether or not a nag is shown.
    friendsNagHelper.reset();
    if (shouldShowFrictionlessHomescreenDialog) {
      friendsNagHelper.showNag(groupFeedId);

      // Clear the impression count flag so we only ever show one dialog
      shouldCountImpressions = false;
    }

    // Keep track of the number of times this group has been opened after joining
    if (shouldCountImpressions && groupInfo != null &&
        groupInfo.getJoinState() == GraphQLGroupJoinState.MEMBER ) {
      addToHomeScreenNuxHelper.countImpression(groupFeedId);

      // So we don't keep counting in the current fragment instance
      shouldCountImpressions = false;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The feed controller sees every result, whatever the request code or result code.
    super.onActivityResult(requestCode, resultCode, data);

    feedController.onActivityResult(requestCode, resultCode, data);

    if (resultCode == android.app.Activity.RESULT_OK) {
      switch (requestCode) {
        // Only this request code is handled, and only on RESULT_OK. The code reads extras from
        // data, so it expects a non-null intent.
        case 1756:
          // When media is still uploading, completion arrives later through
          // MediaUploadSuccessBusSubscriber. Otherwise the post is published now and
          // onOfflinePostComplete runs when that succeeds.
          final boolean isUploading = data.getBooleanExtra(
              "is_uploading_media", false);
          if (isUploading) {
            composerPublishServiceHelper.trackMediaUpload(data);
          } else {
            Futures.addCallback(composerPublishServiceHelper.publishFromResult(data),
                new FutureCallback<Object>() {
              @Override
              public void onSuccess(Object result) {
                onOfflinePostComplete();
              }

              @Override
              public void onFailure(Throwable t) {
              }
            }, uiExecutor);
          }

          // The user just wrote something new, so clear the soft-permalink before refresh
          if (softPermalinkWrapper != null) {
            softPermalinkWrapper.setStory(null);
            softPermalinkId = null;
          }
          // The stories are redrawn so the cleared soft permalink and any queued post show at
          // once.
          storiesAdapter.notifyDataSetChanged();
          break;
      }
    }
  }

  /**
   * Loading is paused before the header is refetched. true selects the force-refresh cache policy
   * and false the default.
   */
  public void refresh(boolean hidePublisher) {
    feedController.pauseLoading();
    fetchHeader(hidePublisher);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Clearing firstLoad here means a header fetch after the fragment was paused is never timed,
    // and the sequence is reset.
    firstLoad = false;
    sequenceLogger.reset();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    composerActivityReceiver.unregister();
    pinStoryController.unbind();
    if (mediaUploadSuccessSubscriber != null) {
      mediaUploadEventBus.unregister(mediaUploadSuccessSubscriber);
      mediaUploadSuccessSubscriber = null;
    }
    // Releases every row adapter and stops their background preparation.
    if (storiesAdapter != null) {
      storiesAdapter.refreshAdapters();
    }
    consistencySync.cancel();
    tasksManager.cancelAll();
    feedPager.destroy();
  }

  /**
   * Called with the controller's loading state. The header is rebound so it can reflect loading.
   */
  @Override
  public void setLoading(boolean isLoading) {
    this.loading = isLoading;
    refreshHeader();
  }

  /**
   * Rebinds the header from the current groupInfo, groupData and loading flag, then retries the
   * pending scroll. It requires createHeaderAdapter to have run, since headerAdapter is used
   * directly.
   */
  void refreshHeader() {
    headerAdapter.bindHeaders(groupInfo, groupData, loading);
    applyPendingScroll();
  }

  /**
   * Builds the header adapter around a store callback and the member-bar listener, binds the
   * current data at once and attaches the header button listener.
   */
  @Nullable
  @Override
  public FbBaseAdapter createHeaderAdapter(BetterListView listView) {
    headerAdapter = headerAdapterProvider.newHeaderAdapter(
        new TreehouseHeaderStore() {
          @Override
          public void onHeaderUpdated(
              FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel oldHeader,
              FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel newHeader) {
            // The update is applied only when it was built from the header now shown. A change
            // based on an older groupInfo is dropped once a newer fetch has replaced it.
            if (oldHeader == groupInfo) {
              setGroupInfo(newHeader);
            }
          }

          @Override
          public void onRefreshRequested() {
            fetchHeader(true);
          }
        },
        listView,
        memberBarListener);

    refreshHeader();
    headerAdapter.setHeaderListener(headerListener);
    return headerAdapter;
  }

  /**
   * Wraps the collection in a soft-permalink wrapper when there is a permalink id. The story may
   * still be null if its fetch is pending, and fetchSoftPermalink fills it in later. Otherwise any
   * old wrapper is dropped.
   */
  @Override
  public FbBaseAdapter createAdapter(FeedUnitCollection feedUnitCollection) {
    ListItemCollection rows = (ListItemCollection) feedUnitCollection;
    if (softPermalinkId != null) {
      softPermalinkWrapper = new SoftPermalinkListCollectionWrapper(
          (ListItemCollection) feedUnitCollection,
          softPermalinkStory);
      rows = softPermalinkWrapper;
    } else {
      softPermalinkWrapper = null;
    }

    storiesAdapter = storiesAdapterProvider.get(
        rows,
        feedUnitAdapterFactory,
        GroupsFeedListType.forTreehouse());
    if (softPermalinkWrapper != null) {
      // On every data change the wrapper rebuilds, so its rows keep up with the underlying
      // collection.
      storiesAdapter.registerDataSetObserver(new DataSetObserver() {
        @Override
        public void onChanged() {
          softPermalinkWrapper.rebuild();
        }
      });
    }

    return storiesAdapter;
  }

  /**
   * Every path returns true, because the banner is shown or hidden directly here. For example,
   * when offline with post status CAN_POST_WITHOUT_APPROVAL and the experiment enabled, it shows
   * YOU_CAN_STILL_POST. When offline with groupInfo still null, it shows NO_CONNECTION.
   */
  @Override
  public boolean shouldHideBanner(FbNetworkManager networkManager,
      GenericNotificationBanner notificationBanner) {
    // Before the controller has a list view nothing is shown, yet true is still returned.
    if (feedController.getListView() == null) {
      return true;
    }

    if (networkManager.isConnected()) {
      notificationBanner.hide();
    } else {
      final boolean canPostAfterApproval = groupInfo != null && (
          groupInfo.getPostStatus() == GraphQLGroupPostStatus.CAN_POST_AFTER_APPROVAL ||
          groupInfo.getPostStatus() == GraphQLGroupPostStatus.CAN_POST_WITHOUT_APPROVAL);
      final boolean showPostAfterApproveBanner =
          quickExperimentController.getConfig(offlinePostingQuickExperiment).offlinePostingEnabled
          && canPostAfterApproval;
      // Exposure is logged whenever the device is offline, even when the group's post status rules
      // the banner out.
      quickExperimentController.logExposure(offlinePostingQuickExperiment);
      notificationBanner.showBanner(
          showPostAfterApproveBanner ?
              GenericNotificationBanner$NotificationBannerType.YOU_CAN_STILL_POST :
              GenericNotificationBanner$NotificationBannerType.NO_CONNECTION);
    }

    return true;
  }

  @Override
  public void bindView(View errorView) {
  }

  @Override
  public void onDataChanged() {
    // Hands the pager's current collection back to the controller whenever the data changes.
    feedController.onCollectionUpdated(feedPager.getFeedUnitCollection());
  }

  /**
   * Passes the flag to the stories adapter's loading switch and refreshes the controller's
   * collection. onPageLoaded passes feedPager.canLoadMore().
   */
  final void updateAdapters(boolean shouldCheckForStoriesDuplication) {
    storiesAdapter.setLoadingEnabled(shouldCheckForStoriesDuplication);
    feedController.onCollectionUpdated(feedPager.getFeedUnitCollection());
  }

  /**
   * Binds composer events for this group to the shared collection. Queued, updated and failed
   * posts redraw the stories, and a failed post is also soft-reported with the group id.
   */
  private void registerComposerListener(FeedUnitCollection storage) {
    ComposerActivityReceiver$Listener listener = new ComposerActivityReceiver$Listener() {
      @Override
      public boolean isRelevantTarget(long groupId) {
        return isCurrentGroup(groupId);
      }

      @Override
      public void onPostQueued() {
        storiesAdapter.notifyDataSetChanged();
      }

      @Override
      public void onPostUpdated() {
        storiesAdapter.notifyDataSetChanged();
      }

      @Override
      public void onPostFailed() {
        storiesAdapter.notifyDataSetChanged();
        errorReporter.softReport(
            "groups_optimistic_post_failed",
            "Failed to post to profile " + groupFeedId);
      }

      @Override
      public void onRefreshNeeded() {
        // A refresh requested by the composer keeps the default cache policy.
        refresh(false);
      }
    };
    composerActivityReceiver.register(listener, storage);
  }

  /**
   * Compares against groupFeedId parsed as a long. For example, "123" matches 123. A non-numeric
   * id makes Long.valueOf throw NumberFormatException.
   */
  private boolean isCurrentGroup(long groupId) {
    return groupId == Long.valueOf(groupFeedId);
  }

  /**
   * Listens for finished media uploads. Only uploads whose target id equals this group's id lead
   * to onOfflinePostComplete.
   */
  private class MediaUploadSuccessBusSubscriber
      extends MediaUploadEventSubscriber<MediaUploadSuccessEvent> {

    @Override
    protected void handleUpload(MediaUploadSuccessEvent event) {
      if (event.getUploadOperation().getTargetId() == Long.parseLong(groupFeedId)) {
        onOfflinePostComplete();
      }
    }

    @Override
    public Class<MediaUploadSuccessEvent> getEventClass() {
      return MediaUploadSuccessEvent.class;
    }
  }

  void openGroupInfo() {
    // Opens the group's info only while the fragment is in the isAdded() state.
    if (isAdded()) {
      // Both the title and the "more" button of the header come here.
      secureContextHelper.get().startActivity(infoIntentBuilder.getInfoIntent(groupFeedId), getActivity());
    }
  }

  /**
   * Both actions open the member picker. Adding members also passes the current groupData, so it
   * may still be the name-only placeholder.
   */
  private final MemberBarSelectionListener memberBarListener = new MemberBarSelectionListener() {
    @Override
    public final void onMembersClicked() {
      secureContextHelper.get().startActivity(
          memberPickerIntentBuilder.get().createIntent(groupFeedId), getActivity());
    }

    @Override
    public final void onAddMembersClicked() {
      secureContextHelper.get().startActivity(
          memberPickerIntentBuilder.get().createIntentWithGroup(groupFeedId, groupData), getActivity());
    }
  };

  private final TreehouseParallaxImageHeader$TreehouseHeaderListener headerListener =
      new TreehouseParallaxImageHeader$TreehouseHeaderListener() {
        // The "more" button (with the admin items count) opens the group's info.
        @Override
        public final void onMoreClicked() {
          openGroupInfo();
        }

        @Override
        public final void onCloseClicked() {
          // The rating prompt is considered only when the appirater experiment is enabled, and
          // before the popover is dismissed.
          if (quickExperimentController.getConfig(appiraterExperiment.get()).enabled) {
            appirater.maybePromptRating(getActivity());
          }

          // Dismisses the popover that hosts this fragment.
          TreehousePopoverUtil.dismiss(TreehouseMallFragment.this);
        }

        @Override
        public final void onTitleClicked() {
          openGroupInfo();
        }

        // The cover upsell offers the cover photo menu under it.
        @Override
        public void onUpsellClicked(View upsellView) {
          TreehouseMallCoverPhotoMenu.show(
              getActivity(),
              upsellView,
              groupFeedId,
              infoIntentBuilder,
              secureContextHelper.get());
        }
      };

  /**
   * Every header data change goes through here so the header is rebound and any pending scroll is
   * retried.
   */
  private void setGroupInfo(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel newGroupInfo) {
    groupInfo = newGroupInfo;
    refreshHeader();
  }

  /**
   * Does nothing once the fragment is in the isRemoving() state or has no context, so late callbacks and
   * refreshes are no-ops.
   */
  private void fetchHeader(final boolean hidePublisher) {
    if (isRemoving() || getContext() == null) {
      return;
    }

    // For example, refresh(true) and onRefreshRequested use FORCE_REFRESH_CACHE_POLICY, while the
    // first fetch from onCreateView and refresh(false) use DEFAULT.
    GraphQLCachePolicy cachePolicy = hidePublisher
        ? GroupsFeedHeaderFetcher.FORCE_REFRESH_CACHE_POLICY
        : GraphQLCachePolicy.DEFAULT;

    // Captured before firstLoad is cleared, so the callback knows whether it belongs to the timed
    // first fetch.
    final boolean isFirstFetch = firstLoad;
    // Header and network timing is started only once per fragment; later refreshes run untimed,
    // and onPause() clears firstLoad so a fetch made after that never starts the sequence.
    if (firstLoad) {
      sequenceLogger.startCachedHeader();
      sequenceLogger.startFreshHeader();
      firstLoad = false;
    }

    // Only one FETCH_HEADER task is handled by tasksManager at a time, and onDestroyView cancels them all;
    // the Callable reads getContext() when it runs, so it relies on the context check at the top
    // still holding.
    tasksManager.startTask(Tasks.FETCH_HEADER, new Callable<ListenableFuture<GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel>>>() {
              @Override
              public ListenableFuture<GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel>> call()
                  throws Exception {
                int memberBarImageDimensionsPx =
                    getContext().getResources().getDimensionPixelSize(
                        R.dimen.members_bar_member_circle_diam);
                return headerFetcher.fetchGroupInfo(
                    groupFeedId,
                    memberBarImageDimensionsPx,
                    cachePolicy,
                    TreehouseParallaxImageHeader.getHeaderSize(displayUtil, getContext().getResources()));
              }
            },
        new AbstractDisposableFutureCallback<GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel>>() {
          @Override
          protected void handleSuccess(
              GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel> result) {

            // Server data ends the fresh timer and cancels the cached one. Any other freshness
            // does the reverse.
            if (result.getFreshness() == DataFreshnessResult.FROM_SERVER) {
              sequenceLogger.cancelCachedHeader();
              sequenceLogger.endFreshHeader();
            } else {
              sequenceLogger.endCachedHeader();
              sequenceLogger.cancelFreshHeader();
            }
            setGroupInfo(result.getData());
            // A non-server result triggers a forced-refresh fetch. For example, on the first fetch
            // a cached answer ends the cached timer, restarts the fresh timer and calls
            // fetchHeader(true). That call does not restart the timers again because firstLoad is
            // already false.
            if (result.getFreshness() != DataFreshnessResult.FROM_SERVER) {
              if (isFirstFetch) {
                sequenceLogger.startFreshHeader();
              }
              fetchHeader(true);
            }
          }

          @Override
          protected void handleFailure(Throwable t) {
            // On failure both header timers are abandoned, and any groupInfo already shown is
            // kept.
            sequenceLogger.abandonHeaders();
            if (groupInfo == null) {
              // Even with null data the header is rebound, so it still leaves its initial state.
              setGroupInfo(null);
            }
          }
        });
  }

  /**
   * Runs after a composer publish succeeds or a matching media upload finishes.
   */
  void onOfflinePostComplete() {
    showWaitingApprovalDialog();

    final boolean onlineAfterUploadExperimentQualify =
        quickExperimentController.getConfig(offlinePostingQuickExperiment).offlinePostingEnabled;
    quickExperimentController.logExposure(offlinePostingQuickExperiment);

    // With offline posting enabled in the experiment, no refresh is made here.
    if (!onlineAfterUploadExperimentQualify) {
      refresh(false);
    }
  }

  private void showWaitingApprovalDialog() {
    // The dialog is shown only when the group's post status is CAN_POST_AFTER_APPROVAL. Any other
    // status, or no header data yet, shows nothing.
    if (groupInfo == null || groupInfo.getPostStatus() != GraphQLGroupPostStatus.CAN_POST_AFTER_APPROVAL) {
      return;
    }

    FbAlertDialogBuilder dialogBuilder = new FbAlertDialogBuilder(getContext());
    dialogBuilder.setTitle(R.string.groups_post_waiting_approval_title);
    dialogBuilder.setMessage(R.string.groups_post_waiting_approval_message);
    dialogBuilder.setPositiveButton(R.string.groups_post_approval_ok_button, null);
    dialogBuilder.create().show();
  }

  @Override
  public boolean shouldAllowDrag(Direction direction) {
    // Only a downward drag is allowed, and only while the list is scrolled to the top and no
    // chromeless content fragment is shown. Every other direction is refused.
    switch (direction) {
      case DOWN:
        return feedController.getListView().isAtTop() && !isChromelessContentShown();
      default:
        return false;
    }
  }

  private boolean isChromelessContentShown() {
    return getFragmentManager().findFragmentByTag("chromeless:content:fragment:tag") != null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rows are redrawn on every resume so posts or pin changes made while paused show up.
    storiesAdapter.notifyDataSetChanged();
  }

  /**
   * Retried after every page load and header rebind until it can apply, since both change what the
   * list holds.
   */
  void applyPendingScroll() {
    if (scrollToHeader) {
      // The position equals the header row count, so the first row after the header is placed that
      // many pixels (the header information height) below the top.
      feedController.getListView().setSelectionFromTop(
          headerAdapter.getCount(),
          getResources().getDimensionPixelOffset(R.dimen.treehouse_header_information_height));
    }

    // Waits until the feed has at least one item, then clears the flag and opens the comment
    // flyout for the soft-permalink story. The flyout opens once the popover animation is idle.
    if (autoPopUfi && !feedPager.getFeedUnitCollection().isEmpty()) {
      autoPopUfi = false;
      popoverAnimationState.get().runWhenIdle(new Runnable() {
            @Override
            public void run() {
              // The fragment may be gone by the time the animation ends, so the launch needs a
              // live getView().
              if (getView() != null) {
                flyoutLauncher.get().launchFlyout(
                    softPermalinkStory,
                    getView(),
                    FlyoutLauncher$FlyoutContext.BLINGBAR);
              }
            }
          }
      );
    }
  }

  // Logging
  public AnalyticsTag getAnalyticsTag() {
    // All mall screens report under the group mall module.
    return AnalyticsTag.MODULE_GROUP_MALL;
  }

  /**
   * Returns a one-entry map with the group id under "group_id".
   */
  @Override
  public Map<String, Object> getExtraData() {
    // Falls back to the arguments when called before onCreate has read them, and returns null when no
    // group id can be found.
    String groupId = groupFeedId;
    if (groupId == null) {
      groupId = getArguments().getString("group_feed_id");
    }
    if (groupId == null) {
      return null;
    }
    return ImmutableMap.<String, Object>of("group_id", groupId);
  }

  @Override
  public void dump(
      String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    super.dump(prefix, fd, writer, args);

    // The stories adapter is dumped only in internal builds and only once it exists.
    if (BuildConstants.isInternalBuild() && storiesAdapter != null) {
      DumpsysContext dumpsysContext =
          new DumpsysContext(prefix, fd, writer, args, dumpsysDumper.get());
      dumpsysContext.getDumper().dump(storiesAdapter, dumpsysContext);
    }
  }

  /**
   * Resolves the fragment's context and fills its fields from that context's injector.
   */
  private static <T extends InjectableComponentWithContext> void injectMembers(T inst) {
    injectFromContext(inst, inst.getContext());
  }

  /**
   * Assigns every injected field of the fragment from the injector. It casts inst to
   * TreehouseMallFragment, so any other type throws ClassCastException.
   */
  private static void injectFromContext(Object inst, Context context) {
    FbInjector injector = FbInjector.get(context);

    TreehouseMallFragment fragment = (TreehouseMallFragment) inst;

    fragment.secureContextHelper = DefaultSecureContextHelper.getLazy(injector);
    fragment.uiExecutor = (Executor)
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector);

    fragment.feedController = GroupsFeedController.getInstance(injector);
    fragment.feedPager = GroupsFeedPager.getInstance(injector);
    fragment.sequenceLogger = GroupsFeedSequenceLogger.getInstance(injector);

    fragment.headerAdapterProvider =
        injector.getInstance(TreehouseMallHeaderAdapterProvider.class);
    fragment.mallIntentBuilder = TreehouseMallIntentBuilder.getLazy(injector);
    fragment.memberPickerIntentBuilder = MemberPickerIntentBuilder.getLazy(injector);
    fragment.dumpsysDumper = DumpsysDumper.getLazy(injector);
    fragment.pinStoryController =
        GroupsFeedPinStoryController.getInstance(injector);
    fragment.popoverAnimationState = TreehousePopoverAnimationState.getLazy(injector);
    fragment.composerActivityReceiver =
        ComposerActivityReceiver.getInstance(injector);
    fragment.mediaUploadEventBus = MediaUploadEventBus.getInstance(injector);
    fragment.offlinePostLoader = OfflinePostLoader.getInstance(injector);
    fragment.storiesAdapterProvider =
        injector.getInstance(MultipleRowsStoriesAdapterProvider.class);
    fragment.feedUnitAdapterFactory =
        TreehouseFeedUnitAdapterFactory.getInstance(injector);
    fragment.flyoutLauncher = FlyoutLauncher.getLazy(injector);
    fragment.appirater = Appirater.getInstance(injector);
    fragment.headerFetcher = TreehouseHeaderFetcher.getInstance(injector);
    fragment.mallIdsMethodProvider = 
        injector.getInstance(FetchGroupsFeedMallIdsMethodProvider.class);
    fragment.consistencySyncProvider = 
        injector.getInstance(GroupsFeedConsistencySyncProvider.class);
    fragment.feedbackLoader = FeedbackLoader.getLazy(injector);
    fragment.groupsStore = GroupsStore.getInstance(injector);
    // The mapper field is filled with the groups-specific mapper.
    fragment.uriIntentMapper = (UriIntentMapper) GroupsUriIntentMapper.getInstance(injector);
    fragment.infoIntentBuilder = TreehouseInfoIntentBuilder.getInstance(injector);
    fragment.perfLogger = TreehousePerfLogger.getInstance(injector);
    fragment.pagerProtocol = GroupsFeedPagerProtocol.getInstance(injector);
    fragment.tasksManager = TasksManager.getInstance(injector);
    fragment.notificationsUtils = NotificationsUtils.getLazy(injector);
    fragment.composerPublishServiceHelper =
        ComposerPublishServiceHelper.getInstance(injector);
    fragment.soundEventsSubscriber = TreehouseMallSoundEventsSubscriber.getLazyInstance(injector);
    fragment.appiraterExperiment = TreehouseAppiraterExperiment.getLazyInstance(injector);
    fragment.storyMenuHelper = GroupsFeedStoryMenuHelper.getInstance(injector);
    fragment.displayUtil = DisplayUtil.getInstance(injector);
    fragment.addToHomeScreenNuxHelper =
        TreehouseAddToHomeScreenNUXHelper.getInstance(injector);
    fragment.friendsNagHelper = TreehouseFriendsNagHelper.getInstance(injector);
    fragment.quickExperimentController =
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector);
    fragment.offlinePostingQuickExperiment =
        OfflinePostingQuickExperiment.getInstance(injector);
    fragment.errorReporter = (FbErrorReporter) FbErrorReporterImpl.getInstance(injector);
  }
}
