/*
 * Carries an unchangeable id list for a query over several media.
 */
package com.facebook.photos.mediafetcher.query.param;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/** A query about several media, by id, in the order the gallery shows them. */
public class MultiIdQueryParam extends QueryParam {
  public final ImmutableList<String> ids;

  public MultiIdQueryParam(ImmutableList<String> ids) {
    // A null list is rejected with NullPointerException; an empty list is accepted.
    this.ids = Preconditions.checkNotNull(ids);
  }
}
