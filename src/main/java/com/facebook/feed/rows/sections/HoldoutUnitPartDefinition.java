/*
 * Maps a holdout ad feed unit to a single part built once per instance, and exposes a static row
 * type whose views are hidden. getInstance caches one instance per context in that context's
 * property bag, or in a static field when the context has no bag. It follows the same scope enter
 * and exit steps as the other context-scoped parts. getParts returns a one-element list holding
 * that part, and matches accepts every holdout unit.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLHoldoutAdFeedUnit;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class HoldoutUnitPartDefinition implements GroupPartDefinition<GraphQLHoldoutAdFeedUnit> {
    /**
     * Set once when the class loads and shared by all instances.
     */
    public static final FeedRowType rowType;
    private static volatile Object lock;
    private static HoldoutUnitPartDefinition instance;
    private final PartDefinition<GraphQLHoldoutAdFeedUnit> partDefinition;

    static {
        rowType = new HoldoutUnitPartDefinition$1();
    }

    /**
     * Takes no injector because the constructor has no dependencies.
     */
    private static HoldoutUnitPartDefinition createInstance() {
        return new HoldoutUnitPartDefinition();
    }

    @Override
    public final ImmutableList getParts(GraphQLHoldoutAdFeedUnit holdoutFeedUnit) {
        // Builds a new one-element list on each call; the unit argument is ignored, so every
        // holdout unit gets the same part.
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLHoldoutAdFeedUnit feedUnit) {
        return true;
    }

    public static HoldoutUnitPartDefinition getInstance(InjectorLike m) {
        if (lock == null) {
            synchronized (HoldoutUnitPartDefinition.class) {
                if (lock == null) {
                    lock = new Object();
                }
            }
        }
        ScopeSet $ss = ScopeSet.getInstance();
        byte $s = $ss.enter(ScopeSet.CONTEXT);
        HoldoutUnitPartDefinition holdoutUnitPartDefinition;
        try {
            Context c = m.getInjector().getScopeAwareInjector().getContext();
            // Fails fast outside a context, since there is no place to cache a context-scoped
            // instance.
            if (c == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            m.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(c);
            synchronized (lock) {
                // Lookup keyed by the lock object; a null result means first use in this context
                // or, without a bag, first use overall.
                holdoutUnitPartDefinition = propertyBag != null ? (HoldoutUnitPartDefinition) propertyBag.getProperty(lock) : instance;
                if (holdoutUnitPartDefinition == null) {
                    holdoutUnitPartDefinition = createInstance();
                    if (propertyBag != null) {
                        propertyBag.setProperty(lock, holdoutUnitPartDefinition);
                    } else {
                        instance = holdoutUnitPartDefinition;
                    }
                }
            }
        } finally {
            $ss.exit($s);
        }
        return holdoutUnitPartDefinition;
    }

    @Inject
    public HoldoutUnitPartDefinition() {
        // The part is built once here and given this instance; getParts reuses it on every call.
        this.partDefinition = new HoldoutUnitPartDefinition$2(this);
    }

    /**
     * Always returns true; no condition is checked.
     */
    public static boolean isEnabled() {
        return true;
    }

    private ImmutableList<PartDefinition<GraphQLHoldoutAdFeedUnit>> getPartDefinitions() {
        return ImmutableList.of(this.partDefinition);
    }
}
