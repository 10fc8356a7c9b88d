/*
 * A thin wrapper over Settings.Global that returns NOT_SET for any setting that is absent, instead
 * of the platform raising its not-found exception. getInstance builds a new wrapper, holding the
 * application's content resolver, on every call.
 */
package com.facebook.device;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Reads the device's global system settings (Settings.Global); a setting that is not there reads
 * as NOT_SET.
 */
public class SystemSettings {
  /**
   * A stored value of -1 reads the same as a missing one, so callers cannot tell the two apart.
   */
  public static final int NOT_SET = -1;

  private final ContentResolver contentResolver;

  @Inject
  public SystemSettings(Context context) {
    this.contentResolver = context.getContentResolver();
  }

  public static SystemSettings getInstance(InjectorLike injector) {
    return new SystemSettings(injector.getApplicationInjector().getInstance(Context.class));
  }

  public int getInt(String name) {
    return Settings.Global.getInt(contentResolver, name, NOT_SET);
  }

  public long getLong(String name) {
    return Settings.Global.getLong(contentResolver, name, NOT_SET);
  }
}
