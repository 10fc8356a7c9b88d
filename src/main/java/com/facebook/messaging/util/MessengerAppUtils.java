/*
 * Looks up the Messenger package through the PackageManager on every call, with no caching, and
 * answers from its PackageInfo. A missing package is turned into null in one place, so both checks
 * simply report false. The version check compares the version name part by part as numbers, not as
 * text.
 */
package com.facebook.messaging.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.common.android.PackageManagerMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the Messenger app is installed, enabled and recent enough to hand a message to.
 */
@Singleton
public class MessengerAppUtils {
  /**
   * SendAsMessageUtil also uses this to aim its intent at the app.
   */
  static final String MESSENGER_PACKAGE = "com.facebook.orca";

  /**
   * Volatile, so a thread that sees a non-null value also sees the fully built object, as the
   * double-checked lock below needs.
   */
  private static volatile MessengerAppUtils instance;

  private final PackageManager packageManager;

  @Inject
  public MessengerAppUtils(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  public static MessengerAppUtils getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MessengerAppUtils.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeState = scopeSet.saveState();
          try {
            // The package manager is taken from the application injector inside the singleton
            // scope. The scope set's earlier state is restored afterwards, even if construction
            // throws.
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new MessengerAppUtils(
                  PackageManagerMethodAutoProvider.getPackageManager(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }

  /** True when Messenger is installed and not disabled by the user. */
  public boolean isMessengerEnabled() {
    PackageInfo info = getMessengerPackageInfo();
    return info != null && info.applicationInfo != null && info.applicationInfo.enabled;
  }

  /**
   * True when the installed Messenger's version name is at least minVersion, comparing the
   * dot-separated numbers in order ("16.0" is met by "16.0" and "17.1", not by "15.9"); false when
   * Messenger is missing or its version cannot be read.
   */
  public boolean hasMinimumVersion(String minVersion) {
    PackageInfo info = getMessengerPackageInfo();
    if (info == null || info.versionName == null) {
      return false;
    }
    String[] installed = info.versionName.split("\\.");
    String[] required = minVersion.split("\\.");
    // Missing parts count as 0, so "16" and "16.0" are equal. For example, "16.2" against "16.10"
    // compares 2 with 10 and returns false, which a text comparison would get wrong.
    for (int i = 0; i < Math.max(installed.length, required.length); i++) {
      int installedPart = i < installed.length ? parseVersionPart(installed[i]) : 0;
      int requiredPart = i < required.length ? parseVersionPart(required[i]) : 0;
      if (installedPart != requiredPart) {
        return installedPart > requiredPart;
      }
    }
    return true;
  }

  /** The leading digits of one version part ("3-beta" gives 3, none gives 0). */
  private static int parseVersionPart(String part) {
    int end = 0;
    // At most nine leading digits are read, which always fits in an int, so a very long number
    // cannot make parseInt overflow.
    while (end < part.length() && end < 9 && Character.isDigit(part.charAt(end))) {
      end++;
    }
    return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
  }

  @Nullable
  private PackageInfo getMessengerPackageInfo() {
    try {
      return packageManager.getPackageInfo(MESSENGER_PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // Android throws NameNotFoundException when the package is not installed.
      return null;
    }
  }
}
