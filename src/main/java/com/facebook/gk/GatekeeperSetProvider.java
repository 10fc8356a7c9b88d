/*
 * Each implementation returns one set; GatekeeperProviderUtil.collectGatekeepers merges the sets
 * from many implementations.
 */
package com.facebook.gk;

import com.google.common.collect.ImmutableSet;

/**
 * Names the gatekeepers that a part of the app reads, so their values are fetched.
 */
public interface GatekeeperSetProvider {
  ImmutableSet<String> getGatekeepers();
}
