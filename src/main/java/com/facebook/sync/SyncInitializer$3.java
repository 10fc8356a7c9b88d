/*
 * Receives app-state broadcasts for a SyncInitializer. When the intent says the app is not in the
 * background, it passes all of the initializer's handlers to SyncInitializer.ensureSyncFor.
 */
package com.facebook.sync;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.appstate.AppStateManager;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.debug.log.BLog;

/**
 * When the app comes to the foreground, ensures every enabled handler's sync.
 */
class SyncInitializer$3 implements ActionReceiver {
    /**
     * The handlers are read from this owner on each broadcast, so the current collection is always
     * used.
     */
    final SyncInitializer initializer;

    SyncInitializer$3(SyncInitializer syncInitializer) {
        this.initializer = syncInitializer;
    }

    public final void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
        // A change without the extra counts as a move to the background, so it triggers nothing.
        if (!intent.getBooleanExtra(AppStateManager.EXTRA_IS_IN_BACKGROUND, true)) {
            BLog.debug(SyncInitializer.TAG, "App foregrounded. Ensuring sync if it is enabled.");
            // Every handler is passed; this receiver makes no check of its own on which ones are
            // enabled.
            SyncInitializer.ensureSyncFor(this.initializer.handlers);
        }
    }
}
