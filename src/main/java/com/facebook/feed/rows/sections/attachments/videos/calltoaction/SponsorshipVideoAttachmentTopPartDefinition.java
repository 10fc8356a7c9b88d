/*
 * Builds the top row of a sponsored video, selected by the same sponsorship check as the bottom
 * part. Its binder combines a SponsorshipVideoAttachmentTopBinder with a story background binder
 * in the middle position and top padding. getInstance keeps one definition per Android context in
 * that context's property bag.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.SponsorshipVideoAttachmentTopView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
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
public class SponsorshipVideoAttachmentTopPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, SponsorshipVideoAttachmentTopView> {
    /**
     * Fallback instance, used only when the current context has no property bag.
     */
    private static SponsorshipVideoAttachmentTopPartDefinition instance = null;
    /**
     * Lazily created property-bag key; volatile so the double-checked creation below publishes it
     * across threads.
     */
    private static volatile Object instanceKey = null;
    public static final FeedRowType ROW_TYPE = new SponsorshipVideoAttachmentTopPartDefinition$1();
    private final BackgroundStyler backgroundStyler;

    private static SponsorshipVideoAttachmentTopPartDefinition createInstance(InjectorLike injectorLike) {
        return new SponsorshipVideoAttachmentTopPartDefinition(TreehouseRowsBackgroundStyler.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStoryAttachment obj) {
        return createAttachmentBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        return shouldDisplay(obj);
    }

    @Inject
    public SponsorshipVideoAttachmentTopPartDefinition(BackgroundStyler backgroundStyler) {
        this.backgroundStyler = backgroundStyler;
    }

    // One instance per context, kept in the context's property bag; without a bag a static instance is used.
    public static SponsorshipVideoAttachmentTopPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked locking on the class creates the key exactly once.
        if (instanceKey == null) {
            synchronized (SponsorshipVideoAttachmentTopPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Context scope is entered for the lookup and restored in the finally block, even if
        // provisioning throws.
        byte previous = scopeSet.enter(ScopeSet.CONTEXT);
        try {
            SponsorshipVideoAttachmentTopPartDefinition sponsorshipVideoAttachmentTopPartDefinition;
            Context context = injectorLike.getInjector().getContextStack().getCurrentContext();
            // A call with no current context fails here rather than producing an unscoped
            // instance.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getScope(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation share one lock on the key, so concurrent callers with the same
            // bag get the same instance.
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    sponsorshipVideoAttachmentTopPartDefinition = (SponsorshipVideoAttachmentTopPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    sponsorshipVideoAttachmentTopPartDefinition = instance;
                }
                // Built on the first request and stored where it was looked up, so later calls in
                // the same context reuse it.
                if (sponsorshipVideoAttachmentTopPartDefinition == null) {
                    sponsorshipVideoAttachmentTopPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, sponsorshipVideoAttachmentTopPartDefinition);
                    } else {
                        instance = sponsorshipVideoAttachmentTopPartDefinition;
                    }
                }
            }
            return sponsorshipVideoAttachmentTopPartDefinition;
        } finally {
            scopeSet.restore(previous);
        }
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private static boolean shouldDisplay(GraphQLStoryAttachment graphQLStoryAttachment) {
        return CallToActionUtil.hasSponsorship(graphQLStoryAttachment);
    }

    private Binder<SponsorshipVideoAttachmentTopView> createAttachmentBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        // The story binder uses the parent story with the MIDDLE position and the sponsorship top
        // padding; the top binder takes no attachment data.
        return Binders.combine(new SponsorshipVideoAttachmentTopPartDefinition$SponsorshipVideoAttachmentTopBinder((byte) 0), this.backgroundStyler.getStoryBinder(graphQLStoryAttachment.getParentStory(), BackgroundStyler$Position.MIDDLE, PaddingStyle.SPONSORSHIP_VIDEO_TOP));
    }
}
