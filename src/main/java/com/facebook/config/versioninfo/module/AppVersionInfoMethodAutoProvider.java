/*
 * Provider that reads the package info on each request and wraps its version name and code in a
 * new AppVersionInfo.
 */
package com.facebook.config.versioninfo.module;

import android.content.pm.PackageInfo;

import com.facebook.common.android.PackageInfoMethodAutoProvider;
import com.facebook.config.versioninfo.AppVersionInfo;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * The app's version, read from its package info.
 */
public final class AppVersionInfoMethodAutoProvider extends AbstractProvider<AppVersionInfo> {
  @Override
  public final AppVersionInfo get() {
    // Passes itself as the injector, since AbstractProvider is an InjectorLike.
    return getInstance(this);
  }

  public static AppVersionInfo getInstance(InjectorLike injector) {
    PackageInfo packageInfo = PackageInfoMethodAutoProvider.getPackageInfo(injector);
    // No caching: every call reads the package info again and returns a new object.
    return new AppVersionInfo(packageInfo.versionName, packageInfo.versionCode);
  }
}
