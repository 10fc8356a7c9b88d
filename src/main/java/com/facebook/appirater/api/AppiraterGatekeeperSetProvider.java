/*
 * Stateless provider that names a single gatekeeper, internal_star_rating_fbandroid. getInstance
 * builds a new provider on each call, and each one returns an equal set.
 */
package com.facebook.appirater.api;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for app rating reads, so they are fetched with the others.
 */
public class AppiraterGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public AppiraterGatekeeperSetProvider() {
  }

  public static AppiraterGatekeeperSetProvider getInstance() {
    return new AppiraterGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("internal_star_rating_fbandroid");
  }
}
