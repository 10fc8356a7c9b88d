/*
 * Decides whether a story gets a promotion insights footer row and, if so, supplies its row type
 * and binder. matches asks FeedStoryUtil.shouldShowPromotion. getBinder joins a binder that fills
 * the StoryInsightsFooterView with the background styler's binder for a middle-position row with
 * footer padding. getInstance keeps one instance per context, or one shared fallback when the
 * context has no property bag, and builds it with the Treehouse rows background styler.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.footer.StoryInsightsFooterView;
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
public class StoryPromotionPartDefinition implements SinglePartDefinition<GraphQLStory, StoryInsightsFooterView> {
    /**
     * Instance shared by every context without a property bag; guarded by the scopeKey lock.
     */
    private static StoryPromotionPartDefinition fallbackInstance;
    /**
     * Lazily created; serves as both the property-bag key and the lock for the lookup, and is
     * volatile so the unlocked null check sees it once it is published.
     */
    private static volatile Object scopeKey;
    /**
     * One shared row type for all instances, so every promotion row uses the same view factory.
     */
    public static final FeedRowType ROW_TYPE = new StoryPromotionPartDefinition$1();
    private final FeedStoryUtil feedStoryUtil;
    private final BackgroundStyler backgroundStyler;

    private static StoryPromotionPartDefinition createInstance(InjectorLike injectorLike) {
        // The background styler comes from the Treehouse rows styler; the experiment controller is
        // resolved and passed to the constructor as well.
        return new StoryPromotionPartDefinition(FeedStoryUtil.getInstance(injectorLike), TreehouseRowsBackgroundStyler.getInstance(injectorLike), QuickExperimentControllerImpl.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createStoryBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isNeededForStory(obj);
    }

    public static StoryPromotionPartDefinition getInstance(InjectorLike injectorLike) {
        // The key is created once under the class lock; later calls skip the lock.
        if (scopeKey == null) {
            synchronized (StoryPromotionPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters the context scope for the length of this lookup. The finally block always restores the
        // previous scope, even when an exception is thrown.
        byte previousScope = scopeSet.push(ScopeSet.CONTEXT);
        StoryPromotionPartDefinition storyPromotionPartDefinition;
        try {
            // Without a current context there is nowhere to scope the instance, so the lookup
            // fails with ProvisioningException; the finally block still restores the scope.
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and store happen under one lock, so concurrent callers in the same context
            // get the same instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    storyPromotionPartDefinition = (StoryPromotionPartDefinition) propertyBag.getProperty(scopeKey);
                } else {
                    storyPromotionPartDefinition = fallbackInstance;
                }
                // Nothing is cached yet: create the instance and remember it in the property bag,
                // or in the fallback when there is no bag.
                if (storyPromotionPartDefinition == null) {
                    storyPromotionPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, storyPromotionPartDefinition);
                    } else {
                        fallbackInstance = storyPromotionPartDefinition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return storyPromotionPartDefinition;
    }

    @Inject
    public StoryPromotionPartDefinition(FeedStoryUtil feedStoryUtil, BackgroundStyler backgroundStyler, QuickExperimentController quickExperimentController) {
        this.backgroundStyler = backgroundStyler;
        this.feedStoryUtil = feedStoryUtil;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private Binder<StoryInsightsFooterView> createStoryBinder(GraphQLStory graphQLStory) {
        // Binders.combine joins two binders for the same view into one: the insights footer
        // binder, and the background binder placed as a middle row with footer padding.
        return Binders.combine(new StoryPromotionPartDefinition$StoryPromotionBinder(this, graphQLStory), this.backgroundStyler.getStoryBinder(graphQLStory, BackgroundStyler$Position.MIDDLE, PaddingStyle.FOOTER_PADDING));
    }

    private boolean isNeededForStory(GraphQLStory graphQLStory) {
        return this.feedStoryUtil.shouldShowPromotion(graphQLStory);
    }
}
