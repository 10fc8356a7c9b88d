/*
 * Immutable wrapper for the single strategy that NetworkPriorityExperiment.getConfig picks; that
 * method always passes an enum constant, never null.
 */
package com.facebook.http.qe;

import javax.annotation.concurrent.Immutable;

/**
 * The network priority strategy of the user's group.
 */
@Immutable
public class NetworkPriorityExperiment$Config {
  public final NetworkPriorityExperiment$NetworkPriorityStrategy strategy;

  NetworkPriorityExperiment$Config(NetworkPriorityExperiment$NetworkPriorityStrategy strategy) {
    this.strategy = strategy;
  }
}
