/*
 * Names the five reaction gatekeepers so they are fetched with the others; the injector builds it
 * through the empty constructor, and other code calls getInstance, which returns a new provider on
 * every call.
 */
package com.facebook.reaction.gk;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for reactions reads, so they are fetched with the others.
 */
public class ReactionGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ReactionGatekeeperSetProvider() {
  }

  public static ReactionGatekeeperSetProvider getInstance() {
    return new ReactionGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("reaction_android_enabled", "reaction_events_dashboard_enabled", "reaction_groups_enabled", "reaction_mentions_enabled", "reaction_profile_ids_enabled");
  }
}
