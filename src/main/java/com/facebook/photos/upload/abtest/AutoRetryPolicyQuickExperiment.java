/*
 * Builds the upload auto-retry settings from quick experiment parameters, each with a default, and
 * exposes one lazily built process-wide instance. getInstance saves the scope set, enters the
 * singleton scope and constructs the object, then exits the scope and restores the state in
 * finally blocks. The class holds no state, so each getConfig call reads the parameters afresh.
 */
package com.facebook.photos.upload.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AutoRetryPolicyQuickExperiment implements QuickExperiment<AutoRetryPolicyQuickExperiment$Config> {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed object.
     */
    private static volatile AutoRetryPolicyQuickExperiment instance;

    private static AutoRetryPolicyQuickExperiment createInstance() {
        return new AutoRetryPolicyQuickExperiment();
    }

    @Override // com.facebook.abtest.qe.bootstrap.framework.QuickExperiment
    public final AutoRetryPolicyQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static AutoRetryPolicyQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (AutoRetryPolicyQuickExperiment.class) {
                // A null injector leaves the instance unbuilt, and null is returned.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(savedState);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public AutoRetryPolicyQuickExperiment() {
    }

    // Minute values are converted to milliseconds.
    private static AutoRetryPolicyQuickExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // Multiplying by 60000L widens the product to long before it is computed, so large minute
        // counts cannot overflow int. For example, the default of 720 minutes becomes 43,200,000
        // ms, which is twelve hours.
        int maxRetryDelayMinutes = quickExperimentParameters.getInt("max_retry_delay_minutes", 720);
        int lowRateIntervalMinutes = quickExperimentParameters.getInt("retry_interval_minutes_low_rate", 20);
        // The low, medium and high rate intervals default to 20, 15 and 10 minutes, which become
        // 1,200,000, 900,000 and 600,000 ms.
        int mediumRateIntervalMinutes = quickExperimentParameters.getInt("retry_interval_minutes_medium_rate", 15);
        int highRateIntervalMinutes = quickExperimentParameters.getInt("retry_interval_minutes_high_rate", 10);
        // Arguments are positional: the enable flag (default true), the auto retry count limit of
        // 100, the maximum delay in ms, the non-network error limit of 5, the
        // resume-after-interrupt limit of 10, the four battery charge levels 0.1, 0.2, 0.3 and
        // 0.5, and then the three intervals in ms. Because several arguments share a type,
        // swapping two of them would still compile.
        return new AutoRetryPolicyQuickExperiment$Config(quickExperimentParameters.getBoolean("enable", true), quickExperimentParameters.getInt("max_auto_retry_count", 100), maxRetryDelayMinutes * 60000L, quickExperimentParameters.getInt("max_non_network_error_count", 5), quickExperimentParameters.getInt("max_resume_after_interrupt_count", 10), quickExperimentParameters.getFloat("battery_charge_level_critical", 0.1f), quickExperimentParameters.getFloat("battery_charge_level_low", 0.2f), quickExperimentParameters.getFloat("battery_charge_level_medium", 0.3f), quickExperimentParameters.getFloat("battery_charge_level_high", 0.5f), lowRateIntervalMinutes * 60000L, mediumRateIntervalMinutes * 60000L, highRateIntervalMinutes * 60000L);
    }
}
