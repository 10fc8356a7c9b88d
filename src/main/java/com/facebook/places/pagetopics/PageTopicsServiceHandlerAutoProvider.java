/*
 * Creates a fresh PageTopicsServiceHandler on each get, passing itself as the injector the handler
 * takes its SingleMethodRunner from.
 */
package com.facebook.places.pagetopics;

import com.facebook.inject.AbstractProvider;

/** Supplies the page topics queue's handler. */
public class PageTopicsServiceHandlerAutoProvider extends AbstractProvider<PageTopicsServiceHandler> {
  @Override
  public final PageTopicsServiceHandler get() {
    return PageTopicsServiceHandler.getInstance(this);
  }
}
