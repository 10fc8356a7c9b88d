/*
 * Groups the row parts that render one plain story into a fixed list: explanation, header, text,
 * attachments, location, attached story, bling bar, top-level footer and follow-up, in that order.
 * The static getInstance creates at most one instance per context and hands it out, or shares one
 * fallback when the context has no property bag. matches decides whether a story uses this group,
 * and getParts returns the same list for every story.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.header.HeaderSelectorPartDefinition;
import com.facebook.feed.rows.sections.header.ui.ExplanationSelectorPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarSelectorPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.TopLevelFooterPartSelector;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class SharedStoryPartDefinition implements GroupPartDefinition<GraphQLStory> {
    /**
     * Instance for contexts that have no property bag; shared by all such contexts, and read and
     * written only under the scopeKey lock.
     */
    private static SharedStoryPartDefinition fallbackInstance;
    /**
     * Lazily created object that is both the property-bag key and the lock for the lookup;
     * volatile so the unlocked null check in getInstance sees a fully published object.
     */
    private static volatile Object scopeKey;
    /**
     * Fixed at construction and shared by every story this instance handles.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> parts;

    /**
     * Resolves each of the nine child parts through its own getInstance with the same injector and
     * passes them in the order the constructor lists them.
     */
    private static SharedStoryPartDefinition createInstance(InjectorLike injectorLike) {
        return new SharedStoryPartDefinition(ExplanationSelectorPartDefinition.getInstance(injectorLike), HeaderSelectorPartDefinition.getInstance(injectorLike), ContentTextPartDefinition.getInstance(injectorLike), AttachmentsPartDefinition.getInstance(injectorLike), LocationSelectorPartDefinition.getInstance(injectorLike), FeedAttachedStoryPartDefinition.getInstance(injectorLike), BlingBarSelectorPartDefinition.getInstance(injectorLike), TopLevelFooterPartSelector.getInstance(injectorLike), FollowUpPartDefinition.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory obj) {
        // Ignores the story: the part list is the same for every story.
        return getParts();
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // A story matches only if it is valid and has no sub-stories; for example, a valid story
        // with two sub-stories is rejected here.
        return shouldRender(obj);
    }

    public static SharedStoryPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation of scopeKey: the class lock is taken only while the key is still
        // null, so later calls skip it.
        if (scopeKey == null) {
            synchronized (SharedStoryPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters the context scope for the length of this lookup. The finally block always restores the
        // previous scope, even when an exception is thrown.
        byte previousScope = scopeSet.push(ScopeSet.CONTEXT);
        SharedStoryPartDefinition sharedStoryPartDefinition;
        try {
            // A null context means the call came from outside any context, which is reported as a
            // ProvisioningException rather than building an unscoped instance.
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Holding scopeKey makes the lookup and the store one step, so two threads in the same
            // context cannot both create an instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    sharedStoryPartDefinition = (SharedStoryPartDefinition) propertyBag.getProperty(scopeKey);
                } else {
                    sharedStoryPartDefinition = fallbackInstance;
                }
                // First request for this context, or for the fallback: build the instance and
                // store it where the next lookup will read it.
                if (sharedStoryPartDefinition == null) {
                    sharedStoryPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, sharedStoryPartDefinition);
                    } else {
                        fallbackInstance = sharedStoryPartDefinition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        // Either the cached instance or the new one; on normal return it is never null, since
        // createInstance always returns a new object.
        return sharedStoryPartDefinition;
    }

    @Inject
    public SharedStoryPartDefinition(ExplanationSelectorPartDefinition explanationSelectorPartDefinition, HeaderSelectorPartDefinition headerSelectorPartDefinition, ContentTextPartDefinition contentTextPartDefinition, AttachmentsPartDefinition attachmentsPartDefinition, LocationSelectorPartDefinition locationSelectorPartDefinition, FeedAttachedStoryPartDefinition feedAttachedStoryPartDefinition, BlingBarSelectorPartDefinition blingBarSelectorPartDefinition, TopLevelFooterPartSelector topLevelFooterPartSelector, FollowUpPartDefinition followUpPartDefinition) {
        this.parts = ImmutableList.<PartDefinition<GraphQLStory>>builder().add(explanationSelectorPartDefinition).add(headerSelectorPartDefinition).add(contentTextPartDefinition).add(attachmentsPartDefinition).add(locationSelectorPartDefinition).add(feedAttachedStoryPartDefinition).add(blingBarSelectorPartDefinition).add(topLevelFooterPartSelector).add(followUpPartDefinition).build();
    }

    private static boolean shouldRender(GraphQLStory graphQLStory) {
        return graphQLStory.isValidStory() && !graphQLStory.hasSubStories();
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getParts() {
        return this.parts;
    }
}
