/*
 * Subscribes the feed's EventsProcessors for a permalink only when the multi-row permalink
 * experiment is enabled. The experiment config is read once, when the instance is built. Each
 * subscribe() call logs an exposure and then, if the cached config is enabled, calls subscribe()
 * on every processor in the injected set. getInstance keeps one instance per Android Context,
 * stored in that context's property bag.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.EventsProcessor;
import com.facebook.feed.rows.STATICDI_MULTIBIND_PROVIDER$EventsProcessor;
import com.facebook.feed.rows.abtest.MultiRowPermalinkExperiment;
import com.facebook.feed.ui.FeedLifecycleSubscribers;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import java.util.Set;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.MultiRowPermalinkExperiment$Config;

@ContextScoped
public class MultiRowPermalinkLifecycleSubscribers implements FeedLifecycleSubscribers {
    private static MultiRowPermalinkLifecycleSubscribers instance;
    private static volatile Object scopeKey;
    /**
     * Supplied through the injector's multibinding provider; subscribe() walks it in the set's own
     * iteration order.
     */
    private final Set<EventsProcessor> eventsProcessors;
    private final QuickExperimentController quickExperimentController;
    private final MultiRowPermalinkExperiment multiRowPermalinkExperiment;
    private final MultiRowPermalinkExperiment$Config config;

    private static MultiRowPermalinkLifecycleSubscribers createInstance(InjectorLike injectorLike) {
        return new MultiRowPermalinkLifecycleSubscribers(QuickExperimentControllerImpl.getInstance(injectorLike), MultiRowPermalinkExperiment.getInstance(injectorLike), STATICDI_MULTIBIND_PROVIDER$EventsProcessor.getSet(injectorLike));
    }

    @Inject
    public MultiRowPermalinkLifecycleSubscribers(QuickExperimentController quickExperimentController, MultiRowPermalinkExperiment multiRowPermalinkExperiment, Set<EventsProcessor> set) {
        this.eventsProcessors = set;
        this.quickExperimentController = quickExperimentController;
        this.multiRowPermalinkExperiment = multiRowPermalinkExperiment;
        // Fetched only here, so this instance keeps the config it was built with, while exposure
        // is still logged on every subscribe() call.
        this.config = this.quickExperimentController.getConfig(this.multiRowPermalinkExperiment);
    }

    // One instance per context: kept in the context's property bag, or shared when the context has none.
    public static MultiRowPermalinkLifecycleSubscribers getInstance(InjectorLike injectorLike) {
        // The key is made once under the class lock, and every context stores its instance under
        // this same key.
        if (scopeKey == null) {
            synchronized (MultiRowPermalinkLifecycleSubscribers.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        MultiRowPermalinkLifecycleSubscribers subscribers;
        try {
            Context context = injectorLike.getInjector().getScopeAwareInjector().getContext();
            // Throws rather than fall back to the shared static instance when no context is
            // current.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Reading and storing under the key's lock keeps a single instance per property bag
            // even with concurrent callers.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    subscribers = (MultiRowPermalinkLifecycleSubscribers) propertyBag.getProperty(scopeKey);
                } else {
                    subscribers = instance;
                }
                if (subscribers == null) {
                    subscribers = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, subscribers);
                    } else {
                        instance = subscribers;
                    }
                }
            }
        } finally {
            // Restores the caller's scope whether creation succeeded or threw.
            scopeSet.restoreScope(previousScope);
        }
        return subscribers;
    }

    @Override
    public final void subscribe() {
        // The exposure is logged on each call, even when the experiment is off and no processor is
        // touched; a second call invokes each processor's subscribe() again.
        if (isExperimentEnabled()) {
            for (EventsProcessor processor : this.eventsProcessors) {
                processor.subscribe();
            }
        }
    }

    private boolean isExperimentEnabled() {
        this.quickExperimentController.logExposure(this.multiRowPermalinkExperiment);
        return this.config.isEnabled();
    }
}
