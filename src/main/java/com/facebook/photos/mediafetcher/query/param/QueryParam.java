package com.facebook.photos.mediafetcher.query.param;

/**
 * What a media query is asked for (one id, several ids, ...); a MediaFetcherConstructionRule
 * carries it until the query is created.
 */
public abstract class QueryParam {
}
