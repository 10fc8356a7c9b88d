/*
 * Holds error category strings; the private constructor keeps the class from being instantiated.
 */
package com.facebook.search.bootstrap.memory;

/**
 * Categories under which the in-memory bootstrap reports its failures.
 */
public final class BootstrapErrorReportingConstants {
  public static final String BOOTSTRAP_MANAGER_TURBO_LOAD_FAILED =
      "bootstrap_manager_turbo_load_failed";

  private BootstrapErrorReportingConstants() {
  }
}
