/*
 * Lazily creates one shared instance bound to the application context and reads the display
 * metrics on every query, so width and height follow rotation. getInstance uses double-checked
 * locking on a volatile field, so the constructor runs at most once.
 */
package com.facebook.device;

import android.content.Context;
import android.util.DisplayMetrics;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The size of the device's screen in pixels, in its current orientation.
 */
@Singleton
public class ScreenUtil {
  private static volatile ScreenUtil instance;

  private final Context context;

  @Inject
  public ScreenUtil(Context context) {
    this.context = context;
  }

  public static ScreenUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ScreenUtil.class) {
        if (instance == null) {
          instance = new ScreenUtil(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext());
        }
      }
    }
    return instance;
  }

  private DisplayMetrics getDisplayMetrics() {
    // Read on each call, as the metrics change when the device turns.
    return context.getResources().getDisplayMetrics();
  }

  public final int getScreenWidth() {
    return getDisplayMetrics().widthPixels;
  }

  public final int getScreenHeight() {
    return getDisplayMetrics().heightPixels;
  }
}
