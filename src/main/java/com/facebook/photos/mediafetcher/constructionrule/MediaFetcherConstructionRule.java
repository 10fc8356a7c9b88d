/*
 * Pairs a provider class with an untyped parameter in an immutable holder. The constructor is
 * private, so create is the only way to build one, and the two getters hand back the stored values
 * unchanged.
 */
package com.facebook.photos.mediafetcher.constructionrule;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * How a media fetcher is to be built: the assisted provider of its media query and the parameter
 * that query is created with (an id, several ids, ...). The gallery launcher carries the rule, and
 * the fetcher is built from it when the gallery opens.
 */
public class MediaFetcherConstructionRule {
  private final Class<? extends AbstractAssistedProvider<?>> queryProviderClass;
  /**
   * Typed as Object, so whoever reads it back must cast it to what the provider expects; nothing
   * here checks that the two values belong together.
   */
  private final Object queryParam;

  private MediaFetcherConstructionRule(Class<? extends AbstractAssistedProvider<?>> queryProviderClass, Object queryParam) {
    this.queryProviderClass = queryProviderClass;
    this.queryParam = queryParam;
  }

  public static MediaFetcherConstructionRule create(Class<? extends AbstractAssistedProvider<?>> queryProviderClass, Object queryParam) {
    return new MediaFetcherConstructionRule(queryProviderClass, queryParam);
  }

  public final Class<? extends AbstractAssistedProvider<?>> getQueryProviderClass() {
    return queryProviderClass;
  }

  public final Object getQueryParam() {
    return queryParam;
  }
}
