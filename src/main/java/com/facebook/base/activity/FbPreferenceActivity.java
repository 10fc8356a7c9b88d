/*
 * Unlike FbFragmentActivity, onCreate is final and runs onBeforeCreate before the framework's
 * onCreate, so overriders added there are registered when onActivityCreate dispatches the create.
 * Listeners hear only of create, start, resume, pause and destroy, and may take over menu item
 * selection and the back key.
 */
package com.facebook.base.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import com.facebook.common.activitylistener.ActivityListener;
import com.facebook.inject.FbInjector;
import com.google.common.base.Optional;

/**
 * The base of the app's settings screens: a PreferenceActivity that, like FbFragmentActivity, runs
 * onBeforeCreate and then onActivityCreate, and hands its lifecycle to the overriders and
 * listeners added to it.
 */
public class FbPreferenceActivity extends PreferenceActivity implements FbActivitySuper {
  /**
   * Listeners come only from addOverrider; none are loaded from the injector here.
   */
  private final FbActivityListenerDispatcher listenerDispatcher =
      new FbActivityListenerDispatcher(this, this);

  public FbInjector getInjector() {
    return FbInjector.get(this);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    // Runs before the create dispatch, so overriders added here receive it.
    onBeforeCreate();
    super.onCreate(savedInstanceState);
    onActivityCreate(savedInstanceState);
  }

  /**
   * Runs before the activity is created: the place to inject members and add overriders.
   */
  protected void onBeforeCreate() {
  }

  protected void onActivityCreate(Bundle savedInstanceState) {
    listenerDispatcher.dispatchCreate(savedInstanceState);
  }

  /**
   * Adds a listener (typically an FbActivityOverrider) that takes part in this activity's
   * behaviour.
   */
  public void addOverrider(ActivityListener overrider) {
    listenerDispatcher.addListener(overrider);
  }

  @Override
  protected void onStart() {
    super.onStart();
    listenerDispatcher.dispatchStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    listenerDispatcher.dispatchResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    listenerDispatcher.dispatchPause();
  }

  @Override
  protected void onDestroy() {
    // Listeners are told before the superclass tears down.
    listenerDispatcher.dispatchDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    Optional<Boolean> handled = listenerDispatcher.dispatchMenuItemSelected(featureId, item);
    // A present Optional wins even when it holds false; the superclass handles the item only when
    // it is absent.
    return handled.isPresent() ? handled.get() : super.onMenuItemSelected(featureId, item);
  }

  @Override
  public void onBackPressed() {
    // The superclass default runs only when no listener claimed the press.
    if (!listenerDispatcher.dispatchBackPressed()) {
      super.onBackPressed();
    }
  }
}
