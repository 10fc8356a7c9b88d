package com.facebook.search.bootstrap.common;

/**
 * Keeps the bootstrap entities that graph search suggests before the server answers.
 */
public interface BootstrapManager {
  /**
   * Starts loading the entities unless they are loaded or loading already.
   */
  void startLoading();
}
