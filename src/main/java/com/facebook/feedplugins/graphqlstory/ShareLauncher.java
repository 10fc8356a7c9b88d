/*
 * Share launcher singleton: getInstance always returns the same eagerly created instance and
 * ignores the injector it is given.
 */
package com.facebook.feedplugins.graphqlstory;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Starts sharing a story. The permalink footer is given one when it is made; no line of this app
 * calls a member of it yet, so it holds nothing more than its place in the injector.
 */
@Singleton
public class ShareLauncher {
  private static final ShareLauncher INSTANCE = new ShareLauncher();

  public static ShareLauncher getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
