/*
 * Turns an Android fragment activity into a thin shell that forwards each of its lifecycle
 * callbacks, input hooks, menu hooks and accessors to one FbFragmentActivityLike. The constructor
 * builds that delegate with a FbFragmentActivityDelegate factory, passing in this activity and an
 * anonymous FbFragmentActivitySuperCalls bridge. Each bridge method calls the FbFragmentActivity
 * version of one method and skips the overrides here. Control therefore runs from the framework to
 * an override here, then to the delegate. It returns to the superclass only when the delegate
 * calls the matching bridge method. The delegate field is the only state this class holds.
 */
package com.facebook.base.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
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
import android.view.Window;

import com.facebook.common.activitylistener.ActivityListener;
import com.facebook.common.dispose.ListenableDisposable;
import com.facebook.inject.FbInjector;

/**
 * A FbActivity that delegates to a FbFragmentActivityLike
 */
public class DelegatingFbFragmentFrameworkActivity extends FbFragmentActivity {
  /**
   * Receives all behaviour of this activity; it is final and assigned once in the constructor, so
   * it cannot be swapped while the activity lives.
   */
  private final FbFragmentActivityLike delegate;

  /**
   * Builds the delegate from the factory, passing this activity and a bridge to the superclass,
   * and stores what the factory returns. The bridge is needed because the overrides here cannot
   * reach default behaviour: if the delegate called activity.onStart(), that call would land in
   * onStart below, forward to delegate.onStart() again and recurse until the stack overflows,
   * whereas superOnStart() reaches FbFragmentActivity.onStart() directly.
   */
  public DelegatingFbFragmentFrameworkActivity(FbFragmentActivityDelegate delegate) {
    // Gives the delegate access to the superclass implementations.
    this.delegate = delegate.create(this, new FbFragmentActivitySuperCalls() {
      @Override
      public Object superLookupService(Object key) {
        // The qualified super call resolves against FbFragmentActivity, so this lookup does not
        // pass back through lookupService below and into the delegate.
        return DelegatingFbFragmentFrameworkActivity.super.lookupService(key);
      }

      @Override
      public void superOnStart() {
        // The superclass onStart runs only when the delegate calls this, so the framework rule
        // that onStart must call through to the base class is met only by way of this method.
        DelegatingFbFragmentFrameworkActivity.super.onStart();
      }

      @Override
      public void superOnTrimMemory(int trimMemoryLevel) {
        DelegatingFbFragmentFrameworkActivity.super.onTrimMemory(trimMemoryLevel);
      }

      @Override
      public void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        DelegatingFbFragmentFrameworkActivity.super.onActivityResult(requestCode, resultCode, data);
      }

      @Override
      public void superOnPrepareDialog(int id, Dialog dialog) {
        DelegatingFbFragmentFrameworkActivity.super.onPrepareDialog(id, dialog);
      }

      @Override
      public void superFinishFromChild(Activity child) {
        DelegatingFbFragmentFrameworkActivity.super.finishFromChild(child);
      }

      @Override
      public void superOnActivityNewIntent(Intent intent) {
        DelegatingFbFragmentFrameworkActivity.super.onActivityNewIntent(intent);
      }

      @Override
      public void superStartActivityForResult(Intent intent, int requestCode) {
        // Launches through the superclass; the override below hands the delegate the raw intent
        // and requestCode, so whatever values the delegate passes here are the ones actually used.
        DelegatingFbFragmentFrameworkActivity.super.startActivityForResult(intent, requestCode);
      }

      @Override
      public void superOnConfigurationChanged(Configuration newConfig) {
        DelegatingFbFragmentFrameworkActivity.super.onConfigurationChanged(newConfig);
      }

      @Override
      public void superOnActivityCreate(Bundle savedInstanceState) {
        DelegatingFbFragmentFrameworkActivity.super.onActivityCreate(savedInstanceState);
      }

      @Override
      public void superOnAttachFragment(Fragment fragment) {
        DelegatingFbFragmentFrameworkActivity.super.onAttachFragment(fragment);
      }

      @Override
      public void superStartFragmentForResult(
        Fragment fragment, Intent fragmentIntent, int requestCode) {
        DelegatingFbFragmentFrameworkActivity.super.startFragmentForResult(
          fragment, fragmentIntent, requestCode);
      }

      @Override
      public void superOnCreateContextMenu(
        ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        DelegatingFbFragmentFrameworkActivity.super.onCreateContextMenu(menu, v, menuInfo);
      }

      @Override
      public void superAddActivityListener(ActivityListener listener) {
        DelegatingFbFragmentFrameworkActivity.super.addActivityListener(listener);
      }

      @Override
      public void superRegisterDisposable(ListenableDisposable disposable) {
        DelegatingFbFragmentFrameworkActivity.super.registerDisposable(disposable);
      }

      @Override
      public void superSetExtraPair(Object key, Object value) {
        DelegatingFbFragmentFrameworkActivity.super.setExtraPair(key, value);
      }

      @Override
      public void superOnWindowFocusChanged(boolean hasFocus) {
        DelegatingFbFragmentFrameworkActivity.super.onWindowFocusChanged(hasFocus);
      }

      @Override
      public boolean superOnKeyDown(int keyCode, KeyEvent event) {
        // Returns the superclass verdict on whether the key press was handled, so the delegate can
        // fall back to default key handling and pass that boolean on.
        return DelegatingFbFragmentFrameworkActivity.super.onKeyDown(keyCode, event);
      }

      @Override
      public boolean superDispatchKeyEvent(KeyEvent ev) {
        return DelegatingFbFragmentFrameworkActivity.super.dispatchKeyEvent(ev);
      }

      @Override
      public boolean superOnCreateOptionsMenu(Menu menu) {
        return DelegatingFbFragmentFrameworkActivity.super.onCreateOptionsMenu(menu);
      }

      @Override
      public boolean superOnOptionsItemSelected(MenuItem menuItem) {
        return DelegatingFbFragmentFrameworkActivity.super.onOptionsItemSelected(menuItem);
      }

      @Override
      public boolean superDispatchTouchEvent(MotionEvent ev) {
        // The delegate's own dispatchTouchEvent result is what the framework sees; calling this is
        // how the delegate hands the event on to the superclass dispatch and gets back its
        // consumed flag.
        return DelegatingFbFragmentFrameworkActivity.super.dispatchTouchEvent(ev);
      }

      @Override
      public boolean superHandleException(Throwable e) {
        // Returns whether the superclass handled the throwable, so the delegate can try its own
        // handling first and defer to the base otherwise.
        return DelegatingFbFragmentFrameworkActivity.super.handleException(e);
      }

      @Override
      public Dialog superOnCreateDialog(int id) {
        return DelegatingFbFragmentFrameworkActivity.super.onCreateDialog(id);
      }

      @Override
      public void superOnStop() {
        DelegatingFbFragmentFrameworkActivity.super.onStop();
      }

      @Override
      public void superOnNewIntent(Intent intent) {
        DelegatingFbFragmentFrameworkActivity.super.onNewIntent(intent);
      }

      @Override
      public void superOnActivityRestoreInstanceState(Bundle savedInstanceState) {
        DelegatingFbFragmentFrameworkActivity.super.onActivityRestoreInstanceState(savedInstanceState);
      }

      @Override
      public void superRemoveActivityListener(ActivityListener listener) {
        DelegatingFbFragmentFrameworkActivity.super.removeActivityListener(listener);
      }

      @Override
      public boolean superOnKeyUp(int keyCode, KeyEvent event) {
        return DelegatingFbFragmentFrameworkActivity.super.onKeyUp(keyCode, event);
      }

      @Override
      public boolean superOnPrepareOptionsMenu(Menu menu) {
        return DelegatingFbFragmentFrameworkActivity.super.onPrepareOptionsMenu(menu);
      }

      @Override
      public boolean superOnContextItemSelected(MenuItem item) {
        return DelegatingFbFragmentFrameworkActivity.super.onContextItemSelected(item);
      }

      @Override
      public View superFindView(int id) {
        return DelegatingFbFragmentFrameworkActivity.super.findView(id);
      }

      @Override
      public void superOnLowMemory() {
        DelegatingFbFragmentFrameworkActivity.super.onLowMemory();
      }

      @Override
      public void superSetIntent(Intent newIntent) {
        DelegatingFbFragmentFrameworkActivity.super.setIntent(newIntent);
      }

      @Override
      public void superOnPostCreate(Bundle savedInstanceState) {
        DelegatingFbFragmentFrameworkActivity.super.onPostCreate(savedInstanceState);
      }

      @Override
      public View superOnCreatePanelView(int featureId) {
        return DelegatingFbFragmentFrameworkActivity.super.onCreatePanelView(featureId);
      }

      @Override
      public void superOnPause() {
        DelegatingFbFragmentFrameworkActivity.super.onPause();
      }

      @Override
      public void superStartActivity(Intent intent) {
        DelegatingFbFragmentFrameworkActivity.super.startActivity(intent);
      }

      @Override
      public void superOnSaveInstanceState(Bundle outState) {
        DelegatingFbFragmentFrameworkActivity.super.onSaveInstanceState(outState);
      }

      @Override
      public void superOnResume() {
        DelegatingFbFragmentFrameworkActivity.super.onResume();
      }

      @Override
      public void superSetContentView(int layoutResId) {
        DelegatingFbFragmentFrameworkActivity.super.setContentView(layoutResId);
      }

      @Override
      public void superOnPostResume() {
        DelegatingFbFragmentFrameworkActivity.super.onPostResume();
      }

      @Override
      public void superSetRequestedOrientation(int requestedOrientation) {
        DelegatingFbFragmentFrameworkActivity.super.setRequestedOrientation(requestedOrientation);
      }

      @Override
      public void superOnResumeFragments() {
        DelegatingFbFragmentFrameworkActivity.super.onResumeFragments();
      }

      @Override
      public void superOnDestroy() {
        DelegatingFbFragmentFrameworkActivity.super.onDestroy();
      }

      @Override
      public void superOnUserInteraction() {
        DelegatingFbFragmentFrameworkActivity.super.onUserInteraction();
      }

      @Override
      public boolean superOnSearchRequested() {
        return DelegatingFbFragmentFrameworkActivity.super.onSearchRequested();
      }

      @Override
      public void superFinish() {
        // Closes the activity through the superclass; finish() below only routes to the delegate,
        // so the activity stays open unless the delegate ends up here.
        DelegatingFbFragmentFrameworkActivity.super.finish();
      }

      @Override
      public void superOnContentChanged() {
        DelegatingFbFragmentFrameworkActivity.super.onContentChanged();
      }

      @Override
      public void superOnBackPressed() {
        DelegatingFbFragmentFrameworkActivity.super.onBackPressed();
      }

      @Override
      public FbInjector superGetInjector() {
        // Returns the superclass injector; getInjector below is final and answers from the
        // delegate, so this is the delegate's route to the base injector.
        return DelegatingFbFragmentFrameworkActivity.super.getInjector();
      }

      @Override
      public void superOnActivityHook() {
        DelegatingFbFragmentFrameworkActivity.super.onActivityHook();
      }

      @Override
      public void superOnAttachedToWindow() {
        DelegatingFbFragmentFrameworkActivity.super.onAttachedToWindow();
      }

      @Override
      public FragmentManager superGetSupportFragmentManager() {
        return DelegatingFbFragmentFrameworkActivity.super.getSupportFragmentManager();
      }

      @Override
      public Window superGetWindow() {
        // Returns the Window from the superclass; getWindow below asks the delegate, so the
        // delegate must use this rather than activity.getWindow() to avoid the endless recursion
        // described at the constructor.
        return DelegatingFbFragmentFrameworkActivity.super.getWindow();
      }

      @Override
      public Intent superGetIntent() {
        return DelegatingFbFragmentFrameworkActivity.super.getIntent();
      }

      @Override
      public Resources superGetResources() {
        return DelegatingFbFragmentFrameworkActivity.super.getResources();
      }

      @Override
      public MenuInflater superGetMenuInflater() {
        return DelegatingFbFragmentFrameworkActivity.super.getMenuInflater();
      }

      @Override
      public boolean superHasWindowFocus() {
        return DelegatingFbFragmentFrameworkActivity.super.hasWindowFocus();
      }
    });
  }

  @Override
  protected final void onActivityCreate(Bundle savedInstanceState) {
    // Final, like several forwards below, so a subclass cannot override it and route creation
    // around the delegate; superclass creation logic runs only through superOnActivityCreate.
    delegate.onActivityCreate(savedInstanceState);
  }

  @Override
  protected final void onActivityRestoreInstanceState(Bundle savedInstanceState) {
    delegate.onActivityRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    delegate.onPostCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    delegate.onStart();
  }

  @Override
  protected final void onActivityNewIntent(Intent intent) {
    delegate.onActivityNewIntent(intent);
  }

  @Override
  protected void onStop() {
    delegate.onStop();
  }

  @Override
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH) public void onTrimMemory(
    int trimMemoryLevel) {
    delegate.onTrimMemory(trimMemoryLevel);
  }

  @Override
  public void onLowMemory() {
    delegate.onLowMemory();
  }

  @Override
  protected void onPause() {
    delegate.onPause();
  }

  @Override
  protected void onResume() {
    delegate.onResume();
  }

  @Override
  protected final void onResumeFragments() {
    delegate.onResumeFragments();
  }

  @Override
  protected void onPostResume() {
    delegate.onPostResume();
  }

  @Override
  protected void onDestroy() {
    delegate.onDestroy();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The framework treats the returned boolean as whether the touch was consumed.
    return delegate.dispatchTouchEvent(ev);
  }

  @Override
  public void onUserInteraction() {
    delegate.onUserInteraction();
  }

  /**
   * Final, so every exception routed through this activity is judged by the delegate; true means
   * it was handled.
   */
  @Override
  public final boolean handleException(Throwable e) {
    return delegate.handleException(e);
  }

  @Override
  public boolean onSearchRequested() {
    return delegate.onSearchRequested();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return delegate.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return delegate.onKeyUp(keyCode, event);
  }

  @Override
  public void finish() {
    delegate.finish();
  }

  @Override
  public void finishFromChild(Activity child) {
    delegate.finishFromChild(child);
  }


  @Override
  public void onContentChanged() {
    delegate.onContentChanged();
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    return delegate.onCreateDialog(id);
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    delegate.onPrepareDialog(id, dialog);
  }

  @Override
  public void onBackPressed() {
    delegate.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    delegate.onConfigurationChanged(newConfig);
  }

  @Override
  public final FbInjector getInjector() {
    return delegate.getInjector();
  }

  @Override
  protected final <T extends View> T findView(int id) {
    // The caller's T is inferred at the call site; the view comes from the delegate, which can use
    // superFindView for the base lookup.
    return delegate.findView(id);
  }

  @Override
  public final void registerDisposable(ListenableDisposable disposable) {
    delegate.registerDisposable(disposable);
  }

  @Override
  public View onCreatePanelView(int featureId) {
    return delegate.onCreatePanelView(featureId);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return delegate.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return delegate.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    return delegate.onOptionsItemSelected(menuItem);
  }

  @Override
  public final void setExtraPair(Object key, Object value) {
    delegate.setExtraPair(key, value);
  }

  @Override
  public final Object lookupService(Object key) {
    return delegate.lookupService(key);
  }

  @Override
  public void onAttachedToWindow() {
    delegate.onAttachedToWindow();
  }

  @Override
  public final FragmentManager getSupportFragmentManager() {
    // Final, so every fragment transaction made through this activity uses whatever manager the
    // delegate returns.
    return delegate.getSupportFragmentManager();
  }

  @Override
  public final void onAttachFragment(Fragment fragment) {
    delegate.onAttachFragment(fragment);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    delegate.onSaveInstanceState(outState);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    delegate.onWindowFocusChanged(hasFocus);
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    delegate.onCreateContextMenu(menu, v, menuInfo);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    return delegate.onContextItemSelected(item);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent ev) {
    return delegate.dispatchKeyEvent(ev);
  }

  @Override
  public Window getWindow() {
    // Framework code that asks this activity for its window also gets the delegate's answer, so
    // the delegate decides the window for every caller.
    return delegate.getWindow();
  }

  @Override
  public void setContentView(int layoutResId) {
    delegate.setContentView(layoutResId);
  }

  @Override
  public Intent getIntent() {
    // getIntent and setIntent both go to the delegate, so callers see a new intent only if the
    // delegate stores it or passes it to superSetIntent and returns it here.
    return delegate.getIntent();
  }

  @Override
  public void setIntent(Intent newIntent) {
    delegate.setIntent(newIntent);
  }

  @Override
  public Resources getResources() {
    return delegate.getResources();
  }

  @Override
  public void startActivity(Intent intent) {
    delegate.startActivity(intent);
  }

  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    delegate.setRequestedOrientation(requestedOrientation);
  }

  @Override
  public MenuInflater getMenuInflater() {
    return delegate.getMenuInflater();
  }

  @Override
  public boolean hasWindowFocus() {
    return delegate.hasWindowFocus();
  }

  @Override
  public final void startFragmentForResult(
    Fragment fragment, Intent fragmentIntent, int requestCode) {
    // Final; the fragment, intent and requestCode reach the delegate unchanged, and
    // superStartFragmentForResult leads back to the base implementation.
    delegate.startFragmentForResult(fragment, fragmentIntent, requestCode);
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    delegate.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The delegate receives the raw requestCode, resultCode and data and decides whether the
    // superclass sees them through superOnActivityResult.
    delegate.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected final <T> T getInstance(Class<? extends T> type) {
    // Final; only the delegate supplies instances of the requested type.
    return delegate.getInstance(type);
  }
}
