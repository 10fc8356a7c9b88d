/*
 * Lists every activity operation a delegating activity can forward: lifecycle callbacks, the
 * onActivity* hooks of FbFragmentActivity, key, touch, menu and view calls, and services such as
 * the injector, listeners, disposables and extra pairs. SuperCallsActivityLike implements it over
 * the super bridges, so each call can reach either custom behaviour or the defaults.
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
 * What a fragment activity does, as one object: DelegatingFbFragmentFrameworkActivity routes its
 * framework callbacks to one, and FbFragmentActivityDelegate stands between the activity and the
 * activity's own (super) behaviour.
 */
public interface FbFragmentActivityLike {
  void setExtraPair(Object p, Object v);
  Object lookupService(Object p);
  boolean hasMenu();
  void invalidateOptionsMenu();
  <T> T getInstance(Class<? extends T> type);
  boolean onKeyDown(int i, KeyEvent k);
  boolean onKeyUp(int i, KeyEvent k);
  MenuInflater getMenuInflater();
  void onPostResume();
  /**
   * No framework counterpart; SuperCallsActivityLike leaves it empty.
   */
  void onPreResume();
  Resources getResources();
  <T extends View> T findViewById(int r);
  void setContentView(int r);
  /**
   * In SuperCallsActivityLike, the index selects a child of the android.R.id.content view.
   */
  View getViewAt(int i);
  void onActivityResult(int requestCode, int resultCode, Intent data);
  /**
   * In SuperCallsActivityLike, handleIntent and onActivityNewIntent both reach
   * superOnActivityNewIntent, while onNewIntent reaches superOnNewIntent.
   */
  void handleIntent(Intent i);
  boolean dispatchKeyEvent(KeyEvent e);
  Window getWindow();
  void setTheme(int r);
  void onPostCreate(Bundle b);
  void onWindowFocusChanged(boolean h);
  Intent getIntent();
  void registerDisposable(ListenableDisposable d);
  FragmentManager getSupportFragmentManager();
  /**
   * startActivityForIntent and startActivity both end in superStartActivity there.
   */
  void startActivityForIntent(Intent i);
  void onNewIntent(Intent i);
  boolean dispatchTouchEvent(MotionEvent e);
  void onAttachFragment(Fragment f);
  /**
   * In SuperCallsActivityLike, onCreate and onActivityCreate both end in superOnActivityCreate.
   */
  void onCreate(Bundle b);
  void onLowMemory();
  boolean onOptionsItemSelected(MenuItem m);
  boolean onPrepareOptionsMenu(Menu m);
  boolean onContextItemSelected(MenuItem item);
  boolean handleException(Throwable e);
  void setIntent(Intent i);
  boolean onSearchRequested();
  void startFragmentForResult(Fragment f, Intent i, int r);
  /**
   * Replaces the activity used for calls that skip the super bridges, such as hasMenu, getViewAt
   * and setTheme.
   */
  void setActivity(Activity a);
  void addActivityListener(ActivityListener l);
  void removeActivityListener(ActivityListener l);
  void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mi);
  FbInjector getInjector();
  void startActivityForResult(Intent i, int r);
  boolean onCreateOptionsMenu(Menu m);
  void onResumeFragments();
  void onConfigurationChanged(Configuration c);
  void onDestroy();
  Dialog onCreateDialog(int id);
  void onPause();
  void onSaveInstanceState(Bundle b);
  /**
   * Ends in superOnActivityRestoreInstanceState in SuperCallsActivityLike, the same bridge as
   * onActivityRestoreInstanceState.
   */
  void onRestoreInstanceState(Bundle b);
  void onResume();
  /**
   * Left empty in SuperCallsActivityLike.
   */
  void onRestart();
  void onStop();
  void onStart();
  void onPrepareDialog(int id, Dialog dialog);
  /**
   * Left empty in SuperCallsActivityLike.
   */
  void onUserLeaveHint();
  void onBackPressed();
  void onUserInteraction();
  <T extends View> T findView(int id);
  void finish();
  void finishFromChild(Activity child);
  boolean hasWindowFocus();
  void onActivityCreate(Bundle savedInstanceState);
  void onActivityNewIntent(Intent intent);
  void onActivityRestoreInstanceState(Bundle savedInstanceState);
  void onAttachedToWindow();
  void onContentChanged();
  View onCreatePanelView(int featureId);
  void onTrimMemory(int level);
  void setRequestedOrientation(int requestedOrientation);
  void startActivity(Intent intent);
}
