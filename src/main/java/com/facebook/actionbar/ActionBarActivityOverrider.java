/*
 * Activity overrider that only touches the platform action bar. On start it turns on the up
 * affordance, and a tap on that home item finishes the activity. Every other hook returns absent,
 * false or null, which leaves the activity's normal handling in place. The action bar is looked up
 * through a replaceable host object, not read from the activity directly.
 */
package com.facebook.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.base.activity.FbActivityOverrider;
import com.facebook.base.activity.FbActivitySuper;
import com.facebook.common.activitylistener.BaseActivityListener;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * Gives an activity the action bar look: once it starts, its action bar (from the host) shows an
 * up button, and pressing it closes the activity. Everything else is left to the activity.
 */
public class ActionBarActivityOverrider extends BaseActivityListener implements FbActivityOverrider {
  /**
   * Defaults to the plain Activity host. The host is read again on each onStart, so a host set
   * through setOverriderHost takes effect at the next start.
   */
  private ActivityActionBarActivityOverriderHost overriderHost = new ActivityActionBarActivityOverriderHost();

  /**
   * Ignores the injector and returns a new instance on every call, so no state is shared between
   * activities.
   */
  public static ActionBarActivityOverrider getInstance(InjectorLike injector) {
    return new ActionBarActivityOverrider();
  }

  public final void setOverriderHost(ActivityActionBarActivityOverriderHost overriderHost) {
    this.overriderHost = overriderHost;
  }

  @Override
  public void attach(Activity activity, FbActivitySuper activitySuper) {
    // The window has no action bar yet at this point; onStart sets it up.
  }

  @Override
  public void onStart(Activity activity) {
    ActionBar actionBar = overriderHost.getActionBar(activity);
    // Skipped when the window has no action bar, for example under a theme without one, which
    // avoids a NullPointerException.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public Optional<Boolean> onMenuItemSelected(Activity activity, int featureId, MenuItem item) {
    // android.R.id.home is the id the up button reports. Finishing drops this activity from its
    // task, and Optional.of(true) reports the item as handled.
    if (item.getItemId() == android.R.id.home) {
      activity.finish();
      return Optional.of(true);
    }
    // Absent leaves every other menu item to the activity's own handling.
    return Optional.absent();
  }

  @Override
  public boolean onBackPressed(FbActivitySuper activitySuper) {
    // Back presses are never consumed here.
    return false;
  }

  @Override
  public Optional<View> getView(int resId) {
    return Optional.absent();
  }

  @Override
  public Optional<Boolean> onCreatePanelMenu(int featureId, Menu menu) {
    return Optional.absent();
  }

  @Override
  public Optional<Boolean> onPreparePanel(int featureId, View view, Menu menu) {
    return Optional.absent();
  }

  /** Null: the activity's own inflater is used. */
  @Override
  @Nullable
  public MenuInflater getMenuInflater() {
    return null;
  }

  @Override
  public boolean requestFeature(int featureId) {
    // Returning false for this and the content-view hooks means the overrider takes over no window
    // feature or content view.
    return false;
  }

  @Override
  public boolean setContentView(View view) {
    return false;
  }

  @Override
  public boolean addContentView(View view, ViewGroup.LayoutParams params) {
    return false;
  }

  @Override
  public boolean setContentViewWithParams(View view, ViewGroup.LayoutParams params) {
    return false;
  }
}
