/*
 * Immutable request description whose cache key is derived once, at construction, rather than on
 * each lookup.
 */
package com.facebook.imagepipeline.operations;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.cache.CacheKey;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.FacebookUriUtil;

/**
 * What a NetworkFetchOperation fetches: the image's uri, keyed in the caches as the request's
 * encoded cache key is, and who asks for it (the screen, for the referrer, and the caller).
 */
public class NetworkFetchOperation$Payload {
  public final Uri imageUri;
  public final CacheKey cacheKey;
  public final AnalyticsTag currentTopLevel;
  public final CallerContext callerContext;

  public NetworkFetchOperation$Payload(
      Uri imageUri, AnalyticsTag currentTopLevel, CallerContext callerContext) {
    this.imageUri = imageUri;
    // The key string is getCacheKeyUri's form of imageUri, not imageUri itself. Two image uris
    // that map to the same cache-key uri therefore get equal keys.
    this.cacheKey = new CacheKey(FacebookUriUtil.getCacheKeyUri(imageUri).toString());
    this.currentTopLevel = currentTopLevel;
    this.callerContext = callerContext;
  }
}
