/*
 * Looks up the received intent's action in the initializer's handlersByAction map and ensures sync
 * for that one handler.
 */
package com.facebook.sync;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

import java.util.Collections;

/**
 * Ensures the sync of the handler mapped to the received action, if it is enabled.
 */
class SyncInitializer$4 implements ActionReceiver {
    final SyncInitializer initializer;

    SyncInitializer$4(SyncInitializer syncInitializer) {
        this.initializer = syncInitializer;
    }

    public final void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
        // The map is read on each broadcast; an action with no entry yields null, and then nothing
        // happens.
        SyncInitializationHandler handler = this.initializer.handlersByAction.get(intent.getAction());
        if (handler != null) {
            // Wrapped in a one-element set, so the same ensureSyncFor that takes all handlers
            // serves a single one.
            SyncInitializer.ensureSyncFor(Collections.singleton(handler));
        }
    }
}
