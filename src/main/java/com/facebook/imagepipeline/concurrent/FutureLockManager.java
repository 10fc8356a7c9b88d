/*
 * Hands out per-key locks as futures, so callers wait asynchronously instead of blocking a thread.
 * Each key maps to a FutureLock that is created on the first acquire and dropped once a release
 * leaves it unheld. A second map records which keys each owner holds, so releaseAll can free them
 * all. Owners, priorities and the executor are passed through to the FutureLock on each call. A
 * release must follow an acquire for the same key, or its null check throws.
 */
package com.facebook.imagepipeline.concurrent;

import com.facebook.common.executors.ImageOffUiThreadExecutor;
import com.facebook.common.executors.ListeningExecutorService_ImageOffUiThreadExecutorMethodAutoProvider;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FutureLockManager {
    private static volatile FutureLockManager instance;
    @VisibleForTesting
    @GuardedBy("this")
    final Map<Object, FutureLock> futureLocks = Maps.newHashMap();
    @VisibleForTesting
    @GuardedBy("this")
    final Map<Object, Set<Object>> lockKeysByOwner = Maps.newHashMap();
    final ListeningExecutorService executorService;

    private static FutureLockManager createInstance(InjectorLike injectorLike) {
        return new FutureLockManager(ListeningExecutorService_ImageOffUiThreadExecutorMethodAutoProvider.getInstance(injectorLike));
    }

    @Inject
    public FutureLockManager(@ImageOffUiThreadExecutor ListeningExecutorService listeningExecutorService) {
        this.executorService = listeningExecutorService;
    }

    public static FutureLockManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FutureLockManager.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        // The instance is created inside the singleton scope.
                        InjectorThreadStack injectorThreadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    public static Lazy<FutureLockManager> getLazy(InjectorLike injectorLike) {
        return new Provider_FutureLockManager__com_facebook_imagepipeline_concurrent_FutureLockManager__INJECTED_BY_TemplateInjector(injectorLike);
    }

    /**
     * The whole method is synchronized, so the lookup and the put are atomic. For example, if
     * owners a and b both call acquire(k, ...) with no lock yet, exactly one FutureLock is created
     * and both calls use it.
     */
    public final synchronized ListenableFuture<Void> acquire(Object lockKey, Object owner, Priority priority) {
        FutureLock futureLock;
        Preconditions.checkNotNull(lockKey);
        Preconditions.checkNotNull(owner);
        // The key is recorded for the owner before the lock is taken, so releaseAll can find it
        // even while the returned future is still pending.
        addLockKey(lockKey, owner);
        futureLock = getLock(lockKey);
        if (futureLock == null) {
            futureLock = new FutureLock();
            this.futureLocks.put(lockKey, futureLock);
        }
        return futureLock.acquire(owner, priority, this.executorService);
    }

    /**
     * Not synchronized as a whole: each helper takes the monitor on its own. The owner's key is
     * dropped first, then the lock is released, and removal is attempted only when
     * FutureLock.release returns true.
     */
    public final void release(Object lockKey, Object owner) {
        FutureLock futureLock;
        Preconditions.checkNotNull(lockKey);
        Preconditions.checkNotNull(owner);
        removeLockKey(lockKey, owner);
        futureLock = getLock(lockKey);
        // Releasing a key that has no lock, because it was never acquired or was already removed,
        // throws NullPointerException.
        Preconditions.checkNotNull(futureLock);
        if (futureLock.release(owner, this.executorService)) {
            removeLockIfUnused(lockKey);
        }
    }

    // Releases every lock that the owner still holds.
    public final void releaseAll(Object owner) {
        Preconditions.checkNotNull(owner);
        Set<Object> lockKeys;
        synchronized (this) {
            // The owner's key set is removed under the lock and then walked outside it. Each
            // release's removeLockKey then finds no set for this owner and does nothing. For
            // example, an owner holding {k1, k2} gets two release calls.
            lockKeys = this.lockKeysByOwner.remove(owner);
        }
        if (lockKeys != null) {
            for (Object lockKey : lockKeys) {
                release(lockKey, owner);
            }
        }
    }

    public final Priority getPriority(Object lockKey) {
        // getPriority and updatePriority both throw NullPointerException for a key with no current
        // lock.
        FutureLock futureLock = getLock(lockKey);
        Preconditions.checkNotNull(futureLock);
        return futureLock.getPriority();
    }

    public final void updatePriority(Object lockKey, Object owner, Priority priority) {
        FutureLock futureLock = getLock(lockKey);
        Preconditions.checkNotNull(futureLock);
        futureLock.updatePriority(owner, priority, this.executorService);
    }

    private synchronized void addLockKey(Object lockKey, Object owner) {
        Set<Object> set = this.lockKeysByOwner.get(owner);
        if (set == null) {
            set = Sets.newHashSet();
            this.lockKeysByOwner.put(owner, set);
        }
        set.add(lockKey);
    }

    private synchronized void removeLockKey(Object lockKey, Object owner) {
        Set<Object> set = this.lockKeysByOwner.get(owner);
        if (set != null) {
            set.remove(lockKey);
            if (set.isEmpty()) {
                this.lockKeysByOwner.remove(owner);
            }
        }
    }

    private synchronized void removeLockIfUnused(Object lockKey) {
        FutureLock futureLock = getLock(lockKey);
        // isHeld is checked again under the monitor because another acquire may have taken the
        // lock between release returning and this call, and such a lock must stay in the map.
        if (futureLock != null && !futureLock.isHeld()) {
            this.futureLocks.remove(lockKey);
        }
    }

    private synchronized FutureLock getLock(Object lockKey) {
        return this.futureLocks.get(lockKey);
    }
}
