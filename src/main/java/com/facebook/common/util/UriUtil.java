package com.facebook.common.util;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Parses uris and tells by their scheme where the data behind them lies: on the network, in a
 * local file, behind a content provider, in the app's assets, or in its resources
 * ({@code res:///<resource id>}).
 */
public final class UriUtil {
  /**
   * The constants are lower case so they compare equal to getScheme's output.
   */
  public static final String HTTP_SCHEME = "http";
  public static final String HTTPS_SCHEME = "https";
  public static final String LOCAL_FILE_SCHEME = "file";
  public static final String LOCAL_CONTENT_SCHEME = ContentResolver.SCHEME_CONTENT;
  public static final String LOCAL_ASSET_SCHEME = "asset";
  public static final String LOCAL_RESOURCE_SCHEME = "res";

  private UriUtil() {
  }

  /** The parsed uri, or null for a null string. */
  @Nullable
  public static Uri parse(@Nullable String uriString) {
    return uriString == null ? null : Uri.parse(uriString);
  }

  public static boolean isNetworkUri(@Nullable Uri uri) {
    String scheme = getScheme(uri);
    return HTTP_SCHEME.equals(scheme) || HTTPS_SCHEME.equals(scheme);
  }

  public static boolean isLocalFileUri(@Nullable Uri uri) {
    return LOCAL_FILE_SCHEME.equals(getScheme(uri));
  }

  public static boolean isLocalContentUri(@Nullable Uri uri) {
    return LOCAL_CONTENT_SCHEME.equals(getScheme(uri));
  }

  public static boolean isLocalAssetUri(@Nullable Uri uri) {
    return LOCAL_ASSET_SCHEME.equals(getScheme(uri));
  }

  public static boolean isLocalResourceUri(@Nullable Uri uri) {
    return LOCAL_RESOURCE_SCHEME.equals(getScheme(uri));
  }

  @Nullable
  private static String getScheme(@Nullable Uri uri) {
    if (uri == null || uri.getScheme() == null) {
      return null;
    }
    return uri.getScheme().toLowerCase(Locale.US);
  }
}
