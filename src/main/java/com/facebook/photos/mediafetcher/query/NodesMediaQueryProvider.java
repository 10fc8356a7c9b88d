/*
 * Creates a new query on each call; only the ids come from the caller.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;

/**
 * Builds the query by hand, taking its utilities from this provider's injector, with the param
 * supplied by the caller.
 */
public class NodesMediaQueryProvider extends AbstractAssistedProvider<NodesMediaQuery> {
  public final NodesMediaQuery create(MultiIdQueryParam queryParams) {
    // A new MediaMetadataUtil is made for each query, through getInstance with this provider as
    // the injector.
    return new NodesMediaQuery(queryParams, MediaMetadataUtil.getInstance(this));
  }
}
