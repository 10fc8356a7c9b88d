/*
 * dismissPopover takes nothing and returns nothing, so callers learn no outcome.
 */
package com.facebook.groups.treehouse.popover;

/**
 * Closes the popover that the groups chrome is showing, if any.
 */
public interface GroupsPopoverDismisser {
  void dismissPopover();
}
