/*
 * Part definition that renders a story's location in a ZeroLocationView. It applies only when the
 * feature visibility helper reports that FEED_MAPS applies. Its binder combines the view's
 * location binder, a background binder for a middle-position row with 8.0 top and bottom padding,
 * and a link binder from TextLinkHelper, so one binder sets up content, background and links
 * together. Every row it produces has the fixed ROW_TYPE. getInstance shares one instance per
 * Android context.
 */
package com.facebook.feed.rows.sections.location;

import android.content.Context;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.location.ui.ZeroLocationView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.rows.styling.PaddingStyle$Builder;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.zero.ZeroFeatureVisibilityHelper;
import com.facebook.zero.common.constants.ZeroFeatureKey;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class ZeroLocationPartDefinition implements SinglePartDefinition<GraphQLStory, ZeroLocationView> {
    /**
     * Fallback instance for contexts without a property bag; every such context shares it.
     */
    private static ZeroLocationPartDefinition instance;
    /**
     * Lazily created key and lock for the per-context lookup; volatile for the double-checked
     * creation.
     */
    private static volatile Object instanceKey;
    /**
     * Created once in the static block and shared by every instance.
     */
    public static final FeedRowType ROW_TYPE;
    private static final PaddingStyle PADDING_STYLE;
    private final BackgroundStyler backgroundStyler;
    private final TextLinkHelper textLinkHelper;
    final CommonEventsBuilder commonEventsBuilder;
    /**
     * A provider, so the helper is requested on every matches call instead of being fixed at
     * construction.
     */
    private final Provider<ZeroFeatureVisibilityHelper> featureVisibilityHelperProvider;

    private static ZeroLocationPartDefinition createInstance(InjectorLike injectorLike) {
        // The Treehouse rows styler is cast to the BackgroundStyler type that the constructor
        // takes.
        return new ZeroLocationPartDefinition((BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injectorLike), CommonEventsBuilder.getInstance(), TextLinkHelper.getInstance(injectorLike), ZeroFeatureVisibilityHelper.getProvider(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // The story is not consulted; the result depends only on the FEED_MAPS check. When that
        // check holds, every story offered to this part matches.
        return shouldShowZeroLocation();
    }

    @Inject
    public ZeroLocationPartDefinition(BackgroundStyler backgroundStyler, CommonEventsBuilder eventsBuilder, TextLinkHelper textLinkHelper, Provider<ZeroFeatureVisibilityHelper> featureVisibilityHelperProvider) {
        this.backgroundStyler = backgroundStyler;
        this.commonEventsBuilder = eventsBuilder;
        this.textLinkHelper = textLinkHelper;
        this.featureVisibilityHelperProvider = featureVisibilityHelperProvider;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private Binder<ZeroLocationView> createBinder(GraphQLStory story) {
        // Combines the binders in this order: the story's location binder, then the background for
        // a row in the MIDDLE position with PADDING_STYLE, then the text links for the same story.
        return Binders.combine(new ZeroLocationPartDefinition$ZeroLocationBinder(this, story), this.backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.MIDDLE, PADDING_STYLE), this.textLinkHelper.createLinkBinder(story));
    }

    private boolean shouldShowZeroLocation() {
        // The helper is fetched from the provider on each call, so the answer follows the helper's
        // current state.
        return this.featureVisibilityHelperProvider.get().appliesTo(ZeroFeatureKey.FEED_MAPS);
    }

    /**
     * Returns the current context's instance and builds it on first use. Throws
     * ProvisioningException when no context is current, and the scope entered here is restored
     * even then.
     */
    public static ZeroLocationPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation, so racing first calls still agree on a single key object.
        if (instanceKey == null) {
            synchronized (ZeroLocationPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.getInstance();
        // The context scope is held during lookup and creation and restored in finally.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        ZeroLocationPartDefinition definition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextStack().getCurrentContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // The check and the store happen under one lock, so a context never ends up with two
            // instances.
            synchronized (instanceKey) {
                if (bag != null) {
                    definition = (ZeroLocationPartDefinition) bag.getProperty(instanceKey);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (bag != null) {
                        bag.setProperty(instanceKey, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
        return definition;
    }

    static {
        // Runs once when the class loads, before any instance exists, so ROW_TYPE and
        // PADDING_STYLE are already set when getRowType or createBinder read them. Only top and
        // bottom padding are set, 8.0 each.
        PADDING_STYLE = PaddingStyle$Builder.create().setTop(8.0f).setBottom(8.0f).build();
        ROW_TYPE = new ZeroLocationPartDefinition$1();
    }
}
