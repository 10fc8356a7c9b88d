/*
 * Names the single gatekeeper "android_db_user_check". getInstance builds a new provider on each
 * call, and every provider returns the same one-element set.
 */
package com.facebook.database.userchecker;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.database.userchecker reads, so their values are fetched.
 */
public class DbUserCheckGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public DbUserCheckGatekeeperSetProvider() {
  }

  public static DbUserCheckGatekeeperSetProvider getInstance() {
    return new DbUserCheckGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("android_db_user_check");
  }
}
