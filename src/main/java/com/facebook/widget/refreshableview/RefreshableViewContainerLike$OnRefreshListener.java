/*
 * Called by the container when a pull goes far enough and no refresh is already running.
 */
package com.facebook.widget.refreshableview;

/**
 * Hears that the user asked a refreshable container for a refresh.
 */
public interface RefreshableViewContainerLike$OnRefreshListener {
  void onRefresh();
}
