/*
 * Combines AbstractModule with LibraryModule, so the injector creates subclasses from their class.
 */
package com.facebook.inject;

public abstract class AbstractLibraryModule extends AbstractModule
  implements LibraryModule
{
}
