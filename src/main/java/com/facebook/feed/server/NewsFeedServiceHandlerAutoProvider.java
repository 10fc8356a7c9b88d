/*
 * The provider the injector uses to build NewsFeedServiceHandler; it passes itself as the injector
 * to getInstance.
 */
package com.facebook.feed.server;

import com.facebook.inject.AbstractProvider;

public final class NewsFeedServiceHandlerAutoProvider extends AbstractProvider<NewsFeedServiceHandler> {
  @Override
  public final NewsFeedServiceHandler get() {
    return NewsFeedServiceHandler.getInstance(this);
  }
}
