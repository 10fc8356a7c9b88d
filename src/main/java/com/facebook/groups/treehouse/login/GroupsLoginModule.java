/*
 * An injection module whose only configuration requires GroupsChromeModule, so installing it
 * brings in that module's bindings too.
 */
package com.facebook.groups.treehouse.login;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start activity reads the post-splash screen that the groups chrome module binds.
 */
public class GroupsLoginModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    getBinder().requireLibraryModule(com.facebook.groups.treehouse.chrome.GroupsChromeModule.class);
  }
}
