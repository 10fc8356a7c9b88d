/*
 * Hooks a feed screen gives GroupsFeedController. It binds the root view, builds the feed adapter
 * and an optional header adapter, may take over the error banner, and receives data-change and
 * loading notifications.
 */
package com.facebook.groups.feed.controller;

import android.view.View;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.feed.ui.GenericNotificationBanner;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbBaseAdapter;

import javax.annotation.Nullable;

public interface GroupsFeedControllerResponder {
  void bindView(View view);
  FbBaseAdapter createAdapter(FeedUnitCollection feedUnits);

  /**
   * Returning null makes the controller install the managed feed adapter alone, without the sticky
   * header merge.
   */
  @Nullable FbBaseAdapter createHeaderAdapter(BetterListView listView);

  /**
   * Returning true stops the controller from showing or hiding the banner on connectivity changes.
   */
  boolean shouldHideBanner(FbNetworkManager networkManager, GenericNotificationBanner errorBanner);
  void onDataChanged();
  /**
   * Called by updateState with true while the empty list waits for data, and false otherwise.
   */
  void setLoading(boolean isLoading);
}
