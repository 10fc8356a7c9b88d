package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;

import javax.annotation.Nullable;

/**
 * Turns an app URI into the intent that opens it.
 */
public interface UriIntentMapper {
  /**
   * The intent for the URI, or null when nothing handles it.
   */
  @Nullable
  Intent getIntentForUri(Context context, String uri);
}
