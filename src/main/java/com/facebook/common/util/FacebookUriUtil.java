/*
 * Every check lower-cases the scheme and host with Locale.US, so letter case in a link never
 * changes the answer, and a null uri or one without a scheme never matches. normalize drops the
 * fragment and lower-cases the scheme and authority. getCacheKeyUri uses it, so links that differ
 * only in those parts share one cache entry.
 */
package com.facebook.common.util;

import android.net.Uri;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Tells links that lead to the site or the app apart from outside links.
 */
public final class FacebookUriUtil {
  private static final String DOMAIN = "facebook.com";

  private FacebookUriUtil() {
  }

  /** An http(s) link on the site or a subdomain of it; a link in the app's own scheme is none. */
  public static boolean isFacebookUri(@Nullable Uri uri) {
    return isFacebookWebUri(uri);
  }

  /** A link in the app's own scheme. */
  public static boolean isFacebookAppUri(@Nullable Uri uri) {
    String scheme = lowerScheme(uri);
    return "fb".equals(scheme) || "facebook".equals(scheme);
  }

  /** An http(s) link on the site or a subdomain of it. */
  public static boolean isFacebookWebUri(@Nullable Uri uri) {
    // The host is checked for null first, since a web uri can still lack a host.
    if (!isWebUri(uri) || uri.getHost() == null) {
      return false;
    }
    String host = uri.getHost().toLowerCase(Locale.US);
    // The dot in the suffix matters: m.facebook.com matches, but notfacebook.com does not, even
    // though its text ends with the domain.
    return host.equals(DOMAIN) || host.endsWith("." + DOMAIN);
  }

  /** A link that the app itself can open: one in its own scheme or one on the site. */
  public static boolean isInternalUri(@Nullable Uri uri) {
    return isFacebookAppUri(uri) || isFacebookWebUri(uri);
  }

  /** Any http(s) link. */
  public static boolean isWebUri(@Nullable Uri uri) {
    String scheme = lowerScheme(uri);
    return "http".equals(scheme) || "https".equals(scheme);
  }

  /** The uri with its scheme and host in lower case and without its fragment. */
  public static Uri normalize(Uri uri) {
    Uri.Builder builder = uri.buildUpon().fragment(null);
    if (uri.getScheme() != null) {
      builder.scheme(uri.getScheme().toLowerCase(Locale.US));
    }
    if (uri.getEncodedAuthority() != null) {
      builder.encodedAuthority(uri.getEncodedAuthority().toLowerCase(Locale.US));
    }
    return builder.build();
  }

  /** The uri under which a downloaded resource is cached: its normalized form. */
  public static Uri getCacheKeyUri(Uri uri) {
    return normalize(uri);
  }

  @Nullable
  private static String lowerScheme(@Nullable Uri uri) {
    if (uri == null || uri.getScheme() == null) {
      return null;
    }
    return uri.getScheme().toLowerCase(Locale.US);
  }
}
