/*
 * Groups a story's permalink rows into one section, but only for stories whose attached story has
 * an attached story of its own that is shallow enough for the notification view style. The six
 * child parts are fetched from the same injector when the section is created. They are wrapped
 * into a fixed, ordered list once in the constructor, and getParts returns that same list for
 * every story. matches casts its argument to GraphQLStory and delegates to
 * hasTwoLevelAttachedStory, so callers must pass stories only.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachedStorySectionHelper;
import com.facebook.feed.rows.sections.header.HeaderSelectorPartDefinition;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class PermalinkTwoLevelAttachedStorySection implements GroupPartDefinition {
    private static final FeedUnitViewStyle VIEW_STYLE = FeedUnitViewStyle.NOTIFICATION_STORY;
    private static PermalinkTwoLevelAttachedStorySection instance;
    private static volatile Object injectionKey;
    /**
     * Built once and never changed; its order is the order in which this section's parts are
     * produced.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> partDefinitions;
    private final FeedStoryUtil feedStoryUtil;

    @Override
    public final ImmutableList getParts(Object obj) {
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(Object obj) {
        return hasTwoLevelAttachedStory((GraphQLStory) obj);
    }

    private static PermalinkTwoLevelAttachedStorySection createInstance(InjectorLike injectorLike) {
        return new PermalinkTwoLevelAttachedStorySection(HeaderSelectorPartDefinition.getInstance(injectorLike), PermalinkTextPartDefinition.getInstance(injectorLike), PermalinkAttachedStoryPartDefinition.getInstance(injectorLike), PermalinkFooterPartDefinition.getInstance(injectorLike), LikesDescriptionPartDefinition.getInstance(injectorLike), SeenByPartDefinition.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike));
    }

    @Inject
    public PermalinkTwoLevelAttachedStorySection(HeaderSelectorPartDefinition headerSelectorPartDefinition, PermalinkTextPartDefinition permalinkTextPartDefinition, PermalinkAttachedStoryPartDefinition permalinkAttachedStoryPartDefinition, PermalinkFooterPartDefinition permalinkFooterPartDefinition, LikesDescriptionPartDefinition likesDescriptionPartDefinition, SeenByPartDefinition seenByPartDefinition, FeedStoryUtil feedStoryUtil) {
        // Header and attached-story parts go through wrapGroup, the others through wrapSingle.
        this.partDefinitions = ImmutableList.<PartDefinition<GraphQLStory>>of(AttachedStorySectionHelper.wrapGroup(headerSelectorPartDefinition), AttachedStorySectionHelper.wrapSingle(permalinkTextPartDefinition), AttachedStorySectionHelper.wrapGroup(permalinkAttachedStoryPartDefinition), AttachedStorySectionHelper.wrapSingle(permalinkFooterPartDefinition), AttachedStorySectionHelper.wrapSingle(likesDescriptionPartDefinition), AttachedStorySectionHelper.wrapSingle(seenByPartDefinition));
        this.feedStoryUtil = feedStoryUtil;
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return partDefinitions;
    }

    public final boolean hasTwoLevelAttachedStory(GraphQLStory graphQLStory) {
        // True only when both nesting levels exist and the second-level story's level is below
        // VIEW_STYLE.maxStoryLevel. For example, if maxStoryLevel were 3, a grandchild of level 2
        // matches but one of level 3 does not, and a missing attached story at either level also
        // gives false.
        return (graphQLStory.getAttachedStory() == null || graphQLStory.getAttachedStory().getAttachedStory() == null || FeedStoryUtil.getStoryLevel(graphQLStory.getAttachedStory().getAttachedStory()) >= VIEW_STYLE.maxStoryLevel) ? false : true;
    }

    // One instance per context, kept in the context's property bag when there is one.
    public static PermalinkTwoLevelAttachedStorySection getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the lock and lookup key; the volatile field makes a key set
        // by one thread visible to the others.
        if (injectionKey == null) {
            synchronized (PermalinkTwoLevelAttachedStorySection.class) {
                if (injectionKey == null) {
                    injectionKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Marks the context scope as active while resolving; the finally block restores the
        // previous scope even when provisioning throws.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        PermalinkTwoLevelAttachedStorySection section;
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextStack().getCurrentContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getScope(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Holding the key's lock makes lookup and creation one step, so two threads in the
            // same context cannot each build an instance.
            synchronized (injectionKey) {
                if (propertyBag != null) {
                    section = (PermalinkTwoLevelAttachedStorySection) propertyBag.getProperty(injectionKey);
                } else {
                    // With no property bag, a single static instance is used instead.
                    section = instance;
                }
                if (section == null) {
                    // Created inside the lock and inside the entered scope, so the child parts'
                    // own getInstance calls resolve against the same context.
                    section = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(injectionKey, section);
                    } else {
                        instance = section;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return section;
    }
}
