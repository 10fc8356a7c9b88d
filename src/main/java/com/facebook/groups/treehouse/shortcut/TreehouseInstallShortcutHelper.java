/*
 * Asks the launcher, through an install-shortcut broadcast, to add a home-screen icon for a group.
 * The icon's intent views the group's link and is tied to this app's package, so only this app
 * resolves it. displayToastAndCreateShortcutForGroup shows a confirmation toast and then sends the
 * broadcast, and getLazy defers building the helper until it is first used.
 */
package com.facebook.groups.treehouse.shortcut;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;

import javax.inject.Inject;

/**
 * Puts a group on the launcher's home screen: the shortcut, named after the group, opens the
 * group in this app.
 */
public class TreehouseInstallShortcutHelper {
  static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

  private final Context context;
  private final Toaster toaster;

  @Inject
  public TreehouseInstallShortcutHelper(Context context, Toaster toaster) {
    this.context = context;
    this.toaster = toaster;
  }

  public static TreehouseInstallShortcutHelper getInstance(InjectorLike injector) {
    return new TreehouseInstallShortcutHelper(injector.getInstance(Context.class), Toaster.getInstance(injector));
  }

  /**
   * The helper is built on the first get() and reused afterward; get() is synchronized, so
   * concurrent first calls still create only one.
   */
  public static Lazy<TreehouseInstallShortcutHelper> getLazy(final InjectorLike injector) {
    return new Lazy<TreehouseInstallShortcutHelper>() {
      private TreehouseInstallShortcutHelper helper;

      @Override
      public synchronized TreehouseInstallShortcutHelper get() {
        if (this.helper == null) {
          this.helper = getInstance(injector);
        }
        return this.helper;
      }
    };
  }

  public final void createShortcut(GroupsCommonDataInterfaces$GroupCommonData group) {
    // The group id fills the format slot of FBLinks.groupPath, and the resulting URI is what the
    // icon opens.
    Intent openGroup = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(FBLinks.groupPath, group.getId())))
        .setPackage(this.context.getPackageName());
    // sendBroadcast returns nothing, so this code never learns whether a launcher added the icon.
    this.context.sendBroadcast(new Intent(ACTION_INSTALL_SHORTCUT)
        .putExtra(Intent.EXTRA_SHORTCUT_INTENT, openGroup)
        .putExtra(Intent.EXTRA_SHORTCUT_NAME, group.getName()));
  }

  public final void displayToastAndCreateShortcutForGroup(GroupsCommonDataInterfaces$GroupCommonData group) {
    // The toast is shown before the broadcast and whatever its outcome, so it appears even if no
    // icon is added.
    this.toaster.show(new ToastBuilder(R.string.groups_shortcut_created));
    createShortcut(group);
  }
}
