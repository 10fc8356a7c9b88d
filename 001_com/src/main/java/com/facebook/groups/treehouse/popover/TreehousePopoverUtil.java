package com.facebook.groups.treehouse.popover;

import android.support.v4.app.Fragment;

/**
 * Lets a fragment shown in the groups popover close that popover.
 */
public final class TreehousePopoverUtil {
  private TreehousePopoverUtil() {
  }

  /**
   * The popover shares the fragment's manager; nothing happens when none is open.
   */
  public static void dismiss(Fragment fragment) {
    GroupsPopoverFragment popover = GroupsPopoverFragment.findPopover(fragment.getFragmentManager());
    if (popover != null) {
      popover.dismiss();
    }
  }
}
