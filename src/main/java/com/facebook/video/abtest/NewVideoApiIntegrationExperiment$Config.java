/*
 * Immutable result of NewVideoApiIntegrationExperiment.getConfig: the chosen inline
 * implementation, which getConfig never leaves null.
 */
package com.facebook.video.abtest;

public class NewVideoApiIntegrationExperiment$Config {
  public final NewVideoApiIntegrationExperiment$InlineImplementationType inlineImplementationType;

  public NewVideoApiIntegrationExperiment$Config(
      NewVideoApiIntegrationExperiment$InlineImplementationType inlineImplementationType) {
    this.inlineImplementationType = inlineImplementationType;
  }
}
