/*
 * Injection provider for the user agent's app name. Both get and getInstance call
 * GroupsFacewebModule.provideAppNameInUserAgent on every request and cache nothing.
 */
package com.facebook.groups.treehouse.faceweb;

import com.facebook.inject.AbstractProvider;

/**
 * Supplies the app name of the user agent from GroupsFacewebModule.
 */
public final class String_AppNameInUserAgentMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public final String get() {
    return getInstance();
  }

  public static String getInstance() {
    return GroupsFacewebModule.provideAppNameInUserAgent();
  }
}
