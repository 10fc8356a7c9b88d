/*
 * Defines the feed row part for an event story attachment and hands out one instance per Android
 * context. getInstance finds or creates that instance through the injector. getBinder builds a
 * combined binder for each attachment from three local binder classes and three binders from
 * AngoraAttachmentUtil. The local binders read this class's package-visible utility and builder
 * fields and call getEventCoverImage, so the cover-image check here also serves the cover binder.
 */
package com.facebook.feed.rows.sections.attachments;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.AngoraAttachment;
import com.facebook.feed.rows.sections.attachments.ui.EventAttachmentView;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class EventAttachmentPartDefinition<V extends View & AngoraAttachment> implements SinglePartDefinition<GraphQLStoryAttachment, V> {
    /**
     * This analytics context is attached to every cover-image controller that the cover binder
     * builds.
     */
    static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(AnalyticsTag.NEWSFEED_ANGORA_ATTACHMENT_VIEW, new CallerContext(EventAttachmentPartDefinition.class));
    private static EventAttachmentPartDefinition sInstance;
    /**
     * The field is volatile so that the double-checked creation below publishes the key object to
     * other threads. The key serves both as the lock and as the property bag lookup key.
     */
    private static volatile Object sInstanceKey;
    private final AngoraAttachmentUtil angoraAttachmentUtil;
    /**
     * This field and the builder are package-visible because the binder classes use them directly.
     */
    final LegacyAngoraAttachmentUtil legacyAngoraAttachmentUtil;
    final DrawableHierarchyControllerBuilder drawableHierarchyControllerBuilder;

    private static EventAttachmentPartDefinition createInstance(InjectorLike injectorLike) {
        return new EventAttachmentPartDefinition(LegacyAngoraAttachmentUtil.getInstance(injectorLike), AngoraAttachmentUtil.getInstance(injectorLike), DrawableHierarchyControllerBuilder.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStoryAttachment obj) {
        GraphQLStoryAttachment graphQLStoryAttachment = obj;
        // A new set of six binders is created for each attachment, and each local binder keeps its
        // own reference to that attachment.
        return Binders.combine(createCoverImageBinder(graphQLStoryAttachment), createLabelBinder(graphQLStoryAttachment), createButtonBinder(graphQLStoryAttachment), this.angoraAttachmentUtil.createAttachmentBinder(graphQLStoryAttachment), this.angoraAttachmentUtil.createActionBinder(graphQLStoryAttachment), this.angoraAttachmentUtil.createDefaultBinder());
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        // Every attachment is accepted, including ones with no target. getEventCoverImage returns
        // null in that case, so the cover binder leaves its controller null.
        return true;
    }

    public static EventAttachmentPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked locking creates the key only once, even when several threads call this
        // method at the same time.
        if (sInstanceKey == null) {
            synchronized (EventAttachmentPartDefinition.class) {
                if (sInstanceKey == null) {
                    sInstanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters the context scope for the lookup. The returned previous scopes are restored in
        // finally, even when ProvisioningException is thrown.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        EventAttachmentPartDefinition definition;
        try {
            Context context = injectorLike.getInjector().getContextStack().getCurrentContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context; falls back to a shared instance when the context has no property bag
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under the key's lock, so two threads in the same context
            // cannot each create an instance.
            synchronized (sInstanceKey) {
                if (propertyBag != null) {
                    definition = (EventAttachmentPartDefinition) propertyBag.getProperty(sInstanceKey);
                } else {
                    definition = sInstance;
                }
                // For example, the first call for a context with a property bag creates the
                // instance and stores it under the key. Later calls for that context return it
                // from the bag.
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(sInstanceKey, definition);
                    } else {
                        sInstance = definition;
                    }
                }
            }
        } finally {
            scopeSet.restoreScopes(previousScopes);
        }
        return definition;
    }

    @Inject
    public EventAttachmentPartDefinition(LegacyAngoraAttachmentUtil legacyAngoraAttachmentUtil, AngoraAttachmentUtil angoraAttachmentUtil, DrawableHierarchyControllerBuilder drawableHierarchyControllerBuilder) {
        this.legacyAngoraAttachmentUtil = legacyAngoraAttachmentUtil;
        this.angoraAttachmentUtil = angoraAttachmentUtil;
        this.drawableHierarchyControllerBuilder = drawableHierarchyControllerBuilder;
    }

    @Override
    public final FeedRowType getRowType() {
        return EventAttachmentView.rowType;
    }

    private Binder<V> createCoverImageBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        return new EventAttachmentPartDefinition$1(this, graphQLStoryAttachment);
    }

    /**
     * Returns the target's cover photo only if the attachment has a target, the target has a cover
     * photo, and isImageUsable accepts it at a 3.4 ratio. Otherwise it returns null, for example
     * for an attachment with no target.
     */
    final GraphQLImage getEventCoverImage(GraphQLStoryAttachment graphQLStoryAttachment) {
        if (graphQLStoryAttachment.hasTarget() && graphQLStoryAttachment.getTarget().hasEventCoverPhotoImage() && this.legacyAngoraAttachmentUtil.isImageUsable(graphQLStoryAttachment.getTarget().getEventCoverPhotoImage(), 3.4f)) {
            return graphQLStoryAttachment.getTarget().getEventCoverPhotoImage();
        }
        return null;
    }

    private Binder<V> createLabelBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        return new EventAttachmentPartDefinition$2(this, graphQLStoryAttachment);
    }

    private Binder<V> createButtonBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        return new EventAttachmentPartDefinition$3(this, graphQLStoryAttachment);
    }
}
