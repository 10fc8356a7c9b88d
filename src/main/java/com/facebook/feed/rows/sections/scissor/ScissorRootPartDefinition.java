/*
 * Group part for separator-sentinel feed units whose only child is the context's
 * ScissorPartDefinition. getParts ignores the unit and always returns that one-element list, and
 * matches accepts every unit. getInstance keeps one instance per Android Context in the context's
 * property bag, or in a static fallback when there is no bag. It uses the same enter-scope,
 * look-up, create and restore steps as the child. getLazy returns a wrapper that defers this
 * lookup until first use.
 */
package com.facebook.feed.rows.sections.scissor;

import android.content.Context;

import com.facebook.api.feed.data.SeparatorSentinel;
import com.facebook.api.feed.data.SeparatorSentinel$SeparatorSentinelFeedUnit;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class ScissorRootPartDefinition implements GroupPartDefinition<SeparatorSentinel$SeparatorSentinelFeedUnit> {
    /**
     * Fallback instance used only when the context has no property bag. It is guarded by the
     * instanceKey lock.
     */
    private static ScissorRootPartDefinition unscopedInstance;
    /**
     * Double-checked on the class lock. It serves as the property bag key and as the lock for the
     * lookup below.
     */
    private static volatile Object instanceKey;
    ImmutableList<PartDefinition<SeparatorSentinel$SeparatorSentinelFeedUnit>> children;

    private static ScissorRootPartDefinition createInstance(InjectorLike injectorLike) {
        // The child is fetched inside the same context scope entered below, so it comes from the
        // same context bag.
        return new ScissorRootPartDefinition(ScissorPartDefinition.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(SeparatorSentinel$SeparatorSentinelFeedUnit obj) {
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(SeparatorSentinel$SeparatorSentinelFeedUnit obj) {
        return true;
    }

    @Inject
    public ScissorRootPartDefinition(ScissorPartDefinition scissorPartDefinition) {
        // ImmutableList.of rejects null, so a null child fails here with a NullPointerException.
        this.children = ImmutableList.of(scissorPartDefinition);
    }

    private ImmutableList<PartDefinition<SeparatorSentinel$SeparatorSentinelFeedUnit>> getPartDefinitions() {
        return this.children;
    }

    // One instance per context, kept in the context's property bag.
    public static ScissorRootPartDefinition getInstance(InjectorLike injectorLike) {
        if (instanceKey == null) {
            synchronized (ScissorRootPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The previous scope is restored in finally, even when the context check or provisioning
        // throws.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        ScissorRootPartDefinition definition;
        try {
            Context context = injectorLike.getInjector().getScopeAwareInjector().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getScopedProperties(context);
            // Creation runs under this lock and calls ScissorPartDefinition.getInstance, which
            // takes that class's own key lock. In the shown code, these two locks are only ever
            // taken in the order root, then child.
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    definition = (ScissorRootPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    definition = ScissorRootPartDefinition.unscopedInstance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, definition);
                    } else {
                        ScissorRootPartDefinition.unscopedInstance = definition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return definition;
    }

    /**
     * Each call returns a new wrapper. Nothing is looked up until its get() runs, and that lookup
     * happens in the scope that is current at this call.
     */
    public static Lazy<ScissorRootPartDefinition> getLazy(InjectorLike injectorLike) {
        return new Lazy_ScissorRootPartDefinition__com_facebook_feed_rows_sections_scissor_ScissorRootPartDefinition__INJECTED_BY_TemplateInjector(injectorLike);
    }
}
