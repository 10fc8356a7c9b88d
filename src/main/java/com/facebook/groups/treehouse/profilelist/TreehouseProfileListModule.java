/*
 * Requiring GroupsChromeModule means that installing this module always brings the chrome bindings
 * in too.
 */
package com.facebook.groups.treehouse.profilelist;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The intent builder reads the fragment chrome component that the groups chrome module binds.
 */
public class TreehouseProfileListModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    getBinder().requireLibraryModule(com.facebook.groups.treehouse.chrome.GroupsChromeModule.class);
  }
}
