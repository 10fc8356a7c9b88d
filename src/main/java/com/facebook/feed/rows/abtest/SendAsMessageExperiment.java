/*
 * Turns the quick-experiment parameters for sharing a story as a message into a config that also
 * carries MessengerAppUtils. The experiment is a process-wide singleton that getInstance creates
 * lazily with double-checked locking, inside the injector's singleton scope. There, createInstance
 * resolves MessengerAppUtils from the injector. MultiRowQuickExperimentSpecificationHolder
 * registers this class under fb4a_share_as_message.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.messaging.util.MessengerAppUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SendAsMessageExperiment implements QuickExperiment<SendAsMessageExperiment$Config> {
    /**
     * Volatile so that threads skipping the lock still see a fully constructed instance.
     */
    private static volatile SendAsMessageExperiment instance;
    private final MessengerAppUtils messengerAppUtils;

    private static SendAsMessageExperiment createInstance(InjectorLike injectorLike) {
        return new SendAsMessageExperiment(MessengerAppUtils.getInstance(injectorLike));
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static SendAsMessageExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (SendAsMessageExperiment.class) {
                // Checked again under the lock so that at most one instance is built. With a null
                // injector, the method returns null until an instance is created.
                if (instance == null && injectorLike != null) {
                    // Build the singleton inside the singleton scope, restoring the scope state afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte state = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreState(state);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public SendAsMessageExperiment(MessengerAppUtils messengerAppUtils) {
        this.messengerAppUtils = messengerAppUtils;
    }

    private SendAsMessageExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // Absent parameters fall back to defaults: send_message_enabled false,
        // messenger_min_version 15.0 and return_to_fb4a false. The same MessengerAppUtils goes
        // into every config.
        return new SendAsMessageExperiment$Config(quickExperimentParameters.getBoolean("send_message_enabled", false), quickExperimentParameters.getString("send_as_message_text", ""), quickExperimentParameters.getString("messenger_min_version", "15.0"), quickExperimentParameters.getBoolean("return_to_fb4a", false), this.messengerAppUtils);
    }
}
