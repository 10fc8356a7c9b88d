/*
 * Each method runs, on the implementing activity, the superclass version of the method it is named
 * after, so a call through here reaches the default and not the activity's own override.
 * SuperCallsActivityLike is the caller that turns these into an FbFragmentActivityLike.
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
import android.view.Window;

import com.facebook.common.activitylistener.ActivityListener;
import com.facebook.common.dispose.ListenableDisposable;
import com.facebook.inject.FbInjector;

/**
 * The superclass implementations of a delegating activity, one bridge per overridden method, so
 * that its delegate can fall back to the default behaviour (see
 * DelegatingFbFragmentFrameworkActivity).
 */
public interface FbFragmentActivitySuperCalls {
  /**
   * superSetExtraPair and superLookupService together back the extra-pair store in
   * SuperCallsActivityLike.
   */
  Object superLookupService(Object key);

  void superOnStart();

  void superOnTrimMemory(int trimMemoryLevel);

  void superOnActivityResult(int requestCode, int resultCode, Intent data);

  void superOnPrepareDialog(int id, Dialog dialog);

  void superFinishFromChild(Activity child);

  /**
   * Used for both handleIntent and onActivityNewIntent; superOnNewIntent is the separate bridge
   * used for onNewIntent.
   */
  void superOnActivityNewIntent(Intent intent);

  void superStartActivityForResult(Intent intent, int requestCode);

  void superOnConfigurationChanged(Configuration newConfig);

  /**
   * SuperCallsActivityLike uses this for both onCreate and onActivityCreate; no bridge here is
   * named for onCreate itself.
   */
  void superOnActivityCreate(Bundle savedInstanceState);

  void superOnAttachFragment(Fragment fragment);

  void superStartFragmentForResult(Fragment fragment, Intent fragmentIntent, int requestCode);

  void superOnCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

  void superAddActivityListener(ActivityListener listener);

  void superRegisterDisposable(ListenableDisposable disposable);

  void superSetExtraPair(Object key, Object value);

  void superOnWindowFocusChanged(boolean hasFocus);

  boolean superOnKeyDown(int keyCode, KeyEvent event);

  boolean superDispatchKeyEvent(KeyEvent ev);

  boolean superOnCreateOptionsMenu(Menu menu);

  boolean superOnOptionsItemSelected(MenuItem menuItem);

  boolean superDispatchTouchEvent(MotionEvent ev);

  boolean superHandleException(Throwable e);

  Dialog superOnCreateDialog(int id);

  void superOnStop();

  void superOnNewIntent(Intent intent);

  /**
   * Used for both onRestoreInstanceState and onActivityRestoreInstanceState.
   */
  void superOnActivityRestoreInstanceState(Bundle savedInstanceState);

  void superRemoveActivityListener(ActivityListener listener);

  boolean superOnKeyUp(int keyCode, KeyEvent event);

  boolean superOnPrepareOptionsMenu(Menu menu);

  boolean superOnContextItemSelected(MenuItem item);

  /**
   * SuperCallsActivityLike uses this for both findViewById and findView.
   */
  View superFindView(int id);

  void superOnLowMemory();

  void superSetIntent(Intent newIntent);

  void superOnPostCreate(Bundle savedInstanceState);

  View superOnCreatePanelView(int featureId);

  void superOnPause();

  /**
   * Shared by startActivity and startActivityForIntent in SuperCallsActivityLike.
   */
  void superStartActivity(Intent intent);

  void superOnSaveInstanceState(Bundle outState);

  void superOnResume();

  void superSetContentView(int layoutResId);

  void superOnPostResume();

  void superSetRequestedOrientation(int requestedOrientation);

  void superOnResumeFragments();

  void superOnDestroy();

  void superOnUserInteraction();

  boolean superOnSearchRequested();

  void superFinish();

  void superOnContentChanged();

  void superOnBackPressed();

  /**
   * SuperCallsActivityLike resolves getInstance and getInjector through the injector this returns.
   */
  FbInjector superGetInjector();

  void superOnActivityHook();

  void superOnAttachedToWindow();

  FragmentManager superGetSupportFragmentManager();

  Window superGetWindow();

  Intent superGetIntent();

  Resources superGetResources();

  MenuInflater superGetMenuInflater();

  boolean superHasWindowFocus();
}
