/*
 * Base for an app-specific chrome delegate paired with FbChromeDelegatingActivity. The activity's
 * constructor calls attach, after which every accessor here reads through that activity. Each
 * lifecycle method's default calls the matching super* method on the activity. A subclass that
 * overrides one must still call super, so that the framework's own handling runs; Android requires
 * this for callbacks such as onResume and onPause.
 */
package com.facebook.chrome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.fullscreenvideoplayer.FullScreenChannelVideoPlayer;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragment;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.widget.titlebar.FbTitleBar;

import java.util.Map;

/**
 * The behaviour of an app's chrome (its main screen: tabs, title bar, overlays), kept apart from
 * the activity so that each app supplies its own. FbChromeDelegatingActivity forwards its
 * lifecycle here; the base methods hand on to the activity's own behaviour.
 */
public abstract class FbChromeActivityDelegate {
  /**
   * Set once by attach from the activity's constructor and null before that, so no accessor can be
   * used earlier.
   */
  private FbChromeDelegatingActivity activity;
  private FbTitleBar titleBar;

  /**
   * Package-private, so only code in this package, such as the activity's constructor, can bind
   * the delegate.
   */
  final void attach(FbChromeDelegatingActivity activity) {
    this.activity = activity;
  }

  protected final FragmentActivity getActivity() {
    return activity;
  }

  public final FragmentManager getSupportFragmentManager() {
    return activity.getSupportFragmentManager();
  }

  /**
   * The chrome's tabs are held by the activity's own fragment manager.
   */
  public final FragmentManager getTabFragmentManager() {
    // Tabs share the activity's support fragment manager, so tab transactions and other fragments
    // use the same back stack.
    return getSupportFragmentManager();
  }

  protected final View findViewById(int id) {
    return activity.findViewById(id);
  }

  protected final Window getWindow() {
    return activity.getWindow();
  }

  /**
   * The intent the activity was started with.
   */
  protected final Intent getLaunchIntent() {
    return activity.getIntent();
  }

  /**
   * An intent naming another component starts it; one without a component is meant for the
   * chrome itself and is handled as a new intent.
   */
  protected final void launchIntent(Intent intent) {
    // Example: an intent built with setClass has a component and starts that activity. An intent
    // with only an action has none and goes to onNewIntent here, even when some other activity
    // could handle it.
    if (intent.getComponent() != null) {
      activity.startActivity(intent);
    } else {
      onNewIntent(intent);
    }
  }

  protected final void setTitleBar(FbTitleBar titleBar) {
    this.titleBar = titleBar;
  }


  /**
   * The module of the fragment on screen, when it names one.
   */
  public AnalyticsTag getAnalyticsTag() {
    // Falls back to AnalyticsTag.UNKNOWN when no fragment is shown (null is not an
    // AnalyticsFragment) or when the fragment carries no tag.
    Fragment fragment = getCurrentFragment();
    return fragment instanceof AnalyticsFragment
        ? ((AnalyticsFragment) fragment).getAnalyticsTag()
        : AnalyticsTag.UNKNOWN;
  }

  /**
   * The default hands straight to the activity's base creation; an override should call it first
   * so the framework's setup runs before views are touched.
   */
  protected void onCreate(Bundle savedInstanceState) {
    activity.superOnActivityCreate(savedInstanceState);
  }

  public void setContentView(int layoutResId) {
    activity.setContentView(layoutResId);
  }

  protected void onStart() {
    activity.superOnStart();
  }

  protected void onResume() {
    activity.superOnResume();
  }

  protected void onPostResume() {
    activity.superOnPostResume();
  }

  protected void onPause() {
    activity.superOnPause();
  }

  protected void onDestroy() {
    activity.superOnDestroy();
  }

  protected void onSaveInstanceState(Bundle outState) {
    activity.superOnSaveInstanceState(outState);
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    activity.superOnActivityResult(requestCode, resultCode, data);
  }

  protected void onNewIntent(Intent intent) {
    activity.superOnNewIntent(intent);
  }

  /**
   * The default runs the activity's normal back handling; a subclass that wants consumeBackPress
   * to intercept must check it in its own override.
   */
  public void onBackPressed() {
    activity.superOnBackPressed();
  }

  public abstract Map<String, Object> getDebugInfo();

  /**
   * The result may be null; getAnalyticsTag handles that case.
   */
  protected abstract Fragment getCurrentFragment();

  protected abstract boolean consumeBackPress();

  protected abstract void setupTitleBar();

  /**
   * The activity calls this for every key-up before its own handling; the delegate cannot consume
   * the event, since the activity always returns its base result.
   */
  protected abstract void onKeyUp(int keyCode, KeyEvent event);

  public abstract void setTabBarVisible(boolean visible);

  /**
   * This and the following methods back the host interfaces the activity implements, which forward
   * to them one for one.
   */
  public abstract FeedFullScreenVideoPlayer getFullScreenVideoPlayer();

  public abstract FullScreenChannelVideoPlayer getChannelVideoPlayer();

  public abstract boolean isVideoInFullscreen();

  public abstract GalleryLauncher getGalleryLauncher();

  public abstract ConsumptionSnowflakeFragment getSnowflakeFragment();
}
