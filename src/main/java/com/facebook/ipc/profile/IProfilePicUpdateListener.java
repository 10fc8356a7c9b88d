/*
 * Callback for a change to the viewer's profile picture; the implementor is handed the application
 * context.
 */
package com.facebook.ipc.profile;

import android.content.Context;

/**
 * Told when the viewer's profile picture has been changed (e.g. after a cropped photo was
 * uploaded as the new picture), so the screens showing it can load it again.
 */
public interface IProfilePicUpdateListener {
  void onProfilePicUpdated(Context appContext);
}
