/*
 * Injector provider that answers IProfilePicUpdateListener with a new ProfilePicUpdateBroadcaster,
 * passing itself as the injector.
 */
package com.facebook.ipc.profile;

import com.facebook.inject.AbstractProvider;

/** Supplies the listener the crop screen tells of a new profile picture. */
public class ProfilePicUpdateBroadcasterAutoProvider extends AbstractProvider<IProfilePicUpdateListener> {
  @Override
  public final IProfilePicUpdateListener get() {
    return ProfilePicUpdateBroadcaster.getInstance(this);
  }
}
