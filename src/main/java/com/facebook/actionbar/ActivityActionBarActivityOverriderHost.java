/*
 * Thin wrapper over Activity.getActionBar that the action bar overrider calls; a subclass can
 * return a different action bar.
 */
package com.facebook.actionbar;

import android.app.ActionBar;
import android.app.Activity;

import javax.annotation.Nullable;

/**
 * Gives the action bar overrider the platform action bar of a plain Activity.
 */
public class ActivityActionBarActivityOverriderHost {

  /** The activity's action bar, or null when its window has none. */
  @Nullable
  public ActionBar getActionBar(Activity activity) {
    // Null when the window has no action bar feature; the caller checks for it.
    return activity.getActionBar();
  }
}
