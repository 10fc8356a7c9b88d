/*
 * Decides whether an intent stays in this app, through a stateless helper shared as a lazily
 * created singleton.
 */
package com.facebook.content;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether an intent stays inside this app.
 */
@Singleton
public class SecureContextHelperUtil {
  private static volatile SecureContextHelperUtil instance;

  @Inject
  public SecureContextHelperUtil() {
  }

  /**
   * True when the intent names this app's package, or resolves to one of its activities.
   */
  public final boolean isInternalIntent(Context context, Intent intent) {
    // Checks run from most to least explicit: a component decides alone, then an explicit package,
    // then what the package manager resolves. An intent whose component is elsewhere but whose
    // package is this app is therefore external.
    String ownPackage = context.getPackageName();
    ComponentName component = intent.getComponent();
    if (component != null) {
      return ownPackage.equals(component.getPackageName());
    }
    if (intent.getPackage() != null) {
      return ownPackage.equals(intent.getPackage());
    }
    ComponentName resolved = intent.resolveActivity(context.getPackageManager());
    // An intent that resolves to no activity counts as external.
    return resolved != null && ownPackage.equals(resolved.getPackageName());
  }

  public static SecureContextHelperUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SecureContextHelperUtil.class) {
        if (instance == null && injector != null) {
          instance = new SecureContextHelperUtil();
        }
      }
    }
    return instance;
  }
}
