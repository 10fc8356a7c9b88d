/*
 * Bundles the FetchImageParams for one request with an optional analytics tag context and an
 * optional progress listener. The shorter constructors pass null for the parts they leave out. The
 * getters turn a missing tag context into AnalyticsTag.UNKNOWN or a null caller context.
 */
package com.facebook.ui.images.fetch;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;

import javax.annotation.Nullable;

public class UrlImageFetchParams
{
  public final FetchImageParams params;
  public final FetchImageProgressListener progressListener;
  public final AnalyticsTagContext tagContext;
  
  public UrlImageFetchParams(FetchImageParams params, @Nullable AnalyticsTagContext tagContext, @Nullable FetchImageProgressListener progressListener)
  {
    this.params = params;
    this.progressListener = progressListener;
    this.tagContext = tagContext;
  }
  
  public UrlImageFetchParams(FetchImageParams params, AnalyticsTagContext tagContext)
  {
    this(params, tagContext, null);
  }
  
  public UrlImageFetchParams(FetchImageParams params)
  {
    this(params, null, null);
  }
  
  public final AnalyticsTag getAnalyticsTag()
  {
    // Without a tag context, UNKNOWN is returned in place of null.
    return tagContext != null ? tagContext.getAnalyticsTag() : AnalyticsTag.UNKNOWN;
  }
  
  public final CallerContext getCallerContext()
  {
    return tagContext != null ? tagContext.getCallerContext() : null;
  }
}
