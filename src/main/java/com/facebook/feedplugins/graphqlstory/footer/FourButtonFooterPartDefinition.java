/*
 * Feed row part for the four-button footer shown when the send-as-message gatekeeper is on. It
 * matches only when that flag, read once at construction, is true and
 * FeedStoryUtil.shouldShowFooter accepts the story. Binding combines a per-story four-button
 * footer binder with a comment flyout binder, and the row type is SendFooterView. getInstance
 * keeps one definition per Android context in the context's property bag, or a static one when
 * there is no bag.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.abtest.Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider;
import com.facebook.feed.rows.abtest.gk.IsSendAsMessageUFIEnabled;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.graphqlstory.footer.ui.FourButtonFooterBinderProvider;
import com.facebook.feedplugins.graphqlstory.footer.ui.SendFooterView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Composes the commenting flyout with the four-button footer, used when
 * send-as-message is enabled.
 */
@ContextScoped
public class FourButtonFooterPartDefinition<V extends View & Footer> implements SinglePartDefinition<GraphQLStory, V> {
    private static FourButtonFooterPartDefinition instance;
    /**
     * Created once; it guards instance lookup and is the key for the definition in each context's
     * property bag.
     */
    private static volatile Object lock;
    private final FeedStoryUtil feedStoryUtil;
    private final CommentFlyoutBinderProvider commentFlyoutBinderProvider;
    /**
     * Copied from the injected gatekeeper value in the constructor and never changed afterward in
     * this class.
     */
    private boolean isSendAsMessageEnabled;
    private final FourButtonFooterBinderProvider fourButtonFooterBinderProvider;

    private static FourButtonFooterPartDefinition createInstance(InjectorLike injectorLike) {
        return new FourButtonFooterPartDefinition(FeedStoryUtil.getInstance(injectorLike), injectorLike.getInstance(CommentFlyoutBinderProvider.class), Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider.getInstance(injectorLike), injectorLike.getInstance(FourButtonFooterBinderProvider.class));
    }

    @Override
    public final Binder<V> getBinder(GraphQLStory obj) {
        GraphQLStory graphQLStory = obj;
        // Both providers take the story, so each bound row gets binders for its own story.
        CommentFlyoutBinder commentFlyoutBinder = this.commentFlyoutBinderProvider.get(graphQLStory);
        return Binders.combine(this.fourButtonFooterBinderProvider.get(graphQLStory), commentFlyoutBinder);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return shouldShow(obj);
    }

    @Inject
    public FourButtonFooterPartDefinition(FeedStoryUtil feedStoryUtil, CommentFlyoutBinderProvider commentFlyoutBinderProvider, @IsSendAsMessageUFIEnabled Boolean bool, FourButtonFooterBinderProvider fourButtonFooterBinderProvider) {
        this.feedStoryUtil = feedStoryUtil;
        this.commentFlyoutBinderProvider = commentFlyoutBinderProvider;
        this.fourButtonFooterBinderProvider = fourButtonFooterBinderProvider;
        // Unboxing a null gatekeeper value here throws NullPointerException during construction.
        this.isSendAsMessageEnabled = bool.booleanValue();
    }

    /**
     * Uses the same context-scoped lookup as the other footer parts. A missing context throws
     * ProvisioningException, and the scope is restored in finally either way. Creation happens
     * under the lock, so concurrent callers for one context get the same definition. A context
     * without a property bag shares the static instance.
     */
    public static FourButtonFooterPartDefinition getInstance(InjectorLike injectorLike) {
        if (lock == null) {
            synchronized (FourButtonFooterPartDefinition.class) {
                if (lock == null) {
                    lock = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        FourButtonFooterPartDefinition definition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (lock) {
                if (propertyBag != null) {
                    definition = (FourButtonFooterPartDefinition) propertyBag.getProperty(lock);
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
        return SendFooterView.ROW_TYPE;
    }

    /**
     * With the flag off, this returns false for every story, so the part never matches. With the
     * flag on, it gives the same answer as FooterPartDefinition.matches for the same story.
     */
    private boolean shouldShow(GraphQLStory graphQLStory) {
        if (this.isSendAsMessageEnabled) {
            FeedStoryUtil feedStoryUtil = this.feedStoryUtil;
            return FeedStoryUtil.shouldShowFooter(graphQLStory);
        }
        return false;
    }
}
