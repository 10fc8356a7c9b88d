/*
 * Creates animation binders for offline stories. Each binder is given the story and the offline
 * part animator this factory was built with, so all binders from one factory instance drive the
 * same animator. The factory is context scoped: getInstance keeps one per Android context in that
 * context's property bag and falls back to a static instance when there is no bag.
 */
package com.facebook.feed.rows.sections.offline;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.animators.OfflinePartAnimator;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class OfflinePartAnimationBinderFactory {
    /**
     * Fallback for contexts without a property bag, guarded by the instanceKey lock.
     */
    private static OfflinePartAnimationBinderFactory instance;
    /**
     * Created once on the first call, then reused as the property bag key and as the lock;
     * volatile so the unlocked check sees it.
     */
    private static volatile Object instanceKey;
    private final OfflinePartAnimator partAnimator;

    private static OfflinePartAnimationBinderFactory createInstance(InjectorLike injectorLike) {
        return new OfflinePartAnimationBinderFactory(OfflinePartAnimator.getInstance(injectorLike));
    }

    @Inject
    public OfflinePartAnimationBinderFactory(OfflinePartAnimator offlinePartAnimator) {
        this.partAnimator = offlinePartAnimator;
    }

    public final OfflinePartAnimationBinderFactory$OfflinePartAnimationBinder createBinder(GraphQLStory graphQLStory) {
        // Returns a new binder on each call; its persistent state stays unset until attachContext.
        return new OfflinePartAnimationBinderFactory$OfflinePartAnimationBinder(this, graphQLStory, this.partAnimator);
    }

    public static OfflinePartAnimationBinderFactory getInstance(InjectorLike injectorLike) {
        if (instanceKey == null) {
            synchronized (OfflinePartAnimationBinderFactory.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters context scope; the finally block restores the previous scope whatever happens.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when it has one.
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (instanceKey) {
                OfflinePartAnimationBinderFactory offlinePartAnimationBinderFactory;
                if (propertyBag != null) {
                    offlinePartAnimationBinderFactory = (OfflinePartAnimationBinderFactory) propertyBag.getProperty(instanceKey);
                } else {
                    offlinePartAnimationBinderFactory = instance;
                }
                // Built under the lock on the first request for this context or for the fallback
                // slot.
                if (offlinePartAnimationBinderFactory == null) {
                    offlinePartAnimationBinderFactory = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, offlinePartAnimationBinderFactory);
                    } else {
                        instance = offlinePartAnimationBinderFactory;
                    }
                }
                return offlinePartAnimationBinderFactory;
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
    }
}
