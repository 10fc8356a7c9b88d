/*
 * Set on RidgeRefreshableListViewContainer, which calls onRefresh unless it is disabled.
 */
package com.facebook.composer.minutiae.view;

/**
 * Told when the user pulls the list down, or a refresh is asked for, to fetch new suggestions.
 */
public interface RidgeRefreshableListViewContainer$OnRefreshListener {
  void onRefresh();
}
