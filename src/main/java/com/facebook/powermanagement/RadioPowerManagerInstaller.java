/*
 * Lazily builds one process-wide instance that, when init runs, registers a receiver on the
 * cross-app broadcast manager. The receiver forwards the network-active and network-inactive
 * actions to the RadioPowerManager's action receiver. getInstance creates the singleton from the
 * application injector, using double-checked locking inside the ScopeSet and SingletonScope. Both
 * dependencies are Lazy, so neither is resolved until init calls get().
 */
package com.facebook.powermanagement;

import com.facebook.base.broadcast.CrossFbAppBroadcast;
import com.facebook.base.broadcast.CrossFbAppBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registers the radio power manager's receiver for network activity broadcasts on init.
 */
@Singleton
public class RadioPowerManagerInstaller implements INeedInit {

	/**
	 * Volatile so that the unlocked null check in getInstance sees a fully published instance.
	 */
	private static volatile RadioPowerManagerInstaller INSTANCE;
	
	private final Lazy<RadioPowerManager> radioPowerManagerLazy;
	private final Lazy<FbBroadcastManager> broadcastManagerLazy;
	/**
	 * Stays null until init runs, then holds the built and registered receiver.
	 */
	private FbBroadcastManager$SelfRegistrableReceiver receiver;

	@Inject
	public RadioPowerManagerInstaller(@CrossFbAppBroadcast Lazy<FbBroadcastManager> cfaBroadcastManagerLazy, Lazy<RadioPowerManager> radioPowerManagerLazy) {
		this.radioPowerManagerLazy = radioPowerManagerLazy;
		this.broadcastManagerLazy = cfaBroadcastManagerLazy;
	}

	@Override
	public final void init() {
		// One action receiver handles both actions, so RadioPowerManager tells them apart by
		// action.
		ActionReceiver actionReceiver = radioPowerManagerLazy.get().getActionReceiver();
		receiver = broadcastManagerLazy.get()
				.obtainReceiverBuilder()
				.addActionReceiver(NetworkActivityBroadcastManager.ACTION_NETWORK_ACTIVE, actionReceiver)
				.addActionReceiver(NetworkActivityBroadcastManager.ACTION_NETWORK_INACTIVE, actionReceiver)
				.build();
		receiver.register();
	}

	private static RadioPowerManagerInstaller createInstance(InjectorLike injector) {
		return new RadioPowerManagerInstaller(
				(Lazy) CrossFbAppBroadcastManager.getLazyInstance(injector),
				RadioPowerManager.getLazyInstance(injector));
	}

	/**
	 * With a null injector nothing is built: the existing instance is returned, or null if none
	 * exists yet.
	 */
	public static RadioPowerManagerInstaller getInstance(@Nullable InjectorLike injector) {
		if (INSTANCE == null) {
			synchronized (RadioPowerManagerInstaller.class) {
				// Rechecked under the lock so that concurrent first callers build at most one
				// instance.
				if (INSTANCE == null && injector != null) {
					final ScopeSet scopeSet = ScopeSet.getInstance();
					final byte scopeSetId = scopeSet.enter();
					try {
						// The SingletonScope is entered inside the ScopeSet and exited before it,
						// so both unwind in reverse order even if creation throws.
						final InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
						try {
							INSTANCE = createInstance(injector.getApplicationInjector());
						} finally {
							SingletonScope.exitScope(stack);
						}
					} finally {
						scopeSet.exit(scopeSetId);
					}
				}
			}
		}
		return INSTANCE;
	}

}
