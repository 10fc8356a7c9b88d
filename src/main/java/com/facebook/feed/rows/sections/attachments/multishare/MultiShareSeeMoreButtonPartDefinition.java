/*
 * Supplies the feed row that ends a multishare attachment with a see-more button, shown only when
 * an experiment enables it. getInstance hands out one definition per Android context, built from a
 * background styler, an events builder, a renderer and the experiment controller. The constructor
 * reads the experiment flag once. For each attachment, getBinder composes two binders: one fills
 * the button view with the source text and a link click listener, and one applies middle-position
 * background styling. The inner binder needs attachContext before bind, because attachContext
 * builds the click event that bind hands to the renderer.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.rows.abtest.MultiShareAttachmentSeeMoreExperiment;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareSeeMoreButtonView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.MultiShareAttachmentSeeMoreExperiment$Config;

/**
 * The see more button at the end of a multishare
 */
@ContextScoped
public class MultiShareSeeMoreButtonPartDefinition
        implements SinglePartDefinition<GraphQLStoryAttachment, MultiShareSeeMoreButtonView> {
    private static MultiShareSeeMoreButtonPartDefinition instance;
    // Created lazily; serves as the lock and as the key in the context's property bag.
    private static volatile Object instanceLock;

    /**
     * One row type serves every definition. Each view it creates is a MultiShareSeeMoreButtonView
     * built from the parent ViewGroup's context.
     */
    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public View createView(ViewGroup parent) {
            return new MultiShareSeeMoreButtonView(parent.getContext());
        }
    };

    final IFeedUnitRenderer feedUnitRenderer;
    private final boolean seeMoreEnabled;
    private final CommonEventsBuilder commonEventsBuilder;
    private final BackgroundStyler backgroundStyler;

    /**
     * Resolves each dependency from the injector or from a static getInstance. It is called only
     * from getInstance while instanceLock is held, so at most one definition is built per property
     * bag, or one shared one when the context has no bag.
     */
    private static MultiShareSeeMoreButtonPartDefinition createInstance(InjectorLike injector) {
        return new MultiShareSeeMoreButtonPartDefinition(
                TreehouseRowsBackgroundStyler.getInstance(injector),
                CommonEventsBuilder.getInstance(),
                DefaultFeedUnitRenderer.getInstance(injector),
                QuickExperimentControllerImpl.getInstance(injector),
                MultiShareAttachmentSeeMoreExperiment.getInstance());
    }

    /**
     * Returns the definition cached for the calling thread's current context and creates it on
     * first use. Throws ProvisioningException when the injector's thread stack holds no context.
     */
    public static MultiShareSeeMoreButtonPartDefinition getInstance(InjectorLike injector) {
        // Double-checked locking on the volatile field makes every thread end up with the same
        // single lock object.
        if (instanceLock == null) {
            synchronized (MultiShareSeeMoreButtonPartDefinition.class) {
                if (instanceLock == null) {
                    instanceLock = new Object();
                }
            }
        }
        // Marks the thread as inside the context scope for the lookup. The finally block restores
        // the previous scope even if creation throws.
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        MultiShareSeeMoreButtonPartDefinition definition;
        try {
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            // A context with a property bag caches its own definition, keyed by instanceLock.
            // Without a bag, the static instance field is used, so all such contexts share one
            // definition.
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // The lookup and the creation share one lock, so two threads cannot each build a
            // definition for the same bag.
            synchronized (instanceLock) {
                if (propertyBag != null) {
                    definition = (MultiShareSeeMoreButtonPartDefinition) propertyBag.getProperty(instanceLock);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceLock, definition);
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
    public Binder<MultiShareSeeMoreButtonView> getBinder(
            GraphQLStoryAttachment attachment) {
        return createBinder(attachment);
    }

    /**
     * Ignores the attachment. The answer is the experiment flag read at construction, so for the
     * life of this definition either every attachment matches or none does.
     */
    @Override
    public boolean matches(GraphQLStoryAttachment attachment) {
        return isSeeMoreEnabled();
    }

    @Inject
    public MultiShareSeeMoreButtonPartDefinition(
            BackgroundStyler backgroundStyler,
            CommonEventsBuilder commonEventsBuilder,
            IFeedUnitRenderer feedUnitRenderer,
            QuickExperimentController quickExperimentController,
            MultiShareAttachmentSeeMoreExperiment seeMoreExperiment) {
        this.backgroundStyler = backgroundStyler;
        this.commonEventsBuilder = commonEventsBuilder;
        this.feedUnitRenderer = feedUnitRenderer;
        // The flag is stored in a final field, so later experiment changes do not reach an
        // existing definition. Exposure is logged on each construction, which is once per property
        // bag or once for the shared static instance.
        this.seeMoreEnabled =
                quickExperimentController.getConfig(seeMoreExperiment).isEnabled();
        quickExperimentController.logExposure(seeMoreExperiment);
    }

    @Override
    public FeedRowType getRowType() {
        return rowType;
    }

    /**
     * Each call builds a new button binder, so the click event and attachment are never shared
     * between rows.
     */
    private Binder<MultiShareSeeMoreButtonView> createBinder(GraphQLStoryAttachment attachment) {
        return Binders.compose(
                new MultiShareSeeMoreButtonBinder(attachment),
                backgroundStyler.getPositionBinder(BackgroundStyler$Position.MIDDLE, PaddingStyle.DEFAULT));
    }

    private boolean isSeeMoreEnabled() {
        return seeMoreEnabled;
    }

    /**
     * Reads the parent story's sponsored flag and tracking codes, so the attachment must have a
     * parent story. The event also carries the attachment URL and the native news feed module tag.
     */
    private HoneyClientEvent createClickEvent(GraphQLStoryAttachment attachment) {
        return commonEventsBuilder.createClickEvent(
                attachment.getURL(),
                attachment.getParentStory().isSponsored(),
                attachment.getParentStory().getTrackingCodes(),
                AnalyticsTag.MODULE_NATIVE_NEWSFEED,
                0);
    }

    /**
     * Holds the state for one attachment. The class is non-static so it can reach the outer
     * definition's renderer and event builder.
     */
    private class MultiShareSeeMoreButtonBinder
            implements Binder<MultiShareSeeMoreButtonView> {
        private HoneyClientEvent clickEvent;
        private GraphQLStoryAttachment attachment;

        @Override
        public void bind(MultiShareSeeMoreButtonView view) {
            // Requires a non-null source on the attachment. clickEvent comes from attachContext,
            // so that method must run first or the listener receives null.
            view.setSourceText(attachment.getSource().getText());
            feedUnitRenderer.setLinkClickListener(view.getClickableView(),
                               attachment.getURL(),
                               clickEvent);
        }

        @Override
        public void unbind(MultiShareSeeMoreButtonView view) {
            view.reset();
        }

        private MultiShareSeeMoreButtonBinder(GraphQLStoryAttachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public void attachContext(BinderContext context) {
            // Rebuilt on each attachContext call and reused by every bind that follows it.
            clickEvent = createClickEvent(attachment);
        }
    }
}
