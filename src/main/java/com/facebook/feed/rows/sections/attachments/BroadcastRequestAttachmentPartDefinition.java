/*
 * Feed row part for broadcast request attachments, shared once per Android context through
 * getInstance. getBinder joins three binders over the same attachment. The first sets the
 * add-suggestion action and the second fills the recommendations section. The third comes from the
 * injected background styler and applies MIDDLE position with DEFAULT padding. findActionLink is
 * the lookup that both attachment binders share. Instances come from createInstance, which pulls
 * each constructor dependency from its own getInstance.
 */
package com.facebook.feed.rows.sections.attachments;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.abtest.BroadcastRequestQuickExperiment;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.BroadcastRequestRowsAttachmentView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@ContextScoped
public class BroadcastRequestAttachmentPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, BroadcastRequestRowsAttachmentView> {
    /**
     * Fallback instance, used only when the current context has no property bag; it is read and
     * written under the instanceKey lock.
     */
    private static BroadcastRequestAttachmentPartDefinition defaultInstance;
    /**
     * Identity object that serves as both the property-bag key and the lock for instance lookup.
     * It is volatile so that the object created lazily under the class lock is visible to every
     * thread.
     */
    private static volatile Object instanceKey = null;
    public static final FeedRowType ROW_TYPE = new BroadcastRequestAttachmentPartDefinition$1();
    private final BackgroundStyler backgroundStyler;
    private final QuickExperimentController quickExperimentController;
    private final BroadcastRequestQuickExperiment broadcastRequestQuickExperiment;

    @Override
    public final Binder getBinder(final GraphQLStoryAttachment obj) {
        return createAttachmentBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        return false;
    }

    public static BroadcastRequestAttachmentPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation: only the first caller allocates the key, and later callers skip
        // the class lock.
        if (instanceKey == null) {
            synchronized (BroadcastRequestAttachmentPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is entered for the whole lookup. The finally block restores the previous scope
        // even when provisioning throws.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        BroadcastRequestAttachmentPartDefinition definition;
        try {
            // The context comes from the injector's thread stack, so a call made outside any
            // context scope finds null and fails with ProvisioningException.
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // One instance per context; without a property bag a single shared instance is used.
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    definition = (BroadcastRequestAttachmentPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    definition = defaultInstance;
                }
                // Lookup and creation both happen inside the same lock, so concurrent callers for
                // one context cannot create two instances.
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, definition);
                    } else {
                        defaultInstance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
        return definition;
    }

    private static BroadcastRequestAttachmentPartDefinition createInstance(InjectorLike injectorLike) {
        return new BroadcastRequestAttachmentPartDefinition(TreehouseRowsBackgroundStyler.getInstance(injectorLike), QuickExperimentControllerImpl.getInstance(injectorLike), BroadcastRequestQuickExperiment.getInstance(injectorLike));
    }

    @Inject
    public BroadcastRequestAttachmentPartDefinition(BackgroundStyler backgroundStyler, QuickExperimentController quickExperimentController, BroadcastRequestQuickExperiment broadcastRequestQuickExperiment) {
        this.backgroundStyler = backgroundStyler;
        this.quickExperimentController = quickExperimentController;
        this.broadcastRequestQuickExperiment = broadcastRequestQuickExperiment;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private Binder<BroadcastRequestRowsAttachmentView> createAttachmentBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Each call builds new binders around the given attachment, so binders are never shared
        // between attachments.
        return Binders.combine(createSuggestionBinder(graphQLStoryAttachment), createRecommendationsBinder(graphQLStoryAttachment), this.backgroundStyler.getPositionBinder(BackgroundStyler$Position.MIDDLE, PaddingStyle.DEFAULT));
    }

    private Binder<BroadcastRequestRowsAttachmentView> createSuggestionBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        return new BroadcastRequestAttachmentPartDefinition$2(this, graphQLStoryAttachment);
    }

    private Binder<BroadcastRequestRowsAttachmentView> createRecommendationsBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        return new BroadcastRequestAttachmentPartDefinition$3(this, graphQLStoryAttachment);
    }

    /**
     * Scans the action links in list order and returns the first whose object type equals the
     * requested one, or null if none does. If two links share a type, only the first is used.
     */
    static GraphQLStoryActionLink findActionLink(GraphQLStoryAttachment graphQLStoryAttachment, GraphQLObjectType$ObjectType objectType) {
        for (GraphQLStoryActionLink graphQLStoryActionLink : graphQLStoryAttachment.getActionLinks()) {
            if (graphQLStoryActionLink.getObjectType().getType() == objectType) {
                return graphQLStoryActionLink;
            }
        }
        return null;
    }
}
