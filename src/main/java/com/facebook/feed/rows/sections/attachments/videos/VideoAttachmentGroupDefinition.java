/*
 * Decides whether a video story attachment is drawn as a group of feed rows and, if so, supplies a
 * fixed list of child part definitions for it. Each context gets one instance through getInstance,
 * which builds it with its child parts, shared preferences and experiment controller. The
 * constructor reads the preference flag and the experiment config once, and matches answers from
 * those stored values. Experiment exposure is logged only when the preference is off. getParts
 * ignores the attachment and returns the same list, built on first request and then reused.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.feed.rows.abtest.MultiRowVideoAttachmentExperiment;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.CallToActionAttachmentPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.SponsorshipVideoAttachmentBottomPartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.SponsorshipVideoAttachmentTopPartDefinition;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.MultiRowVideoAttachmentExperiment$Config;

@ContextScoped
public class VideoAttachmentGroupDefinition implements GroupPartDefinition<GraphQLStoryAttachment> {
    /**
     * Fallback instance, used only when the current context has no property bag; it is then shared
     * by all such callers.
     */
    private static VideoAttachmentGroupDefinition instance;
    /**
     * Created once per class under the class lock. It then serves both as the key into each
     * context's property bag and as the lock around lookup and creation.
     */
    private static volatile Object scopeKey;
    /**
     * Null until the first getParts call; after that it holds the list returned on every call.
     */
    private ImmutableList<PartDefinition<GraphQLStoryAttachment>> partDefinitions;
    private final VideoAttachmentsSelectorPartDefinition videoAttachmentsSelectorPartDefinition;
    private final CallToActionAttachmentPartDefinition callToActionAttachmentPartDefinition;
    private final SponsorshipVideoAttachmentTopPartDefinition sponsorshipVideoAttachmentTopPartDefinition;
    private final SponsorshipVideoAttachmentBottomPartDefinition sponsorshipVideoAttachmentBottomPartDefinition;
    private final VideoAttachmentViewCountPartDefinition videoAttachmentViewCountPartDefinition;
    private final FbSharedPreferences fbSharedPreferences;
    private final QuickExperimentController quickExperimentController;
    private final MultiRowVideoAttachmentExperiment multiRowVideoAttachmentExperiment;
    private final MultiRowVideoAttachmentExperiment$Config config;
    /**
     * Read once in the constructor with a default of false, so a later change to the preference
     * does not affect an instance that already exists.
     */
    private final boolean enabledByPreference;

    private static VideoAttachmentGroupDefinition createInstance(InjectorLike injectorLike) {
        return new VideoAttachmentGroupDefinition(VideoAttachmentsSelectorPartDefinition.getInstance(injectorLike), CallToActionAttachmentPartDefinition.getInstance(injectorLike), SponsorshipVideoAttachmentTopPartDefinition.getInstance(injectorLike), SponsorshipVideoAttachmentBottomPartDefinition.getInstance(injectorLike), FbSharedPreferencesImpl.getInstance(injectorLike), QuickExperimentControllerImpl.getInstance(injectorLike), MultiRowVideoAttachmentExperiment.getInstance(), VideoAttachmentViewCountPartDefinition.getInstance(injectorLike));
    }

    /**
     * Returns the same child list for every attachment, since the list does not depend on the
     * input.
     */
    @Override
    public final ImmutableList getParts(GraphQLStoryAttachment obj) {
        return getCachedChildren();
    }

    /**
     * The attachment is not inspected; the answer depends only on the preference and experiment
     * state held by this instance.
     */
    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        return isEnabled();
    }

    /**
     * Returns the instance bound to the current context, creating it on first use.
     */
    public static VideoAttachmentGroupDefinition getInstance(InjectorLike injectorLike) {
        if (scopeKey == null) {
            synchronized (VideoAttachmentGroupDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        // Marks the context scope as entered for the lookup. The finally block restores the
        // previous scopes even when provisioning throws.
        ScopeSet scopeSet = ScopeSet.getInstance();
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        VideoAttachmentGroupDefinition videoAttachmentGroupDefinition;
        try {
            Context context = injectorLike.getApplicationInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                // Without a context on the injector's thread stack there is nothing to bind the
                // instance to, so the call fails rather than returning an unscoped object.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (scopeKey) {
                // With a property bag, the instance is looked up per context under scopeKey;
                // without one, the static instance is used. Holding scopeKey's lock makes the
                // check and the creation below a single step, so concurrent callers for the same
                // context get one instance.
                videoAttachmentGroupDefinition = propertyBag != null ? (VideoAttachmentGroupDefinition) propertyBag.getProperty(scopeKey) : instance;
                if (videoAttachmentGroupDefinition == null) {
                    videoAttachmentGroupDefinition = VideoAttachmentGroupDefinition.createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, videoAttachmentGroupDefinition);
                    } else {
                        instance = videoAttachmentGroupDefinition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScopes);
        }
        return videoAttachmentGroupDefinition;
    }

    @Inject
    public VideoAttachmentGroupDefinition(VideoAttachmentsSelectorPartDefinition videoAttachmentsSelectorPartDefinition, CallToActionAttachmentPartDefinition callToActionAttachmentPartDefinition, SponsorshipVideoAttachmentTopPartDefinition sponsorshipVideoAttachmentTopPartDefinition, SponsorshipVideoAttachmentBottomPartDefinition sponsorshipVideoAttachmentBottomPartDefinition, FbSharedPreferences fbSharedPreferences, QuickExperimentController quickExperimentController, MultiRowVideoAttachmentExperiment multiRowVideoAttachmentExperiment, VideoAttachmentViewCountPartDefinition videoAttachmentViewCountPartDefinition) {
        this.videoAttachmentsSelectorPartDefinition = videoAttachmentsSelectorPartDefinition;
        this.callToActionAttachmentPartDefinition = callToActionAttachmentPartDefinition;
        this.sponsorshipVideoAttachmentTopPartDefinition = sponsorshipVideoAttachmentTopPartDefinition;
        this.sponsorshipVideoAttachmentBottomPartDefinition = sponsorshipVideoAttachmentBottomPartDefinition;
        this.videoAttachmentViewCountPartDefinition = videoAttachmentViewCountPartDefinition;
        this.fbSharedPreferences = fbSharedPreferences;
        this.quickExperimentController = quickExperimentController;
        this.multiRowVideoAttachmentExperiment = multiRowVideoAttachmentExperiment;
        // The config is fetched once here, so isEnabled reads the same experiment result for the
        // whole lifetime of this instance.
        this.config = quickExperimentController.getConfig(this.multiRowVideoAttachmentExperiment);
        this.enabledByPreference = this.fbSharedPreferences.getBoolean(FeedPrefKeys.MULTI_ROW_VIDEO_ATTACHMENT_ENABLED, false);
    }

    /**
     * Example: with the preference true, the result is true and no exposure is logged. With it
     * false, exposure is logged on every call and the experiment config decides.
     */
    private boolean isEnabled() {
        if (this.enabledByPreference) {
            return true;
        }
        this.quickExperimentController.logExposure(this.multiRowVideoAttachmentExperiment);
        return this.config.isEnabled();
    }

    private ImmutableList<PartDefinition<GraphQLStoryAttachment>> getCachedChildren() {
        if (this.partDefinitions != null) {
            return this.partDefinitions;
        }
        // The list order is the order in which the children are handed back: sponsorship top,
        // video selector, sponsorship bottom, call to action, then view count.
        this.partDefinitions = ImmutableList.of(this.sponsorshipVideoAttachmentTopPartDefinition, this.videoAttachmentsSelectorPartDefinition, this.sponsorshipVideoAttachmentBottomPartDefinition, this.callToActionAttachmentPartDefinition, this.videoAttachmentViewCountPartDefinition);
        return this.partDefinitions;
    }
}
