/*
 * Both helpers find the GroupsPopoverFragment through a FragmentManager. close either pops the
 * back stack or finishes the popover's activity, while dismiss only dismisses the popover.
 */
package com.facebook.groups.treehouse.popover;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Lets a fragment shown in the groups popover close itself or that popover.
 */
public final class TreehousePopoverUtil {
  private TreehousePopoverUtil() {
  }

  /**
   * Takes the top screen off the popover of the manager; where it is the popover's only one (the
   * chrome was opened for it), the chrome closes, back to the screen that opened it.
   */
  public static void close(FragmentManager fragmentManager) {
    GroupsPopoverFragment popover = GroupsPopoverFragment.findPopover(fragmentManager);
    // With one back stack entry or fewer, the popover's activity finishes; for example, 1 entry
    // finishes the activity, while 2 entries pop back to the first.
    if (popover != null && fragmentManager.getBackStackEntryCount() <= 1) {
      popover.getActivity().finish();
    } else {
      // This branch also runs when no popover is found, whatever the back stack count.
      fragmentManager.popBackStack();
    }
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
