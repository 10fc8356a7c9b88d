/*
 * Provider that returns one shared VersionStringComparator, built when the class loads.
 */
package com.facebook.config.versioninfo.module;

import com.facebook.config.versioninfo.VersionStringComparator;
import com.facebook.inject.AbstractProvider;

/**
 * The comparator of app version strings; it keeps no state, so one serves every caller.
 */
public final class VersionStringComparatorMethodAutoProvider extends AbstractProvider<VersionStringComparator> {
  /**
   * Safe to share because the comparator keeps no fields; every get returns this same object.
   */
  private static final VersionStringComparator INSTANCE = new VersionStringComparator();

  @Override
  public final VersionStringComparator get() {
    return getInstance();
  }

  public static VersionStringComparator getInstance() {
    return INSTANCE;
  }
}
