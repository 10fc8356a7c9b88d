/*
 * Kept apart from GatekeeperSetProvider so that the names read before login form a set of their
 * own.
 */
package com.facebook.gk;

import com.google.common.collect.ImmutableSet;

/**
 * Names the gatekeepers that are read before anyone logs in.
 */
public interface SessionlessGatekeeperSetProvider {
  ImmutableSet<String> getGatekeepers();
}
