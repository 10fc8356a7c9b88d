/*
 * Feed row part that shows a single-button find-friends footer on stories that carry a
 * find-friends action link. matches gates the row on that link, getRowType fixes the view type,
 * and getBinder combines the text-and-click binder with the shared one-button footer styling.
 * getInstance keeps one definition per Android context, stored in that context's property bag.
 * When the context has no bag, it falls back to one static instance.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.base.footer.OneButtonFooterStyler;
import com.facebook.feedplugins.base.footer.ui.OneButtonFooterView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;

import javax.inject.Inject;

/**
 * Single-button footer that opens find friends.
 */
@ContextScoped
public class FindFriendsFooterPartDefinition implements SinglePartDefinition<GraphQLStory, OneButtonFooterView> {
    /**
     * Used only when the current context has no property bag; otherwise the per-context copy held
     * in the bag is used.
     */
    private static FindFriendsFooterPartDefinition instance;
    /**
     * Created once; it serves both as the monitor for instance lookup and as the key under which
     * the definition is stored in each context's property bag.
     */
    private static volatile Object lock;
    private final FeedStoryUtil feedStoryUtil;
    /**
     * Package-visible so that the click listener can launch intents through it.
     */
    final IFeedIntentBuilder feedIntentBuilder;
    private final OneButtonFooterStyler oneButtonFooterStyler;

    private static FindFriendsFooterPartDefinition createInstance(InjectorLike injectorLike) {
        return new FindFriendsFooterPartDefinition(FeedStoryUtil.getInstance(injectorLike), OneButtonFooterStyler.getInstance(injectorLike), (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(injectorLike.getApplicationInjector()));
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        // The binder does not depend on the story; a new combined binder is built on every call.
        return buildBinder();
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return shouldShow(obj);
    }

    @Inject
    public FindFriendsFooterPartDefinition(FeedStoryUtil feedStoryUtil, OneButtonFooterStyler oneButtonFooterStyler, IFeedIntentBuilder iFeedIntentBuilder) {
        this.feedStoryUtil = feedStoryUtil;
        this.oneButtonFooterStyler = oneButtonFooterStyler;
        this.feedIntentBuilder = iFeedIntentBuilder;
    }

    /**
     * Must be called inside a context scope: the context is taken from the injector thread stack,
     * and a null context throws ProvisioningException. Lookup and creation both happen under the
     * lock, so two threads asking for the same context get one definition. The CONTEXT scope
     * entered here is restored in finally, including when the exception is thrown.
     */
    public static FindFriendsFooterPartDefinition getInstance(InjectorLike injectorLike) {
        if (lock == null) {
            synchronized (FindFriendsFooterPartDefinition.class) {
                if (lock == null) {
                    lock = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        FindFriendsFooterPartDefinition definition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (lock) {
                if (propertyBag != null) {
                    definition = (FindFriendsFooterPartDefinition) propertyBag.getProperty(lock);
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
        return OneButtonFooterView.ROW_TYPE;
    }

    private Binder<OneButtonFooterView> buildBinder() {
        return Binders.combine(new FindFriendsFooterPartDefinition$FindFriendsFooterBinder(this, (byte) 0), this.oneButtonFooterStyler.createBinder());
    }

    private boolean shouldShow(GraphQLStory graphQLStory) {
        FeedStoryUtil feedStoryUtil = this.feedStoryUtil;
        // A static check that depends only on the story passed in.
        return FeedStoryUtil.hasFindFriendsActionLink(graphQLStory);
    }
}
