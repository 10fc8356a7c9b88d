/*
 * Looks up one application meta-data value per call, asking the PackageManager each time instead
 * of caching the bundle.
 */
package com.facebook.common.manifest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import javax.annotation.Nullable;

/**
 * Reads the application's meta-data entries from AndroidManifest.xml.
 */
public class ManifestReader {
  private final Context context;

  public ManifestReader(Context context) {
    this.context = context;
  }

  /**
   * The value of the named meta-data entry as text, or null when the manifest has none.
   */
  @Nullable
  public final String getValue(String key) {
    try {
      // GET_META_DATA is required; without it ApplicationInfo.metaData is null.
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      if (metaData == null || !metaData.containsKey(key)) {
        return null;
      }
      // Any stored type becomes text through String.valueOf: an integer 42 gives "42", and a
      // boolean true gives "true".
      return String.valueOf(metaData.get(key));
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package is treated the same way as a missing key.
      return null;
    }
  }
}
