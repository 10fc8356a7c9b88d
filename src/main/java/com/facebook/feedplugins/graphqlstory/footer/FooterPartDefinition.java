/*
 * Feed row part for the default story footer. It matches stories that
 * FeedStoryUtil.shouldShowFooter accepts, and binds them with a combination of a basic footer
 * binder and a comment flyout binder, both made for the given story by injected providers.
 * Instances are context scoped: getInstance stores one per Android context in the context's
 * property bag, or in a static field when the context has no bag.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.graphqlstory.footer.ui.BasicFooterBinderProvider;
import com.facebook.feedplugins.graphqlstory.footer.ui.DefaultFooterView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Composes the commenting flyout with any other relevant footer components.
 */
@ContextScoped
public class FooterPartDefinition<V extends View & Footer> implements SinglePartDefinition<GraphQLStory, V> {
    private static FooterPartDefinition instance;
    /**
     * Lazily created object that is both the lookup monitor and the property-bag key for this
     * definition.
     */
    private static volatile Object lock;
    private final FeedStoryUtil feedStoryUtil;
    private final CommentFlyoutBinderProvider commentFlyoutBinderProvider;
    private final BasicFooterBinderProvider basicFooterBinderProvider;

    private static FooterPartDefinition createInstance(InjectorLike injectorLike) {
        return new FooterPartDefinition(FeedStoryUtil.getInstance(injectorLike), injectorLike.getInstance(CommentFlyoutBinderProvider.class), injectorLike.getInstance(BasicFooterBinderProvider.class));
    }

    @Override
    public final Binder<V> getBinder(GraphQLStory graphQLStory) {
        // Both binders are built fresh from the story on each call, so each row gets binders tied
        // to its own story.
        CommentFlyoutBinder commentFlyoutBinder = this.commentFlyoutBinderProvider.get(graphQLStory);
        return Binders.combine(this.basicFooterBinderProvider.get(graphQLStory), commentFlyoutBinder);
    }

    @Override
    public final boolean matches(GraphQLStory graphQLStory) {
        FeedStoryUtil feedStoryUtil = this.feedStoryUtil;
        // This is the same footer test FourButtonFooterPartDefinition applies, so whenever that
        // part matches a story, this one matches it too.
        return FeedStoryUtil.shouldShowFooter(graphQLStory);
    }

    @Inject
    public FooterPartDefinition(FeedStoryUtil feedStoryUtil, CommentFlyoutBinderProvider commentFlyoutBinderProvider, BasicFooterBinderProvider basicFooterBinderProvider) {
        this.feedStoryUtil = feedStoryUtil;
        this.commentFlyoutBinderProvider = commentFlyoutBinderProvider;
        this.basicFooterBinderProvider = basicFooterBinderProvider;
    }

    /**
     * Requires an active context on the injector thread stack; without one it throws
     * ProvisioningException, and the scope is still restored in finally. Creating the lock is
     * guarded by the class monitor, and instance lookup and creation are guarded by the lock, so
     * concurrent callers for one context share a single definition.
     */
    public static FooterPartDefinition getInstance(InjectorLike injectorLike) {
        if (lock == null) {
            synchronized (FooterPartDefinition.class) {
                if (lock == null) {
                    lock = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        FooterPartDefinition definition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (lock) {
                if (propertyBag != null) {
                    definition = (FooterPartDefinition) propertyBag.getProperty(lock);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(lock, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return definition;
    }

    @Override
    public final FeedRowType getRowType() {
        return DefaultFooterView.ROW_TYPE;
    }
}
