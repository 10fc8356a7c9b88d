/*
 * Has the same shape as FilterChainLink, but both parts are Lazy. handleOperation calls
 * filter.get() on every operation and hands the still-unresolved next Lazy to the filter, which
 * decides whether to call get on it.
 */
package com.facebook.fbservice.service;

import com.facebook.inject.Lazy;

/**
 * One link of a chain whose parts are built only when an operation reaches them: the filter is
 * resolved on the first operation, and the next handler only if the filter passes one on.
 */
public class LazyFilterChainLink implements BlueServiceHandler {
  private final Lazy<? extends BlueServiceHandler$LazyFilter> filter;
  private final Lazy<? extends BlueServiceHandler> next;

  public LazyFilterChainLink(
      Lazy<? extends BlueServiceHandler$LazyFilter> filter,
      Lazy<? extends BlueServiceHandler> next) {
    this.filter = filter;
    this.next = next;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) {
    return filter.get().runOperation(params, next);
  }
}
