/*
 * Decides whether a feed unit is drawn in its hidden form and supplies the one part that draws it.
 * matches holds for any unit whose story visibility is anything other than VISIBLE. getParts then
 * returns a one-element list holding the injected HiddenUnitPartDefinition. getInstance keeps one
 * instance per Android context: the first call for a context builds it through createInstance, and
 * later calls for that context reuse it.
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
public class HiddenUnitGroupPartDefinition implements GroupPartDefinition<HideableUnit> {
    /**
     * Fallback instance used only when the current context has no property bag; every such context
     * shares it.
     */
    private static HiddenUnitGroupPartDefinition instance;
    /**
     * Created lazily and used as both the property-bag key and the lock; volatile so that the
     * double-checked creation in getInstance is seen by other threads before they synchronize on
     * it.
     */
    private static volatile Object instanceKey;
    private final HiddenUnitPartDefinition hiddenUnitPartDefinition;

    private static HiddenUnitGroupPartDefinition createInstance(InjectorLike injector) {
        return new HiddenUnitGroupPartDefinition(HiddenUnitPartDefinition.getInstance(injector));
    }

    @Override
    public final ImmutableList<PartDefinition<HideableUnit>> getParts(HideableUnit unit) {
        return getParts();
    }

    @Override
    public final boolean matches(HideableUnit unit) {
        return isHidden(unit);
    }

    @Inject
    public HiddenUnitGroupPartDefinition(HiddenUnitPartDefinition hiddenUnitPartDefinition) {
        this.hiddenUnitPartDefinition = hiddenUnitPartDefinition;
    }

    /**
     * Builds a new immutable list on each call. The unit passed to the public getParts is ignored,
     * so every matching unit gets this same single part.
     */
    private ImmutableList<PartDefinition<HideableUnit>> getParts() {
        return ImmutableList.of(this.hiddenUnitPartDefinition);
    }

    /**
     * Every visibility value except VISIBLE counts as hidden, and a null visibility also matches,
     * since null != VISIBLE.
     */
    public static boolean isHidden(HideableUnit unit) {
        return unit.getStoryVisibility() != HideableUnit$StoryVisibility.VISIBLE;
    }

    /**
     * Returns the instance bound to the caller's current context and creates it on first use.
     * Throws ProvisioningException when no context is current.
     */
    public static HiddenUnitGroupPartDefinition getInstance(InjectorLike injector) {
        // Double-checked creation, so only one Object ever serves as the key and the lock, even
        // when threads race on the first call.
        if (instanceKey == null) {
            synchronized (HiddenUnitGroupPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.getInstance();
        // The context scope is entered for the whole lookup and always restored in the finally block, even
        // when provisioning throws.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        HiddenUnitGroupPartDefinition definition;
        try {
            Context context = injector.getScopeAwareInjector().getContextStack().getCurrentContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // The lookup and the creation both run under the key's lock, so two threads asking for
            // the same context cannot each build and store their own instance.
            synchronized (instanceKey) {
                if (bag != null) {
                    definition = (HiddenUnitGroupPartDefinition) bag.getProperty(instanceKey);
                } else {
                    definition = HiddenUnitGroupPartDefinition.instance;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(instanceKey, definition);
                    } else {
                        HiddenUnitGroupPartDefinition.instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
        return definition;
    }
}
