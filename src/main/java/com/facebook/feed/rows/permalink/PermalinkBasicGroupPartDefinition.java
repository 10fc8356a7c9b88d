/*
 * Builds the fixed, ordered list of parts that make up a basic story permalink, and accepts every
 * story it is asked about. The constructor puts the thirteen injected parts into one immutable
 * list in display order, and getParts returns that same list for any story. getInstance hands out
 * one instance per Android context, created on first request through createInstance and then
 * reused.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.SeeTranslationPartDefinition;
import com.facebook.feed.rows.sections.StoryPromotionPartDefinition;
import com.facebook.feed.rows.sections.SubStoriesGalleryPartDefinition;
import com.facebook.feed.rows.sections.TrendingPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.VideoViewCountPartDefinition;
import com.facebook.feed.rows.sections.header.HeaderSelectorPartDefinition;
import com.facebook.feed.rows.sections.header.ui.ExplanationSelectorPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class PermalinkBasicGroupPartDefinition implements GroupPartDefinition<GraphQLStory> {
    /**
     * Created once, on first use. It serves both as the key under which the instance is stored in
     * a context's property bag and as the lock that guards creating it.
     */
    private static volatile Object scopeKey;
    /**
     * Used only when the context has no property bag, so every such context shares this one
     * instance.
     */
    private static PermalinkBasicGroupPartDefinition instance;
    /**
     * Built once in the constructor and never changed. Every story gets the same list.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> partDefinitions;

    private static PermalinkBasicGroupPartDefinition createInstance(InjectorLike injectorLike) {
        // The arguments follow the constructor's parameter order, in which the promotion part
        // comes last. The list the constructor builds places that part elsewhere, so reordering
        // here alone does not change the row order.
        return new PermalinkBasicGroupPartDefinition(TrendingPartDefinition.getInstance(injectorLike), ExplanationSelectorPartDefinition.getInstance(injectorLike), HeaderSelectorPartDefinition.getInstance(injectorLike), PermalinkTextPartDefinition.getInstance(injectorLike), SeeTranslationPartDefinition.getInstance(injectorLike), AttachmentsPartDefinition.getInstance(injectorLike), VideoViewCountPartDefinition.getInstance(injectorLike), LocationSelectorPartDefinition.getInstance(injectorLike), SubStoriesGalleryPartDefinition.getInstance(injectorLike), PermalinkFooterPartDefinition.getInstance(injectorLike), LikesDescriptionPartDefinition.getInstance(injectorLike), SeenByPartDefinition.getInstance(injectorLike), StoryPromotionPartDefinition.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory obj) {
        // The story is not consulted. Each part in the list decides for itself, through its own
        // matches, whether it renders for a given story.
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // Always true, so this group accepts any story, including one another group would also
        // accept.
        return true;
    }

    @Inject
    public PermalinkBasicGroupPartDefinition(TrendingPartDefinition trendingPartDefinition, ExplanationSelectorPartDefinition explanationSelectorPartDefinition, HeaderSelectorPartDefinition headerSelectorPartDefinition, PermalinkTextPartDefinition permalinkTextPartDefinition, SeeTranslationPartDefinition seeTranslationPartDefinition, AttachmentsPartDefinition attachmentsPartDefinition, VideoViewCountPartDefinition videoViewCountPartDefinition, LocationSelectorPartDefinition locationSelectorPartDefinition, SubStoriesGalleryPartDefinition subStoriesGalleryPartDefinition, PermalinkFooterPartDefinition permalinkFooterPartDefinition, LikesDescriptionPartDefinition likesDescriptionPartDefinition, SeenByPartDefinition seenByPartDefinition, StoryPromotionPartDefinition storyPromotionPartDefinition) {
        // Order here is row order. The promotion part sits after the sub-stories gallery and
        // before the footer, likes description and seen-by parts, even though it is the last
        // constructor argument.
        this.partDefinitions = ImmutableList.<PartDefinition<GraphQLStory>>builder().add(trendingPartDefinition).add(explanationSelectorPartDefinition).add(headerSelectorPartDefinition).add(permalinkTextPartDefinition).add(seeTranslationPartDefinition).add(attachmentsPartDefinition).add(videoViewCountPartDefinition).add(locationSelectorPartDefinition).add(subStoriesGalleryPartDefinition).add(storyPromotionPartDefinition).add(permalinkFooterPartDefinition).add(likesDescriptionPartDefinition).add(seenByPartDefinition).build();
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return this.partDefinitions;
    }

    // One instance per context, kept in the context's property bag.
    public static PermalinkBasicGroupPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the key. The volatile field lets a second thread see a key
        // that another thread published, so the class lock is taken only while the key is still
        // null.
        if (scopeKey == null) {
            synchronized (PermalinkBasicGroupPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Returns the scope bits in force before entering context scope. The finally block
        // restores them, so nested provisioning sees the caller's scopes again.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        PermalinkBasicGroupPartDefinition definition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextHolder().getContext();
            // Context-scoped lookup needs a current context; without one there is nowhere to keep
            // the instance.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            Object key = scopeKey;
            // Locking on the shared key makes look-up-then-create atomic, so two threads in the
            // same context cannot each build an instance.
            synchronized (key) {
                if (propertyBag != null) {
                    definition = (PermalinkBasicGroupPartDefinition) propertyBag.getProperty(key);
                } else {
                    // No property bag for this context: fall back to the static instance shared
                    // across contexts.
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
            // Runs on success and on the ProvisioningException path alike, so the scope change
            // never leaks to the caller.
            scopeSet.restoreScope(previousScopes);
        }
        return definition;
    }
}
