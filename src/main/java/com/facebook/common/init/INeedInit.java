/*
 * Contract for start-up work that AppInitializer runs in one of its groups.
 */
package com.facebook.common.init;

/**
 * Work that runs once while the app starts, after the injector is built.
 */
public interface INeedInit {
  void init();
}
