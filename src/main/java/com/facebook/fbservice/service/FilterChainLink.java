/*
 * Wraps one filter and its fixed next handler so that the pair is itself a handler. Links
 * therefore nest: a chain is built from the last handler outward, and each link's next is the link
 * after it.
 */
package com.facebook.fbservice.service;

/**
 * One link of a handler chain: the filter sees each operation first and hands it to the next
 * handler when it does not answer it itself.
 */
public class FilterChainLink implements BlueServiceHandler {
  private final BlueServiceHandler$Filter filter;
  private final BlueServiceHandler next;

  public FilterChainLink(BlueServiceHandler$Filter filter, BlueServiceHandler next) {
    this.filter = filter;
    this.next = next;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) {
    return filter.runOperation(params, next);
  }
}
