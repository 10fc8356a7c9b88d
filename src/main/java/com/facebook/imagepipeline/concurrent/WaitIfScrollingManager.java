/*
 * Lets image work wait while the user is interacting with the UI. The manager registers itself
 * with the interaction controller at construction. waitIfScrolling returns an already completed
 * future when no interaction is going on, and otherwise a pending future held by weak reference.
 * When the controller reports that interaction stopped, every held future that is still reachable
 * is completed with an empty result and the list is cleared.
 */
package com.facebook.imagepipeline.concurrent;

import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.userinteraction.UserInteractionListener;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WaitIfScrollingManager implements UserInteractionListener {
    private static volatile WaitIfScrollingManager instance;
    @GuardedBy("this")
    private final List<WeakReference<SettableFuture<ResultWithExtra<Void>>>> waitingFutures = Lists.newArrayList();
    /**
     * Starts false, so calls made before the first controller callback do not wait.
     */
    private boolean userInteracting = false;

    private static WaitIfScrollingManager createInstance(InjectorLike injectorLike) {
        return new WaitIfScrollingManager((UserInteractionController) DefaultUserInteractionController.getInstance(injectorLike));
    }

    @Inject
    public WaitIfScrollingManager(UserInteractionController userInteractionController) {
        // Registering in the constructor means the instance gets interaction callbacks from the
        // moment it is created.
        userInteractionController.addListener(this);
    }

    public static WaitIfScrollingManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (WaitIfScrollingManager.class) {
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

    // Returns a future that completes once the user stops interacting.
    public final ListenableFuture<ResultWithExtra<Void>> waitIfScrolling() {
        SettableFuture<ResultWithExtra<Void>> future;
        synchronized (this) {
            if (!this.userInteracting) {
                // The same empty result is used here and at completion, so callers handle the
                // immediate and delayed cases alike.
                return Futures.immediateFuture(ResultWithExtra.of(null));
            }
            future = SettableFuture.create();
            this.waitingFutures.add(new WeakReference<>(future));
        }
        return future;
    }

    private synchronized void completeWaitingFutures() {
        Iterator<WeakReference<SettableFuture<ResultWithExtra<Void>>>> iterator = this.waitingFutures.iterator();
        while (iterator.hasNext()) {
            SettableFuture<ResultWithExtra<Void>> settableFuture = iterator.next().get();
            // Each entry is removed before its future is set, so each future is completed at most
            // once and the list ends empty, cleared references included.
            iterator.remove();
            if (settableFuture != null) {
                settableFuture.set(ResultWithExtra.of(null));
            }
        }
    }

    @Override
    public final void onUserInteractionChanged(boolean userInteracting) {
        // The flag is written before the futures are completed. A waiter checks the flag and adds
        // its future under the same lock as completion, so a stop completes every added future.
        this.userInteracting = userInteracting;
        // A change to true only sets the flag; futures added after it stay pending until the next
        // change to false.
        if (!this.userInteracting) {
            completeWaitingFutures();
        }
    }
}
