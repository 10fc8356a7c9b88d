/*
 * Immutable value made once per request and exposed to stages, as
 * UnstreamedRequestFuture.getRequestContext does; nothing is checked, so a null level is stored as
 * given.
 */
package com.facebook.imagepipeline.orchestrator;

/**
 * How a request is to be run: how far down it may go and whether it is only a prefetch.
 */
public class RequestContext {
  private final RequestContext$RequestLevel mRequestLevel;
  private final boolean mIsPrefetch;

  public RequestContext(RequestContext$RequestLevel requestLevel, boolean isPrefetch) {
    mRequestLevel = requestLevel;
    mIsPrefetch = isPrefetch;
  }

  public final RequestContext$RequestLevel getRequestLevel() {
    return mRequestLevel;
  }

  public final boolean isPrefetch() {
    return mIsPrefetch;
  }
}
