/*
 * Creates mall header adapters by combining the arguments supplied by the caller with dependencies
 * taken from the injector.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.groups.treehouse.friendsnag.TreehouseFriendsNagHelper;
import com.facebook.groups.treehouse.shortcut.TreehouseAddToHomeScreenNUXHelper;
import com.facebook.groups.widget.membersbar.MemberBarSelectionListener;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.widget.listview.BetterListView;

/**
 * Assisted provider: the caller supplies the header store, list view and member bar listener;
 * the helpers and section providers come from the injector.
 */
public class TreehouseMallHeaderAdapterProvider extends AbstractAssistedProvider<TreehouseMallHeaderAdapter> {
  /**
   * Each call builds a new adapter. The argument order follows the TreehouseMallHeaderAdapter
   * constructor: first the two helpers, then the two section providers and the context helper, and
   * last the header store, list view and selection listener.
   */
  public final TreehouseMallHeaderAdapter newHeaderAdapter(TreehouseHeaderStore headerStore, BetterListView listView, MemberBarSelectionListener selectionListener) {
    return new TreehouseMallHeaderAdapter(
        TreehouseFriendsNagHelper.getInstance(this),
        TreehouseAddToHomeScreenNUXHelper.getInstance(this),
        getInstance(TreehouseAddToHomeNuxSectionProvider.class),
        getInstance(TreehouseMallFriendsNagSectionProvider.class),
        DefaultSecureContextHelper.getInstance(this),
        headerStore,
        listView,
        selectionListener);
  }
}
