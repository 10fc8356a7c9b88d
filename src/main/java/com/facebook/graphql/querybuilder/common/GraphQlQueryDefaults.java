/*
 * Picks the density scale string sent with GraphQL queries. getDensityScale reads the system
 * display metrics and passes densityDpi to getScaleForDpi, which maps it to a fixed bucket. Dpi at
 * or below medium density falls back to the shared, mutable defaultDensityScale.
 */
package com.facebook.graphql.querybuilder.common;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class GraphQlQueryDefaults {
  /**
   * Mutable and static, so any change applies to every later call that lands at or below
   * DENSITY_MEDIUM.
   */
  public static String defaultDensityScale = "1";

  
  @Nullable
  public static final String getDensityScale() {
    // Returns null instead of guessing when the system resources or their display metrics are
    // missing.
    if (Resources.getSystem() == null ||
        Resources.getSystem().getDisplayMetrics() == null) {
      
      return null;
    }

    return getScaleForDpi(Resources.getSystem().getDisplayMetrics().densityDpi);
  }

  
  @Nullable
  @VisibleForTesting
  private static String getScaleForDpi(final int dpi) {
    // Each check is strictly greater-than, so a dpi equal to a bucket constant falls one bucket
    // lower. For example, dpi == DENSITY_XHIGH fails the second test, passes the third and yields
    // "2".
    if (dpi > DisplayMetrics.DENSITY_XXHIGH) {
      
      return "4";
    } else if (dpi > DisplayMetrics.DENSITY_XHIGH) {
      return "3";
    } else if (dpi > DisplayMetrics.DENSITY_HIGH) {
      return "2";
    } else if (dpi > DisplayMetrics.DENSITY_MEDIUM) {
      return "1.5";
    } else {
      return defaultDensityScale;
    }
  }
}
