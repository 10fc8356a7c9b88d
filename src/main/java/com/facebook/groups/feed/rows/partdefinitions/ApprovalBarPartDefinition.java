/*
 * Supplies a feed row with approve and reject buttons for a group story, with one instance per
 * context. getBinder joins two binders: one wires the buttons to the moderation helper, and the
 * background styler's binder styles the story at the bottom position with default padding. The
 * listeners are built in attachContext, set on the view in bind and cleared in unbind, so
 * attachContext must run before bind. getInstance builds the definition through create and caches
 * it under the scopeLock key.
 */
package com.facebook.groups.feed.rows.partdefinitions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.menu.GroupsFeedStoryModerationHelper;
import com.facebook.groups.feed.rows.views.ApprovalBarView;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle$Builder;

@ContextScoped
public class ApprovalBarPartDefinition implements SinglePartDefinition<GraphQLStory, ApprovalBarView> {

    /**
     * Shared by all instances; each row it makes is a new ApprovalBarView built from the parent's
     * context.
     */
    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public View createView(ViewGroup parent) {
            return new ApprovalBarView(parent.getContext());
        }
    };

    private final BackgroundStyler backgroundStyler;
    /**
     * Built from a builder with no settings and reused for every story's background binder.
     */
    private static final PaddingStyle padding = PaddingStyle$Builder.create().build();

    /**
     * Package-visible so the binder's listeners can reach the helper through their definition
     * reference.
     */
    final GroupsFeedStoryModerationHelper moderationHelper;

    @Override
    public final FeedRowType getRowType() {
        return rowType;
    }

    @Override
    public final boolean matches(GraphQLStory feedUnit) {
        // Accepts every story without reading any of its fields.
        return true;
    }

    @Inject
    public ApprovalBarPartDefinition(
            BackgroundStyler treehouseBackgroundStyler,
            GroupsFeedStoryModerationHelper moderationHelper) {
        this.backgroundStyler = treehouseBackgroundStyler;
        this.moderationHelper = moderationHelper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Binder<ApprovalBarView> getBinder(GraphQLStory props) {
        return createBinder(props);
    }

    private Binder<ApprovalBarView> createBinder(GraphQLStory story) {
        return Binders.combine(
                new ApprovalBarBinder(this, story),
                backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.BOTTOM, padding)
        );
    }

    /**
     * A new binder is made on each getBinder call, so its listeners act only on the story it was
     * created with.
     */
    private static class ApprovalBarBinder extends BaseBinder {
        final GraphQLStory story;
        final ApprovalBarPartDefinition definition;
        private View.OnClickListener primaryListener;
        private View.OnClickListener negativeListener;

        private ApprovalBarBinder(ApprovalBarPartDefinition definition, GraphQLStory story) {
            this.definition = definition;
            this.story = story;
        }

        @Override
        public final void attachContext(BinderContext binderContext) {
            // A click approves this binder's story through the definition's helper; the binder
            // context is not read.
            primaryListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    definition.moderationHelper.approveStory(story);
                }
            };

            negativeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    definition.moderationHelper.rejectStory(story);
                }
            };
        }

        @Override
        public final void bind(View view) {
            // The cast holds for views made by rowType; any other view type throws
            // ClassCastException.
            bindView((ApprovalBarView) view);
        }

        @Override
        public final void unbind(View view) {
            unbindView((ApprovalBarView) view);
        }

        private void bindView(ApprovalBarView view) {
            view.setPrimaryButtonListener(primaryListener);
            view.setNegativeButtonListener(negativeListener);
        }

        /**
         * Clearing both listeners stops a recycled view from moderating the story it showed
         * before.
         */
        private static void unbindView(ApprovalBarView view) {
            view.setPrimaryButtonListener(null);
            view.setNegativeButtonListener(null);
        }
    }

    /**
     * The styler comes from the Treehouse background styler's getInstance and is cast to the type
     * the constructor takes.
     */
    private static ApprovalBarPartDefinition create(InjectorLike injector) {
        return new ApprovalBarPartDefinition(
                (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector),
                GroupsFeedStoryModerationHelper.getInstance(
                        injector));
    }

    /**
     * Used only when the current context has no property bag.
     */
    private static ApprovalBarPartDefinition sInstance;
    /**
     * Created once under the class lock; it serves as the monitor for cache lookups and as the key
     * each context's property bag stores its instance under.
     */
    private static volatile Object scopeLock;

    // One instance per context; falls back to a shared instance when the context has no property bag.
    public static ApprovalBarPartDefinition getInstance(InjectorLike injector) {
        if (scopeLock == null) {
            synchronized (ApprovalBarPartDefinition.class) {
                if (scopeLock == null) {
                    scopeLock = new Object();
                }
            }
        }
        ScopeSet scopes = ScopeSet.get();
        // The finally block restores the previous scope even when provisioning throws.
        byte scopeHead3 = scopes.applyScope((byte) 8);
        try {
            Context context =
                    injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            // Without a context there is nowhere to cache, so this fails instead of handing out
            // the shared instance.
            if (context == null) {
                throw new ProvisioningException(
                        "Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag contextScope = ContextScope.getPropertyBag(context);
            synchronized (scopeLock) {
                ApprovalBarPartDefinition result;
                if (contextScope != null) {
                    result = (ApprovalBarPartDefinition) contextScope
                            .getProperty(scopeLock);
                } else {
                    result = sInstance;
                }
                // Example: the first call in a context finds nothing, creates an instance and
                // stores it in that context's bag; later calls there return it, while another
                // context gets its own.
                if (result == null) {
                    result = create(injector);
                    if (contextScope != null) {
                        contextScope.setProperty(scopeLock, result);
                    } else {
                        sInstance = result;
                    }
                }
                return result;
            }
        } finally {
            scopes.restoreScope(scopeHead3);
        }
    }
}
