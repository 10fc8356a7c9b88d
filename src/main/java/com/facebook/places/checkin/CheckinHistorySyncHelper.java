/*
 * Starts the check-in history sync service after a successful stream publish. startListening,
 * called on the UI thread, registers a one-shot local-broadcast receiver for the publish-complete
 * action. When that broadcast arrives, the receiver unregisters itself, clears the shared field,
 * and starts CheckinHistorySyncService only if the reported result is SUCCESS. The helper is a
 * lazily created singleton whose dependencies come from the application injector.
 */
package com.facebook.places.checkin;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster$Result;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;

@Singleton
public class CheckinHistorySyncHelper {
    private static volatile CheckinHistorySyncHelper instance;
    private AndroidThreadUtil threadUtil;
    private FbBroadcastManager broadcastManager;
    /**
     * Non-null only while a receiver is registered. startListening tests it to avoid a second
     * registration, and the receiver sets it back to null when it fires.
     */
    FbBroadcastManager$SelfRegistrableReceiver receiver;

    private static CheckinHistorySyncHelper create(InjectorLike injectorLike) {
        return new CheckinHistorySyncHelper(LocalFbBroadcastManager.getInstance(injectorLike), DefaultAndroidThreadUtil.getInstance(injectorLike));
    }

    /**
     * Double-checked creation: a null injector never builds the instance, and the lock with a
     * second null check keeps construction to one thread.
     */
    public static CheckinHistorySyncHelper getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (CheckinHistorySyncHelper.class) {
                if (instance == null && injectorLike != null) {
                    // The singleton is created inside the singleton scope; both scopes are restored afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack threadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = CheckinHistorySyncHelper.create(injectorLike.getApplicationInjector());
                        }
                        finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    }
                    finally {
                        scopeSet.exit(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public CheckinHistorySyncHelper(@LocalBroadcast FbBroadcastManager fbBroadcastManager, AndroidThreadUtil androidThreadUtil) {
        this.broadcastManager = fbBroadcastManager;
        this.threadUtil = androidThreadUtil;
    }

    /**
     * Must run on the UI thread, which is asserted. Calling it again while a receiver is pending
     * does nothing, so at most one receiver exists; after a broadcast it has to be called again to
     * catch the next one.
     */
    public final void startListening() {
        this.threadUtil.assertOnUiThread();
        if (this.receiver == null) {
            this.receiver = this.broadcastManager.obtainReceiverBuilder().addActionReceiver("com.facebook.STREAM_PUBLISH_COMPLETE", new ActionReceiver(){

                @Override
                public final void onReceive(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
                    // The receiver unregisters before the result is checked, so a failed publish
                    // also ends listening.
                    receiver.unregister();
                    CheckinHistorySyncHelper.this.receiver = null;
                    ComposerActivityBroadcaster$Result result = ComposerActivityBroadcaster$Result.valueOf(intent.getStringExtra("extra_result"));
                    // Any result other than SUCCESS starts nothing.
                    if (result == ComposerActivityBroadcaster$Result.SUCCESS) {
                        context.startService(new Intent(context, CheckinHistorySyncService.class));
                    }
                }
            }).build();
            this.receiver.register();
        }
    }
}
