/*
 * Supplies the names of this library's two gatekeepers to whatever collects GatekeeperSetProvider
 * instances.
 */
package com.facebook.composer.minutiae.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * GatekeeperSetProvider for the minutiae (activity tagging) library: local music suggestions and
 * the ridge widget.
 */
public class MinutiaeGatekeeperSetProvider implements GatekeeperSetProvider {
  /**
   * The set returned below holds exactly these two names.
   */
  static final String LOCAL_MUSIC_SUGGESTIONS = "fb4a_minutiae_local_music_suggestions";
  static final String RIDGE_WIDGET = "ridge_widget";

  @Inject
  public MinutiaeGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(LOCAL_MUSIC_SUGGESTIONS, RIDGE_WIDGET);
  }

  /**
   * Builds a new provider on each call. It holds no state, so any instance answers the same.
   */
  public static MinutiaeGatekeeperSetProvider getInstance() {
    return new MinutiaeGatekeeperSetProvider();
  }
}
