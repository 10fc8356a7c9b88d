/*
 * Drives a groups feed screen built around a list view, a pull-to-refresh container, an error
 * banner and empty-state views. bind looks up those views, lets the responder create the feed
 * adapter and an optional header adapter, and setupAdapters installs them, subscribes the feed
 * mutation controllers to the collection and starts the pager. updateState maps the pager's
 * loading flag, list emptiness and story visibility onto the refresh spinner, the responder's
 * loading indicator and the empty state; it runs after the first layout and on each data change.
 * Scrolling near the end asks the pager for another page, and a connectivity broadcast updates the
 * banner. updateState, onCollectionUpdated, setLoadingPaused and onResume dereference fields set
 * in bind, so bind must run first.
 */
package com.facebook.groups.feed.controller;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.facebook.R;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.base.fragment.AbstractFbFragmentListener;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.debug.dumpsys.DumpsysContext;
import com.facebook.debug.dumpsys.DumpsysDumper;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.feed.data.FeedUnitSubscriber;
import com.facebook.feed.rows.core.MultipleRowsStoriesRecycleCallback;
import com.facebook.feed.ui.FeedLifecycleSubscribers;
import com.facebook.feed.ui.GenericNotificationBanner;
import com.facebook.feedcontrollers.FeedDeletePostController;
import com.facebook.feedcontrollers.FeedEditPostController;
import com.facebook.feedcontrollers.FeedLikeController;
import com.facebook.feedcontrollers.FeedSetNotifyMeController;
import com.facebook.feedcontrollers.FeedStoryVisibilityController;
import com.facebook.feedcontrollers.FeedUnitMutationController;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseFeedLifecycleSubscribers;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.widget.AnimatedNotificationBanner;
import com.facebook.widget.OnDrawListenerSet;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbListItemViewPoolManager;
import com.facebook.widget.listview.ManagedRecycleViewAdapter;
import com.facebook.widget.refreshableview.RefreshableViewContainerLike;
import com.facebook.widget.refreshableview.RefreshableViewContainerLike$OnRefreshListener;
import com.google.common.base.Function;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import javax.inject.Inject;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.feed.ui.GenericNotificationBanner$NotificationBannerType;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class GroupsFeedController extends AbstractFbFragmentListener {


  private final FbListItemViewPoolManager viewPoolManager;
  private final FbErrorReporter errorReporter;

  private final FbNetworkManager networkManager;
  /**
   * Read from resources in bind and shown by showLoadingFailed.
   */
  private String loadingFailedText = null;
  RefreshableViewContainerLike refreshContainer;

  private View rootView;
  private GenericNotificationBanner errorBanner;
  private BetterListView listView;
  BaseAdapter feedAdapter;
  private BaseAdapter headerAdapter;
  /**
   * Set only when the responder supplies a header adapter; it then merges the header with the
   * managed feed adapter.
   */
  private BaseAdapter wrappedAdapter;
  /**
   * Null until registerNetworkReceiver runs, and reset to null on teardown so a later registration
   * can happen.
   */
  private FbBroadcastManager$SelfRegistrableReceiver networkReceiver;
  private GroupsFeedPager pager;

  private final FeedLikeController likeController;
  private final FeedSetNotifyMeController notifyMeController;
  private final FeedEditPostController editPostController;
  private final FeedDeletePostController deletePostController;
  private final FeedStoryVisibilityController storyVisibilityController;
  private final FeedUnitSubscriber unitSubscriber;
  private final FeedUnitMutationController unitMutationController;
  private final FeedLifecycleSubscribers lifecycleSubscribers;
  private final Lazy<DumpsysDumper> dumpsysDumper;
  private final MultipleRowsStoriesRecycleCallback recycleCallback;
  /**
   * When false, setEmptyState changes nothing, so the list stays visible in every state.
   */
  private boolean emptyStateEnabled;
  GroupsFeedControllerResponder responder;

  private static GroupsFeedController createInstance(InjectorLike injector) {
    // The lifecycle subscribers come from the Treehouse provider, cast to the generic feed type
    // the constructor takes.
    return new GroupsFeedController(
        FbListItemViewPoolManager.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
        FeedLikeController.getInstance(injector),
        FeedSetNotifyMeController.getInstance(injector),
        FeedEditPostController.getInstance(injector),
        FeedDeletePostController.getInstance(injector),
        FeedStoryVisibilityController.getInstance(injector),
        FeedUnitMutationController.getInstance(injector),
        FbNetworkManager.getInstance(injector),
        (FeedLifecycleSubscribers) TreehouseFeedLifecycleSubscribers.getInstance(injector),
        DumpsysDumper.getLazy(injector),
        FeedUnitSubscriber.getInstance(injector),
        MultipleRowsStoriesRecycleCallback.getInstance(injector));
  }

  public static GroupsFeedController getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public GroupsFeedController(
      FbListItemViewPoolManager viewPoolManager,
      FbErrorReporter errorReporter,
      FeedLikeController likeController,
      FeedSetNotifyMeController notifyMeController,
      FeedEditPostController editPostController,
      FeedDeletePostController deletePostController,
      FeedStoryVisibilityController storyVisibilityController,
      FeedUnitMutationController unitMutationController,
      FbNetworkManager networkManager,
      @ForNewsfeed FeedLifecycleSubscribers lifecycleSubscribers,
      Lazy<DumpsysDumper> dumpsysDumper,
      FeedUnitSubscriber unitSubscriber,
      MultipleRowsStoriesRecycleCallback recycleCallback) {
    this.viewPoolManager = viewPoolManager;
    this.errorReporter = errorReporter;
    this.networkManager = networkManager;
    this.likeController = likeController;
    this.notifyMeController = notifyMeController;
    this.editPostController = editPostController;
    this.deletePostController = deletePostController;
    this.storyVisibilityController = storyVisibilityController;
    this.unitSubscriber = unitSubscriber;
    this.unitMutationController = unitMutationController;
    this.lifecycleSubscribers = lifecycleSubscribers;
    this.dumpsysDumper = dumpsysDumper;
    this.recycleCallback = recycleCallback;
  }

  /**
   * Registers this listener with the fragment first so lifecycle callbacks reach onResume, onPause
   * and onDestroy.
   */
  public final void bind(View rootContainer, GroupsFeedPager pager, FeedUnitCollection feedUnits,
      FbFragment fragment, GroupsFeedControllerResponder responder,
      boolean emptyStateEnabled, OnDrawListenerSet$OnDrawListener drawListener) {
    this.pager = pager;
    this.emptyStateEnabled = emptyStateEnabled;
    fragment.addFragmentListener(this);
    registerNetworkReceiver(rootContainer.getContext());

    loadingFailedText = rootContainer.getContext().getResources().getString(
        R.string.groups_feed_loading_failed);

    this.responder = responder;
    this.rootView = rootContainer;

    // listView must be assigned before updateErrorBanner runs below, because that method returns
    // without effect while listView is null.
    listView = (BetterListView) rootView.findViewById(R.id.groups_feed_list);
    listView.setDividerHeight(0);
    listView.applyDefaults();
    listView.setVerticalScrollBarEnabled(false);
    listView.setBroadcastInteractionChanges(true);
    listView.setEmptyView(rootContainer.findViewById(android.R.id.empty));

    // The draw listener is optional; null skips it.
    if (drawListener != null) {
      listView.addOnDrawListener(drawListener);
    }

    refreshContainer = (RefreshableViewContainerLike) rootContainer.findViewById(
        R.id.groups_feed_list_container);

    this.responder.bindView(rootContainer);

    errorBanner = (GenericNotificationBanner) rootContainer.findViewById(R.id.error_banner);
    updateErrorBanner();

    // Both adapters must exist before setupAdapters, which wraps the feed adapter and merges in
    // the header one when it is not null.
    headerAdapter = this.responder.createHeaderAdapter(listView);

    feedAdapter = this.responder.createAdapter(feedUnits);
    setupAdapters(feedUnits);
  }

  public final void updateState(boolean hasContent) {
    // Three outcomes: content arrived during loading, loading with nothing shown yet, or idle.
    // Callers in this class always pass false for hasContent, so the first branch is reached only
    // when an outside caller passes true.
    if (pager.isLoading()) {
      if (listView.isListEmpty() && hasContent) {
        // The refresh container is touched only once it has a nonzero height.
        if (isListLaidOut()) {
          refreshContainer.finishRefresh();
        }
        responder.setLoading(false);
      } else {
        // The pull-to-refresh spinner starts only when the empty-layout progress bar is hidden, so
        // the two indicators don't show at once. While the list is empty, the progress bar takes
        // over.
        if (isListLaidOut() && !isProgressBarShowing()) {
          refreshContainer.startRefresh();
        }
        if (listView.isListEmpty()) {
          setEmptyState(false, true);
          responder.setLoading(true);
        }
      }
    } else {
      if (isListLaidOut()) {
        refreshContainer.stopRefresh();
      }
      responder.setLoading(false);

      // show the empty state only when no story is visible
      if (!hasVisibleStories()) {
        setEmptyState(true, false);
      } else {
        setEmptyState(false, false);
      }
    }
  }

  /**
   * Walks the feed adapter's items. An edge whose unit is not a story counts as visible at once; a
   * story counts only when its visibility is VISIBLE; items that are not edges are skipped. An
   * empty adapter returns false.
   */
  private boolean hasVisibleStories() {
    boolean foundVisible = false;
    for (int i = 0; i < feedAdapter.getCount(); i++) {
      if (feedAdapter.getItem(i) instanceof FeedUnitEdge) {
        FeedUnitEdge edge = (FeedUnitEdge) feedAdapter.getItem(i);
        if (!(edge.getFeedUnit() instanceof GraphQLStory)) {
          foundVisible = true;
          break;
        }
        GraphQLStory story = (GraphQLStory) edge.getFeedUnit();
        if (story.getStoryVisibility() == HideableUnit$StoryVisibility.VISIBLE) {
          foundVisible = true;
          break;
        }
      }
    }
    return foundVisible;
  }

  public final BetterListView getListView() {
    return listView;
  }

  public final void showLoadingFailed() {
    // Nothing is shown while offline, where updateErrorBanner shows the no-connection banner
    // instead. The banner is looked up again here as an animated banner rather than read from the
    // field.
    if (networkManager.isConnected() && rootView != null) {
      AnimatedNotificationBanner errorBanner =
          (AnimatedNotificationBanner) rootView.findViewById(R.id.error_banner);
      if (errorBanner != null) {
        errorBanner.showText(loadingFailedText, true);
      }

    }
  }

  /**
   * Undoes the subscriptions made in setupAdapters and the network receiver; called from
   * onDestroy.
   */
  private void unsubscribeAll() {
    likeController.unsubscribe();
    notifyMeController.unsubscribe();
    editPostController.unsubscribe();
    deletePostController.unsubscribe();
    storyVisibilityController.unsubscribe();
    unitSubscriber.clearSubscriptions();
    unitMutationController.unsubscribe();
    if (networkReceiver != null) {
      networkReceiver.unregister();
      networkReceiver = null;
    }
  }

  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only results with RESULT_OK are handled, and only request code 1758, which goes to the
    // edit-post controller; other codes are ignored.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 1758:
        editPostController.handleEditResult(data);
        break;
    }
  }

  /**
   * Entry point for the connectivity receiver; it reruns the banner logic.
   */
  protected final void updateBanner() {
    updateErrorBanner();
  }

  private void updateErrorBanner() {
    // The banner changes only after bind has set responder and errorBanner, and only when the
    // responder does not claim the banner.
    if (responder != null && errorBanner != null && !responder.shouldHideBanner(networkManager, errorBanner)) {

      if (listView == null) {
        return;
      }

      if (networkManager.isConnected()) {
        errorBanner.hide();
      } else {
        errorBanner.showBanner(GenericNotificationBanner$NotificationBannerType.NO_CONNECTION);
      }
    }
  }

  @SuppressLint("DeprecatedMethod")
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private void setupAdapters(FeedUnitCollection feedUnits) {
    // Wraps the responder's feed adapter so item views are recycled through the shared view pool,
    // reporting through the error reporter.
    ManagedRecycleViewAdapter main = new ManagedRecycleViewAdapter(
        listView,
        feedAdapter,
        viewPoolManager,
        errorReporter,
        (Function) recycleCallback);

    listView.addOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {}

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem,
                           int visibleItemCount, int totalItemCount) {
        maybePrefetch(firstVisibleItem, visibleItemCount, totalItemCount);
      }
    });

    // With a header adapter, the list gets a sticky-header merge of header and feed; otherwise it
    // gets the feed adapter alone.
    if (headerAdapter != null) {
      this.wrappedAdapter = new MergingStickyHeaderAdapter(headerAdapter, main);
      listView.setAdapter(this.wrappedAdapter);
    } else {
      listView.setAdapter(main);
    }

    if (refreshContainer != null) {
      // A pull gesture goes straight to the pager's refresh.
      this.refreshContainer.setOnRefreshListener(new RefreshableViewContainerLike$OnRefreshListener() {
        @Override
        public void onRefresh() {
          pager.refresh();
        }
      });

      // once the container has been laid out, bring the loading state up to date
      refreshContainer.getView().getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // The listener removes itself on the first layout pass, so the update runs once. By
            // then isListLaidOut can see a nonzero height.
            refreshContainer.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            updateState(false);
          }
        });
    }

    // One listener is shared by the six mutation controllers below; each change notifies the
    // responder and recomputes the loading and empty state.
    FeedOnDataChangeListener dataChangeListener = new FeedOnDataChangeListener() {
      @Override
      public final void onDataChanged() {
        responder.onDataChanged();
        updateState(false);
      }
    };
    likeController.subscribe(feedUnits, dataChangeListener);
    notifyMeController.subscribe(feedUnits, dataChangeListener);
    editPostController.subscribe(feedUnits, dataChangeListener);
    deletePostController.subscribe(feedUnits, dataChangeListener);
    storyVisibilityController.subscribe(feedUnits, dataChangeListener);
    unitMutationController.subscribe(feedUnits, dataChangeListener);

    // Per-unit updates only redraw the adapter, without recomputing loading state.
    FeedOnDataChangeListener unitChangeListener = new FeedOnDataChangeListener() {
      @Override
      public final void onDataChanged() {
        feedAdapter.notifyDataSetChanged();
      }
    };

    unitSubscriber.subscribeToFeed(feedUnits, unitChangeListener);
    // Loading starts only after the adapters, the scroll, refresh and layout listeners, and the
    // subscriptions are in place.
    pager.startLoading();
  }

  /**
   * Subscribes to every edge of the collection, the newest included.
   */
  public final void onCollectionUpdated(FeedUnitCollection feedUnits) {
    // The adapter is redrawn first; the subscriber is then handed the full edge list, not only the
    // new edges.
    feedAdapter.notifyDataSetChanged();
    unitSubscriber.subscribeToEdges(feedUnits.getEdges());
  }

  private boolean isListLaidOut() {
    // A container with zero height has not been laid out yet, so spinner calls are skipped until
    // then.
    return refreshContainer != null && refreshContainer.getView().getHeight() > 0;
  }

  /**
   * True only when the empty-layout progress bar exists and is VISIBLE.
   */
  private boolean isProgressBarShowing() {
    return rootView != null &&
    rootView.findViewById(R.id.empty_layout_progress_bar) != null &&
    rootView.findViewById(R.id.empty_layout_progress_bar).getVisibility() == View.VISIBLE;
  }

  /**
   * Toggles three views. The progress bar shows only while loading and connected, the empty text
   * shows when empty, and the list hides when empty or loading. For example, (false, true) while
   * online shows only the progress bar. The whole step is skipped when the empty text view is
   * absent.
   */
  private void setEmptyState(boolean isEmpty, boolean isLoading) {
    if (emptyStateEnabled && rootView != null) {
      View emptyTextView = rootView.findViewById(R.id.list_empty_text);
      if (emptyTextView != null) {
        View listView = rootView.findViewById(R.id.groups_feed_list);
        rootView.findViewById(R.id.empty_layout_progress_bar).setVisibility(
            (isLoading && networkManager.isConnected()) ? View.VISIBLE : View.GONE);
        emptyTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        listView.setVisibility((isEmpty || isLoading) ? View.GONE : View.VISIBLE);
      }
    }
  }

  private void maybePrefetch(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Runs on every scroll callback while the condition holds, so the pager may be asked for the
    // next page repeatedly.
    if (shouldPrefetch(firstVisibleItem, visibleItemCount, totalItemCount)) {
      pager.loadNextPage();
    }
  }

  public final void pauseLoading() {
    setLoadingPaused(false);
  }

  /**
   * The flag goes to the pager unchanged; pauseLoading always passes false.
   */
  public final void setLoadingPaused(boolean shouldLoad) {
    pager.setLoadingPaused(shouldLoad);
  }

  private boolean shouldPrefetch(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    final int triggerThreshold = 5;

    // Prefetch fires when fewer than five items lie beyond the visible window. For example, with
    // 40 items, first visible 30 and 6 visible, 30 + 6 + 5 = 41 > 40 triggers it, while first
    // visible 28 gives 39 and does not.
    return !feedAdapter.isEmpty()
        && visibleItemCount > 0 && totalItemCount > 0
        && firstVisibleItem + visibleItemCount + triggerThreshold > totalItemCount;
  }

  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    // Dumps adapter state only in internal builds, and only after bind has created the adapter.
    if (BuildConstants.isInternalBuild() && feedAdapter != null) {
      DumpsysContext context = new DumpsysContext(
          prefix, fd, writer, args, dumpsysDumper.get());
      context.getDumper().dump(feedAdapter, context);
    }
  }

  private void registerNetworkReceiver(Context context) {
    // Registers at most one receiver; later calls with the field set do nothing. It listens on a
    // local broadcast manager for the connectivity-changed action and reruns the banner logic.
    if (networkReceiver == null) {

      LocalFbBroadcastManager lbm = new LocalFbBroadcastManager(context);

      networkReceiver = lbm.obtainReceiverBuilder()
          .addActionReceiver("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED", new ActionReceiver() {
              @Override
              public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
                updateBanner();
              }
          })
          .build();
      networkReceiver.register();
    }
  }

  @Override
  public final void onResume(Fragment fragment) {
    // Redraws the adapter and resumes subscriptions and like handling when the fragment returns.
    feedAdapter.notifyDataSetChanged();
    lifecycleSubscribers.subscribe();
    unitSubscriber.resumeSubscriptions();
    likeController.resume();
  }

  @Override
  public final void onPause(Fragment fragment) {
    // Pauses unit subscriptions and like handling; lifecycleSubscribers are left subscribed.
    unitSubscriber.pauseSubscriptions();
    likeController.pause();
  }

  @Override
  public final void onDestroy(Fragment fragment) {
    // Final teardown of the controller and receiver subscriptions.
    unsubscribeAll();
  }
}
