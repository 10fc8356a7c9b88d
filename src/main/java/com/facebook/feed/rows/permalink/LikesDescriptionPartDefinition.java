/*
 * Decides whether a story gets a likes row on a permalink, and supplies that row's type and
 * binder. matches delegates to FeedStoryUtil.shouldDisplayLikes, and getRowType always returns the
 * shared LikesRowType, which creates a LikesDescriptionView. getBinder builds a fresh
 * LikesDescriptionPartDefinition$LikesBinder for each story; the binder reads this definition's
 * package-private helpers and overlay colour. getInstance keeps one definition per Android
 * Context.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ufiservices.util.LinkifyUtil;

import javax.inject.Inject;

@ContextScoped
public class LikesDescriptionPartDefinition implements SinglePartDefinition<GraphQLStory, LikesDescriptionView> {
    private static LikesDescriptionPartDefinition instance;
    /**
     * Created lazily and shared by every context, it serves both as the property-bag key and as
     * the lock; it is volatile for the unlocked check in getInstance.
     */
    private static volatile Object scopeKey;
    /**
     * Holds no state, so every definition instance reports this same row type object.
     */
    public static final FeedRowType ROW_TYPE = new LikesRowType();
    final Context context;
    final SecureContextHelper secureContextHelper;
    final IFeedIntentBuilder feedIntentBuilder;
    final LinkifyUtil linkifyUtil;
    final FeedStoryUtil feedStoryUtil;
    /**
     * Resolved from resources once, at construction; the binder applies it whenever it draws an
     * overlay.
     */
    final int overlayColor;

    static final class LikesRowType extends FeedRowType {
        LikesRowType() {
        }

        @Override
        public final View createView(ViewGroup viewGroup) {
            return new LikesDescriptionView(viewGroup.getContext());
        }
    }

    private static LikesDescriptionPartDefinition createInstance(InjectorLike injectorLike) {
        return new LikesDescriptionPartDefinition(injectorLike.getInstance(Context.class), DefaultSecureContextHelper.getInstance(injectorLike), DefaultFeedIntentBuilder.getInstance(injectorLike), LinkifyUtil.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isNeeded(obj);
    }

    // One instance per context: kept in the context's property bag, or shared when the context has none.
    public static LikesDescriptionPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked so that only one key object is ever made; the key must stay the same
        // because it indexes every context's property bag.
        if (scopeKey == null) {
            synchronized (LikesDescriptionPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The CONTEXT scope is entered before any lookup, and the finally block restores the
        // caller's scope even if provisioning throws.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        LikesDescriptionPartDefinition definition;
        try {
            Context context = injectorLike.getInjector().getScopeAwareInjector().getContext();
            // With no current context there is no property bag to consult, so the call throws
            // instead of using the static instance.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation share one lock, so two threads in the same context cannot each
            // create and store a definition.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    definition = (LikesDescriptionPartDefinition) propertyBag.getProperty(scopeKey);
                } else {
                    // A context with no property bag shares the single static instance, which the
                    // first such call creates.
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.restoreScope(previousScope);
        }
        return definition;
    }

    @Inject
    public LikesDescriptionPartDefinition(Context context, SecureContextHelper secureContextHelper, IFeedIntentBuilder iFeedIntentBuilder, LinkifyUtil linkifyUtil, FeedStoryUtil feedStoryUtil) {
        this.context = context;
        this.secureContextHelper = secureContextHelper;
        this.feedIntentBuilder = iFeedIntentBuilder;
        this.linkifyUtil = linkifyUtil;
        this.feedStoryUtil = feedStoryUtil;
        this.overlayColor = this.context.getResources().getColor(R.color.disabled_overlay_color);
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private LikesDescriptionPartDefinition$LikesBinder createBinder(GraphQLStory graphQLStory) {
        return new LikesDescriptionPartDefinition$LikesBinder(this, graphQLStory);
    }

    private boolean isNeeded(GraphQLStory graphQLStory) {
        return this.feedStoryUtil.shouldDisplayLikes(graphQLStory);
    }
}
