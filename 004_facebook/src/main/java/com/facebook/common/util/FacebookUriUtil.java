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

  /** An http(s) link on the site or a subdomain of it, or a link in the app's own scheme. */
  public static boolean isFacebookUri(@Nullable Uri uri) {
    if (uri == null || uri.getScheme() == null) {
      return false;
    }
    String scheme = uri.getScheme().toLowerCase(Locale.US);
    if (scheme.equals("fb") || scheme.equals("facebook")) {
      return true;
    }
    if (!scheme.equals("http") && !scheme.equals("https")) {
      return false;
    }
    String host = uri.getHost();
    if (host == null) {
      return false;
    }
    host = host.toLowerCase(Locale.US);
    return host.equals(DOMAIN) || host.endsWith("." + DOMAIN);
  }
}
