/*
 * Contract for the notifications screen as its controller sees it. It covers messages with retry
 * or action callbacks, loading and refresh state, the new-notifications button, the empty view,
 * and the preview-mode megaphone and banner. Callers reach the underlying list, the button and the
 * refreshable container through the getters.
 */
package com.facebook.notifications.widget;

import android.view.View;

import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.refreshableview.RefreshableViewContainerLike;

public interface NotificationsView {
  void showMessage(String message, Runnable retryRunnable);
  void showMessageWithAction(
      String message,
      String actionName,
      String imageUrl,
      Runnable actionRunnable);
  void setLoading(boolean displayLoading);
  boolean hasNewNotifications();
  void scrollToTop();
  void setRefreshing(boolean refreshing);
  void clearNewNotifications();
  boolean isEmpty();
  void hideEmptyView();
  void showNewNotificationsButton();

  BetterListView getListView();
  View getNewNotificationsButton();
  RefreshableViewContainerLike getRefreshableContainerLike();

  void setEmptyViewOnClickListener(View.OnClickListener clickListener);
  void setNewNotificationsButtonText(int resId);

  /** The preview-mode megaphone and banner over the list: set up once, then shown or hidden. */
  void setupPreviewMegaphone(String title, String subtitle, String imageUri, Runnable primaryButtonAction);
  boolean hasPreviewMegaphone();
  void showPreviewMegaphone();
  void hidePreviewMegaphone();
  void setupPreviewBanner(String bannerText, Runnable bannerInfoAction);
  boolean hasPreviewBanner();
  void showPreviewBanner();
  void hidePreviewBanner();
}
