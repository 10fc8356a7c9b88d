/*
 * shouldInvalidate reads the id query parameter of an ad's link as a package name and asks the
 * package manager whether that package is installed. Only a package that is found returns true.
 * Empty links, links without an id and unknown packages all keep the ad. getInstance builds a new
 * object on each call, around the package manager of the injector's Context.
 */
package com.facebook.feed.platformads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.debug.log.BLog;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.node.ArrayNode;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Drops an app ad whose store link names an app that is already installed on the device.
 */
public class AppAdsInvalidator {
  private static final Class<?> TAG = AppAdsInvalidator.class;
  private final PackageManager packageManager;

  @Inject
  public AppAdsInvalidator(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  public static AppAdsInvalidator getInstance(InjectorLike injector) {
    return new AppAdsInvalidator(injector.getInstance(Context.class).getPackageManager());
  }

  public final boolean shouldInvalidate(
      @Nullable String url, ArrayNode trackingCodes, GraphQLObjectType type) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    Uri uri = Uri.parse(url);
    // isHierarchical is checked first because Uri.getQueryParameter throws on opaque URIs such as
    // mailto:; for example, a link ending in ?id=com.example.app gives com.example.app.
    String packageName = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
    if (TextUtils.isEmpty(packageName)) {
      return false;
    }
    try {
      // Flags 0 asks for no extra details; the result is unused, so only whether this throws
      // matters.
      packageManager.getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The package is not installed, so the ad stays.
      return false;
    }
    // trackingCodes and type are read only by this log line.
    BLog.debug(TAG, "App ad %s for installed %s dropped: %s", type, packageName, trackingCodes);
    return true;
  }
}
