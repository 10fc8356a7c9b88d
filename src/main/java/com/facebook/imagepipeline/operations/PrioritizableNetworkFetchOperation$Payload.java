/*
 * Adds no fields or behaviour. Its own type gives the prioritized operation a distinct payload
 * type, which is passed straight through to NetworkFetchOperation.
 */
package com.facebook.imagepipeline.operations;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.callercontext.CallerContext;

/**
 * What a PrioritizableNetworkFetchOperation fetches; the same as a plain network fetch.
 */
public class PrioritizableNetworkFetchOperation$Payload extends NetworkFetchOperation$Payload {
  public PrioritizableNetworkFetchOperation$Payload(
      Uri imageUri, AnalyticsTag currentTopLevel, CallerContext callerContext) {
    super(imageUri, currentTopLevel, callerContext);
  }
}
