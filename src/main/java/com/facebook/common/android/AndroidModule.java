/*
 * Holds the static factory methods that the providers call to turn an injected Context into
 * Android system services and related objects. Most of them cast the result of getSystemService; a
 * few read straight from the Context or build a new object. None of them caches its result, so
 * every call goes back to the Context.
 */
package com.facebook.common.android;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.media.AudioManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.ProvisioningException;

/**
 * Android's system objects, for injection.
 */
public class AndroidModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }

  static MediaPlayer provideMediaPlayer() {
    // Builds a new player on every call; callers never share one.
    return new MediaPlayer();
  }

  static NotificationManager provideNotificationManager(Context context) {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * The app's own package info.
   */
  static PackageInfo providePackageInfo(PackageManager packageManager, Context context) {
    try {
      // Flag 0 asks for the basic PackageInfo, without extra sections such as activities or
      // permissions.
      return packageManager.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The running app's own package not resolving is treated as a broken state and rethrown
      // unchecked, not handled.
      throw new IllegalStateException("The app's own package is not installed", e);
    }
  }

  static PackageManager providePackageManager(Context context) {
    return context.getPackageManager();
  }

  static String providePackageName(Context context) {
    return context.getPackageName();
  }

  static PowerManager providePowerManager(Context context) {
    return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
  }

  static Resources provideResources(Context context) {
    return context.getResources();
  }

  static Runtime provideRuntime() {
    return Runtime.getRuntime();
  }

  static TelephonyManager provideTelephonyManager(Context context) {
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  static Vibrator provideVibrator(Context context) {
    return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  static WifiManager provideWifiManager(Context context) {
    // Unlike the other services, this one is looked up on the application context rather than on
    // the given context.
    return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  static WindowManager provideWindowManager(Context context) {
    return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  static ContentResolver provideContentResolver(Context context) {
    return context.getContentResolver();
  }

  static InputMethodManager provideInputMethodManager(Context context) {
    return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  static ConnectivityManager provideConnectivityManager(Context context) {
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  static ActivityManager provideActivityManager(Context context) {
    return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
  }

  static KeyguardManager provideKeyguardManager(Context context) {
    return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
  }

  static AudioManager provideAudioManager(Context context) {
    return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  static LayoutInflater provideLayoutInflater(Context context) {
    return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  static AlarmManager provideAlarmManager(Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  /**
   * The Activity that the Context is or wraps; fails outside an Activity's scope.
   */
  static Activity provideActivity(Context context) {
    // Walks down the wrapper chain. Each pass first checks whether the current context is an
    // Activity, then steps to its base context.
    Context current = context;
    while (current instanceof ContextWrapper) {
      if (current instanceof Activity) {
        return (Activity) current;
      }
      Context base = ((ContextWrapper) current).getBaseContext();
      // A wrapper whose base is itself would loop forever, so that case ends the walk. A null base
      // also ends it, because null is not an instanceof ContextWrapper. Example: a themed wrapper
      // around an Activity returns the Activity on the second pass. The application context has a
      // base that is not a wrapper, so the loop exits and reaches the throw.
      current = base == current ? null : base;
    }
    throw new ProvisioningException("No Activity in context " + context);
  }

  /**
   * The support FragmentManager of the Activity of the current Context scope.
   */
  static FragmentManager provideFragmentManager(Activity activity) {
    // The cast throws ClassCastException when the Activity is not a support FragmentActivity.
    return ((FragmentActivity) activity).getSupportFragmentManager();
  }

  static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
    // Returns LocalBroadcastManager's shared instance for this context.
    return LocalBroadcastManager.getInstance(context);
  }
}
