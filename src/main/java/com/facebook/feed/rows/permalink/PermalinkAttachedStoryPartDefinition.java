/*
 * Renders a story's attached story on the permalink page as a fixed list of parts, each wrapped by
 * AttachedStorySectionHelper so that it acts on the attached story. Whether the group applies is
 * decided by the helper's eligibility check, which is built with the notification-story view style
 * and FeedStoryUtil. getParts ignores its argument and returns the same list for every story.
 * Instances are cached per context by getInstance, which creates one through createInstance on
 * first use.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachedStorySectionHelper;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.VideoViewCountPartDefinition;
import com.facebook.feed.rows.sections.header.FlashPostExplanationPartDefinition;
import com.facebook.feed.rows.sections.header.HeaderSelectorPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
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
public class PermalinkAttachedStoryPartDefinition implements GroupPartDefinition {
    private static PermalinkAttachedStoryPartDefinition singletonInstance;
    private static volatile Object scopeKey;
    /**
     * View style handed to the helper; it governs which stories pass the eligibility check.
     */
    private static final FeedUnitViewStyle VIEW_STYLE = FeedUnitViewStyle.NOTIFICATION_STORY;
    private final AttachedStorySectionHelper attachedStorySectionHelper;
    private final ImmutableList<PartDefinition<GraphQLStory>> parts;

    private static PermalinkAttachedStoryPartDefinition createInstance(InjectorLike injectorLike) {
        // FeedStoryUtil is used only to build the eligibility helper, not as a part.
        return new PermalinkAttachedStoryPartDefinition(FlashPostExplanationPartDefinition.getInstance(injectorLike), HeaderSelectorPartDefinition.getInstance(injectorLike), PermalinkTextPartDefinition.getInstance(injectorLike), AttachmentsPartDefinition.getInstance(injectorLike), VideoViewCountPartDefinition.getInstance(injectorLike), LocationSelectorPartDefinition.getInstance(injectorLike), PermalinkFooterPartDefinition.getInstance(injectorLike), LikesDescriptionPartDefinition.getInstance(injectorLike), SeenByPartDefinition.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(Object obj) {
        return getPartList();
    }

    @Override
    public final boolean matches(Object obj) {
        // The argument is cast to GraphQLStory, so passing any other type throws
        // ClassCastException.
        return isApplicable((GraphQLStory) obj);
    }

    // One instance per context; falls back to a shared instance when the context has no property bag.
    public static PermalinkAttachedStoryPartDefinition getInstance(InjectorLike injectorLike) {
        // The per-class key is created lazily with double-checked locking, and volatile publishes
        // it before other threads lock on it.
        if (scopeKey == null) {
            synchronized (PermalinkAttachedStoryPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        Object instance;
        ScopeSet scopeSet = ScopeSet.get();
        // The scope entered here is restored in the finally block, including when provisioning
        // fails.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                // A call with no current context fails instead of using the shared instance.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Holding the key's lock across lookup and creation gives each property bag a single
            // instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    instance = propertyBag.getProperty(scopeKey);
                } else {
                    // Contexts without a property bag all share this static instance.
                    instance = singletonInstance;
                }
                if (instance == null) {
                    instance = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, instance);
                    } else {
                        singletonInstance = (PermalinkAttachedStoryPartDefinition) instance;
                    }
                }
            }
            return (PermalinkAttachedStoryPartDefinition) instance;
        } finally {
            scopeSet.restoreScope(previousScope);
        }
    }

    @Inject
    public PermalinkAttachedStoryPartDefinition(FlashPostExplanationPartDefinition flashPostExplanationPartDefinition, HeaderSelectorPartDefinition headerSelectorPartDefinition, PermalinkTextPartDefinition permalinkTextPartDefinition, AttachmentsPartDefinition attachmentsPartDefinition, VideoViewCountPartDefinition videoViewCountPartDefinition, LocationSelectorPartDefinition locationSelectorPartDefinition, PermalinkFooterPartDefinition permalinkFooterPartDefinition, LikesDescriptionPartDefinition likesDescriptionPartDefinition, SeenByPartDefinition seenByPartDefinition, FeedStoryUtil feedStoryUtil) {
        // Every part is wrapped for the attached story. Their order here is their display order, from
        // the flash-post explanation and header down to the seen-by row.
        this.parts = ImmutableList.<PartDefinition<GraphQLStory>>of(AttachedStorySectionHelper.wrapSingle(flashPostExplanationPartDefinition), AttachedStorySectionHelper.wrapGroup(headerSelectorPartDefinition), AttachedStorySectionHelper.wrapSingle(permalinkTextPartDefinition), AttachedStorySectionHelper.wrapGroup(attachmentsPartDefinition), AttachedStorySectionHelper.wrapSingle(videoViewCountPartDefinition), AttachedStorySectionHelper.wrapGroup(locationSelectorPartDefinition), AttachedStorySectionHelper.wrapSingle(permalinkFooterPartDefinition), AttachedStorySectionHelper.wrapSingle(likesDescriptionPartDefinition), AttachedStorySectionHelper.wrapSingle(seenByPartDefinition));
        // The helper holds the view style and FeedStoryUtil for isApplicable, while the parts are
        // wrapped through its static methods.
        this.attachedStorySectionHelper = new AttachedStorySectionHelper(VIEW_STYLE, feedStoryUtil);
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartList() {
        return this.parts;
    }

    public final boolean isApplicable(GraphQLStory graphQLStory) {
        // Applicability rests entirely on the helper; the part list plays no role in it.
        return this.attachedStorySectionHelper.isEligible(graphQLStory);
    }
}
