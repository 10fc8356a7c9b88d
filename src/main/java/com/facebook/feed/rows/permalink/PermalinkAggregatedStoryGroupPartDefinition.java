/*
 * Builds the fixed list of parts that renders an aggregated story on a permalink page. The list
 * runs from a text header, text, attachments, location, attached story and sub-stories down to the
 * footer, likes, seen-by and an empty footer. The group applies only to stories that have at least
 * one substory and are not marked to suppress substories. Instances are cached per context:
 * getInstance creates one through createInstance on first use and stores it in the context's
 * property bag.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.FeedAttachedStoryPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feedplugins.base.footer.StoryEmptyFooterPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class PermalinkAggregatedStoryGroupPartDefinition implements GroupPartDefinition<GraphQLStory> {
    private static PermalinkAggregatedStoryGroupPartDefinition singletonInstance;
    /**
     * Key for this class's entry in a context's property bag. It is created lazily once and is
     * also the lock that guards lookup and creation.
     */
    private static volatile Object scopeKey;
    private final ImmutableList<PartDefinition<GraphQLStory>> parts;

    /**
     * Each part comes from its own getInstance, so it is provided under the scope rules of its own
     * class.
     */
    private static PermalinkAggregatedStoryGroupPartDefinition createInstance(InjectorLike injector) {
        return new PermalinkAggregatedStoryGroupPartDefinition(PermalinkTextHeaderPartDefinition.getInstance(injector), PermalinkTextPartDefinition.getInstance(injector), AttachmentsPartDefinition.getInstance(injector), LocationSelectorPartDefinition.getInstance(injector), FeedAttachedStoryPartDefinition.getInstance(injector), PermalinkSubStoriesSection.getInstance(injector), PermalinkFooterPartDefinition.getInstance(injector), LikesDescriptionPartDefinition.getInstance(injector), SeenByPartDefinition.getInstance(injector), StoryEmptyFooterPartDefinition.getInstance(injector));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory obj) {
        // The story argument is ignored, so every matching story gets the same list.
        return getPartList();
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isNeededForStory(obj);
    }

    @Inject
    public PermalinkAggregatedStoryGroupPartDefinition(PermalinkTextHeaderPartDefinition permalinkTextHeaderPartDefinition, PermalinkTextPartDefinition permalinkTextPartDefinition, AttachmentsPartDefinition attachmentsPartDefinition, LocationSelectorPartDefinition locationSelectorPartDefinition, FeedAttachedStoryPartDefinition feedAttachedStoryPartDefinition, PermalinkSubStoriesSection permalinkSubStoriesSection, PermalinkFooterPartDefinition permalinkFooterPartDefinition, LikesDescriptionPartDefinition likesDescriptionPartDefinition, SeenByPartDefinition seenByPartDefinition, StoryEmptyFooterPartDefinition storyEmptyFooterPartDefinition) {
        // The list keeps this order, which is the order in which the parts are given to the
        // framework.
        this.parts = ImmutableList.<PartDefinition<GraphQLStory>>builder().add(permalinkTextHeaderPartDefinition).add(permalinkTextPartDefinition).add(attachmentsPartDefinition).add(locationSelectorPartDefinition).add(feedAttachedStoryPartDefinition).add(permalinkSubStoriesSection).add(permalinkFooterPartDefinition).add(likesDescriptionPartDefinition).add(seenByPartDefinition).add(storyEmptyFooterPartDefinition).build();
    }

    // One instance per context; falls back to a shared instance when the context has no property bag.
    public static PermalinkAggregatedStoryGroupPartDefinition getInstance(InjectorLike injectorLike) {
        // The key is created with double-checked locking, and volatile makes the new key visible
        // to other threads before they lock on it.
        if (scopeKey == null) {
            synchronized (PermalinkAggregatedStoryGroupPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        Object instance;
        ScopeSet scopeSet = ScopeSet.get();
        // The previous scope is restored in the finally block, even when provisioning throws.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                // A call with no current context fails here rather than falling back to the shared
                // instance.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Holding the key's lock makes lookup and creation atomic, so concurrent callers in
            // one context receive a single instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    instance = propertyBag.getProperty(scopeKey);
                } else {
                    // Without a property bag, one static instance is shared by every such context.
                    instance = singletonInstance;
                }
                if (instance == null) {
                    instance = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, instance);
                    } else {
                        singletonInstance = (PermalinkAggregatedStoryGroupPartDefinition) instance;
                    }
                }
            }
            return (PermalinkAggregatedStoryGroupPartDefinition) instance;
        } finally {
            scopeSet.restoreScope(previousScope);
        }
    }

    private static boolean isNeededForStory(GraphQLStory graphQLStory) {
        // Both conditions must hold: a substory count of zero, or suppressed substories, leaves
        // this group unused.
        return !graphQLStory.shouldSuppressSubstories() && graphQLStory.getSubstoryTotalCount() > 0;
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartList() {
        return this.parts;
    }
}
