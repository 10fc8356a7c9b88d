/*
 * Keeps a per-worker run history in shared preferences: the last run time, a failure count and an
 * executed flag. Every key is built from the runtime class name of the ConditionalWorkerInfo
 * passed in, so two objects of the same class share one record. Last run times sit directly under
 * the base key, and the other two records sit under the "failures/" and "executed/" sub-keys. Each
 * write is committed at once. Reads of a missing key return a default of 0 or false.
 */
package com.facebook.conditionalworker;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConditionalWorkerExecutionRecordManager {
    private final FbSharedPreferences prefs;
    /**
     * Lazily created process-wide instance, set once by getInstance; volatile so the unlocked null
     * check sees a fully built object.
     */
    private static volatile ConditionalWorkerExecutionRecordManager instance;

    /**
     * Root of every key this class writes, namespaced by this class's name so its entries cannot
     * collide with other preference users.
     */
    private static final PrefKey baseKey = SharedPrefKeys.ROOT.extend(ConditionalWorkerExecutionRecordManager.class.getName() + "/");
    private static final PrefKey failuresKey = baseKey.extend("failures/");
    private static final PrefKey executedKey = baseKey.extend("executed/");

    private static ConditionalWorkerExecutionRecordManager createInstance(InjectorLike injectorLike) {
        return new ConditionalWorkerExecutionRecordManager((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injectorLike));
    }

    @Inject
    public ConditionalWorkerExecutionRecordManager(FbSharedPreferences fbSharedPreferences) {
        this.prefs = fbSharedPreferences;
    }

    /**
     * Double-checked locking creates the singleton once. If no instance exists yet and the
     * injector is null, this returns null instead of creating one.
     */
    public static ConditionalWorkerExecutionRecordManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ConditionalWorkerExecutionRecordManager.class) {
                if (instance == null && injectorLike != null) {
                    // The thread's scope set is saved before entering singleton scope and restored
                    // in finally, so an exception during construction cannot leave the caller's
                    // scopes changed.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedScopes = scopeSet.save();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Builds from the application injector rather than the one passed in,
                            // so the singleton does not depend on a narrower caller scope.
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
     * Returns 0 for a worker that has never had setLastRunTime called.
     */
    public final long getLastRunTime(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo) {
        PrefKey key = baseKey.extend(conditionalWorkerInfo.getClass().getName());
        return this.prefs.getLong(key, 0L);
    }

    public final void setLastRunTime(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo, long currentTimeMillis) {
        PrefKey key = baseKey.extend(conditionalWorkerInfo.getClass().getName());
        this.prefs.edit().putLong(key, currentTimeMillis).commit();
    }

    public final int getFailureCount(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo) {
        PrefKey key = failuresKey.extend(conditionalWorkerInfo.getClass().getName());
        return this.prefs.getInt(key, 0);
    }

    /**
     * A missing key reads as 0, so the first call stores 1. Later calls store one more than the
     * value read just before.
     */
    public final void incrementFailureCount(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo) {
        PrefKey key = failuresKey.extend(conditionalWorkerInfo.getClass().getName());
        int currentCount = this.prefs.getInt(key, 0);
        this.prefs.edit().putInt(key, currentCount + 1).commit();
    }

    /**
     * Removes the key instead of writing 0; getFailureCount still reports 0 afterwards through its
     * default.
     */
    public final void clearFailureCount(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo) {
        PrefKey key = failuresKey.extend(conditionalWorkerInfo.getClass().getName());
        this.prefs.edit().remove(key).commit();
    }

    public final void markExecuted(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo) {
        PrefKey key = executedKey.extend(conditionalWorkerInfo.getClass().getName());
        this.prefs.edit().putBoolean(key, true).commit();
    }

    /**
     * Stores an explicit false rather than removing the key; isExecuted returns false either way.
     */
    public final void clearExecuted(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo) {
        PrefKey key = executedKey.extend(conditionalWorkerInfo.getClass().getName());
        this.prefs.edit().putBoolean(key, false).commit();
    }

    public final boolean isExecuted(@Nonnull ConditionalWorkerInfo conditionalWorkerInfo) {
        PrefKey key = executedKey.extend(conditionalWorkerInfo.getClass().getName());
        return this.prefs.getBoolean(key, false);
    }
}
