/*
 * Single-view part for separator-sentinel feed units. It matches every such unit, renders with the
 * shared ROW_TYPE, and gives each unit a new ScissorBinder that reports unbinds on the events
 * stream. Instances are context scoped: getInstance enters the context scope, reads the current
 * Android Context, and reuses one instance per context through that context's property bag. When
 * there is no bag, it falls back to one static instance. ScissorRootPartDefinition gets its only
 * child through this method.
 */
package com.facebook.feed.rows.sections.scissor;

import android.content.Context;
import android.view.View;

import com.facebook.api.feed.data.SeparatorSentinel;
import com.facebook.api.feed.data.SeparatorSentinel$SeparatorSentinelFeedUnit;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class ScissorPartDefinition implements SinglePartDefinition<SeparatorSentinel$SeparatorSentinelFeedUnit, View> {
    /**
     * Used only when ContextScope returns no property bag for the context. It is read and written
     * under the instanceKey lock.
     */
    private static ScissorPartDefinition unscopedInstance;
    /**
     * Created lazily with class-level double-checked locking. It is both the property bag key and
     * the monitor for the lookup, so all contexts share one lock.
     */
    private static volatile Object instanceKey;
    public static final FeedRowType ROW_TYPE = new ScissorPartDefinition$1();
    final EventsStream eventsStream;

    private static ScissorPartDefinition createInstance(InjectorLike injectorLike) {
        return new ScissorPartDefinition(EventsStream.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(SeparatorSentinel$SeparatorSentinelFeedUnit obj) {
        // Returns a new binder on every call. The binder keeps this definition only to reach
        // eventsStream.
        return createBinder();
    }

    @Override
    public final boolean matches(SeparatorSentinel$SeparatorSentinelFeedUnit obj) {
        return true;
    }

    // One instance per context, kept in the context's property bag.
    public static ScissorPartDefinition getInstance(InjectorLike injectorLike) {
        if (instanceKey == null) {
            synchronized (ScissorPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is held for the whole lookup and restored in the finally block, even when
        // provisioning throws.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        ScissorPartDefinition definition;
        try {
            Context context = injectorLike.getInjector().getScopeAwareInjector().getContext();
            if (context == null) {
                // A missing context fails here; the finally block still restores the previous
                // scope.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getScopedProperties(context);
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    definition = (ScissorPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    definition = unscopedInstance;
                }
                // The check and the creation happen under one lock, so two threads in the same
                // context cannot create two instances.
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, definition);
                    } else {
                        unscopedInstance = definition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return definition;
    }

    @Inject
    public ScissorPartDefinition(EventsStream eventsStream) {
        this.eventsStream = eventsStream;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private Binder<View> createBinder() {
        return new ScissorPartDefinition$ScissorBinder(this);
    }
}
