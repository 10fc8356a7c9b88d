/*
 * Carries the single id that a one-object media query is built from.
 */
package com.facebook.photos.mediafetcher.query.param;

import com.google.common.base.Preconditions;

/** A query about one object: a media set, a story, a set token. */
public class IdQueryParam extends QueryParam {
  public final String id;

  public IdQueryParam(String id) {
    // A null id throws NullPointerException here.
    this.id = Preconditions.checkNotNull(id);
  }
}
