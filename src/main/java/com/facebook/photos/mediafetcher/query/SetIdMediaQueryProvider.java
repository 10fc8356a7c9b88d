/*
 * Turns one media set id into a set id media query, with a new query made on each call.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;

/**
 * Builds the query by hand, taking its utilities from this provider's injector, with the param
 * supplied by the caller.
 */
public class SetIdMediaQueryProvider extends AbstractAssistedProvider<SetIdMediaQuery> {
  public final SetIdMediaQuery create(IdQueryParam queryParams) {
    // The param goes in unchanged; IdQueryParam has already rejected a null id.
    return new SetIdMediaQuery(queryParams, MediaMetadataUtil.getInstance(this));
  }
}
