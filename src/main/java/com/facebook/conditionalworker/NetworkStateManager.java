/*
 * Reports the device's current connectivity as mobile, wifi, other-connected, or null when nothing
 * is connected. After a listener is registered, it watches the connectivity-change broadcast
 * through a receiver that is given this object, and calls the listener only when the classified
 * state differs from the last one recorded. The recorded state starts from a query made just
 * before the receiver is registered, and notifyListener updates it on each change.
 */
package com.facebook.conditionalworker;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.base.broadcast.CrossFbAppBroadcast;
import com.facebook.base.broadcast.CrossFbAppBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.android.ConnectivityManagerMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;

@Singleton
public class NetworkStateManager {
    private final ConnectivityManager connectivityManager;
    private final FbBroadcastManager broadcastManager;
    /**
     * Last classified state seen by the broadcast path; null means disconnected. It is read and
     * written from notifyListener and seeded in startListening.
     */
    private volatile States$NetworkState currentState;
    /**
     * Non-null once registration has happened; it keeps startListening from registering a second
     * receiver.
     */
    private FbBroadcastManager$SelfRegistrableReceiver receiver;
    private volatile NetworkStateChangeListener listener;
    private static volatile NetworkStateManager instance;

    private static NetworkStateManager createInstance(InjectorLike injectorLike) {
        return new NetworkStateManager(ConnectivityManagerMethodAutoProvider.getInstance(injectorLike), CrossFbAppBroadcastManager.getInstance(injectorLike));
    }

    @Inject
    public NetworkStateManager(ConnectivityManager connectivityManager, @CrossFbAppBroadcast FbBroadcastManager fbBroadcastManager) {
        this.connectivityManager = connectivityManager;
        this.broadcastManager = fbBroadcastManager;
    }

    public static NetworkStateManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (NetworkStateManager.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedScopes = scopeSet.save();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restore(savedScopes);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Queries the system each time instead of returning the cached currentState, so it is correct
     * even before any listener is set.
     */
    public final States$NetworkState getNetworkState() {
        return queryNetworkState();
    }

    /**
     * A later call replaces the listener, but the existing receiver stays registered and is not
     * registered again.
     */
    public final void setListener(@Nonnull NetworkStateChangeListener networkStateChangeListener) {
        this.listener = networkStateChangeListener;
        startListening();
    }

    /**
     * Returns null both when there is no active network and when the active one is not connected.
     * Any type other than mobile or wifi maps to the generic CONNECTED.
     */
    private States$NetworkState queryNetworkState() {
        States$NetworkState networkState = null;
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return networkState;
        }
        switch (activeNetworkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return States$NetworkState.CONNECTED_THROUGH_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return States$NetworkState.CONNECTED_THROUGH_WIFI;
            default:
                return States$NetworkState.CONNECTED;
        }
    }

    private void startListening() {
        if (this.receiver == null) {
            // The baseline is taken before registering so the first broadcast is compared with the
            // state at registration time and not with null.
            this.currentState = queryNetworkState();
            this.receiver = this.broadcastManager.obtainReceiverBuilder().addActionReceiver("android.net.conn.CONNECTIVITY_CHANGE", new NetworkStateReceiver(this)).build();
            this.receiver.register();
        }
    }

    /**
     * Calls the listener only on a change. For example, if the recorded state is
     * CONNECTED_THROUGH_WIFI and the query returns CONNECTED_THROUGH_MOBILE, the state is updated
     * and the listener fires; a second MOBILE result does nothing. The listener is non-null here
     * because the receiver is registered only after setListener stores it.
     */
    final void notifyListener() {
        States$NetworkState queryNetworkState = queryNetworkState();
        // Null is handled in its own branch because equals cannot be called on it. Going from
        // connected to disconnected fires once, and repeated disconnected results stay silent.
        if (queryNetworkState == null) {
            if (this.currentState != null) {
                this.currentState = null;
                this.listener.onNetworkStateChanged();
                return;
            }
            return;
        }
        if (!queryNetworkState.equals(this.currentState)) {
            this.currentState = queryNetworkState;
            this.listener.onNetworkStateChanged();
        }
    }
}
