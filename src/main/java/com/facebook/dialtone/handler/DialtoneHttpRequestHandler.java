/*
 * An abstract hook: each subclass decides what to add to the request it is given.
 */
package com.facebook.dialtone.handler;

import org.apache.http.HttpRequest;

/**
 * Marks outgoing requests made in dialtone mode, so the server answers with dialtone content.
 */
public abstract class DialtoneHttpRequestHandler {
  public abstract void addDialtoneHeader(HttpRequest request);
}
