package com.facebook.groups.treehouse.popover;

import android.view.View;

import javax.annotation.Nullable;

/**
 * A popover in the groups chrome that can show chromeless content (such as a UFI popover) above
 * its own content fragments.
 */
public interface GroupsChromePopoverContainerFragmentResponder {
  /** The view of the chromeless content shown now, or null when there is none. */
  @Nullable
  View getChromelessContentView();
}
