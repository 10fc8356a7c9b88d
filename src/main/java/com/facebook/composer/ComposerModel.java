/*
 * Holds the composer's state as public final fields that callers read directly. The constructor
 * takes each value from a ComposerModel$Builder, and toBuilder goes the other way, so a change is
 * made by copying into a builder, editing it there and building a new model. The fields hold
 * references, so the objects they point to are shared between a model and any builder copied from
 * it or into it.
 */
package com.facebook.composer;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.composer.publish.common.ComposerLocation;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerPageData;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerAppAttribution;
import com.facebook.ipc.composer.model.ComposerPayloadType;
import com.facebook.ipc.photos.MediaPickerEnvironment;
import com.google.common.base.Optional;

/**
 * Immutable snapshot of composer state. It can only be built through ComposerModel$Builder, and
 * toBuilder gives a copy for edits.
 */
public class ComposerModel {
    public final String initialText;
    public final int initialRating;
    public final String text;
    public final int reviewLength;
    public final CurationMechanism curationMechanism;
    public final CurationSurface curationSurface;
    public final Composition composition;
    public final ComposerAudienceEducatorData audienceEducatorData;
    public final ComposerPrivacyData privacyData;
    /**
     * Already resolved by the builder's setter when one was called; null when setTargetData never
     * was, because the builder's field starts null.
     */
    public final ComposerTargetData targetData;
    public final ComposerTargetData secondaryTargetData;
    public final ComposerPageData pageData;
    public final MediaPickerEnvironment mediaPickerEnvironment;
    public final ComposerAppAttribution appAttribution;
    public final ComposerLocation location;
    public final GraphQLPrivacyOption privacyOption;
    public final ComposerShareParams shareParams;
    /**
     * Absent rather than null when setMaxPhotoCount was never called on the builder, and
     * badgeCount behaves the same way.
     */
    public final Optional<Integer> maxPhotoCount;
    public final ComposerConfiguration configuration;
    public final ComposerPayloadType payloadType;
    public final ViewerContext viewerContext;
    public final boolean isEditTagEnabled;
    public final boolean isDraftEnabled;
    public final boolean allowShareOnFeed;
    public final boolean allowTagging;
    public final boolean allowCheckin;
    public final boolean photoEnabled;
    public final boolean tagPeopleEnabled;
    public final boolean postable;
    public final boolean placeRequired;
    public final Optional<Integer> badgeCount;
    public final boolean audienceEducatorPending;


    /**
     * Every builder field is copied across; a field added to the builder also has to be added here
     * or its value is lost.
     */
    ComposerModel(ComposerModel$Builder builder) {
        // Package-private, so only code in com.facebook.composer can call it; each assignment
        // copies a reference, not the object behind it.
        this.configuration = builder.configuration;
        this.composition = builder.composition;
        this.privacyData = builder.privacyData;
        this.targetData = builder.targetData;
        this.secondaryTargetData = builder.secondaryTargetData;
        this.pageData = builder.pageData;
        this.shareParams = builder.shareParams;
        this.mediaPickerEnvironment = builder.mediaPickerEnvironment;
        this.location = builder.location;
        this.privacyOption = builder.privacyOption;
        this.audienceEducatorData = builder.audienceEducatorData;
        this.viewerContext = builder.viewerContext;
        this.appAttribution = builder.appAttribution;
        this.payloadType = builder.payloadType;
        this.allowShareOnFeed = builder.allowShareOnFeed;
        this.allowTagging = builder.allowTagging;
        this.allowCheckin = builder.allowCheckin;
        this.initialText = builder.initialText;
        this.curationMechanism = builder.curationMechanism;
        this.curationSurface = builder.curationSurface;
        this.text = builder.text;
        this.initialRating = builder.initialRating;
        this.isEditTagEnabled = builder.isEditTagEnabled;
        this.reviewLength = builder.reviewLength;
        this.maxPhotoCount = builder.maxPhotoCount;
        this.isDraftEnabled = builder.isDraftEnabled;
        this.photoEnabled = builder.photoEnabled;
        this.tagPeopleEnabled = builder.tagPeopleEnabled;
        this.postable = builder.postable;
        this.placeRequired = builder.placeRequired;
        this.badgeCount = builder.badgeCount;
        this.audienceEducatorPending = builder.audienceEducatorPending;
    }

    /**
     * The new builder starts with this model's values, so changing them leaves this model
     * unchanged.
     */
    public final ComposerModel$Builder toBuilder() {
        // The builder takes targetData as already resolved and does not run resolveTargetData
        // again, so a round trip keeps the target even if the composition is replaced afterwards.
        return new ComposerModel$Builder(this);
    }
}
