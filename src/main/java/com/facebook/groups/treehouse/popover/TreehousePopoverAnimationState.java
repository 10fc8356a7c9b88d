/*
 * Keeps one process-wide popover animation state and lets callers defer work until animations
 * finish. getInstance creates the instance lazily with double-checked locking, and only when given
 * an injector; with a null injector and no instance yet it returns null, which the provider relies
 * on to detect a missing instance. Runnables passed to runWhenIdle while an animation runs wait in
 * a first-in, first-out queue that onAnimationEnd drains.
 */
package com.facebook.groups.treehouse.popover;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.widget.popover.PopoverAnimationState;
import com.google.common.collect.Lists;

import java.util.LinkedList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehousePopoverAnimationState extends PopoverAnimationState {
    /**
     * runWhenIdle appends at the tail and onAnimationEnd takes from the head, so queued runnables
     * run in submission order.
     */
    private final LinkedList<Runnable> pendingRunnables = Lists.newLinkedList();

    /**
     * volatile so the unsynchronized first check sees a fully published instance.
     */
    private static volatile TreehousePopoverAnimationState instance;

    public static TreehousePopoverAnimationState getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (TreehousePopoverAnimationState.class) {
                if (instance == null) {
                    // With a null injector nothing is created and null is returned while no
                    // instance exists.
                    if (injector != null) {
                        // The thread's entered scopes are snapshotted and restored in finally, so
                        // creating the instance inside the singleton scope leaves the caller's
                        // scopes unchanged even if creation throws.
                        ScopeSet previouslyEnteredScopes = ScopeSet.get();
                        byte scopeByte = previouslyEnteredScopes.snapshot();
                        try {
                            InjectorThreadStack threadStack =
                                    injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                injector.getApplicationInjector();
                                instance = createInstance();
                            } finally {
                                SingletonScope.exitScope(threadStack);
                            }
                        } finally {
                            previouslyEnteredScopes.restore(scopeByte);
                        }
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();

        // Only one runnable runs per animation end; if two were queued, the second waits for the
        // next end.
        if (!pendingRunnables.isEmpty()) {
            pendingRunnables.pop().run();
        }
    }

    // Runs immediately unless an animation is in progress; otherwise queues the runnable,
    // and one queued runnable is run each time an animation ends.
    public final void runWhenIdle(Runnable runnable) {
        if (!isAnimating()) {
            runnable.run();
        } else {
            pendingRunnables.add(runnable);
        }
    }

    private static TreehousePopoverAnimationState createInstance() {
        return new TreehousePopoverAnimationState();
    }

    public static Lazy<TreehousePopoverAnimationState> getLazy(InjectorLike injectorLike) {
        return new Provider_TreehousePopoverAnimationState__com_facebook_groups_treehouse_popover_TreehousePopoverAnimationState__INJECTED_BY_TemplateInjector(injectorLike);
    }

    @Inject
    public TreehousePopoverAnimationState() {
    }
}
