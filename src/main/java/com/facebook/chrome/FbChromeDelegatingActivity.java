/*
 * Activity half of the chrome pair. Each lifecycle callback and host method forwards to the
 * delegate, whose defaults call back into the super* methods, which run FbFragmentActivity's own
 * versions. The loop ends there because each super* method calls super directly, not this class's
 * overrides. If a delegate called an overridden method such as onStart instead, the calls would
 * recurse without end.
 */
package com.facebook.chrome;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.analytics.tagging.AnalyticsActivity;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.feed.ui.attachments.FullScreenVideoPlayerHost;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.fullscreenvideoplayer.FullScreenChannelVideoPlayer;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragment;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragmentHost;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.GalleryLauncherHost;

/**
 * The chrome activity: it forwards its lifecycle and hosts to the FbChromeActivityDelegate given
 * to it, and the delegate reaches this activity's own behaviour through the super* methods.
 */
public class FbChromeDelegatingActivity extends FbFragmentActivity implements AnalyticsActivity,
    FullScreenVideoPlayerHost, GalleryLauncherHost, ConsumptionSnowflakeFragmentHost {
  /**
   * Fixed for the activity's life and bound to this activity by attach in the constructor.
   */
  private final FbChromeActivityDelegate delegate;

  /**
   * The delegate arrives as a constructor argument, but Android creates activities through a
   * no-argument constructor, so a concrete subclass must supply one that passes a delegate up.
   */
  public FbChromeDelegatingActivity(FbChromeActivityDelegate delegate) {
    this.delegate = delegate;
    // attach runs before any lifecycle call, so the delegate's accessors can reach this activity
    // from onCreate on.
    delegate.attach(this);
  }

  protected final FbChromeActivityDelegate getDelegate() {
    return delegate;
  }

  @Override
  protected void onActivityCreate(Bundle savedInstanceState) {
    // The delegate decides whether and when the base onActivityCreate runs, through
    // superOnActivityCreate.
    delegate.onCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    delegate.onStart();
  }

  @Override
  protected void onResume() {
    delegate.onResume();
  }

  @Override
  protected void onPostResume() {
    delegate.onPostResume();
  }

  @Override
  protected void onPause() {
    delegate.onPause();
  }

  @Override
  protected void onDestroy() {
    delegate.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    delegate.onSaveInstanceState(outState);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    delegate.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    delegate.onNewIntent(intent);
  }

  @Override
  public void onBackPressed() {
    delegate.onBackPressed();
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The delegate sees every key-up, but the base handling alone decides the return value.
    delegate.onKeyUp(keyCode, event);
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public AnalyticsTag getAnalyticsTag() {
    return delegate.getAnalyticsTag();
  }

  @Override
  public FeedFullScreenVideoPlayer getFullScreenVideoPlayer() {
    return delegate.getFullScreenVideoPlayer();
  }

  @Override
  public FullScreenChannelVideoPlayer getChannelVideoPlayer() {
    return delegate.getChannelVideoPlayer();
  }

  @Override
  public boolean isVideoInFullscreen() {
    return delegate.isVideoInFullscreen();
  }

  @Override
  public GalleryLauncher getGalleryLauncher() {
    return delegate.getGalleryLauncher();
  }

  @Override
  public ConsumptionSnowflakeFragment getFragment() {
    // Answers getFragment with the delegate's snowflake fragment.
    return delegate.getSnowflakeFragment();
  }

  /**
   * The super* methods are package-private and final, so the delegate in this package calls them
   * and subclasses cannot redirect them; each calls the base class directly, skipping this class's
   * forwarding override.
   */
  final void superOnActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
  }

  final void superOnStart() {
    super.onStart();
  }

  final void superOnResume() {
    super.onResume();
  }

  final void superOnPostResume() {
    super.onPostResume();
  }

  final void superOnPause() {
    super.onPause();
  }

  final void superOnDestroy() {
    super.onDestroy();
  }

  final void superOnSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  final void superOnActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  final void superOnNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  final void superOnBackPressed() {
    // Base back handling, which pops the fragment back stack or finishes the activity.
    super.onBackPressed();
  }
}
