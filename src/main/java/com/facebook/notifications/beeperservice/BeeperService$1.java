/*
 * Screen-off action for the service's broadcast receiver. When the screen turns off it stops the
 * service, whose onDestroy then unregisters the receiver and removes the banner window.
 */
package com.facebook.notifications.beeperservice;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

class BeeperService$1 implements ActionReceiver {
    final BeeperService service;

    BeeperService$1(BeeperService beeperService) {
        this.service = beeperService;
    }

    public final void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
        this.service.stopSelf();
    }
}
