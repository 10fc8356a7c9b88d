/*
 * Callback that AppInitializer runs after every initializer of its group has been tried.
 */
package com.facebook.common.init;

/**
 * Told once all the start-up initializers of its group have run.
 */
public interface InitCompletedListener {
  void onInitCompleted();
}
