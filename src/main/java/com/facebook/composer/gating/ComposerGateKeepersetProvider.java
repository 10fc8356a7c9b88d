/*
 * Names the gatekeeper flags the composer reads and hands them to the gating system as one
 * immutable set. Both injection and getInstance make a fresh, stateless instance.
 */
package com.facebook.composer.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the composer's providers read, so they are fetched with the others.
 */
public class ComposerGateKeepersetProvider implements GatekeeperSetProvider {
  @Inject
  public ComposerGateKeepersetProvider() {
  }

  public static ComposerGateKeepersetProvider getInstance() {
    return new ComposerGateKeepersetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of keeps the listed order, and a repeated name would just be dropped.
    return ImmutableSet.of(
        "android_audience_friends_except",
        "android_audience_friends_except_lists",
        "android_composer_minutiae_nux",
        "fb4a_audience_alignment_roadblock",
        "fb4a_audience_alignment_tux",
        "fb4a_newcomer_audience",
        "fb4a_recent_privacy_option",
        "fb4a_share_tagging_all_targets");
  }
}
