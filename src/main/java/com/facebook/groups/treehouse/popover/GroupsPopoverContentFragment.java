/*
 * shouldAllowDrag receives the drag's Direction, so an implementer can allow some directions and
 * refuse others.
 */
package com.facebook.groups.treehouse.popover;

import com.facebook.fbui.draggable.Direction;

/**
 * A fragment shown in the groups popover that decides when a drag may move the popover.
 */
public interface GroupsPopoverContentFragment {
  boolean shouldAllowDrag(Direction direction);
}
