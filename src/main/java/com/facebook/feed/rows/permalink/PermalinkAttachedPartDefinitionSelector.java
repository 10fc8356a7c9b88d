/*
 * Chooses which part renders a story's attached story on the permalink page. It picks the
 * two-level attached section when that section matches and otherwise the single attached-story
 * part. matches reports whether either candidate applies, and getParts then returns the chosen one
 * in a one-element list, so getParts relies on matches having been true. Instances are cached per
 * context in the same way as the other context-scoped parts.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class PermalinkAttachedPartDefinitionSelector implements GroupPartDefinition<GraphQLStory> {
    private static PermalinkAttachedPartDefinitionSelector singletonInstance;
    private static volatile Object scopeKey;
    private final PermalinkAttachedStoryPartDefinition storyPartDefinition;
    private final PermalinkTwoLevelAttachedStorySection twoLevelSection;

    private static PermalinkAttachedPartDefinitionSelector createInstance(InjectorLike injectorLike) {
        // Both candidates are resolved through their own getInstance when this selector is
        // created.
        return new PermalinkAttachedPartDefinitionSelector(PermalinkAttachedStoryPartDefinition.getInstance(injectorLike), PermalinkTwoLevelAttachedStorySection.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory obj) {
        return getPartsForStory(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isNeededForStory(obj);
    }

    @Inject
    public PermalinkAttachedPartDefinitionSelector(PermalinkAttachedStoryPartDefinition permalinkAttachedStoryPartDefinition, PermalinkTwoLevelAttachedStorySection permalinkTwoLevelAttachedStorySection) {
        this.storyPartDefinition = permalinkAttachedStoryPartDefinition;
        this.twoLevelSection = permalinkTwoLevelAttachedStorySection;
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartsForStory(GraphQLStory graphQLStory) {
        // The result always holds exactly one part.
        return ImmutableList.of(selectPart(graphQLStory));
    }

    // The two-level section takes precedence when it applies.
    private PartDefinition<GraphQLStory> selectPart(GraphQLStory graphQLStory) {
        // If neither candidate matches, this still returns the single-story part; only matches
        // filters such stories out.
        return this.twoLevelSection.matches(graphQLStory) ? this.twoLevelSection : this.storyPartDefinition;
    }

    private boolean isNeededForStory(GraphQLStory graphQLStory) {
        return this.storyPartDefinition.matches(graphQLStory) || this.twoLevelSection.matches(graphQLStory);
    }

    // One instance per context; falls back to a shared instance when the context has no property bag.
    public static PermalinkAttachedPartDefinitionSelector getInstance(InjectorLike injectorLike) {
        // The key is created once under the class lock, and volatile publishes it to threads that
        // then lock on it.
        if (scopeKey == null) {
            synchronized (PermalinkAttachedPartDefinitionSelector.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        Object instance;
        ScopeSet scopeSet = ScopeSet.get();
        // Context scope is entered for the lookup and restored in the finally block.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                // Provisioning outside any context fails instead of falling back to the shared
                // instance.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation run under the key's lock, so a context gets one instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    instance = propertyBag.getProperty(scopeKey);
                } else {
                    // A context without a property bag shares the single static instance.
                    instance = singletonInstance;
                }
                if (instance == null) {
                    instance = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, instance);
                    } else {
                        singletonInstance = (PermalinkAttachedPartDefinitionSelector) instance;
                    }
                }
            }
            return (PermalinkAttachedPartDefinitionSelector) instance;
        } finally {
            scopeSet.restoreScope(previousScope);
        }
    }
}
