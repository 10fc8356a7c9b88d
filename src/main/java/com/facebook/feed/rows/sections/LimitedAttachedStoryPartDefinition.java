/*
 * Builds a context-scoped group definition whose parts are resolved once in createInstance,
 * wrapped for the attached story in the constructor, and returned unchanged by every getParts
 * call. matches defers to an AttachedStorySectionHelper that is built with the newsfeed view
 * style. getInstance caches the definition in the context's property bag under the lock object,
 * and uses a static field when the context has no bag.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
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

/**
 * Shows a limited set of rows for an attached story: flash post explanation, header, text,
 * translation, attachments and location, in that order. It applies only to stories the section
 * helper accepts.
 */
@ContextScoped
public class LimitedAttachedStoryPartDefinition implements GroupPartDefinition<GraphQLStory> {
    /**
     * Created lazily in getInstance and used both as the monitor and as the property bag key, so
     * the same object must be kept for the class's lifetime.
     */
    private static volatile Object lock;
    private static LimitedAttachedStoryPartDefinition instance;
    private final AttachedStorySectionHelper attachedStorySectionHelper;
    /**
     * Built once in the constructor and immutable, so getParts returns the same list for every
     * story without copying.
     */
    private final ImmutableList<PartDefinition<GraphQLStory>> partDefinitions;

    /**
     * Each dependency comes from its own getInstance, so the context-scoped ones are resolved
     * inside the context scope that the caller has already entered.
     */
    private static LimitedAttachedStoryPartDefinition createInstance(InjectorLike m) {
        return new LimitedAttachedStoryPartDefinition(
                FlashPostExplanationPartDefinition.getInstance(m),
                HeaderSelectorPartDefinition.getInstance(m),
                ContentTextPartDefinition.getInstance(m),
                SeeTranslationPartDefinition.getInstance(m),
                AttachmentsPartDefinition.getInstance(m),
                LocationSelectorPartDefinition.getInstance(m),
                FeedStoryUtil.getInstance(m));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory feedStory) {
        return getPartDefinitions();
    }

    @Override
    public final boolean matches(GraphQLStory feedUnit) {
        // The unit must be a GraphQLStory; any other type throws ClassCastException.
        return matchesStory(feedUnit);
    }

    @Inject
    public LimitedAttachedStoryPartDefinition(FlashPostExplanationPartDefinition flashPostExplanationPartDefinition, HeaderSelectorPartDefinition headerSelectorPartDefinition, ContentTextPartDefinition contentTextPartDefinition, SeeTranslationPartDefinition seeTranslationPartDefinition, AttachmentsPartDefinition attachmentsPartDefinition, LocationSelectorPartDefinition locationSelectorPartDefinition, FeedStoryUtil feedStoryUtil) {
        // List order is the row order. Each part is wrapped so that it applies to the attached
        // story.
        this.partDefinitions = ImmutableList.of(AttachedStorySectionHelper.wrapSingle(flashPostExplanationPartDefinition), AttachedStorySectionHelper.wrapGroup(headerSelectorPartDefinition), AttachedStorySectionHelper.wrapSingle(contentTextPartDefinition), AttachedStorySectionHelper.wrapSingle(seeTranslationPartDefinition), AttachedStorySectionHelper.wrapGroup(attachmentsPartDefinition), AttachedStorySectionHelper.wrapGroup(locationSelectorPartDefinition));
        // Eligibility is judged with the newsfeed story view style.
        this.attachedStorySectionHelper = new AttachedStorySectionHelper(FeedUnitViewStyle.NEWSFEED_STORY, feedStoryUtil);
    }

    /**
     * Context-scoped lookup: one instance per context property bag, or a shared static instance
     * when there is no bag.
     */
    public static LimitedAttachedStoryPartDefinition getInstance(InjectorLike m) {
        // Double-checked locking on the volatile field means only one lock object is ever created,
        // even when two threads make the first call at the same time.
        if (lock == null) {
            synchronized (LimitedAttachedStoryPartDefinition.class) {
                if (lock == null) {
                    lock = new Object();
                }
            }
        }
        ScopeSet $ss = ScopeSet.getInstance();
        // The previous scope byte is kept so that the finally block can restore it.
        byte $s = $ss.enter(ScopeSet.CONTEXT);
        LimitedAttachedStoryPartDefinition limitedAttachedStoryPartDefinition;
        try {
            Context c = m.getInjector().getScopeAwareInjector().getContext();
            if (c == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            m.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(c);
            synchronized (lock) {
                // Example: two contexts with separate bags each get their own instance, while
                // every context without a bag shares the single static instance.
                limitedAttachedStoryPartDefinition = propertyBag != null ? (LimitedAttachedStoryPartDefinition) propertyBag.getProperty(lock) : instance;
                if (limitedAttachedStoryPartDefinition == null) {
                    // Creation runs while lock is held, so a second caller for the same bag waits
                    // and then finds the stored instance instead of building another.
                    limitedAttachedStoryPartDefinition = createInstance(m);
                    if (propertyBag != null) {
                        propertyBag.setProperty(lock, limitedAttachedStoryPartDefinition);
                    } else {
                        instance = limitedAttachedStoryPartDefinition;
                    }
                }
            }
        } finally {
            // Runs both on success and when provisioning throws, so the scope set is not left in
            // the context scope.
            $ss.exit($s);
        }
        return limitedAttachedStoryPartDefinition;
    }

    /**
     * Eligibility is decided entirely by the section helper.
     */
    private boolean matchesStory(GraphQLStory story) {
        // A story the helper rejects gets none of these rows from this group.
        return this.attachedStorySectionHelper.isEligible(story);
    }

    private ImmutableList<PartDefinition<GraphQLStory>> getPartDefinitions() {
        return this.partDefinitions;
    }
}
