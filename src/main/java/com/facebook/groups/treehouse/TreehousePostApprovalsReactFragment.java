/*
 * Shows a group's posts that are waiting for approval as a feed. onCreateView sets the
 * PendingPosts feed type for the group under "group_feed_id" on the GroupsFeedPagerProtocol from
 * the injector. It then sets up GroupsFeedPager with a listener that forwards loaded pages,
 * failures and load state to GroupsFeedController. Finally it binds the controller to the inflated
 * layout, with this fragment as responder. The controller calls back createAdapter, which renders
 * rows through TreehouseFeedUnitPendingAdapterFactory. The feed type must be set before the pager
 * is set up with the protocol, and onDestroyView destroys the pager.
 */
package com.facebook.groups.treehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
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
import com.facebook.groups.feed.data.GroupsFeedPendingDataItem;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams$GroupsFeedTypes;
import com.facebook.groups.feed.rows.GroupsFeedListType;
import com.facebook.groups.feed.rows.MultipleRowsStoriesAdapterProvider;
import com.facebook.groups.treehouse.mall.TreehouseFeedUnitPendingAdapterFactory;
import com.facebook.inject.FbInjector;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbBaseAdapter;

/**
 * Stand-in for the React Native pending post approvals screen: the React Native engine is not
 * rebuilt here. It hosts the route's group's posts that wait for approval as the mall hosts its
 * stories, through the groups feed controller and pager, with the mall's pending adapter factory
 * (TreehouseFeedUnitPendingAdapterFactory), whose approval bar approves or deletes a post.
 */
public class TreehousePostApprovalsReactFragment extends FbFragment implements GroupsFeedControllerResponder {
  /**
   * Both fields are set in onCreateView and used by the callbacks and onDestroyView.
   */
  private GroupsFeedController feedController;
  private GroupsFeedPager feedPager;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final FbInjector injector = FbInjector.get(getContext());
    GroupsFeedPagerProtocol protocol = GroupsFeedPagerProtocol.getInstance(injector);
    // The protocol is configured in place, so this feed type decides what the pager loads.
    protocol.setFeedType(new FeedType(new GroupsFeedTypeValueParams(getArguments().getString("group_feed_id"),
        GroupsFeedTypeValueParams$GroupsFeedTypes.PendingPosts), GroupsFeedPendingDataItem.FEED_TYPE_NAME));
    feedController = GroupsFeedController.getInstance(injector);
    feedPager = GroupsFeedPager.getInstance(injector);
    // Inflated without attaching to container; the fragment system attaches the returned view.
    ViewGroup view = (ViewGroup) inflater.inflate(R.layout.treehouse_reported_posts_fragment, container, false);
    feedPager.setup(protocol, new GroupsFeedPager$PagerListener() {
      @Override
      public void onPageLoaded() {
        // Each loaded page sends the pager's collection to the controller.
        feedController.onCollectionUpdated(feedPager.getFeedUnitCollection());
      }

      @Override
      public void onLoadFailed() {
        // A failure marks the controller as failed to load and also shows the generic toast.
        feedController.showLoadingFailed();
        Toaster.getInstance(injector).show(new ToastBuilder(R.string.generic_error_message));
      }

      // Left empty, so a shouldRetry of true starts no retry here.
      @Override
      public void onConsistencyStateChanged(boolean shouldRetry) {
      }

      @Override
      public void onLoadStateUpdated(boolean hasCachedData) {
        // Passes along whether cached data exists, so the controller can choose its loading state.
        feedController.updateState(hasCachedData);
      }
    }, null);
    // Bound after setup, so the controller receives the collection the pager fills.
    feedController.bind(view, feedPager, feedPager.getFeedUnitCollection(), this, this, true, null);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The pager is destroyed once the view is gone. The next onCreateView gets a pager and sets it
    // up again.
    feedPager.destroy();
  }

  @Override
  public FbBaseAdapter createAdapter(FeedUnitCollection feedUnitCollection) {
    FbInjector injector = FbInjector.get(getContext());
    // The collection is cast to ListItemCollection and the factory to FeedUnitAdapterFactory;
    // either cast throws ClassCastException if the object is not of that type.
    return injector.getInstance(MultipleRowsStoriesAdapterProvider.class).get((ListItemCollection) feedUnitCollection,
        (FeedUnitAdapterFactory) TreehouseFeedUnitPendingAdapterFactory.getInstance(injector), GroupsFeedListType.getInstance());
  }

  @Override
  public FbBaseAdapter createHeaderAdapter(BetterListView listView) {
    // The list gets no header rows.
    return null;
  }

  @Override
  public boolean shouldHideBanner(FbNetworkManager networkManager, GenericNotificationBanner banner) {
    // This screen never hides the banner, whatever the network state.
    return false;
  }

  @Override
  public void onDataChanged() {
    // A data change takes the same path as a loaded page and rebinds the pager's collection.
    feedController.onCollectionUpdated(feedPager.getFeedUnitCollection());
  }

  /**
   * Left empty; the layout needs no further binding from this fragment.
   */
  @Override
  public void bindView(View view) {
  }

  /**
   * Left empty; loading state reaches the controller only through onLoadStateUpdated.
   */
  @Override
  public void setLoading(boolean loading) {
  }
}
