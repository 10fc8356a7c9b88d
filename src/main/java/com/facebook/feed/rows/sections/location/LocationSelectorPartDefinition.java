/*
 * Chooses how the location row of a check-in story is drawn. matches holds only for stories that
 * FeedStoryUtil reports as check-ins. The constructor registers the zero location part with
 * startWith, the plain location part with add behind a predicate, and the savable location part as
 * the default. The predicate turns the plain part away when shouldShowSavedLocation holds, which
 * leaves such stories to the other registered parts. getInstance keeps one instance per Android
 * context.
 */
package com.facebook.feed.rows.sections.location;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.TriState;
import com.facebook.feed.annotations.IsCheckinStoriesRedesignEnabled;
import com.facebook.feed.module.TriState_IsCheckinStoriesRedesignEnabledGatekeeperAutoProvider;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Predicate;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@ContextScoped
public class LocationSelectorPartDefinition extends SelectorPartDefinition<GraphQLStory> {
    private static LocationSelectorPartDefinition instance;
    /**
     * Lazily created key and lock for the per-context lookup; volatile for the double-checked
     * creation.
     */
    private static volatile Object instanceKey;
    private final FeedStoryUtil feedStoryUtil;
    /**
     * The gate is read each time shouldShowSavedLocation runs, not once at construction, so a
     * change in its value applies to stories checked later.
     */
    private final Provider<TriState> redesignEnabledProvider;

    /**
     * An inner class, so each predicate reaches this definition's gate provider through the
     * enclosing instance.
     */
    class NotSavedLocationPredicate implements Predicate<GraphQLStory> {
        NotSavedLocationPredicate() {
        }

        @Override
        public boolean apply(GraphQLStory story) {
            return isNotSavedLocation(story);
        }

        private boolean isNotSavedLocation(GraphQLStory story) {
            return !shouldShowSavedLocation(story);
        }
    }

    /**
     * The child parts come from their own getInstance methods.
     * ZeroLocationPartDefinition.getInstance returns the context's shared instance, so this
     * selector reuses that one instead of building another.
     */
    private static LocationSelectorPartDefinition createInstance(InjectorLike injector) {
        return new LocationSelectorPartDefinition(FeedStoryUtil.getInstance(injector), TriState_IsCheckinStoriesRedesignEnabledGatekeeperAutoProvider.getProvider(injector), LocationPartDefinition.getInstance(injector), SavableLocationPartDefinition.getInstance(injector), ZeroLocationPartDefinition.getInstance(injector));
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isCheckinStory(obj);
    }

    @Inject
    public LocationSelectorPartDefinition(FeedStoryUtil feedStoryUtil, @IsCheckinStoriesRedesignEnabled Provider<TriState> redesignEnabledProvider, LocationPartDefinition locationPartDefinition, SavableLocationPartDefinition savableLocationPartDefinition, ZeroLocationPartDefinition zeroLocationPartDefinition) {
        this.feedStoryUtil = feedStoryUtil;
        this.redesignEnabledProvider = redesignEnabledProvider;
        // Wraps the plain location part so that it applies only when the story does not qualify
        // for the saved-location treatment.
        SinglePartDefinition hidePartIfSavedLocationPart = SinglePartDefinitions.builder(locationPartDefinition).withCondition(new NotSavedLocationPredicate()).build();
        // Parts are registered in this order: the zero location part, then the guarded plain part,
        // then the savable part as the default.
        startWith(zeroLocationPartDefinition).add(hidePartIfSavedLocationPart).setDefault(savableLocationPartDefinition);
    }

    /**
     * Same per-context lookup as the other context-scoped definitions: ProvisioningException when
     * no context is current, otherwise the context's cached instance or a newly built one.
     */
    public static LocationSelectorPartDefinition getInstance(InjectorLike injector) {
        if (instanceKey == null) {
            synchronized (LocationSelectorPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.getInstance();
        // The context scope is held for the whole lookup and restored in finally, even on a thrown
        // exception.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        LocationSelectorPartDefinition definition;
        try {
            Context context = injector.getScopeAwareInjector().getContextStack().getCurrentContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one
            PropertyBag bag = ContextScope.getPropertyBag(context);
            synchronized (instanceKey) {
                if (bag != null) {
                    definition = (LocationSelectorPartDefinition) bag.getProperty(instanceKey);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(instanceKey, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
        return definition;
    }

    private boolean isCheckinStory(GraphQLStory graphQLStory) {
        return FeedStoryUtil.isCheckinStory(graphQLStory);
    }

    private boolean shouldShowSavedLocation(GraphQLStory story) {
        // All six checks must pass. They run left to right, so the gate is read first and each
        // explicit-place access comes only after the null check before it. An unset gate counts as
        // off through asBoolean(false). Example: the redesign is on and the place is a Page with a
        // savable collection, but the story has no SaveActionLink, so the result is false and the
        // plain location part stays eligible.
        return this.redesignEnabledProvider.get().asBoolean(false) && story.getExplicitPlace() != null && story.getExplicitPlace().getObjectType().getType() == GraphQLObjectType$ObjectType.Page && story.getExplicitPlace().getSavedCollection() != null && story.getExplicitPlace().getSavedCollection().isSavable() && story.getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.SaveActionLink}) != null;
    }
}
