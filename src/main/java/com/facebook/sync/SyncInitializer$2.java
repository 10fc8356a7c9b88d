/*
 * Listens for MQTT channel state broadcasts and, only when the event is CHANNEL_CONNECTED, asks
 * every enabled sync handler to ensure sync.
 */
package com.facebook.sync;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.debug.log.BLog;
import com.facebook.push.mqtt.service.PushStateEvent;

class SyncInitializer$2 implements ActionReceiver {
    final SyncInitializer initializer;

    SyncInitializer$2(SyncInitializer syncInitializer) {
        this.initializer = syncInitializer;
    }

    public final void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
        // A broadcast without an "event" extra decodes to UNKNOWN, so it is ignored.
        if (PushStateEvent.CHANNEL_CONNECTED == PushStateEvent.fromValue(intent.getIntExtra("event", PushStateEvent.UNKNOWN.toValue()))) {
            BLog.debug(SyncInitializer.TAG, "Mqtt connected. Ensuring sync if it is enabled.");
            SyncInitializer.ensureSyncFor(this.initializer.handlers);
        }
    }
}
