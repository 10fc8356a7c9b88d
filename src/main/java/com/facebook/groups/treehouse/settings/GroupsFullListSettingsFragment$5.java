/*
 * Future callback for a page load of the all-groups settings list.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.common.futures.AbstractDisposableFutureCallback;

/**
 * The loaded page reaches the list through the groups subscription, so success needs nothing here;
 * a failed page load is tried again, as the landing page does.
 */
class GroupsFullListSettingsFragment$5 extends AbstractDisposableFutureCallback {
  final GroupsFullListSettingsFragment fragment;

  GroupsFullListSettingsFragment$5(GroupsFullListSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected final void handleSuccess(Object result) {
  }

  @Override
  protected final void handleFailure(Throwable throwable) {
    // Each failure starts a new load through loadMore right away.
    fragment.loadMore();
  }
}
