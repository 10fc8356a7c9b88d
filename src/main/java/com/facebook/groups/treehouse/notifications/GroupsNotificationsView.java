/*
 * Shows the groups notifications list by inflating a layout with a refreshable container, a list
 * and an empty area, then serving these through the NotificationsView interface. The constructor
 * inflates and caches the views once. Callers read the list and container through the getters and
 * switch the loading and refreshing states through the setters. The new-notification, message,
 * scrolling and preview methods do nothing or return false or null.
 */
package com.facebook.groups.treehouse.notifications;

import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.common.util.StringUtil;
import com.facebook.notifications.widget.NotificationsView;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.refreshableview.RefreshableViewContainerLike;
import com.facebook.widget.text.BetterTextView;

public class GroupsNotificationsView extends CustomFrameLayout implements NotificationsView {
  private BetterListView listView;
  private RefreshableViewContainerLike refreshableContainer;
  private View emptyView;
  
  public GroupsNotificationsView(Context context) {
    super(context);
    initViews();
  }
  
  /**
   * Every getView lookup below needs the layout that setContentView inflates first. The list and
   * empty area use Android's standard ids android.R.id.list and android.R.id.empty. The empty text
   * is the two strings joined by a blank line: "A" and "B" become "A\n\nB".
   */
  private void initViews() {
    setContentView(R.layout.groups_notifications_fragment);
    refreshableContainer
        = (RefreshableViewContainerLike) getView(R.id.notificationlist_container);
    listView = (BetterListView) getView(android.R.id.list);
    emptyView = getView(android.R.id.empty);
    listView.applyDefaults();
    
    BetterTextView emptyTextView = (BetterTextView) getView(R.id.list_empty_text);
    emptyTextView.setText(StringUtil.format(
        "%s\n\n%s",
        getContext().getString(R.string.treehouse_notifications_no_content),
        getContext().getString(R.string.treehouse_notifications_no_content_hint)));
  }
  
  @Override
  public RefreshableViewContainerLike getRefreshableContainerLike() {
    return refreshableContainer;
  }

  @Override
  public final void setLoading(boolean loading) {
    // Only the empty area follows the flag, and the list is left as it is: true shows the area,
    // false hides it with GONE, so it takes no layout space.
    emptyView.setVisibility(loading ? View.VISIBLE : View.GONE);
  }
  
  @Override
  public final void setRefreshing(boolean refreshing) {
    // The empty text and its progress indicator swap, so after each call exactly one is visible.
    // Refreshing shows the progress and hides the text; not refreshing does the reverse. Both are
    // looked up on every call rather than cached.
    getView(R.id.list_empty_text).setVisibility(refreshing ? View.GONE : View.VISIBLE);
    getView(R.id.list_empty_progress).setVisibility(refreshing ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void clearNewNotifications() {
    // No-op
  }

  @Override
  public final boolean hasNewNotifications() {
    // No-op
    return false;
  }

  /**
   * Reports non-empty whatever the list holds, so any caller that checks emptiness sees false.
   */
  @Override
  public final boolean isEmpty() {
    // No-op
    return false;
  }

  @Override
  public final void hideEmptyView() {
    // No-op    
  }

  @Override
  public final void scrollToTop() {
    // No-op    
  }

  @Override
  public final void showMessage(String text, Runnable callback) {
    // No-op    
  }

  @Override
  public final void showMessageWithAction(
      String messageText, String actionText, String actionUrl, Runnable callback) {
    // No-op    
  }

  @Override
  public final void showNewNotificationsButton() {
    // No-op    
  }

  /**
   * Callers get null because this view has no new-notifications button.
   */
  @Override
  public View getNewNotificationsButton() {
    // No-op
    return null;
  }

  @Override
  public void setNewNotificationsButtonText(int res) {
    // No-op    
  }

  @Override
  public BetterListView getListView() {
    return listView;
  }

  @Override
  public void setEmptyViewOnClickListener(OnClickListener listener) {
    // The listener goes on the empty text alone, not on emptyView or the progress indicator, so
    // taps elsewhere in the empty area do not reach it.
    View emptyT = getView(R.id.list_empty_text);
    emptyT.setOnClickListener(listener);
  }

  /*
   * The groups notification list has no preview-mode (zero rating) megaphone or banner in its
   * layout: setting one up shows nothing, and it never has one.
   */
  @Override
  public final void setupPreviewMegaphone(
      String title, String subtitle, String imageUri, Runnable primaryButtonAction) {
    // No-op
  }

  @Override
  public final boolean hasPreviewMegaphone() {
    return false;
  }

  @Override
  public final void showPreviewMegaphone() {
    // No-op
  }

  @Override
  public final void hidePreviewMegaphone() {
    // No-op
  }

  @Override
  public final void setupPreviewBanner(String bannerText, Runnable bannerInfoAction) {
    // No-op
  }

  @Override
  public final boolean hasPreviewBanner() {
    return false;
  }

  @Override
  public final void showPreviewBanner() {
    // No-op
  }

  @Override
  public final void hidePreviewBanner() {
    // No-op
  }
}
