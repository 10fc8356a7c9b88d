/*
 * Adapts FbFragmentActivitySuperCalls to FbFragmentActivityLike. Most methods forward one to one
 * to the matching bridge, several share one bridge, and hasMenu, invalidateOptionsMenu, getViewAt
 * and setTheme call the held Activity directly. onPreResume, onRestart and onUserLeaveHint do
 * nothing. superCalls is fixed at construction, while the Activity can be swapped through
 * setActivity.
 */
package com.facebook.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.common.activitylistener.ActivityListener;
import com.facebook.common.dispose.ListenableDisposable;
import com.facebook.inject.FbInjector;

/**
 * The activity's own behaviour behind a FbFragmentActivityDelegate (see
 * FbFragmentActivityDelegate.create): each call reaches the superclass implementation of the
 * DelegatingFbFragmentFrameworkActivity through its super-call bridges, or, where the activity
 * does not route the call to its delegate, the activity itself.
 */
class SuperCallsActivityLike implements FbFragmentActivityLike {
  private final FbFragmentActivitySuperCalls superCalls;
  /**
   * Not final: setActivity replaces it. Only the direct calls read it.
   */
  private Activity activity;

  SuperCallsActivityLike(Activity activity, FbFragmentActivitySuperCalls superCalls) {
    this.activity = activity;
    this.superCalls = superCalls;
  }

  @Override
  public void setActivity(Activity activity) {
    // superCalls is unchanged, so the bridge calls still reach the object given at construction.
    this.activity = activity;
  }

  @Override
  public void setExtraPair(Object key, Object value) {
    superCalls.superSetExtraPair(key, value);
  }

  @Override
  public Object lookupService(Object key) {
    return superCalls.superLookupService(key);
  }

  @Override
  public boolean hasMenu() {
    // Reads the held activity's window, not superGetWindow, and is true only when the
    // options-panel feature is on.
    return activity.getWindow().hasFeature(Window.FEATURE_OPTIONS_PANEL);
  }

  @Override
  public void invalidateOptionsMenu() {
    // Calls the public Activity method directly; no bridge exists for it.
    activity.invalidateOptionsMenu();
  }

  @Override
  public <T> T getInstance(Class<? extends T> type) {
    // Goes through superGetInjector, the same injector getInjector returns.
    return superCalls.superGetInjector().getInstance(type);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The superclass answer is returned unchanged.
    return superCalls.superOnKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return superCalls.superOnKeyUp(keyCode, event);
  }

  @Override
  public MenuInflater getMenuInflater() {
    // Any inflater choice the superclass makes stays in effect.
    return superCalls.superGetMenuInflater();
  }

  @Override
  public void onPostResume() {
    // Runs the superclass onPostResume, which in turn resumes the fragments.
    superCalls.superOnPostResume();
  }

  /**
   * The framework has no step before onResume; the activity's own onResume follows.
   */
  @Override
  public void onPreResume() {
  }

  @Override
  public Resources getResources() {
    return superCalls.superGetResources();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(int id) {
    // findViewById and findView share superFindView, so both follow the superclass findView and
    // not only the framework lookup.
    return (T) superCalls.superFindView(id);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T findView(int id) {
    return (T) superCalls.superFindView(id);
  }

  @Override
  public void setContentView(int layoutResId) {
    // The layout is inflated by the superclass; nothing is done here before or after.
    superCalls.superSetContentView(layoutResId);
  }

  /**
   * The index-th child of the activity's content view.
   */
  @Override
  public View getViewAt(int index) {
    // getChildAt returns null for an index outside 0 to childCount - 1, so index 1 with one child
    // gives null.
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    superCalls.superOnActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void handleIntent(Intent intent) {
    // Uses the onActivityNewIntent bridge, not superOnNewIntent, so handleIntent does not re-run
    // the framework's onNewIntent.
    superCalls.superOnActivityNewIntent(intent);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    return superCalls.superDispatchKeyEvent(event);
  }

  @Override
  public Window getWindow() {
    return superCalls.superGetWindow();
  }

  @Override
  public void setTheme(int resId) {
    // Called on the held activity directly; there is no bridge for setTheme.
    activity.setTheme(resId);
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    superCalls.superOnPostCreate(savedInstanceState);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    superCalls.superOnWindowFocusChanged(hasFocus);
  }

  @Override
  public Intent getIntent() {
    // Returns whatever intent the superclass holds, including one set earlier through setIntent.
    return superCalls.superGetIntent();
  }

  @Override
  public void registerDisposable(ListenableDisposable disposable) {
    // The superclass keeps the disposable; its release follows the superclass teardown.
    superCalls.superRegisterDisposable(disposable);
  }

  @Override
  public FragmentManager getSupportFragmentManager() {
    return superCalls.superGetSupportFragmentManager();
  }

  @Override
  public void startActivityForIntent(Intent intent) {
    // Same bridge as startActivity.
    superCalls.superStartActivity(intent);
  }

  @Override
  public void onNewIntent(Intent intent) {
    superCalls.superOnNewIntent(intent);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    return superCalls.superDispatchTouchEvent(event);
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    superCalls.superOnAttachFragment(fragment);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Goes to superOnActivityCreate, the same bridge as onActivityCreate.
    superCalls.superOnActivityCreate(savedInstanceState);
  }

  @Override
  public void onLowMemory() {
    superCalls.superOnLowMemory();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return superCalls.superOnOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return superCalls.superOnPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    return superCalls.superOnContextItemSelected(item);
  }

  @Override
  public boolean handleException(Throwable e) {
    return superCalls.superHandleException(e);
  }

  @Override
  public void setIntent(Intent intent) {
    // Replaces the intent that getIntent returns afterwards.
    superCalls.superSetIntent(intent);
  }

  @Override
  public boolean onSearchRequested() {
    return superCalls.superOnSearchRequested();
  }

  @Override
  public void startFragmentForResult(Fragment fragment, Intent intent, int requestCode) {
    superCalls.superStartFragmentForResult(fragment, intent, requestCode);
  }

  @Override
  public void addActivityListener(ActivityListener listener) {
    // Listeners are added to, and removed from, the superclass's own listener set through these
    // bridges.
    superCalls.superAddActivityListener(listener);
  }

  @Override
  public void removeActivityListener(ActivityListener listener) {
    superCalls.superRemoveActivityListener(listener);
  }

  @Override
  public void onCreateContextMenu(
      ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
    superCalls.superOnCreateContextMenu(menu, view, menuInfo);
  }

  @Override
  public FbInjector getInjector() {
    // Both getInjector and getInstance end here.
    return superCalls.superGetInjector();
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    superCalls.superStartActivityForResult(intent, requestCode);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return superCalls.superOnCreateOptionsMenu(menu);
  }

  @Override
  public void onResumeFragments() {
    // Runs the superclass onResumeFragments.
    superCalls.superOnResumeFragments();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    superCalls.superOnConfigurationChanged(newConfig);
  }

  @Override
  public void onDestroy() {
    // Runs the superclass onDestroy.
    superCalls.superOnDestroy();
  }

  @Override
  public Dialog onCreateDialog(int id) {
    return superCalls.superOnCreateDialog(id);
  }

  @Override
  public void onPause() {
    superCalls.superOnPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    superCalls.superOnSaveInstanceState(outState);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    // Uses the onActivityRestoreInstanceState bridge, the same one as
    // onActivityRestoreInstanceState.
    superCalls.superOnActivityRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onResume() {
    superCalls.superOnResume();
  }

  /**
   * The activity is not routed through its delegate for onRestart, so its own already ran.
   */
  @Override
  public void onRestart() {
  }

  @Override
  public void onStop() {
    superCalls.superOnStop();
  }

  @Override
  public void onStart() {
    // Runs the superclass onStart.
    superCalls.superOnStart();
  }

  @Override
  public void onPrepareDialog(int id, Dialog dialog) {
    // The id and dialog are passed through unchanged.
    superCalls.superOnPrepareDialog(id, dialog);
  }

  /**
   * The activity is not routed through its delegate for onUserLeaveHint, so its own already ran.
   */
  @Override
  public void onUserLeaveHint() {
  }

  @Override
  public void onBackPressed() {
    // Runs the superclass back-key handling.
    superCalls.superOnBackPressed();
  }

  @Override
  public void onUserInteraction() {
    superCalls.superOnUserInteraction();
  }

  @Override
  public void finish() {
    // Bridges to the superclass finish.
    superCalls.superFinish();
  }

  @Override
  public void finishFromChild(Activity child) {
    superCalls.superFinishFromChild(child);
  }

  @Override
  public boolean hasWindowFocus() {
    // Reports the superclass answer for the activity's window focus.
    return superCalls.superHasWindowFocus();
  }

  @Override
  public void onActivityCreate(Bundle savedInstanceState) {
    // Same bridge as onCreate.
    superCalls.superOnActivityCreate(savedInstanceState);
  }

  @Override
  public void onActivityNewIntent(Intent intent) {
    // Same bridge as handleIntent.
    superCalls.superOnActivityNewIntent(intent);
  }

  @Override
  public void onActivityRestoreInstanceState(Bundle savedInstanceState) {
    superCalls.superOnActivityRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onAttachedToWindow() {
    superCalls.superOnAttachedToWindow();
  }

  @Override
  public void onContentChanged() {
    superCalls.superOnContentChanged();
  }

  @Override
  public View onCreatePanelView(int featureId) {
    // A null view is returned as given, as the superclass answered.
    return superCalls.superOnCreatePanelView(featureId);
  }

  @Override
  public void onTrimMemory(int level) {
    // The level is passed through unchanged, as the framework defined it.
    superCalls.superOnTrimMemory(level);
  }

  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    // Passed through to the superclass, which applies the orientation.
    superCalls.superSetRequestedOrientation(requestedOrientation);
  }

  @Override
  public void startActivity(Intent intent) {
    // Shares superStartActivity with startActivityForIntent.
    superCalls.superStartActivity(intent);
  }
}
