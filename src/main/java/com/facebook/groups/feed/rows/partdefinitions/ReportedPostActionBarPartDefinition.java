/*
 * Supplies a feed row with ignore and remove buttons for a reported group post, with one instance
 * per context. getBinder combines a binder that connects both buttons to the moderation helper
 * with the background styler's binder, which styles the story at the bottom position using default
 * padding. The binder creates its listeners in attachContext, hands them to the view in bind and
 * removes them in unbind, so bind expects attachContext to have run. getInstance obtains the
 * definition from create and caches it per context under the scopeLock key.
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
import com.facebook.groups.feed.rows.views.ReportedPostActionBarView;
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
public class ReportedPostActionBarPartDefinition implements SinglePartDefinition<GraphQLStory, ReportedPostActionBarView> {

    /**
     * A single row type for every instance; each row it creates is a new ReportedPostActionBarView
     * using the parent's context.
     */
    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public View createView(ViewGroup parent) {
            return new ReportedPostActionBarView(parent.getContext());
        }
    };

    private final BackgroundStyler backgroundStyler;
    /**
     * Comes from a builder given no settings and is shared by every story's background binder.
     */
    private static final PaddingStyle padding = PaddingStyle$Builder.create().build();

    /**
     * Not private, so the binder's click listeners can call the helper through their definition.
     */
    final GroupsFeedStoryModerationHelper moderationHelper;

    @Override
    public final FeedRowType getRowType() {
        return rowType;
    }

    @Override
    public final boolean matches(GraphQLStory feedUnit) {
        // Every story is accepted; none of its fields are checked.
        return true;
    }

    @Inject
    public ReportedPostActionBarPartDefinition(
            BackgroundStyler treehouseBackgroundStyler,
            GroupsFeedStoryModerationHelper moderationHelper) {
        this.backgroundStyler = treehouseBackgroundStyler;
        this.moderationHelper = moderationHelper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Binder<ReportedPostActionBarView> getBinder(GraphQLStory props) {
        return createBinder(props);
    }

    private Binder<ReportedPostActionBarView> createBinder(GraphQLStory story) {
        return Binders.combine(
                new ReportedPostActionBarBinder(this, story),
                backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.BOTTOM, padding)
        );
    }

    /**
     * getBinder makes a fresh binder each time, so both listeners are tied to the one story passed
     * in.
     */
    private static class ReportedPostActionBarBinder extends BaseBinder {
        final GraphQLStory story;
        final ReportedPostActionBarPartDefinition definition;
        private View.OnClickListener ignoreListener;
        private View.OnClickListener removeListener;

        private ReportedPostActionBarBinder(ReportedPostActionBarPartDefinition definition, GraphQLStory story) {
            this.definition = definition;
            this.story = story;
        }

        @Override
        public final void attachContext(BinderContext binderContext) {
            // Ignoring a report and removing the post both go through the definition's moderation
            // helper for this binder's story; the binder context is not used.
            ignoreListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    definition.moderationHelper.ignoreReportedStory(story);
                }
            };

            removeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    definition.moderationHelper.removeReportedPost(story);
                }
            };
        }

        @Override
        public final void bind(View view) {
            // Works only for views created by rowType; other view types throw ClassCastException
            // on the cast.
            bindView((ReportedPostActionBarView) view);
        }

        @Override
        public final void unbind(View view) {
            unbindView((ReportedPostActionBarView) view);
        }

        private void bindView(ReportedPostActionBarView view) {
            view.setIgnoreButtonListener(ignoreListener);
            view.setRemoveButtonListener(removeListener);
        }

        /**
         * Both listeners are reset to null so a recycled view cannot act on the post it previously
         * displayed.
         */
        private static void unbindView(ReportedPostActionBarView view) {
            view.setIgnoreButtonListener(null);
            view.setRemoveButtonListener(null);
        }
    }

    /**
     * Fetches the Treehouse background styler through getInstance and casts it to the
     * BackgroundStyler the constructor expects.
     */
    private static ReportedPostActionBarPartDefinition create(InjectorLike injector) {
        return new ReportedPostActionBarPartDefinition(
                (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector),
                GroupsFeedStoryModerationHelper.getInstance(
                        injector));
    }

    /**
     * Fallback instance, used only when the context has no property bag.
     */
    private static ReportedPostActionBarPartDefinition sInstance;
    /**
     * Set once under the class lock; it is both the lock for the cache and the key each context's
     * property bag stores its instance under.
     */
    private static volatile Object scopeLock;

    // One instance per context; falls back to a shared instance when the context has no property bag.
    public static ReportedPostActionBarPartDefinition getInstance(InjectorLike injector) {
        if (scopeLock == null) {
            synchronized (ReportedPostActionBarPartDefinition.class) {
                if (scopeLock == null) {
                    scopeLock = new Object();
                }
            }
        }
        ScopeSet scopes = ScopeSet.get();
        // The scope applied here is restored in the finally block, including when provisioning
        // throws.
        byte scopeHead3 = scopes.applyScope((byte) 8);
        try {
            Context context =
                    injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            // Outside any context there is nowhere to cache an instance, so this throws instead of
            // falling back to the shared one.
            if (context == null) {
                throw new ProvisioningException(
                        "Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag contextScope = ContextScope.getPropertyBag(context);
            // Holding one lock across lookup and creation keeps two threads in the same context
            // from each building and storing an instance.
            synchronized (scopeLock) {
                ReportedPostActionBarPartDefinition result;
                if (contextScope != null) {
                    result = (ReportedPostActionBarPartDefinition) contextScope
                            .getProperty(scopeLock);
                } else {
                    result = sInstance;
                }
                // Example: the first call in a context finds no property, creates an instance and
                // stores it in that bag; later calls there get the same one, and another context
                // gets its own.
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
