/*
 * Uninstantiable factory; createMutation returns a new mutation string on each call, so the input
 * set for one request stays separate from any other.
 */
package com.facebook.groups.treehouse.settings.protocol;

/**
 * Mutations of the viewer's push settings for the groups app.
 */
public final class PushEnvironmentMutations {
  private PushEnvironmentMutations() {
  }

  public static PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString createMutation() {
    return new PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString();
  }
}
