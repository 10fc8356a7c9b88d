/*
 * Renders a "seen by N" row under a permalink story when FeedStoryUtil.shouldShowSeenBy allows it.
 * getBinder makes a fresh SeenByBinder for each story. The binder works on the displayed story,
 * which is the attached story for shares, and listens for FetchComments events keyed by that
 * story's cache id. Each event records whether comments are loading and rebinds. Binding sets the
 * count text and a click listener that opens the seen-by screen, and picks a middle or bottom
 * background depending on whether comments will appear below. The shared row type creates
 * SeenByView instances.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.events.FetchComments;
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
import com.facebook.resources.ResourceUtils;
import com.google.common.base.Optional;

import javax.inject.Inject;

@ContextScoped
public class SeenByPartDefinition implements SinglePartDefinition<GraphQLStory, SeenByView> {
    /**
     * One row type shared by every instance and returned by getRowType; created in the static
     * block.
     */
    public static final FeedRowType ROW_TYPE;
    private static SeenByPartDefinition instance;
    private static volatile Object injectionKey;
    private final FeedStoryUtil feedStoryUtil;
    final SecureContextHelper secureContextHelper;
    final IFeedIntentBuilder feedIntentBuilder;

    static final class SeenByRowType extends FeedRowType {
        @Override
        public final View createView(ViewGroup group) {
            return createSeenByView(group);
        }

        private static SeenByView createSeenByView(ViewGroup group) {
            return new SeenByView(group.getContext());
        }
    }

    static class SeenByClickListener implements View.OnClickListener {
        final GraphQLStory story;
        final SeenByBinder binder;

        SeenByClickListener(SeenByBinder seenByBinder, GraphQLStory graphQLStory) {
            this.binder = seenByBinder;
            this.story = graphQLStory;
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            // The seen-by screen is keyed by the feedback id of the displayed story, not by the
            // story id.
            Intent intent = this.binder.partDefinition.feedIntentBuilder.getSeenByIntent(this.story.getFeedback().getId());
            // Adds a localized title for the screen, taken from the clicked view's context.
            intent.putExtra("fragment_title", context.getString(R.string.feed_seen_by_people));
            // Launched through the injected SecureContextHelper, from the clicked view's context.
            this.binder.partDefinition.secureContextHelper.startActivity(intent, context);
        }
    }

    static class FetchCommentsAction implements BinderAction<FetchComments, SeenByView> {
        final SeenByBinder binder;

        FetchCommentsAction(SeenByBinder seenByBinder) {
            this.binder = seenByBinder;
        }

        @Override
        public final void handle(FetchComments obj, Optional<SeenByView> optional) {
            handleFetchComments(obj, optional);
        }

        private void handleFetchComments(FetchComments fetchComments, Optional<SeenByView> optional) {
            // Records the latest loading state before rebinding, so bindSeenByView sees it when
            // choosing the background.
            this.binder.isLoadingComments = fetchComments.getState().isLoading();
            // Passes the optional view on to Binders.rebind, which refreshes this binder with it.
            Binders.rebind(this.binder, optional);
        }
    }

    static class SeenByBinder extends BaseBinder {
        final SeenByPartDefinition partDefinition;
        /**
         * Starts false and is changed only by FetchCommentsAction; it lets the row keep the middle
         * background while comments are being fetched, before any are counted.
         */
        boolean isLoadingComments;
        private final GraphQLStory story;

        private SeenByBinder(SeenByPartDefinition seenByPartDefinition, GraphQLStory graphQLStory) {
            this.isLoadingComments = false;
            this.partDefinition = seenByPartDefinition;
            // Resolved once, so the count, comments check, click target and event subscription all
            // use the same story.
            this.story = getDisplayedStory(graphQLStory);
        }

        @Override
        public final void bind(View view) {
            bindSeenByView((SeenByView) view);
        }

        @Override
        public final void unbind(View view) {
            unbindSeenByView((SeenByView) view);
        }

        private static GraphQLStory getDisplayedStory(GraphQLStory graphQLStory) {
            // For a shared story the seen-by data comes from the story that was shared.
            return graphQLStory.isSharedStory() ? graphQLStory.getAttachedStory() : graphQLStory;
        }

        private View.OnClickListener createClickListener(GraphQLStory graphQLStory) {
            return new SeenByClickListener(this, graphQLStory);
        }

        @Override
        public final void attachContext(BinderContext binderContext) {
            // Subscribes by cache id, so only comment fetches for this displayed story update the
            // loading flag.
            binderContext.subscribe(FetchComments.class, this.story.getCacheId(), new FetchCommentsAction(this));
        }

        private void bindSeenByView(SeenByView seenByView) {
            boolean hasContentBelow = false;
            // A new listener is attached on each bind and removed in unbind.
            seenByView.setOnClickListener(createClickListener(this.story));
            int seenByCount = this.story.getSeenByCount();
            // The singular or plural string is picked from the count, for example the "one"
            // resource for 1 and the "many" resource for 5, with the count filled in.
            seenByView.setText(ResourceUtils.getQuantityString(seenByView.getContext().getResources(), R.string.feed_feedback_seen_by_one, R.string.feed_feedback_seen_by_many, seenByCount));
            // Content follows when comments already exist or are loading; with 0 comments and no
            // load in progress the row gets the bottom background.
            if (this.story.getCommentsNodesCount() > 0 || this.isLoadingComments) {
                hasContentBelow = true;
            }
            seenByView.setHasContentBelow(hasContentBelow);
        }

        private static void unbindSeenByView(SeenByView seenByView) {
            // Clears the listener so a recycled view does not open the seen-by screen of the story
            // it showed before.
            seenByView.setOnClickListener(null);
        }
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createSeenByBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return hasSeenBy(obj);
    }

    static {
        ROW_TYPE = new SeenByRowType();
    }

    private static SeenByPartDefinition createInstance(InjectorLike injectorLike) {
        // Dependencies are resolved from the same injector, inside the context scope entered by
        // getInstance.
        return new SeenByPartDefinition(DefaultSecureContextHelper.getInstance(injectorLike), DefaultFeedIntentBuilder.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike));
    }

    @Inject
    public SeenByPartDefinition(SecureContextHelper secureContextHelper, IFeedIntentBuilder iFeedIntentBuilder, FeedStoryUtil feedStoryUtil) {
        this.secureContextHelper = secureContextHelper;
        this.feedIntentBuilder = iFeedIntentBuilder;
        this.feedStoryUtil = feedStoryUtil;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private SeenByBinder createSeenByBinder(GraphQLStory graphQLStory) {
        return new SeenByBinder(this, graphQLStory);
    }

    private boolean hasSeenBy(GraphQLStory graphQLStory) {
        return FeedStoryUtil.shouldShowSeenBy(graphQLStory);
    }

    // One instance per context, kept in the context's property bag when there is one.
    public static SeenByPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the lock and lookup key; the volatile field makes a key set
        // by one thread visible to the others.
        if (injectionKey == null) {
            synchronized (SeenByPartDefinition.class) {
                if (injectionKey == null) {
                    injectionKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters the context scope for the lookup; the finally block restores the previous scope
        // even if provisioning fails.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        SeenByPartDefinition seenByPartDefinition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextStack().getCurrentContext();
            if (context == null) {
                // Provisioning outside any context is rejected instead of returning an instance.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getScope(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation run under one lock, so a context never ends up with two
            // instances.
            synchronized (injectionKey) {
                if (propertyBag != null) {
                    seenByPartDefinition = (SeenByPartDefinition) propertyBag.getProperty(injectionKey);
                } else {
                    // With no property bag, a single static instance is used instead.
                    seenByPartDefinition = instance;
                }
                if (seenByPartDefinition == null) {
                    seenByPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(injectionKey, seenByPartDefinition);
                    } else {
                        instance = seenByPartDefinition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return seenByPartDefinition;
    }
}
