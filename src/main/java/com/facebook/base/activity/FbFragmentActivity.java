/*
 * Each framework callback runs the superclass first and then tells listenerDispatcher, except
 * onDestroy and onDetachedFromWindow, where listeners hear first, while the activity is still
 * intact. Calls an overrider may take over ask the dispatcher first and run the superclass only
 * when it reports not handled. The activity also keeps disposables released in onDestroy and a
 * per-activity key/value map read by lookupService.
 */
package com.facebook.base.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.common.activitylistener.ActivityListener;
import com.facebook.common.activitylistener.FbActivityListener;
import com.facebook.common.activitylistener.STATICDI_MULTIBIND_PROVIDER$FbActivityListener;
import com.facebook.common.dispose.DisposableContextHelper;
import com.facebook.common.dispose.ListenableDisposable;
import com.facebook.inject.FbInjector;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Base of the app's activities. The framework callbacks are turned into the onActivity* hooks that
 * subclasses override, and each one is also handed to the app's activity listeners (added to every
 * activity in onCreate) and to those registered through addActivityListener (see
 * FbActivityListenerDispatcher); listeners that are overriders may take over the back key, views,
 * menus and the content view.
 */
public class FbFragmentActivity extends FragmentActivity
    implements FbActivitySuper, FragmentManagerHost {
  /**
   * A field initializer, so the dispatcher exists before any callback, including the listener
   * registration in onCreate.
   */
  private final FbActivityListenerDispatcher listenerDispatcher =
      new FbActivityListenerDispatcher(this, this);
  /**
   * Collects what registerDisposable adds; all of it is disposed in onDestroy.
   */
  private final DisposableContextHelper disposableContextHelper = new DisposableContextHelper();
  /**
   * Backs setExtraPair and lookupService. A HashMap, so a repeated key replaces the old value and
   * a null key is allowed.
   */
  private final Map<Object, Object> extraPairs = Maps.newHashMap();

  public FbInjector getInjector() {
    // Resolved through FbInjector.get on each call; this class keeps no reference to it.
    return FbInjector.get(this);
  }

  protected <T> T getInstance(Class<? extends T> type) {
    return getInjector().getInstance(type);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Listeners from the multibinding are added after the framework's onCreate but before any
    // hook, so they are registered when onActivityCreate dispatches the create.
    for (FbActivityListener listener : STATICDI_MULTIBIND_PROVIDER$FbActivityListener.buildListeners(getInjector())) {
      addActivityListener(listener);
    }
    // The order is fixed: onActivityHook, then onBeforeActivityCreate, then onActivityCreate.
    onActivityHook();
    onBeforeActivityCreate(savedInstanceState);
    onActivityCreate(savedInstanceState);
  }

  /**
   * The first hook of onCreate, right after the framework's; the base activity has nothing to do
   * there.
   */
  protected void onActivityHook() {
  }

  /**
   * A hook that runs before onActivityCreate, for subclasses to inject the members it uses; the
   * base activity has nothing to do there.
   */
  protected void onBeforeActivityCreate(Bundle savedInstanceState) {
  }

  /**
   * The activity's onCreate; subclasses call super first so the listeners see the create.
   */
  protected void onActivityCreate(Bundle savedInstanceState) {
    // The bundle is passed through unchanged; it is null on a fresh start.
    listenerDispatcher.dispatchCreate(savedInstanceState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    // Runs after the framework restored view state, so listeners see the restored views.
    super.onRestoreInstanceState(savedInstanceState);
    onActivityRestoreInstanceState(savedInstanceState);
  }

  protected void onActivityRestoreInstanceState(Bundle savedInstanceState) {
    listenerDispatcher.dispatchRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    onActivityNewIntent(intent);
  }

  protected void onActivityNewIntent(Intent intent) {
    // Only the event is dispatched; listeners do not receive the intent.
    listenerDispatcher.dispatchNewIntent();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Dispatched after the superclass, so listeners see the post-create state.
    listenerDispatcher.dispatchPostCreate(savedInstanceState);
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

  /**
   * FragmentActivity resumes its fragments in onPostResume; onResumeFragments runs right after.
   */
  @Override
  protected void onPostResume() {
    super.onPostResume();
    // Pending fragment transactions are done before listeners hear of the post-resume.
    onResumeFragments();
    listenerDispatcher.dispatchPostResume();
  }

  /**
   * Called once the fragments are resumed; runs the fragment transactions still pending.
   */
  protected void onResumeFragments() {
    // Runs the queued transactions synchronously on this thread.
    getSupportFragmentManager().executePendingTransactions();
  }

  @Override
  protected void onPause() {
    super.onPause();
    listenerDispatcher.dispatchPause();
  }

  @Override
  protected void onUserLeaveHint() {
    super.onUserLeaveHint();
    listenerDispatcher.dispatchUserLeaveHint();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    listenerDispatcher.dispatchSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Listeners hear of the destroy, then disposables are released, both before the superclass
    // tears the activity down.
    listenerDispatcher.dispatchDestroy();
    disposableContextHelper.disposeAll();
    super.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    listenerDispatcher.dispatchLowMemory();
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    listenerDispatcher.dispatchContentChanged();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    listenerDispatcher.dispatchConfigurationChanged(newConfig);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    listenerDispatcher.dispatchWindowFocusChanged();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    listenerDispatcher.dispatchAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    // The reverse of onAttachedToWindow: listeners are told before the superclass detaches.
    listenerDispatcher.dispatchDetachedFromWindow();
    super.onDetachedFromWindow();
  }

  @Override
  public void finish() {
    super.finish();
    // Dispatched after super.finish, so listeners see the activity already finishing.
    listenerDispatcher.dispatchActivityFinished();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Listeners observe every touch but cannot consume it; the superclass result is always
    // returned.
    listenerDispatcher.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public void onUserInteraction() {
    super.onUserInteraction();
    listenerDispatcher.dispatchUserInteraction();
  }

  /**
   * True when a listener handled the exception.
   */
  public boolean handleException(Throwable e) {
    return listenerDispatcher.dispatchException(e);
  }

  @Override
  public boolean onSearchRequested() {
    // Short-circuits: when a listener returns true the default search never runs.
    return listenerDispatcher.dispatchSearchRequested() || super.onSearchRequested();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Optional<Boolean> handled = listenerDispatcher.dispatchKeyDown(keyCode, event);
    // A present Optional is returned as is, so an overrider answering false also blocks the
    // default; only an absent one reaches the superclass.
    return handled.isPresent() ? handled.get() : super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    Optional<Boolean> handled = listenerDispatcher.dispatchKeyUp(keyCode, event);
    return handled.isPresent() ? handled.get() : super.onKeyUp(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    // The default, which finishes the activity, runs only when no listener claimed the press.
    if (!listenerDispatcher.dispatchBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    Optional<Boolean> handled = listenerDispatcher.dispatchCreatePanelMenu(featureId, menu);
    return handled.isPresent() ? handled.get() : super.onCreatePanelMenu(featureId, menu);
  }

  @Override
  public boolean onPreparePanel(int featureId, View view, Menu menu) {
    Optional<Boolean> handled = listenerDispatcher.dispatchPreparePanel(featureId, view, menu);
    return handled.isPresent() ? handled.get() : super.onPreparePanel(featureId, view, menu);
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    Optional<Boolean> handled = listenerDispatcher.dispatchMenuItemSelected(featureId, item);
    return handled.isPresent() ? handled.get() : super.onMenuItemSelected(featureId, item);
  }

  @Override
  public MenuInflater getMenuInflater() {
    MenuInflater inflater = listenerDispatcher.dispatchGetMenuInflater();
    // A non-null inflater from an overrider replaces the activity's own.
    return inflater != null ? inflater : super.getMenuInflater();
  }

  @Override
  public void setContentView(View view) {
    // The superclass sets the content view only when no overrider took the call.
    if (!listenerDispatcher.dispatchSetContentView(view)) {
      super.setContentView(view);
    }
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    if (!listenerDispatcher.dispatchSetContentViewWithParams(view, params)) {
      super.setContentView(view, params);
    }
  }

  @Override
  public void addContentView(View view, ViewGroup.LayoutParams params) {
    if (!listenerDispatcher.dispatchAddContentView(view, params)) {
      super.addContentView(view, params);
    }
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog = listenerDispatcher.dispatchCreateDialog();
    // The dialog id is not passed to listeners, so a non-null dialog they return is used whatever
    // id was asked for.
    return dialog != null ? dialog : super.onCreateDialog(id);
  }

  /**
   * The view with the given id: an overrider's view when one offers it, else the content's.
   */
  @SuppressWarnings("unchecked")
  protected <T extends View> T findView(int id) {
    Optional<View> view = listenerDispatcher.dispatchGetView(id);
    // A null and an absent Optional both fall back to findViewById. The cast is unchecked, so a
    // wrong T shows up as a ClassCastException at the caller.
    if (view != null && view.isPresent()) {
      return (T) view.get();
    }
    return (T) findViewById(id);
  }

  public void addActivityListener(ActivityListener listener) {
    listenerDispatcher.addListener(listener);
  }

  public void removeActivityListener(ActivityListener listener) {
    listenerDispatcher.removeListener(listener);
  }

  /**
   * Disposed when the activity is destroyed.
   */
  public void registerDisposable(ListenableDisposable disposable) {
    // Disposed by disposeAll in onDestroy, after listeners hear of the destroy.
    disposableContextHelper.addDisposable(disposable);
  }

  /**
   * Keeps a value under a key for this activity; lookupService reads it back.
   */
  public void setExtraPair(Object key, Object value) {
    extraPairs.put(key, value);
  }

  public Object lookupService(Object key) {
    // Returns null both for an unknown key and for a key stored with null.
    return extraPairs.get(key);
  }

  public void startFragmentForResult(Fragment fragment, Intent fragmentIntent, int requestCode) {
    // FragmentActivity.startActivityFromFragment routes the result back to that fragment's
    // onActivityResult.
    startActivityFromFragment(fragment, fragmentIntent, requestCode);
  }
}
