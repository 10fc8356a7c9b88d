/*
 * Base of every media query: it holds the parameter a subclass is built with and hands it back
 * unchanged.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.photos.mediafetcher.query.param.QueryParam;

/**
 * A query for the media a gallery shows, made with its parameter.
 */
public abstract class MediaQuery<Q extends QueryParam> {
  private final Q queryParam;

  protected MediaQuery(Q queryParam) {
    this.queryParam = queryParam;
  }

  public final Q getQueryParam() {
    return queryParam;
  }
}
