/*
 * Provides one process-wide event bus typed to promotion subscribers and promotion events, with
 * all dispatch behavior inherited from FbEventBus. Callers get it through getInstance, which
 * builds the instance lazily once an injector is supplied and afterwards returns that same object.
 */
package com.facebook.pages.promotion.event;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PagesPromotionEventBus extends FbEventBus<PagesPromotionEventSubscriber, PagesPromotionEvent> {

    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    private static volatile PagesPromotionEventBus $ul_INSTANCE;

    private static PagesPromotionEventBus $ul_new$() {
        return new PagesPromotionEventBus();
    }

    @Inject
    public PagesPromotionEventBus() {
    }

    public static PagesPromotionEventBus getInstance(@Nullable InjectorLike pApplicationInjector) {
        if($ul_INSTANCE == null) {
            synchronized(PagesPromotionEventBus.class) {
                // Rechecked under the lock because another thread may have built the instance
                // after the first check; with a null injector and no instance yet, nothing is
                // built and null is returned.
                if($ul_INSTANCE == null && pApplicationInjector != null) {
                    ScopeSet $ul_subScopeSet = ScopeSet.get();
                    byte $ul_prevScopeSetReentrancyGuardVal = $ul_subScopeSet.enterReentrancyGuard();

                    try {
                        InjectorThreadStack $ul_injectorThreadStack = pApplicationInjector.getInstance(SingletonScope.class).enterScope();

                        try {
                            pApplicationInjector.getApplicationInjector();
                            $ul_INSTANCE = $ul_new$();
                        } finally {
                            SingletonScope.exitScope($ul_injectorThreadStack);
                        }
                    } finally {
                        $ul_subScopeSet.restoreReentrancyGuard($ul_prevScopeSetReentrancyGuardVal);
                    }
                }
            }
        }

        return $ul_INSTANCE;
    }
}
