/*
 * A library module whose configure adds no bindings and only calls completeConfiguration.
 */
package com.facebook.contacts.module;

import com.facebook.inject.AbstractLibraryModule;

public class ContactsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
