/*
 * Feed row part that shows a story header with a page Like button, handed out once per Android
 * context. matches accepts a story only when a page-like action link with a page can be found: on
 * the story itself for NCPP stories or stories with a supplemental social story, or on its parent
 * for grouper-attached stories. getBinder combines the like binder with data, background and
 * text-link binders, choosing the background position from the story's social context text. The
 * event bus and analytics helper are package-visible so the like binder can reach them.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.analytics.AnalyticsHelper;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.header.ui.DefaultLikableHeaderView;
import com.facebook.feed.rows.sections.header.ui.LikableHeader;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$PageStoryType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Shows a header for a story that includes a Like button.
 */
@ContextScoped
public class LikableHeaderPartDefinition<V extends View & LikableHeader>
        implements SinglePartDefinition<GraphQLStory, V> {

    /**
     * Fallback instance used when the context has no property bag; it is shared by every such
     * context.
     */
    private static LikableHeaderPartDefinition instance;
    // Lock and property bag key for the context scoped instance
    private static volatile Object scopeKey;

    private static final PaddingStyle defaultPadding = PaddingStyle.DEFAULT;
    private final BackgroundStyler backgroundStyler;
    private final FeedStoryUtil feedStoryUtil;
    final FeedEventBus eventBus;
    private final HeaderPartDataProcessor dataProcessor;
    private final TextLinkHelper textLinkHelper;
    final AnalyticsHelper analyticsHelper;

    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public final View createView(ViewGroup parent) {
            return new DefaultLikableHeaderView(parent.getContext());
        }
    };

    @Override
    public final FeedRowType getRowType() { return rowType; }

    /**
     * Builds an instance from injector-provided collaborators, using the treehouse rows styler as
     * the background styler.
     */
    private static LikableHeaderPartDefinition createInstance(InjectorLike injector) {
        return new LikableHeaderPartDefinition((BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector), FeedStoryUtil.getInstance(injector), FeedEventBus.getInstance(injector), HeaderPartDataProcessor.getInstance(injector), TextLinkHelper.getInstance(injector), AnalyticsHelper.getInstance());
    }

    /**
     * Resolves the link in order: the story's own link if it is an NCPP story with a primary
     * action link or has a supplemental social story, else the parent's link for a
     * grouper-attached story with a parent, else null. matches and the like binder both call it,
     * so they see the same link.
     */
    static GraphQLStoryActionLink getPageLikeLink(GraphQLStory story) {
        if (isNcppStory(story) || hasSupplementalSocialStory(story)) {
            return story.getPageLikeActionLink();
        } else if (isGrouperAttachedStory(story)) {
            return story.getParent().getPageLikeActionLink();
        }
        return null;
    }

    /**
     * Returns one instance per context: the scope key is created once under the class lock, then
     * serves both as the lock for the lookup and as the key in the context's property bag. A
     * missing context throws ProvisioningException; a context without a property bag uses the
     * static instance.
     */
    public static LikableHeaderPartDefinition getInstance(InjectorLike injector) {
        if (scopeKey == null) {
            synchronized (LikableHeaderPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters the context scope for the lookup; the finally block always restores the previous scope,
        // even when provisioning throws.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        LikableHeaderPartDefinition definition;
        try {
            Context context = injector.getInjector().getScopeAwareInjector().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Lookup and creation run under the same lock, so two threads cannot each create an
            // instance for one property bag.
            synchronized (scopeKey) {
                if (bag != null) {
                    definition = (LikableHeaderPartDefinition) bag.getProperty(scopeKey);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(scopeKey, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exit(previousScope);
        }
        return definition;
    }

    @Inject
    public LikableHeaderPartDefinition(
            BackgroundStyler backgroundStyler,
            FeedStoryUtil feedStoryUtil,
            FeedEventBus eventBus,
            HeaderPartDataProcessor dataProcessor,
            TextLinkHelper textLinkHelper,
            AnalyticsHelper analyticsHelper) {
        this.backgroundStyler = backgroundStyler;
        this.feedStoryUtil = feedStoryUtil;
        this.eventBus = eventBus;
        this.dataProcessor = dataProcessor;
        this.textLinkHelper = textLinkHelper;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public final Binder<V> getBinder(GraphQLStory story) {
        BackgroundStyler$Position position;
        // Example: a story whose social context text is present gets the DIVIDER position; a story
        // without it gets TOP.
        if (feedStoryUtil.getSocialContextText(story).isPresent()) {
            position = BackgroundStyler$Position.DIVIDER;
        } else {
            position = BackgroundStyler$Position.TOP;
        }
        // One combined binder applies the like state and listener, the header data, the background
        // with default padding and the text links to the same row.
        return Binders.combine(new LikableHeaderPartDefinition$HeaderBinder(this, story), dataProcessor.createBinder(story), backgroundStyler.getStoryBinder(story, position, defaultPadding), textLinkHelper.createBinder(story));
    }

    @Override
    public final boolean matches(GraphQLStory story) {
        return shouldShowLikeAction(story);
    }

    private boolean shouldShowLikeAction(GraphQLStory story) {
        // A story with a restricted header shows the Like action only when it also allows page
        // likes.
        if (story.hasRestrictedHeader() && !story.canShowPageLike()) {
            return false;
        }
        GraphQLStoryActionLink pageLikeLink = getPageLikeLink(story);
        // A link without a page is rejected as well, because the binder reads the page's liking
        // state and id.
        return pageLikeLink != null && pageLikeLink.getPage() != null;
    }
    private static boolean isNcppStory(GraphQLStory story) {
        // NCPP stories qualify only when they also carry a primary action link.
        return story.getPageStoryType() == GraphQLStory$PageStoryType.NCPP && story.getPrimaryActionLink() != null;
    }
    private static boolean isGrouperAttachedStory(GraphQLStory story) {
        // A parent is required because getPageLikeLink then reads the parent's link.
        return story.getParent() != null && GraphQLStory$PageStoryType.GROUPER_ATTACHED_STORY.equals(story.getPageStoryType());
    }

    private static boolean hasSupplementalSocialStory(GraphQLStory story) {
        return story.getSupplementalSocialStory() != null;
    }
}
