/*
 * Groups a hideable feed unit into a single hidden-unit row whenever the unit is not shown
 * normally. matches accepts any unit whose story visibility is anything other than VISIBLE, and
 * getParts then returns a one-element list holding the FeedHiddenUnitPartDefinition given to the
 * constructor. getInstance keeps one instance per context, stored in that context's property bag,
 * or in a static field when the context has no bag. createInstance fills the child by calling the
 * child definition's own getInstance.
 */
package com.facebook.feed.rows.sections.hidden;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

@ContextScoped
public class FeedHiddenUnitGroupPartDefinition implements GroupPartDefinition<HideableUnit> {
    /**
     * Used only when the current context has no property bag; otherwise the bag holds the
     * instance.
     */
    private static FeedHiddenUnitGroupPartDefinition instance;
    /**
     * Serves as the monitor for getInstance and also as the key under which the instance is stored
     * in a context's property bag.
     */
    private static final Object INSTANCE_LOCK = new Object();
    private final FeedHiddenUnitPartDefinition hiddenUnitPartDefinition;

    private static FeedHiddenUnitGroupPartDefinition createInstance(InjectorLike injectorLike) {
        return new FeedHiddenUnitGroupPartDefinition(
                FeedHiddenUnitPartDefinition.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(HideableUnit obj) {
        return createChildren();
    }

    @Override
    public final boolean matches(HideableUnit obj) {
        // Only VISIBLE is rejected; states such as HIDDEN, CONTRACTING, DISAPPEARING and GONE all
        // match.
        return isNotVisible(obj);
    }

    @Inject
    public FeedHiddenUnitGroupPartDefinition(FeedHiddenUnitPartDefinition feedHiddenUnitPartDefinition) {
        this.hiddenUnitPartDefinition = feedHiddenUnitPartDefinition;
    }

    private ImmutableList<PartDefinition<HideableUnit>> createChildren() {
        // The list always has exactly one element, so every matching unit is drawn by the
        // hidden-unit row alone.
        return ImmutableList.of(this.hiddenUnitPartDefinition);
    }

    public static boolean isNotVisible(HideableUnit hideableUnit) {
        return hideableUnit.getStoryVisibility() != HideableUnit$StoryVisibility.VISIBLE;
    }

    /**
     * Returns the instance kept for the current context, creating it on first use.
     */
    public static FeedHiddenUnitGroupPartDefinition getInstance(InjectorLike injectorLike) {
        ScopeSet scopeSet = ScopeSet.get();
        // Dependencies built by createInstance are provisioned inside context scope, and the
        // previous scope byte is restored in finally even when the exception below is thrown.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        FeedHiddenUnitGroupPartDefinition definition;
        try {
            Context context = injectorLike.getInjector().getScopeAwareInjector().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            // The returned ContextScope is discarded; the bag is then read through the static
            // getPropertyBag.
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation share one lock, so two threads asking for the same bag or the
            // static field cannot each create an instance.
            synchronized (INSTANCE_LOCK) {
                if (propertyBag != null) {
                    definition = (FeedHiddenUnitGroupPartDefinition) propertyBag.getProperty(INSTANCE_LOCK);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(INSTANCE_LOCK, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScopes);
        }
        return definition;
    }
}
