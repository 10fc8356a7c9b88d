/*
 * Wires three event sources into one action: init registers a local broadcast receiver for
 * entering and leaving the app, makes this manager the network state listener and adds it as a
 * battery listener, then every callback below funnels into startService, which sends the same
 * prebuilt intent. Login and logout arrive through the auth component callbacks and take the same
 * path. Delayed restarts take a separate path: a reused runnable is handed to a scheduled
 * executor, and the one pending future is kept so a newer schedule can replace it.
 */
package com.facebook.conditionalworker;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.component.AbstractAuthComponent;
import com.facebook.auth.component.AuthenticationResult;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.executors.ForUiThreadWakeup;
import com.facebook.common.executors.ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider;
import com.facebook.common.hardware.SystemBatteryStateManager;
import com.facebook.common.init.INeedInit;
import com.facebook.common.time.TimeUtil;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.common.hardware.BatteryStateManager$BatteryChangeListener;

/**
 * Restarts ConditionalWorkerService whenever login, app state, network or battery conditions
 * change, and supports a delayed restart through scheduleNextExecutionWithDelay.
 */
@Singleton
public class ConditionalWorkerManager extends AbstractAuthComponent implements BatteryStateManager$BatteryChangeListener, INeedInit, NetworkStateChangeListener {
    /**
     * The class object serves as the log tag and is also handed to the shared runnable.
     */
    static final Class<?> TAG = ConditionalWorkerManager.class;
    private final Context context;
    /**
     * Written by scheduleNextExecutionWithDelay and read there on the next call; volatile makes
     * the latest future visible across threads.
     */
    private volatile ScheduledFuture<?> scheduledFuture;
    private final NetworkStateManager networkStateManager;
    private final SystemBatteryStateManager batteryStateManager;
    private final Intent serviceIntent;
    private final ScheduledExecutorService executorService;
    private final FbBroadcastManager broadcastManager;
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile ConditionalWorkerManager instance;
    /**
     * A single runnable is reused for every scheduled restart.
     */
    private final Runnable startServiceRunnable = new StartingServiceRunnable(this, TAG, "StartingServiceRunnable");

    /**
     * Called from getInstance with the application injector, so the Context and the other
     * dependencies come from application scope.
     */
    private static ConditionalWorkerManager createInstance(InjectorLike injectorLike) {
        return new ConditionalWorkerManager(injectorLike.getApplicationInjector().getInstance(Context.class),
         NetworkStateManager.getInstance(injectorLike), SystemBatteryStateManager.getInstance(injectorLike),
         LocalFbBroadcastManager.getInstance(injectorLike), ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider.getInstance(injectorLike));
    }

    /**
     * The executor is the one qualified as ForUiThreadWakeup, and the broadcast manager is the
     * local one, per the qualifiers.
     */
    @Inject
    public ConditionalWorkerManager(Context context, NetworkStateManager networkStateManager, SystemBatteryStateManager systemBatteryStateManager,
                                    @LocalBroadcast FbBroadcastManager fbBroadcastManager, @ForUiThreadWakeup ScheduledExecutorService scheduledExecutorService) {
        this.context = context;
        this.networkStateManager = networkStateManager;
        this.batteryStateManager = systemBatteryStateManager;
        this.broadcastManager = fbBroadcastManager;
        this.executorService = scheduledExecutorService;
        // An explicit intent naming the service class, built once and reused by every startService
        // call.
        this.serviceIntent = new Intent(this.context, ConditionalWorkerService.class);
    }

    /**
     * Same double-checked pattern as the other singletons: a null injector before first creation
     * returns null, and saved scopes are restored in finally even if construction throws.
     */
    public static ConditionalWorkerManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ConditionalWorkerManager.class) {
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
     * Receivers are registered before the first start, so condition changes that follow are
     * delivered.
     */
    public final void init() {
        BLog.verbose(TAG, "init");
        registerReceivers();
        // The first start happens at once rather than waiting for a condition to change.
        startService();
    }

    /**
     * The result is ignored, so a null result starts the service the same way.
     */
    public final void onAuthenticationComplete(@Nullable AuthenticationResult authenticationResult) {
        BLog.verbose(TAG, "authComplete");
        startService();
    }

    public final void afterLogout() {
        BLog.verbose(TAG, "afterLogout");
        startService();
    }

    @Override
    public final void onNetworkStateChanged() {
        BLog.verbose(TAG, "onNetworkStateChanged");
        startService();
    }

    /**
     * The battery went low or came back to okay.
     */
    @Override
    public final void onBatteryStateChanged() {
        BLog.verbose(TAG, "onBatteryStateChanged");
        startService();
    }

    /**
     * Level changes alone change no worker condition; the low and okay crossings arrive through
     * onBatteryStateChanged, so the service is not restarted here.
     */
    @Override
    public final void onBatteryLevelChanged() {
        BLog.verbose(TAG, "onBatteryLevelChanged");
    }

    /**
     * Plugging in or unplugging both restart the service, unlike a bare level change.
     */
    @Override
    public final void onPowerConnected() {
        BLog.verbose(TAG, "onPowerConnected");
        startService();
    }

    @Override
    public final void onPowerDisconnected() {
        BLog.verbose(TAG, "onPowerDisconnected");
        startService();
    }

    /**
     * Only one pending restart is kept: any earlier one is cancelled (interrupting it if it is
     * running) before the new delay is scheduled.
     */
    final void scheduleNextExecutionWithDelay(long milisecondsDelay) {
        // Null on the first call, when nothing has been scheduled yet.
        if (this.scheduledFuture != null) {
            this.scheduledFuture.cancel(true);
        }
        // The delay is in milliseconds; for example 60000 schedules the runnable one minute from
        // now, and the returned future replaces the old reference.
        this.scheduledFuture = this.executorService.schedule(this.startServiceRunnable, milisecondsDelay, TimeUnit.MILLISECONDS);
        BLog.verbose(TAG, "scheduleNextExecutionWithDelay: %s", TimeUtil.formatDuration(milisecondsDelay));
    }

    private void registerReceivers() {
        registerAppStateReceiver();
        registerNetworkReceiver();
        registerBatteryReceiver();
    }

    private void registerAppStateReceiver() {
        // Both actions go through one builder and one registration, with each receiver given this
        // manager.
        this.broadcastManager.obtainReceiverBuilder().addActionReceiver(AppStateManager.USER_ENTERED_APP, new UserEnteredAppReceiver(this)).addActionReceiver(AppStateManager.USER_LEFT_APP, new UserLeftAppReceiver(this)).build().register();
        BLog.verbose(TAG, "AppStatusBroadcastReceiver registered");
    }

    private void registerNetworkReceiver() {
        // NetworkStateManager keeps a single listener, so this replaces any earlier one, and its
        // first setListener call also registers the connectivity receiver.
        this.networkStateManager.setListener(this);
        BLog.verbose(TAG, "NetworkStatusBroadcastReceiver registered");
    }

    private void registerBatteryReceiver() {
        this.batteryStateManager.addListener(this);
        BLog.verbose(TAG, "BatteryStatusBroadcastReceiver registered");
    }

    /**
     * Only the SecurityException whose message contains "Unable to find app for caller" is
     * swallowed; any other one, including one with a null message, is rethrown.
     */
    final void startService() {
        try {
            // Calling this while the service already runs delivers the intent to the running
            // service again, so repeated events never start a second copy.
            this.context.startService(this.serviceIntent);
        } catch (SecurityException exception) {
            String message = exception.getMessage();
            // The null check comes first so contains is never called on a null message.
            if (message == null || !message.contains("Unable to find app for caller")) {
                throw exception;
            }
        }
    }
}
