/*
 * Each filter reports a priority and changes the RequestWrapper in place, since apply returns
 * nothing.
 */
package com.facebook.http.common;

import org.apache.http.impl.client.RequestWrapper;

/**
 * Changes a request before it is sent (adds headers, rewrites the URI, ...). HttpFilterProcessor
 * applies the filters in the order of their priorities.
 */
public interface HttpRequestFilter {
  HttpRequestFilter$Priority getPriority();

  void apply(RequestWrapper request);
}
