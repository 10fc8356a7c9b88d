/*
 * Builds a launcher broadcast that adds a home-screen shortcut. The shortcut's intent views the
 * given uri within this app's package and carries either a supplied bitmap or the app's icon
 * resource. getShortcutParam reports the launcher's large icon size, for sizing such bitmaps.
 */
package com.facebook.common.shortcuts;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Puts shortcuts on the launcher's home screen, with icons of the size the launcher shows.
 */
public class InstallShortcutHelper {
  /**
   * Action of the broadcast that home-screen launchers receive to add a shortcut.
   */
  static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

  private final Context context;

  @Inject
  public InstallShortcutHelper(Context context) {
    this.context = context;
  }

  public static InstallShortcutHelper fromInjector(InjectorLike injector) {
    return new InstallShortcutHelper(injector.getInstance(Context.class));
  }

  /**
   * The launcher's icon size in pixels, which servers are asked to size shortcut icons to.
   */
  public final int getShortcutParam() {
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    return activityManager.getLauncherLargeIconSize();
  }

  /**
   * Adds a shortcut that opens the uri in this app; without an icon the app's own is used.
   */
  public final void installShortcut(String name, Uri target, @Nullable Bitmap icon) {
    // setPackage keeps the shortcut's view intent among this app's own activities rather than
    // letting other apps claim the uri.
    Intent open = new Intent(Intent.ACTION_VIEW, target).setPackage(context.getPackageName());
    Intent install = new Intent(ACTION_INSTALL_SHORTCUT)
        .putExtra(Intent.EXTRA_SHORTCUT_INTENT, open)
        .putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
    if (icon != null) {
      install.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
    } else {
      // fromContext with the application's icon id names the app's launcher icon as a resource,
      // which the launcher loads itself.
      install.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
          Intent.ShortcutIconResource.fromContext(context, context.getApplicationInfo().icon));
    }
    // The broadcast only asks the launcher; nothing here learns whether the shortcut was added.
    context.sendBroadcast(install);
  }
}
