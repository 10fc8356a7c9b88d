/*
 * Base for media queries fetched in pages. A subclass turns a page size and an optional cursor
 * into a GraphQL request, then turns the typed response T into a PageResult of E items.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.photos.mediafetcher.PageResult;
import com.facebook.photos.mediafetcher.query.param.QueryParam;

import javax.annotation.Nullable;

public abstract class PaginatedMediaQuery<T, Q extends QueryParam, E> extends MediaQuery<Q> {
  /**
   * Element class set by each subclass.
   */
  private final Class<E> itemClass;

  protected PaginatedMediaQuery(Q params, Class<E> clazz) {
    super(params);
    this.itemClass = clazz;
  }

  public final Class<E> getItemClass() {
    return itemClass;
  }

  public abstract GraphQLRequest buildRequest(
      int pageSize, @Nullable String cursor);

  public abstract PageResult<E> parsePage(
      GraphQLResult<T> result);
}
