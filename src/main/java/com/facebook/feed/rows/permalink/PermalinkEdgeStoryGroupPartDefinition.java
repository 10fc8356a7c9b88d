/*
 * Provides the part group for edge stories: a text header followed by a selector for the attached
 * content. It accepts a story only when the story reports itself as an edge story, and returns the
 * same two-part list for every story it accepts. Instances are kept one per Android context
 * through getInstance, which creates them on first request.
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
public class PermalinkEdgeStoryGroupPartDefinition implements GroupPartDefinition<GraphQLStory> {
    /**
     * Lazily created key and lock for storing the instance in a context's property bag.
     */
    private static volatile Object scopeKey;
    /**
     * Shared fallback instance, used only when a context has no property bag.
     */
    private static PermalinkEdgeStoryGroupPartDefinition instance;
    /**
     * Two entries, header first and attached selector second; fixed after construction.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> partDefinitions;

    private static PermalinkEdgeStoryGroupPartDefinition createInstance(InjectorLike injectorLike) {
        // Both parts are fetched through their own getInstance calls, so they follow whatever
        // scoping those classes apply.
        return new PermalinkEdgeStoryGroupPartDefinition(PermalinkTextHeaderPartDefinition.getInstance(injectorLike), PermalinkAttachedPartDefinitionSelector.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory obj) {
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // Only stories whose isEdgeStory returns true are claimed by this group; others are left
        // for other groups.
        return isEdgeStory(obj);
    }

    @Inject
    public PermalinkEdgeStoryGroupPartDefinition(PermalinkTextHeaderPartDefinition permalinkTextHeaderPartDefinition, PermalinkAttachedPartDefinitionSelector permalinkAttachedPartDefinitionSelector) {
        // Order matters: the text header row is produced before the attached content.
        this.partDefinitions = ImmutableList.of(permalinkTextHeaderPartDefinition, permalinkAttachedPartDefinitionSelector);
    }

    private static boolean isEdgeStory(GraphQLStory graphQLStory) {
        // Calls straight through to the story's isEdgeStory, so a null story fails here.
        return graphQLStory.isEdgeStory();
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return this.partDefinitions;
    }

    // One instance per context, kept in the context's property bag.
    public static PermalinkEdgeStoryGroupPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the key. The volatile field makes the published key visible
        // to other threads.
        if (scopeKey == null) {
            synchronized (PermalinkEdgeStoryGroupPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters context scope and keeps the previous scope bits, which the finally block
        // restores.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        PermalinkEdgeStoryGroupPartDefinition definition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextHolder().getContext();
            // Without a current context there is no property bag to look in, so provisioning
            // fails.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            Object key = scopeKey;
            // Holding the key lock makes the lookup and creation atomic within a context.
            synchronized (key) {
                if (propertyBag != null) {
                    definition = (PermalinkEdgeStoryGroupPartDefinition) propertyBag.getProperty(key);
                } else {
                    // No property bag: the single static instance is shared by every such context.
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(key, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            // Restores the caller's scopes whether or not provisioning threw.
            scopeSet.restoreScope(previousScopes);
        }
        return definition;
    }
}
