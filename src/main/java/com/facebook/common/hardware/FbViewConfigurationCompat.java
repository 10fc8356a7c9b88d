/*
 * Wraps ViewConfiguration for the injected Context, so callers can ask about a permanent menu key
 * without touching the platform class.
 */
package com.facebook.common.hardware;

import android.content.Context;
import android.view.ViewConfiguration;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The device's view configuration (its input hardware, such as a menu key), for injection.
 */
public class FbViewConfigurationCompat {
  private final Context context;

  @Inject
  public FbViewConfigurationCompat(Context context) {
    this.context = context;
  }

  public static FbViewConfigurationCompat getInstance(InjectorLike injector) {
    // Not a singleton: every call builds a new wrapper around the injector's Context.
    return new FbViewConfigurationCompat(injector.getInstance(Context.class));
  }

  /** Whether the device has a hardware menu key, so no overflow menu button need be shown. */
  public final boolean hasPermanentMenuKey() {
    // Asked anew on every call; nothing is cached.
    return ViewConfiguration.get(context).hasPermanentMenuKey();
  }
}
