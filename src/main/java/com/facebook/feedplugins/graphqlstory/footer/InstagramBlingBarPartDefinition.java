/*
 * Renders a bling bar row under Instagram stories that carry an Open Graph photo URL, but only
 * while the Instagram Text entry point is enabled and the story is not already showing the
 * Instagram pivot. matches applies that test, getRowType supplies the view, and getBinder merges
 * five binders: shared bling bar counts, middle background with padding, the text link,
 * experimental styling, and an install link that launches Instagram on click. getInstance keeps
 * one instance per context property bag, or in a static field when the context has none.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.thirdparty.instagram.InstagramEntryPoint;
import com.facebook.feed.thirdparty.instagram.InstagramUtils;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.feedplugins.graphqlstory.footer.ui.InstagramBlingBarView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;

/**
 * PartDefinition for Instagram bling bar
 * This part shows the Install Instagram CTA and a link to Install Instagram
 */
@ContextScoped
public class InstagramBlingBarPartDefinition implements SinglePartDefinition<GraphQLStory, InstagramBlingBarView> {

    /**
     * Fallback instance, used only when the current context has no property bag; otherwise the
     * instance lives in the bag under sInstanceKey.
     */
    private static InstagramBlingBarPartDefinition sInstance;
    /**
     * Created lazily once and then shared as both the property bag key and the lock guarding
     * lookup and creation; volatile so the double-checked null test sees the assigned object.
     */
    private static volatile Object sInstanceKey;

    /**
     * Each binder built here targets InstagramBlingBarView, so this row type must produce that
     * view class.
     */
    public final static FeedRowType rowType = new FeedRowType() {
        @Override
        public final View createView(final ViewGroup parent) {
            return new InstagramBlingBarView(parent.getContext());
        }
    };

    /**
     * Package-private rather than private so the nested InstagramLinkBinder can call
     * launchInstagram through its definition reference.
     */
    final InstagramUtils instagramUtils;
    private final BackgroundStyler backgroundStyler;
    private final TextLinkHelper textLinkHelper;
    private final BlingBarBinderFactory<InstagramBlingBarView> binderFactory;
    private final ExperimentalBlingBarStyler experimentalBlingBarStyler;

    /**
     * Resolves each dependency from the injector; the Treehouse rows styler fills the
     * BackgroundStyler parameter.
     */
    private static InstagramBlingBarPartDefinition createInstance(InjectorLike injector) {
        return new InstagramBlingBarPartDefinition(
            TreehouseRowsBackgroundStyler.getInstance(injector),
            InstagramUtils.getInstance(injector),
            TextLinkHelper.getInstance(injector),
            ExperimentalBlingBarStyler.getInstance(injector),
            BlingBarBinderFactory.getInstance(injector));
    }

    @Override
    public Binder<InstagramBlingBarView> getBinder(GraphQLStory story) {
        return createBinder(story);
    }

    @Override
    public FeedRowType getRowType() {
        return rowType;
    }

    @Override
    public boolean matches(GraphQLStory story) {
        return isEligible(story);
    }

    /**
     * Returns the instance kept for the current context scope, creating it on first use.
     */
    public static InstagramBlingBarPartDefinition getInstance(InjectorLike injector) {
        // Double-checked creation of the key, so concurrent first calls agree on a single key
        // object.
        if (sInstanceKey == null) {
            synchronized (InstagramBlingBarPartDefinition.class) {
                if (sInstanceKey == null) {
                    sInstanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is entered for the duration of the lookup and the previous flags are
        // restored in the finally block, even when provisioning throws.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        InstagramBlingBarPartDefinition definition;
        try {
            // The lookup needs a context on the injector thread stack; with none, provisioning
            // fails before any instance is read or made.
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Lookup and creation share this lock, so two threads in the same context cannot both
            // create and store an instance.
            synchronized (sInstanceKey) {
                if (bag != null) {
                    definition = (InstagramBlingBarPartDefinition) bag.getProperty(sInstanceKey);
                } else {
                    definition = sInstance;
                }
                // A missing bag entry, or a still-null fallback field, triggers creation; the new
                // instance is stored where it was looked for, so the next call in that context
                // reuses it.
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(sInstanceKey, definition);
                    } else {
                        sInstance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScopes);
        }
        return definition;
    }

    @Inject
    public InstagramBlingBarPartDefinition(
        BackgroundStyler backgroundStyler,
        InstagramUtils instagramUtils,
        TextLinkHelper textLinkHelper,
        ExperimentalBlingBarStyler experimentalBlingBarStyler,
        BlingBarBinderFactory binderFactory) {
        this.instagramUtils = instagramUtils;
        this.backgroundStyler = backgroundStyler;
        this.textLinkHelper = textLinkHelper;
        this.binderFactory = binderFactory;
        this.experimentalBlingBarStyler = experimentalBlingBarStyler;
    }

    /**
     * Example: an Instagram story with a photo URL and the Text entry point enabled still fails
     * when getShowingInstagramPivot returns true.
     */
    private boolean isEligible(GraphQLStory story) {
        return isInstagramPhotoStory(story) && !story.getShowingInstagramPivot();
    }

    /**
     * Builds a fresh combined binder per story; the shared bling bar binder gets
     * BlingBarBinderFactory.alwaysTrue as its filter, and the background uses the MIDDLE position
     * with the padding from BlingBarPartDefinition.
     */
    private Binder<InstagramBlingBarView> createBinder(GraphQLStory story) {
        return Binders.combine(
            binderFactory.createBinderWithFilter(story, BlingBarBinderFactory.alwaysTrue),
            backgroundStyler.getStoryBinder(
                story,
                BackgroundStyler$Position.MIDDLE,
                BlingBarPartDefinition.padding),
            textLinkHelper.createLinkBinder(story),
            experimentalBlingBarStyler.createBinder(),
            new InstagramLinkBinder(this, story));
    }

    /**
     * The checks short-circuit, so the entry-point check on instagramUtils runs only for Instagram
     * stories that have a photo attachment URL.
     */
    private boolean isInstagramPhotoStory(GraphQLStory story) {
        return InstagramUtils.isInstagramStory(story)
            && story.getOpenGraphPhotoAttachmentUrl() != null
            && instagramUtils.isEnabledForEntryPoint(InstagramEntryPoint.Text);
    }

    /**
     * Binds the install text and registers itself as the click listener, keeping the story so the
     * click launches Instagram for the story it was bound with.
     */
    static class InstagramLinkBinder implements View.OnClickListener, Binder<InstagramBlingBarView> {

        public InstagramLinkBinder(InstagramBlingBarPartDefinition definition, GraphQLStory story) {
            this.definition = definition;
            this.story = story;
        }

        @Override
        public void attachContext(BinderContext context) {}

        @Override
        public void bind(InstagramBlingBarView view) {
            bindLink(view);
        }

        @Override
        public void unbind(InstagramBlingBarView view) {
            unbindLink(view);
        }

        final InstagramBlingBarPartDefinition definition;
        private final GraphQLStory story;

        private void bindLink(InstagramBlingBarView view) {
            view.setLinkText(R.string.feed_install_instagram);
            view.setLinkTextOnClickListener(this);
        }

        /**
         * Clears only the click listener so a recycled view cannot launch for an old story; the
         * link text stays until the next bind sets it again.
         */
        private static void unbindLink(InstagramBlingBarView view) {
            view.setLinkTextOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            // Uses the same Text entry point that isInstagramPhotoStory checks before the row is
            // shown.
            definition.instagramUtils.launchInstagram(v.getContext(), InstagramEntryPoint.Text, story);
        }
    }
}
