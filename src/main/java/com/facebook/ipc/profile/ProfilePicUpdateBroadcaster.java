/*
 * Implements the profile-picture listener by sending an intent with a fixed action through the
 * injected FbBroadcastManager. Receivers register for ACTION_PROFILE_PIC_UPDATED.
 */
package com.facebook.ipc.profile;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.inject.InjectorLike;

/**
 * Tells the app's screens, by a local broadcast, that the viewer's profile picture was changed,
 * so those showing it load it again.
 */
public class ProfilePicUpdateBroadcaster implements IProfilePicUpdateListener {
  public static final String ACTION_PROFILE_PIC_UPDATED = "com.facebook.profile.PROFILE_PIC_UPDATED";

  private final FbBroadcastManager localBroadcastManager;

  public ProfilePicUpdateBroadcaster(FbBroadcastManager localBroadcastManager) {
    this.localBroadcastManager = localBroadcastManager;
  }

  public static ProfilePicUpdateBroadcaster getInstance(InjectorLike injector) {
    // Builds a new broadcaster on every call; it is not a shared instance.
    return new ProfilePicUpdateBroadcaster(LocalFbBroadcastManager.getInstance(injector));
  }

  @Override
  public final void onProfilePicUpdated(Context appContext) {
    // The intent carries only its action, with no extras, so a receiver learns that the picture
    // changed but not what it changed to.
    localBroadcastManager.sendBroadcast(new Intent(ACTION_PROFILE_PIC_UPDATED));
  }
}
