/*
 * Creates add-to-home NUX sections for a caller that holds its own change listener and group data.
 * The shortcut helper is passed as a Lazy from getLazy, so it is not resolved here, while the NUX
 * helper is fetched from the injector at once.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.shortcut.TreehouseAddToHomeScreenNUXHelper;
import com.facebook.groups.treehouse.shortcut.TreehouseInstallShortcutHelper;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Builds sections with the two assisted arguments supplied by the caller, and the helpers taken
 * from this injector.
 */
public class TreehouseAddToHomeNuxSectionProvider
    extends AbstractAssistedProvider<TreehouseAddToHomeNuxSection> {

  /**
   * Each call returns a new section, and no section is kept, so two calls for one group give two
   * independent sections.
   */
  public TreehouseAddToHomeNuxSection createNuxSection(
      TreehouseAddToHomeNuxSection$OnChangeListener changeListener,
      GroupsCommonDataInterfaces$GroupCommonData groupData) {
    return new TreehouseAddToHomeNuxSection(
        changeListener,
        groupData,
        TreehouseInstallShortcutHelper.getLazy(this),
        TreehouseAddToHomeScreenNUXHelper.getInstance(this));
  }
}
