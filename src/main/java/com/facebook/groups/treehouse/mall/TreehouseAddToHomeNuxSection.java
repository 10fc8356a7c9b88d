/*
 * Renders an add-to-home-screen prompt for one group as a static adapter section. bind attaches
 * accept and dismiss listeners to the view and sets its icon from the group's cover photo, or from
 * an empty placeholder keyed by group id. Each click logs the action through the NUX helper and
 * asks the change listener to remove the section. Accept then also creates a shortcut through a
 * lazily obtained install helper. The change listener and group data are assisted arguments from
 * the caller, and the two helpers are injected.
 */
package com.facebook.groups.treehouse.mall;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$Section;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.shortcut.TreehouseAddToHomeScreenNUXHelper;
import com.facebook.groups.treehouse.shortcut.TreehouseAddToHomeScreenNUXHelper$Action;
import com.facebook.groups.treehouse.shortcut.TreehouseInstallShortcutHelper;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;

import javax.inject.Inject;

public class TreehouseAddToHomeNuxSection implements StaticAdapter$Section {

  /**
   * One view type shared by every section instance, and it creates each view from the parent's
   * context.
   */
  static final StaticAdapter$ViewType<TreehouseAddToHomeNuxView> viewType =
      new StaticAdapter$ViewType<TreehouseAddToHomeNuxView>() {
        @Override
        public TreehouseAddToHomeNuxView createView(ViewGroup parent) {
          return new TreehouseAddToHomeNuxView(parent.getContext());
        }
      };

  /**
   * If this OnClickListener is called, it indicates that the user is interested in adding to home
   * screen and we can create a shortcut;
   */
  private final OnClickListener submitClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      // Logs before onRemove and the shortcut call, so acceptance is recorded even if shortcut
      // creation later fails.
      nuxHelper.logAction(groupData.getId(), TreehouseAddToHomeScreenNUXHelper$Action.ACCEPTED);
      changeListener.onRemove();
      // Lazy.get creates the install helper only when a user first accepts.
      installShortcutHelper.get().displayToastAndCreateShortcutForGroup(groupData);
    }
  };

  private final OnClickListener dismissClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      // Dismissal logs and removes the section but creates no shortcut.
      nuxHelper.logAction(groupData.getId(), TreehouseAddToHomeScreenNUXHelper$Action.DISMISSED);
      changeListener.onRemove();
    }
  };

  /**
   * Package-private final fields that the click listeners read at click time, after the
   * constructor has set them.
   */
  final TreehouseAddToHomeScreenNUXHelper nuxHelper;
  final TreehouseAddToHomeNuxSection$OnChangeListener changeListener;
  final GroupsCommonDataInterfaces$GroupCommonData groupData;
  final Lazy<TreehouseInstallShortcutHelper> installShortcutHelper;

  @Inject
  public TreehouseAddToHomeNuxSection(
      @Assisted TreehouseAddToHomeNuxSection$OnChangeListener changeListener,
      @Assisted GroupsCommonDataInterfaces$GroupCommonData groupData,
      Lazy<TreehouseInstallShortcutHelper> installShortcutHelper,
      TreehouseAddToHomeScreenNUXHelper nuxHelper) {
    this.changeListener = changeListener;
    this.groupData = groupData;
    this.installShortcutHelper = installShortcutHelper;
    this.nuxHelper = nuxHelper;
  }

  @Override
  public StaticAdapter$ViewType getViewType() {
    return viewType;
  }

  @Override
  public void bind(View view) {
    // The view must come from viewType, or the cast throws.
    bindNuxView((TreehouseAddToHomeNuxView) view);
  }

  private void bindNuxView(TreehouseAddToHomeNuxView v) {
    v.setDismissListener(dismissClickListener);
    v.setSubmitListener(submitClickListener);
    if (groupData.getCoverPhoto() != null) {
      // When a cover photo exists, its photo, image and URI are all dereferenced without null
      // checks.
      v.setIconToCoverPhotoUri(groupData.getCoverPhoto().getPhoto().getImage().getUri());
    } else {
      v.setIconToEmptyCoverPhoto(groupData.getId());
    }
  }
}
