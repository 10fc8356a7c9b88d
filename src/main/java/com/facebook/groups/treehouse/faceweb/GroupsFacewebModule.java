/*
 * Supplies fixed values under qualifier annotations: first-party SSO and session cookies with auth
 * both switched on, "GroupsForAndroid" as the app name for the user agent, and a custom user agent
 * taken from the given UserAgentFactory. configure() only calls getBinder() and adds no bindings
 * of its own.
 */
package com.facebook.groups.treehouse.faceweb;

import com.facebook.auth.annotations.IsFirstPartySsoEnabled;
import com.facebook.auth.annotations.ShouldRequestSessionCookiesWithAuth;
import com.facebook.config.server.AppNameInUserAgent;
import com.facebook.config.server.UserAgentFactory;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.webview.CustomUserAgent;

public class GroupsFacewebModule extends AbstractLibraryModule {

  @IsFirstPartySsoEnabled
  static Boolean provideIsFirstPartySsoEnabled() {
    return true;
  }

  @ShouldRequestSessionCookiesWithAuth
  static Boolean provideShouldRequestSessionCookiesWithAuth() {
    return true;
  }

  @AppNameInUserAgent
  static String provideAppNameInUserAgent() {
    return "GroupsForAndroid";
  }

  @CustomUserAgent
  static String provideCustomUserAgent(
      UserAgentFactory userAgentFactory) {
    return userAgentFactory.getUserAgent();
  }

  @Override
  protected void configure() {
    getBinder();
  }
}
