/*
 * Private injector module that installs logging tagged "groups", single-process shared preferences
 * and the given app type, then calls completeConfiguration.
 */
package com.facebook.groups.treehouse.app;

import com.facebook.config.application.AppFbAppTypeModule;
import com.facebook.config.application.FbAppType;
import com.facebook.debug.log.AppLoggingModule;
import com.facebook.inject.AbstractPrivateModule;
import com.facebook.prefs.shared.SingleProcessSharedPreferencesModule;

public class GroupsAppConfigModule extends AbstractPrivateModule {
  /**
   * Set once by the constructor and read only when configure installs the app type module.
   */
  private final FbAppType appType;

  public GroupsAppConfigModule(FbAppType fbAppType) {
    this.appType = fbAppType;
  }

  protected final void configure() {
    install(new AppLoggingModule("groups"));
    install(new SingleProcessSharedPreferencesModule());
    install(new AppFbAppTypeModule(this.appType));
    completeConfiguration();
  }
}
