/*
 * A string counts only if it parses to a URI with a non-empty scheme that is neither a web URI nor
 * one of the app's own; null or empty input gives false.
 */
package com.facebook.intent.thirdparty;

import android.net.Uri;

import com.facebook.common.util.FacebookUriUtil;
import com.google.common.base.Strings;

import javax.annotation.Nullable;

/**
 * Tells the links that open another app directly (in that app's own scheme) from web links and
 * the app's own links.
 */
public final class NativeThirdPartyUriHelper {
  private NativeThirdPartyUriHelper() {
  }

  public static boolean isNativeThirdPartyUri(@Nullable String url) {
    if (Strings.isNullOrEmpty(url)) {
      return false;
    }
    Uri uri = Uri.parse(url);
    return !Strings.isNullOrEmpty(uri.getScheme())
        && !FacebookUriUtil.isWebUri(uri)
        && !FacebookUriUtil.isFacebookAppUri(uri);
  }
}
