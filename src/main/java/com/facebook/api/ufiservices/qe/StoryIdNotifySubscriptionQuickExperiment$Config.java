/*
 * Immutable holder of one flag, exposed through isEnabled and made fresh by each getConfig call of
 * StoryIdNotifySubscriptionQuickExperiment.
 */
package com.facebook.api.ufiservices.qe;

import javax.annotation.concurrent.Immutable;

/**
 * StoryIdNotifySubscriptionQuickExperiment's parameters; each is false when the experiment does not set it.
 */
@Immutable
public class StoryIdNotifySubscriptionQuickExperiment$Config {
  private final boolean enabled;

  public StoryIdNotifySubscriptionQuickExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }
}
