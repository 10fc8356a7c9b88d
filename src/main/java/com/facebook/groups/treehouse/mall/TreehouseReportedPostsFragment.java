/*
 * Shows a group's reported posts as a paged feed and keeps that feed in step with ignore and
 * consistency events. onCreate injects the fields, reads the group id and viewer status from the
 * arguments, caches the status and sets the reported-posts feed type on the pager protocol.
 * onCreateView then sets up the pager and binds the controller to the pager's collection, with
 * this fragment as responder. It also wires one listener that is shared by the ignore controller
 * and the consistency sync. Pager callbacks refresh the adapter or report a failure, and
 * onDestroyView tears these pieces down in a fixed order.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.FeedType;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.data.ListItemCollection;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.ui.GenericNotificationBanner;
import com.facebook.groups.feed.controller.GroupsFeedController;
import com.facebook.groups.feed.controller.GroupsFeedControllerResponder;
import com.facebook.groups.feed.controller.GroupsFeedPager;
import com.facebook.groups.feed.controller.GroupsFeedPager$PagerListener;
import com.facebook.groups.feed.controller.GroupsFeedPagerProtocol;
import com.facebook.groups.feed.data.GroupsFeedConsistencySync;
import com.facebook.groups.feed.data.GroupsFeedConsistencySyncProvider;
import com.facebook.groups.feed.data.GroupsFeedIgnoreReportedStoryController;
import com.facebook.groups.feed.data.GroupsFeedIgnoreReportedStoryController$GroupsIgnoreReportedDataChangeListener;
import com.facebook.groups.feed.data.GroupsFeedReportedDataItem;
import com.facebook.groups.feed.data.ViewerStatusCache;
import com.facebook.groups.feed.protocol.FetchGroupsFeedReportedIdsMethodProvider;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams$GroupsFeedTypes;
import com.facebook.groups.feed.rows.BaseGroupsStoriesAdapter;
import com.facebook.groups.feed.rows.GroupsFeedListType;
import com.facebook.groups.feed.rows.GroupsReportedFeedListType;
import com.facebook.groups.feed.rows.MultipleRowsStoriesAdapterProvider;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.inject.Lazy;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbBaseAdapter;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.groups.feed.protocol.FetchGroupInformationGraphQLInterfaces$GroupViewerStatus;

public class TreehouseReportedPostsFragment extends FbFragment
    implements AnalyticsFragment, GroupsFeedControllerResponder {
  @Inject GroupsFeedPagerProtocol feedPagerProtocol;
  @Inject FetchGroupsFeedReportedIdsMethodProvider reportedIdsMethodProvider;
  @Inject GroupsFeedConsistencySyncProvider consistencySyncProvider;
  @Inject GroupsFeedIgnoreReportedStoryController ignoreReportedStoryController;
  @Inject GroupsFeedController feedController;
  @Inject GroupsFeedPager feedPager;
  @Inject MultipleRowsStoriesAdapterProvider storiesAdapterProvider;
  @Inject Lazy<TreehouseFeedUnitAdapterFactory> feedUnitAdapterFactory;
  @Inject Lazy<TreehouseFeedUnitReportedAdapterFactory> reportedFeedUnitAdapterFactory;
  @Inject ViewerStatusCache viewerStatusCache;

  /**
   * Created in onCreateView. It is read by the pager's consistency callback and flushed with retry
   * in onDestroyView.
   */
  GroupsFeedConsistencySync consistencySync;
  /**
   * Set by createAdapter. refreshFeed and the ignore listener both call methods on it, so they
   * rely on createAdapter having run first.
   */
  BaseGroupsStoriesAdapter adapter;

  private FeedType feedType;
  /**
   * Taken from the arguments in onCreate. createAdapter calls isViewerAdmin on it without a null
   * check, so a missing argument makes adapter creation throw NullPointerException.
   */
  private FetchGroupInformationGraphQLInterfaces$GroupViewerStatus viewerStatus;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Fields are injected before anything else reads them, and before super.onCreate runs.
    injectComponent(this);
    // Whoever builds this fragment must set both argument keys, and getArguments() must not return
    // null.
    String groupId = (String) getArguments().get("group_feed_id");
    viewerStatus = (FetchGroupInformationGraphQLInterfaces$GroupViewerStatus) getArguments().get(
        "groups_feed_viewer_status");
    // Stores the status under this group id in the shared cache.
    viewerStatusCache.setViewerStatus(groupId, viewerStatus);
    feedType = new FeedType(
        new GroupsFeedTypeValueParams(
            groupId,
            GroupsFeedTypeValueParams$GroupsFeedTypes.ReportedPosts),
        GroupsFeedReportedDataItem.FEED_TYPE_NAME);
    // The protocol must know the feed type before feedPager.setup uses it in the view
    // creation step.
    feedPagerProtocol.setFeedType(feedType);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    ViewGroup view =
        (ViewGroup) inflater.inflate(R.layout.treehouse_reported_posts_fragment, container, false);

    // The pager is set up before getFeedUnitCollection is called, so the collection bound
    // below is the pager's own.
    feedPager.setup(
        feedPagerProtocol,
        new GroupsFeedPager$PagerListener() {
          @Override
          public void onPageLoaded() {
            // canLoadMore decides whether the adapter keeps its loading row. For example, false
            // after the last page turns loading off in refreshFeed.
            TreehouseReportedPostsFragment.this.refreshFeed(
              TreehouseReportedPostsFragment.this.feedPager.canLoadMore());
          }

          @Override
          public void onLoadFailed() {
            TreehouseReportedPostsFragment.this.feedController.showLoadingFailed();
          }

          @Override
          public void onConsistencyStateChanged(boolean shouldRetry) {
            // This reads the field that is assigned further down in this method, so the callback
            // expects onCreateView to have finished.
            consistencySync.sync(shouldRetry);
          }

          @Override
          public void onLoadStateUpdated(boolean hasCachedData) {
            feedController.updateState(hasCachedData);
          }
        },
        null);

    FeedUnitCollection feedUnitCollection = feedPager.getFeedUnitCollection();
    feedController.bind(view, feedPager, feedUnitCollection, this, this, true, null);
    GroupsFeedIgnoreReportedStoryController$GroupsIgnoreReportedDataChangeListener ignoreListener =
        new GroupsFeedIgnoreReportedStoryController$GroupsIgnoreReportedDataChangeListener() {
          @Override
          public void onIgnoredStoriesChanged() {
            adapter.notifyDataSetChanged();
          }

          @Override
          public void onReloadNeeded() {
            reloadFeed();
          }
        };

    // The same listener goes to both the ignore controller and the consistency sync, so either one
    // can redraw the list or force a full reload.
    ignoreReportedStoryController.setUp(feedUnitCollection, ignoreListener);

    // Built from the same feed type and collection as the pager, plus a method object created from
    // reportedIdsMethodProvider for that feed type.
    consistencySync = consistencySyncProvider.create(
        feedType,
        reportedIdsMethodProvider.create(feedType),
        feedUnitCollection,
        ignoreListener);

    NavHeaderView navHeaderView = (NavHeaderView) view.findViewById(R.id.treehouse_nav_header);
    navHeaderView.setListener(
        new NavHeaderListener() {
          @Override
          public void onRightImageClicked() {
            // The right header image has no action.
            return;
          }

          @Override
          public void onLeftImageClicked() {
            // Back navigation is handled by the hosting manager's popBackStack().
            getFragmentManager().popBackStack();
          }
        });

    return view;
  }

  @Override
  public final FbBaseAdapter createAdapter(FeedUnitCollection feedUnitCollection) {
    // Admins get the reported-story factory and list type, and other viewers get the plain
    // group-feed ones. Both adapters wrap the same collection.
    if (viewerStatus.isViewerAdmin()) {
      adapter = storiesAdapterProvider.get((ListItemCollection) feedUnitCollection,
          (FeedUnitAdapterFactory) reportedFeedUnitAdapterFactory.get(),
          GroupsReportedFeedListType.getInstance());
    } else {
      adapter = storiesAdapterProvider.get((ListItemCollection) feedUnitCollection,
          (FeedUnitAdapterFactory) feedUnitAdapterFactory.get(),
          GroupsFeedListType.getInstance());
    }
    return adapter;
  }

  @Override
  @Nullable
  public final FbBaseAdapter createHeaderAdapter(BetterListView lv) {
    return null; // no header.
  }

  @Override
  public final boolean shouldHideBanner(
      FbNetworkManager fbNetworkManager, GenericNotificationBanner genericNotificationBanner) {
    // The network banner is never hidden for this feed.
    return false;
  }

  @Override
  public final void onDataChanged() {
    // Passes the pager's current collection to the controller. Unlike refreshFeed, it leaves the
    // adapter's loading state alone.
    feedController.onCollectionUpdated(feedPager.getFeedUnitCollection());
  }

  private void refreshFeed(boolean shouldShowSpinner) {
    adapter.setLoadingEnabled(shouldShowSpinner);
    feedController.onCollectionUpdated(feedPager.getFeedUnitCollection());
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    ignoreReportedStoryController.cleanUp();
    // The ignore controller is cleaned up first, then a final sync with retry runs, and the pager
    // is destroyed last, after the sync that was built on its collection.
    consistencySync.sync(true);
    feedPager.destroy();
  }

  @Override
  public final void bindView(View view) {
    // The layout must contain list_empty_text. This method leaves it hidden with the
    // no-reported-posts message already set, and the view is never made visible here.
    FbTextView empty = (FbTextView) view.findViewById(R.id.list_empty_text);
    empty.setVisibility(View.GONE);
    empty.setText(getResources().getText(R.string.groups_feed_no_reported_posts));
  }

  @Override
  public final void setLoading(boolean loading) {
    return; // no loading screen
  }

  /**
   * A reload request pauses paging and fetches the feed again from its first page, which resumes it.
   */
  final void reloadFeed() {
    feedController.pauseLoading();
    feedPager.refresh();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    feedController.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    feedController.dump(prefix, fd, writer, args);
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUP_REPORTED_POSTS;
  }

  /**
   * Injects through the component's own context. injectFields then casts the instance, so only
   * this fragment type is accepted at run time.
   */
  private static <T extends InjectableComponentWithContext> void injectComponent(T component) {
    injectFields(component, component.getContext());
  }

  // Fills the @Inject fields from the injector of the given context.
  private static void injectFields(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    TreehouseReportedPostsFragment fragment = (TreehouseReportedPostsFragment) instance;
    // Some fields take shared instances from getInstance, and others take providers from the
    // injector. The two adapter factories are wrapped in Lazy and read through get() in
    // createAdapter.
    fragment.feedPagerProtocol =
        GroupsFeedPagerProtocol.getInstance(injector);
    fragment.reportedIdsMethodProvider = injector
        .getInstance(FetchGroupsFeedReportedIdsMethodProvider.class);
    fragment.consistencySyncProvider = injector
        .getInstance(GroupsFeedConsistencySyncProvider.class);
    fragment.ignoreReportedStoryController = 
        GroupsFeedIgnoreReportedStoryController.getInstance(injector);
    fragment.feedController = GroupsFeedController.getInstance(injector);
    fragment.feedPager = GroupsFeedPager.getInstance(injector);
    fragment.storiesAdapterProvider = injector
        .getInstance(MultipleRowsStoriesAdapterProvider.class);
    fragment.feedUnitAdapterFactory = TreehouseFeedUnitAdapterFactory.getLazy(injector);
    fragment.reportedFeedUnitAdapterFactory =
        TreehouseFeedUnitReportedAdapterFactory.getLazy(injector);
    fragment.viewerStatusCache = ViewerStatusCache.getInstance(injector);
  }
}
