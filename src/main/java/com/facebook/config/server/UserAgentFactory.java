/*
 * Joins the injected app name and version to the http.agent system property to make one user agent
 * string.
 */
package com.facebook.config.server;

import com.facebook.config.versioninfo.AppVersionInfo;
import com.facebook.config.versioninfo.module.AppVersionInfoMethodAutoProvider;
import com.facebook.groups.treehouse.faceweb.String_AppNameInUserAgentMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Builds the app's user agent: the platform's http.agent followed by the app's name and version.
 */
public class UserAgentFactory {
  private final String appName;
  private final AppVersionInfo appVersionInfo;

  @Inject
  public UserAgentFactory(@AppNameInUserAgent String appName, AppVersionInfo appVersionInfo) {
    this.appName = appName;
    this.appVersionInfo = appVersionInfo;
  }

  /**
   * Makes a new factory on every call; the app name comes from a provider that takes no injector.
   */
  public static UserAgentFactory getInstance(InjectorLike injector) {
    return new UserAgentFactory(String_AppNameInUserAgentMethodAutoProvider.getInstance(),
        AppVersionInfoMethodAutoProvider.getInstance(injector));
  }

  public final String getUserAgent() {
    // Read on each call, so a changed property shows up in the next agent built.
    String platformAgent = System.getProperty("http.agent");
    String appAgent = appName + "/" + appVersionInfo.getVersionName();
    // With property P, name N and version V the result is "P N/V"; a null or empty property gives
    // just "N/V".
    return platformAgent == null || platformAgent.isEmpty() ? appAgent : platformAgent + " " + appAgent;
  }
}
