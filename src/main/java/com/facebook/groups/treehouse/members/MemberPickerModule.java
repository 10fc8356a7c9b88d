/*
 * Declaring GroupsChromeModule as a required library module means that installing this module
 * always brings the chrome bindings in as well.
 */
package com.facebook.groups.treehouse.members;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The member picker intents open the fragment chrome component that the chrome module binds.
 */
public class MemberPickerModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    getBinder().requireLibraryModule(com.facebook.groups.treehouse.chrome.GroupsChromeModule.class);
  }
}
