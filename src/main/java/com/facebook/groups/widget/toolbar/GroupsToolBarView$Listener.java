/*
 * Two callbacks, one for each toolbar button.
 */
package com.facebook.groups.widget.toolbar;

/**
 * Told when one of the toolbar's buttons is clicked.
 */
public interface GroupsToolBarView$Listener {
  void onSearchClicked();

  void onCreateClicked();
}
