/*
 * Stores one timestamp per worker class in shared preferences, keyed by the worker's fully
 * qualified class name under a fixed prefix. DelayedWorkerManager reads it to decide whether a
 * worker is due and writes the current time when it is. A missing entry reads as 0, and each write
 * or removal is committed right away. One shared instance is built lazily by getInstance.
 */
package com.facebook.delayedworker;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DelayedWorkerExecutionTimeManager {
    /**
     * Root key extended with this class's name plus "/", so a worker key looks like prefix +
     * "com.example.SomeWorker".
     */
    private static final PrefKey keyPrefix;
    private static volatile DelayedWorkerExecutionTimeManager instance;
    private final FbSharedPreferences sharedPreferences;

    private static DelayedWorkerExecutionTimeManager createInstance(InjectorLike injector) {
        return new DelayedWorkerExecutionTimeManager((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector));
    }

    /**
     * Double-checked locking on the volatile field: only the first caller holding the lock builds
     * the instance. With a null injector and no instance yet, it returns null. The scope set is
     * saved first and restored in finally, so a failed creation still leaves this thread's scope
     * state as it was.
     */
    public static DelayedWorkerExecutionTimeManager getInstance(@Nullable InjectorLike injector) {
        if(instance == null) {
            synchronized(DelayedWorkerExecutionTimeManager.class) {
                if(instance == null && injector != null) {
                    ScopeSet set = ScopeSet.get();
                    byte prevScopeSet = set.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = DelayedWorkerExecutionTimeManager.createInstance(injector.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        set.restore(prevScopeSet);
                    }
                }
            }
        }

        return instance;
    }

    @Inject
    public DelayedWorkerExecutionTimeManager(FbSharedPreferences fbSharedPreferences) {
        this.sharedPreferences = fbSharedPreferences;
    }

    public final long getExecutionTime(Class<? extends DelayedWorker> clazz) {
        PrefKey key = keyPrefix.extend(clazz.getName());
        // 0 stands for "no time stored"; DelayedWorkerManager treats it as never having run.
        return this.sharedPreferences.getLong(key, 0L);
    }

    public final void setExecutionTime(Class<? extends DelayedWorker> clazz, long executionTime) {
        PrefKey key = keyPrefix.extend(clazz.getName());
        // Each call opens its own editor and commits this single change.
        this.sharedPreferences.edit().putLong(key, executionTime).commit();
    }

    public final void clearExecutionTime(Class<? extends DelayedWorker> clazz) {
        PrefKey key = keyPrefix.extend(clazz.getName());
        this.sharedPreferences.edit().remove(key).commit();
    }

    static {
        keyPrefix = SharedPrefKeys.ROOT.extend(DelayedWorkerExecutionTimeManager.class.getName() + "/");
    }

}
