/*
 * Starts data sync for all injected SyncInitializationHandlers and triggers it again when their
 * inputs change. init() indexes handlers by the preference keys they report and listens on those
 * keys, then registers local broadcast receivers for MQTT channel state and app state, then
 * receivers for the actions in handlersByAction, and finally ensures sync for each enabled
 * handler. The listener and receivers are inner classes that read this object's fields, so those
 * fields stay package-visible. Calling init() again would register every listener and receiver a
 * second time. The class is marked not thread-safe, and only getInstance synchronizes.
 */
package com.facebook.sync;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.push.mqtt.service.ForceAutoSubscriberUpdate;
import com.facebook.sync.connection.SyncConnectionStateManager;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.base.broadcast.FbBroadcastManager$ReceiverBuilder;

@Singleton
@NotThreadSafe
public class SyncInitializer implements INeedInit {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully published
     * instance.
     */
    private static volatile SyncInitializer instance;
    static final Class<?> TAG = SyncInitializer.class;
    private final FbSharedPreferences fbSharedPreferences;
    /**
     * One key may map to several handlers, and a handler that reports the same key twice is stored
     * twice, since ArrayListMultimap keeps duplicates.
     */
    final Multimap<PrefKey, SyncInitializationHandler> handlersByPrefKey = ArrayListMultimap.create();
    final ForceAutoSubscriberUpdate forceAutoSubscriberUpdate;
    private final FbBroadcastManager localBroadcastManager;
    final SyncConnectionStateManager syncConnectionStateManager;
    /**
     * Its keys become the actions that registerHandlerActions subscribes a single shared receiver
     * to.
     */
    final Map<String, SyncInitializationHandler> handlersByAction = Maps.newHashMap();
    final Set<SyncInitializationHandler> handlers;

    /**
     * Resolves every dependency from the given injector and takes the handler set from the
     * multibinding provider.
     */
    private static SyncInitializer createInstance(InjectorLike injectorLike) {
        return new SyncInitializer(FbSharedPreferencesImpl.getInstance(injectorLike), ForceAutoSubscriberUpdate.getInstance(injectorLike), LocalFbBroadcastManager.getInstance(injectorLike), SyncConnectionStateManager.getInstance(injectorLike), STATICDI_MULTIBIND_PROVIDER$SyncInitializationHandler.getSet(injectorLike));
    }

    /**
     * Package-level bridge so the inner listener and receivers can call the private ensureSync.
     */
    static void ensureSyncFor(Collection<SyncInitializationHandler> collection) {
        ensureSync(collection);
    }

    @Inject
    public SyncInitializer(FbSharedPreferences fbSharedPreferences, ForceAutoSubscriberUpdate forceAutoSubscriberUpdate, @LocalBroadcast FbBroadcastManager fbBroadcastManager, SyncConnectionStateManager syncConnectionStateManager, Set<SyncInitializationHandler> set) {
        this.fbSharedPreferences = fbSharedPreferences;
        this.forceAutoSubscriberUpdate = forceAutoSubscriberUpdate;
        this.localBroadcastManager = fbBroadcastManager;
        this.syncConnectionStateManager = syncConnectionStateManager;
        this.handlers = set;
    }

    /**
     * registerPrefListeners fills the key map before it registers listeners, and the final pass
     * syncs the enabled handlers once at startup whether or not any event has arrived.
     */
    public final void init() {
        registerPrefListeners();
        registerBroadcastReceivers();
        registerHandlerActions();
        SyncInitializer.ensureSync(this.handlers);
    }

    private void registerPrefListeners() {
        for (SyncInitializationHandler syncInitializationHandler : this.handlers) {
            for (PrefKey prefKey : syncInitializationHandler.getPrefKeys()) {
                this.handlersByPrefKey.put(prefKey, syncInitializationHandler);
            }
        }
        SyncInitializer$1 listener = new SyncInitializer$1(this);
        // keySet holds each key once, so the one shared listener is registered once per distinct
        // key even when several handlers use it.
        for (PrefKey prefKey : this.handlersByPrefKey.keySet()) {
            this.fbSharedPreferences.registerOnSharedPreferenceChangeListener(prefKey, listener);
        }
    }

    private void registerBroadcastReceivers() {
        // Each call builds and registers its own receiver, one for each action.
        this.localBroadcastManager.obtainReceiverBuilder().addActionReceiver("com.facebook.push.mqtt.ACTION_CHANNEL_STATE_CHANGED", new SyncInitializer$2(this)).build().register();
        this.localBroadcastManager.obtainReceiverBuilder().addActionReceiver(AppStateManager.APP_STATE_ACTION, new SyncInitializer$3(this)).build().register();
    }

    private void registerHandlerActions() {
        for (SyncInitializationHandler syncInitializationHandler : this.handlers) {
        }
        FbBroadcastManager$ReceiverBuilder builder = this.localBroadcastManager.obtainReceiverBuilder();
        SyncInitializer$4 receiver = new SyncInitializer$4(this);
        // Nothing is built or registered when there are no actions, so no receiver is created with
        // an empty action set.
        if (!this.handlersByAction.isEmpty()) {
            for (String action : this.handlersByAction.keySet()) {
                builder.addActionReceiver(action, receiver);
            }
            builder.build().register();
        }
    }

    private static void ensureSync(Collection<SyncInitializationHandler> collection) {
        for (SyncInitializationHandler syncInitializationHandler : collection) {
            // Disabled handlers are skipped, so a handler is synced only if isEnabled returns true
            // at the moment of a trigger.
            if (syncInitializationHandler.isEnabled()) {
                syncInitializationHandler.ensureSync();
            }
        }
    }

    /**
     * Double-checked locking: a null injector before creation returns null instead of creating an
     * instance. Creation pushes the scope set, enters singleton scope and builds from the
     * application injector, and the finally blocks undo both steps in reverse order even if
     * construction throws.
     */
    public static SyncInitializer getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (SyncInitializer.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte savedScopes = scopeSet.pushScope();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = SyncInitializer.createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.popScope(savedScopes);
                    }
                }
            }
        }
        return instance;
    }
}
