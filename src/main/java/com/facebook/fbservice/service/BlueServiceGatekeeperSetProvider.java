/*
 * Reports an empty gatekeeper set through GatekeeperSetProvider. getInstance ignores its injector
 * and builds a new provider on each call; the class has no fields, so every instance is
 * interchangeable, and getGatekeepers always returns an immutable empty set.
 */
package com.facebook.fbservice.service;

import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for the operation service reads: it reads none, so the set is empty.
 */
public class BlueServiceGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public BlueServiceGatekeeperSetProvider() {
  }

  public static BlueServiceGatekeeperSetProvider getInstance(InjectorLike injector) {
    return new BlueServiceGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
