/*
 * Defines the footer row of a story permalink. It claims a story only when FeedStoryUtil says a
 * footer should show, and renders it with the default footer view's row type. The binder for a
 * story chains three binders: the basic footer binder, a permalink binder, and the background
 * styler at permalink level. The permalink binder subscribes the comment-button scroll behaviour
 * when given a BinderContext, and sets the button container height when bound to a view. One
 * instance per Android context comes from getInstance.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.DataSetUpdatedAnimationManager;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.base.footer.DefaultFooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterLevel;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.graphqlstory.ShareLauncher;
import com.facebook.feedplugins.graphqlstory.footer.ui.BasicFooterBinderProvider;
import com.facebook.feedplugins.graphqlstory.footer.ui.DefaultFooterView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class PermalinkFooterPartDefinition<V extends View & Footer> implements SinglePartDefinition<GraphQLStory, V> {
    private static volatile Object scopeKey;
    private static PermalinkFooterPartDefinition instance;
    private final EventsStream eventsStream;
    private final ShareLauncher shareLauncher;
    private final DataSetUpdatedAnimationManager dataSetUpdatedAnimationManager;
    private final FeedStoryUtil feedStoryUtil;
    /**
     * Package-visible so the inner binder can reach it through its definition reference.
     */
    final CommentButtonScrollToBottom commentButtonScrollToBottom;
    private final FbErrorReporter fbErrorReporter;
    private final FooterBackgroundStyler footerBackgroundStyler;
    private final BasicFooterBinderProvider basicFooterBinderProvider;

    /**
     * One binder per story; it holds that story so that attachContext can subscribe it.
     */
    class PermalinkFooterBinder extends BaseBinder<V> {
        /**
         * The part definition that created this binder; used only to reach
         * commentButtonScrollToBottom.
         */
        final PermalinkFooterPartDefinition definition;
        private final GraphQLStory story;

        private PermalinkFooterBinder(PermalinkFooterPartDefinition permalinkFooterPartDefinition, GraphQLStory graphQLStory) {
            this.definition = permalinkFooterPartDefinition;
            this.story = graphQLStory;
        }

        @Override
        public final void attachContext(BinderContext binderContext) {
            // The subscription is tied to the binder context passed in, together with this
            // binder's story.
            this.definition.commentButtonScrollToBottom.subscribe(binderContext, this.story);
        }

        @Override
        public final void bind(V view) {
            // Always valid: V is bounded by both View and Footer.
            Footer footer = (Footer) view;
            // getDimension returns pixels as a float, and the int cast truncates, so a value of
            // 44.7 becomes 44.
            footer.setButtonContainerHeight((int) view.getContext().getResources().getDimension(R.dimen.feed_story_feedback_height));
        }
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        // A new combined binder is built on every call; nothing is cached per story.
        return createPermalinkBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // The decision rests only on FeedStoryUtil.shouldShowFooter for this story.
        return hasFooter(obj);
    }

    private static PermalinkFooterPartDefinition createInstance(InjectorLike injectorLike) {
        // Arguments follow the constructor's parameter order. FeedStoryUtil comes third there, not
        // in field order.
        return new PermalinkFooterPartDefinition(EventsStream.getInstance(injectorLike), ShareLauncher.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike), CommentButtonScrollToBottom.getInstance(injectorLike), DefaultFooterBackgroundStyler.getInstance(injectorLike), DataSetUpdatedAnimationManager.getInstance(injectorLike), FbErrorReporterImpl.getInstance(injectorLike), injectorLike.getInstance(BasicFooterBinderProvider.class));
    }

    @Override
    public final FeedRowType getRowType() {
        // Footers produced here use the default footer view's row type.
        return DefaultFooterView.ROW_TYPE;
    }

    @Inject
    public PermalinkFooterPartDefinition(EventsStream eventsStream, ShareLauncher shareLauncher, FeedStoryUtil feedStoryUtil, CommentButtonScrollToBottom commentButtonScrollToBottom, FooterBackgroundStyler footerBackgroundStyler, DataSetUpdatedAnimationManager dataSetUpdatedAnimationManager, FbErrorReporter fbErrorReporter, BasicFooterBinderProvider basicFooterBinderProvider) {
        this.eventsStream = eventsStream;
        this.shareLauncher = shareLauncher;
        this.dataSetUpdatedAnimationManager = dataSetUpdatedAnimationManager;
        this.feedStoryUtil = feedStoryUtil;
        this.commentButtonScrollToBottom = commentButtonScrollToBottom;
        this.footerBackgroundStyler = footerBackgroundStyler;
        this.fbErrorReporter = fbErrorReporter;
        this.basicFooterBinderProvider = basicFooterBinderProvider;
    }

    private Binder<V> createPermalinkBinder(GraphQLStory graphQLStory) {
        // Three binders are combined in this order: the basic footer behaviour, the permalink
        // additions, and the background styling at PERMALINK level.
        return Binders.combine(this.basicFooterBinderProvider.get(graphQLStory), new PermalinkFooterBinder(this, graphQLStory), this.footerBackgroundStyler.createBinder(graphQLStory, FooterLevel.PERMALINK));
    }

    private boolean hasFooter(GraphQLStory graphQLStory) {
        // A static call; the result depends only on the story passed in.
        return FeedStoryUtil.shouldShowFooter(graphQLStory);
    }

    // One instance per context, kept in the context's property bag.
    public static PermalinkFooterPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the key; volatile lets other threads see it once it is set.
        if (scopeKey == null) {
            synchronized (PermalinkFooterPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters context scope and keeps the previous scope bits so the finally block can restore
        // them.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        PermalinkFooterPartDefinition definition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextHolder().getContext();
            // Fails when called with no current context.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            Object key = scopeKey;
            // The lock on the key makes lookup and creation atomic per context.
            synchronized (key) {
                if (propertyBag != null) {
                    definition = (PermalinkFooterPartDefinition) propertyBag.getProperty(key);
                } else {
                    // No property bag: the static instance is shared by all such contexts.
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
            // Restores the caller's scopes on both success and failure.
            scopeSet.restoreScope(previousScopes);
        }
        return definition;
    }
}
