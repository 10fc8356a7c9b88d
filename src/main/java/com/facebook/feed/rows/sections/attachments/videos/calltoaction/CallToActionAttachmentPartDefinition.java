/*
 * Decides whether a story attachment gets a call-to-action row and builds the binder that fills
 * that row. matches selects attachments that have a call to action. getBinder combines three
 * binders: a CallToActionAttachmentBinder for the texts and rating, a link binder for the
 * call-to-action button, and a background binder for padding and drawable. getInstance hands out
 * one definition per Android context, and the attachment binders it creates read back that
 * definition's attachmentUtil field.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.content.Context;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.links.AttachmentCallToActionButtonLinkBinderFactory;
import com.facebook.feed.rows.links.DefaultLinkedViewAdapter;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.CallToActionAttachmentView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class CallToActionAttachmentPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, CallToActionAttachmentView> {
    /**
     * Fallback instance, used only when the current context has no property bag.
     */
    private static CallToActionAttachmentPartDefinition instance = null;
    /**
     * Lazily created key under which the per-context instance is stored in a property bag;
     * volatile so the double-checked creation below publishes it to other threads.
     */
    private static volatile Object instanceKey = null;

    public static final FeedRowType ROW_TYPE = new CallToActionAttachmentPartDefinition$1();
    final LegacyAngoraAttachmentUtil attachmentUtil;
    private final BackgroundStyler backgroundStyler;
    private final AttachmentCallToActionButtonLinkBinderFactory buttonLinkBinderFactory;
    private final DefaultLinkedViewAdapter linkedViewAdapter;

    private static CallToActionAttachmentPartDefinition createInstance(InjectorLike injectorLike) {
        return new CallToActionAttachmentPartDefinition(LegacyAngoraAttachmentUtil.getInstance(injectorLike), TreehouseRowsBackgroundStyler.getInstance(injectorLike), AttachmentCallToActionButtonLinkBinderFactory.getInstance(injectorLike), DefaultLinkedViewAdapter.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStoryAttachment obj) {
        return createAttachmentBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        return shouldDisplay(obj);
    }

    // One instance per context, kept in the context's property bag; without a bag a static instance is used.
    public static CallToActionAttachmentPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked locking on the class creates the key exactly once; after that, calls skip
        // the class lock.
        if (instanceKey == null) {
            synchronized (CallToActionAttachmentPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters context scope for the lookup; the finally block restores the previous scope even
        // when provisioning throws.
        byte previous = scopeSet.enter(ScopeSet.CONTEXT);
        try {
            CallToActionAttachmentPartDefinition callToActionAttachmentPartDefinition;
            Context context = injectorLike.getInjector().getContextStack().getCurrentContext();
            // A context-scoped object needs a current context, so a call with no current context
            // fails here instead of creating an unscoped instance.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getScope(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under one lock on the key, so two threads cannot each
            // build and store a separate instance for the same bag.
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    callToActionAttachmentPartDefinition = (CallToActionAttachmentPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    callToActionAttachmentPartDefinition = instance;
                }
                // The first request in a context, or in the no-bag case, builds the definition and
                // stores it where it was looked up, so later calls return the same object.
                if (callToActionAttachmentPartDefinition == null) {
                    callToActionAttachmentPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, callToActionAttachmentPartDefinition);
                    } else {
                        instance = callToActionAttachmentPartDefinition;
                    }
                }
            }
            return callToActionAttachmentPartDefinition;
        } finally {
            scopeSet.restore(previous);
        }
    }

    @Inject
    public CallToActionAttachmentPartDefinition(LegacyAngoraAttachmentUtil legacyAngoraAttachmentUtil, BackgroundStyler backgroundStyler, AttachmentCallToActionButtonLinkBinderFactory attachmentCallToActionButtonLinkBinderFactory, DefaultLinkedViewAdapter defaultLinkedViewAdapter) {
        this.attachmentUtil = legacyAngoraAttachmentUtil;
        this.backgroundStyler = backgroundStyler;
        this.buttonLinkBinderFactory = attachmentCallToActionButtonLinkBinderFactory;
        this.linkedViewAdapter = defaultLinkedViewAdapter;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private static boolean shouldDisplay(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Selection depends only on the attachment having a call to action; no other field is
        // checked.
        return CallToActionUtil.hasCallToAction(graphQLStoryAttachment);
    }

    private Binder<CallToActionAttachmentView> createAttachmentBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        // The attachment binder gets this definition so it can use attachmentUtil. The background
        // binder styles against the parent story, using the call-to-action padding and the feed
        // attachment background drawable.
        return Binders.combine(new CallToActionAttachmentPartDefinition$CallToActionAttachmentBinder(this, graphQLStoryAttachment), this.buttonLinkBinderFactory.createLinkBinder(graphQLStoryAttachment, this.linkedViewAdapter), this.backgroundStyler.createBackgroundBinder(graphQLStoryAttachment.getParentStory(), PaddingStyle.CALL_TO_ACTION_ATTACHMENT, R.drawable.feed_attachment_background));
    }
}
