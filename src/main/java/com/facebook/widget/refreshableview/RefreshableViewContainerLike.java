/*
 * Contract between a pull-to-refresh container and its owner: the owner sets the listener,
 * receives onRefresh, and ends each refresh with finishRefresh or stopRefresh; getView gives the
 * View to place in a layout.
 */
package com.facebook.widget.refreshableview;

import android.view.View;

/**
 * A pull-to-refresh container around a list: it tells its listener when the user asks for a
 * refresh, and shows the refresh state its owner sets.
 */
public interface RefreshableViewContainerLike {
  void setOnRefreshListener(RefreshableViewContainerLike$OnRefreshListener listener);

  /** Shows the refresh as running, as if the user had pulled. */
  void startRefresh();

  /** The refresh ended with new data. */
  void finishRefresh();

  /** The refresh ended without new data (failed or cancelled). */
  void stopRefresh();

  /** The container itself. */
  View getView();
}
