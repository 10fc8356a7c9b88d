/*
 * Immutable holder of the fetch_earlier flag, made fresh by each
 * FetchCommentsEarlierExperiment.getConfig call.
 */
package com.facebook.api.ufiservices.qe;

import javax.annotation.concurrent.Immutable;

/**
 * FetchCommentsEarlierExperiment's parameters; each is false when the experiment does not set it.
 */
@Immutable
public class FetchCommentsEarlierExperiment$Config {
  public final boolean fetchEarlier;

  public FetchCommentsEarlierExperiment$Config(boolean fetchEarlier) {
    this.fetchEarlier = fetchEarlier;
  }
}
