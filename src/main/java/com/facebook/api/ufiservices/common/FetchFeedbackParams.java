/*
 * Immutable request for the feedback of several ids; the constructor checks its inputs once, so
 * the getters never return null.
 */
package com.facebook.api.ufiservices.common;

import com.facebook.fbservice.service.DataFreshnessParam;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * What a feedback fetch asks for: the ids whose feedback is wanted, how much of it, and how fresh
 * it must be.
 */
public class FetchFeedbackParams {
  private final ImmutableList<String> ids;
  private final FetchFeedbackParams$FetchType fetchType;
  private final DataFreshnessParam freshness;

  public FetchFeedbackParams(
      String[] ids, FetchFeedbackParams$FetchType fetchType, DataFreshnessParam freshness) {
    // copyOf copies the array, so later writes to the caller's array do not show here; a null
    // array or a null id throws NullPointerException.
    this.ids = ImmutableList.copyOf(ids);
    this.fetchType = Preconditions.checkNotNull(fetchType);
    this.freshness = Preconditions.checkNotNull(freshness);
  }

  public final ImmutableList<String> getIds() {
    return ids;
  }

  public final FetchFeedbackParams$FetchType getFetchType() {
    return fetchType;
  }

  public final DataFreshnessParam getFreshness() {
    return freshness;
  }
}
