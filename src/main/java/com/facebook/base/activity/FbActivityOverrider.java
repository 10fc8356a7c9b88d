/*
 * The activities hand these calls to FbActivityListenerDispatcher before their own implementation
 * and use the superclass only when the result says not handled. A true boolean or a present
 * Optional, even one holding false, decides the outcome.
 */
package com.facebook.base.activity;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;

/**
 * An activity listener that may take over some of the activity's own behaviour (back key, views,
 * menus, content view, window features). Each boolean method returns true when it handled the call,
 * so the activity skips its default; an absent Optional or a null means "not handled".
 */
public interface FbActivityOverrider {
  void attach(Activity activity, FbActivitySuper activitySuper);

  boolean onBackPressed(FbActivitySuper activitySuper);

  /**
   * When present, FbFragmentActivity.findView returns this view and skips findViewById.
   */
  Optional<View> getView(int resId);

  Optional<Boolean> onCreatePanelMenu(int featureId, Menu menu);

  Optional<Boolean> onPreparePanel(int featureId, View view, Menu menu);

  Optional<Boolean> onMenuItemSelected(Activity activity, int featureId, MenuItem item);

  /**
   * FbFragmentActivity falls back to its own inflater when the dispatched result is null.
   */
  MenuInflater getMenuInflater();

  boolean requestFeature(int featureId);

  boolean setContentView(View view);

  boolean addContentView(View view, ViewGroup.LayoutParams params);

  boolean setContentViewWithParams(View view, ViewGroup.LayoutParams params);
}
