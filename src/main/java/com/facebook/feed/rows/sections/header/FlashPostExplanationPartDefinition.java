/*
 * Defines the feed row that shows an explanation line for flash posts. matches selects flash
 * posts, and getBinder combines three binders for one TextWithMenuButtonView: the explanation
 * text, a story menu, and a top-position background with story-header padding. The explanation
 * binder reads the FeedStoryUtil and PeriodicStoryRefresher fields. getInstance hands out one
 * definition per context scope and builds it through createInstance on first request.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.events.PeriodicStoryRefresher;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class FlashPostExplanationPartDefinition implements SinglePartDefinition<GraphQLStory, TextWithMenuButtonView> {
    public static final FeedRowType ROW_TYPE = new FlashPostExplanationPartDefinition$1();
    /**
     * Holds the definition used when the current context has no property bag; contexts with a bag
     * store their own copy keyed by instanceLock.
     */
    private static FlashPostExplanationPartDefinition instance;
    /**
     * Created lazily; it serves both as the monitor guarding creation and as the property bag key.
     */
    private static volatile Object instanceLock;
    private final MenuBinderFactory menuBinderFactory;
    private final BaseFeedStoryMenuHelper menuHelper;
    final FeedStoryUtil feedStoryUtil;
    final PeriodicStoryRefresher storyRefresher;
    private final BackgroundStyler backgroundStyler;

    private static FlashPostExplanationPartDefinition createInstance(InjectorLike injectorLike) {
        // Fixes the concrete collaborators: the treehouse background styler and the empty menu
        // helper are passed where the constructor accepts any BackgroundStyler and
        // BaseFeedStoryMenuHelper.
        return new FlashPostExplanationPartDefinition(FeedStoryUtil.getInstance(injectorLike), TreehouseRowsBackgroundStyler.getInstance(injectorLike), (BaseFeedStoryMenuHelper) EmptyFeedStoryMenuHelper.getInstance(injectorLike), MenuBinderFactory.getInstance(injectorLike), PeriodicStoryRefresher.getInstance(injectorLike));
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return obj.isFlashPost();
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        GraphQLStory graphQLStory = obj;
        // Combination order is explanation, menu, background, and all three are built for the same
        // story.
        return Binders.combine(new FlashPostExplanationPartDefinition$ExplanationBinder(this, graphQLStory), createMenuBinder(graphQLStory), this.backgroundStyler.getStoryBinder(graphQLStory, BackgroundStyler$Position.TOP, PaddingStyle.STORY_HEADER));
    }

    // One instance per context scope; falls back to a shared instance when the context has no property bag.
    public static FlashPostExplanationPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked so the lock object is created once even when several threads arrive
        // first; the field is volatile for the unlocked read.
        if (instanceLock == null) {
            synchronized (FlashPostExplanationPartDefinition.class) {
                if (instanceLock == null) {
                    instanceLock = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Entering the context scope returns the previous scope, which the finally block restores
        // even if provisioning throws.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            FlashPostExplanationPartDefinition flashPostExplanationPartDefinition;
            synchronized (instanceLock) {
                // A null bag selects the static fallback; otherwise the bag gives one definition
                // per context.
                if (propertyBag != null) {
                    flashPostExplanationPartDefinition = (FlashPostExplanationPartDefinition) propertyBag.getProperty(instanceLock);
                } else {
                    flashPostExplanationPartDefinition = instance;
                }
                // Creation happens inside the lock, so concurrent callers for the same bag or for
                // the fallback get one shared instance.
                if (flashPostExplanationPartDefinition == null) {
                    flashPostExplanationPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceLock, flashPostExplanationPartDefinition);
                    } else {
                        instance = flashPostExplanationPartDefinition;
                    }
                }
            }
            return flashPostExplanationPartDefinition;
        } finally {
            scopeSet.exit(previousScope);
        }
    }

    @Inject
    public FlashPostExplanationPartDefinition(FeedStoryUtil feedStoryUtil, BackgroundStyler backgroundStyler, @ForNewsfeed BaseFeedStoryMenuHelper baseFeedStoryMenuHelper, MenuBinderFactory menuBinderFactory, PeriodicStoryRefresher periodicStoryRefresher) {
        this.feedStoryUtil = feedStoryUtil;
        this.backgroundStyler = backgroundStyler;
        this.menuBinderFactory = menuBinderFactory;
        this.menuHelper = baseFeedStoryMenuHelper;
        this.storyRefresher = periodicStoryRefresher;
    }

    private Binder<TextWithMenuButtonView> createMenuBinder(GraphQLStory graphQLStory) {
        // The menu binder gets the story, the injected menu helper and a callback object built
        // from this definition and the story.
        return this.menuBinderFactory.createBinder(graphQLStory, this.menuHelper, new FlashPostExplanationPartDefinition$2(this, graphQLStory));
    }

    final boolean hasExplanation(GraphQLStory graphQLStory) {
        // Nested stories never have an explanation; otherwise any one of a supplemental social
        // story, a display explanation or present social context text is enough. Example: a
        // non-nested story whose only data is a display explanation returns true.
        return !this.feedStoryUtil.isNested(graphQLStory) && (graphQLStory.getSupplementalSocialStory() != null || graphQLStory.getDisplayExplanation() != null || this.feedStoryUtil.getSocialContextText(graphQLStory).isPresent());
    }
}
