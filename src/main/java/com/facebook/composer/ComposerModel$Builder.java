/*
 * Gathers composer state field by field and turns it into a ComposerModel. A builder starts either
 * empty or as a copy of an existing model, and build hands the builder itself to the ComposerModel
 * constructor, which reads these package-visible fields directly. Most setters store their
 * argument unchanged, but the two target-data setters run it through resolveTargetData against the
 * composition field, so setComposition has to come before them. Target data is resolved only at
 * the moment it is set, so replacing the composition afterwards leaves an already resolved target
 * as it was. The two Optional fields start absent, and their setters wrap each value.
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
import com.facebook.ipc.composer.intent.ComposerTargetData$Builder;
import com.facebook.ipc.composer.model.ComposerAppAttribution;
import com.facebook.ipc.composer.model.ComposerPayloadType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.ipc.photos.MediaPickerEnvironment;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Mutable builder for ComposerModel; the setters can be chained.
 */
public class ComposerModel$Builder {
    /**
     * Read by resolveTargetData whenever a primary or secondary target is set, so its value at
     * that moment decides how the target is resolved.
     */
    Composition composition;
    ComposerLocation location;
    ComposerPrivacyData privacyData;
    /**
     * Once either target setter has run, this holds the resolved value rather than the raw
     * argument; it stays null if setTargetData is never called.
     */
    ComposerTargetData targetData;
    ComposerTargetData secondaryTargetData;
    ComposerPageData pageData;
    ComposerShareParams shareParams;
    MediaPickerEnvironment mediaPickerEnvironment;
    GraphQLPrivacyOption privacyOption;
    ComposerAudienceEducatorData audienceEducatorData;
    ViewerContext viewerContext;
    ComposerAppAttribution appAttribution;
    ComposerPayloadType payloadType;
    /**
     * Boolean flags start false, and ints such as reviewLength and initialRating start at 0, until
     * their setters are called.
     */
    boolean allowShareOnFeed;
    boolean allowCheckin;
    boolean allowTagging;
    String initialText;
    CurationMechanism curationMechanism;
    CurationSurface curationSurface;
    String text;
    int reviewLength;
    ComposerConfiguration configuration;
    int initialRating;
    boolean isEditTagEnabled;
    boolean isDraftEnabled;
    boolean photoEnabled;
    boolean tagPeopleEnabled;
    boolean postable;
    boolean placeRequired;
    /**
     * The location products' badge on the check-in button: absent until the products are shown
     * (1) or hidden (0).
     */
    Optional<Integer> badgeCount = Optional.absent();
    boolean audienceEducatorPending;
    /**
     * Starts as absent rather than null, so an unset max photo count reads as Optional.absent().
     */
    Optional<Integer> maxPhotoCount = Optional.absent();

    /**
     * Leaves every object field null, every flag false, every int 0 and both Optional fields
     * absent.
     */
    public ComposerModel$Builder() {
    }

    /**
     * Copies every field from an existing model; keep this list the same as the one in the
     * ComposerModel constructor.
     */
    public ComposerModel$Builder(ComposerModel that) {
        // Each field is assigned by reference, so the builder shares the model's objects instead
        // of copying them; reassigning a builder field later does not touch the source model.
        this.configuration = that.configuration;
        this.composition = that.composition;
        this.privacyData = that.privacyData;
        this.targetData = that.targetData;
        this.secondaryTargetData = that.secondaryTargetData;
        this.pageData = that.pageData;
        this.shareParams = that.shareParams;
        this.mediaPickerEnvironment = that.mediaPickerEnvironment;
        this.location = that.location;
        this.privacyOption = that.privacyOption;
        this.audienceEducatorData = that.audienceEducatorData;
        this.viewerContext = that.viewerContext;
        this.appAttribution = that.appAttribution;
        this.payloadType = that.payloadType;
        this.allowShareOnFeed = that.allowShareOnFeed;
        this.allowTagging = that.allowTagging;
        this.allowCheckin = that.allowCheckin;
        this.initialText = that.initialText;
        this.curationMechanism = that.curationMechanism;
        this.curationSurface = that.curationSurface;
        this.text = that.text;
        this.initialRating = that.initialRating;
        this.reviewLength = that.reviewLength;
        this.isEditTagEnabled = that.isEditTagEnabled;
        // The Optional is carried over as it is, so an absent count in the model stays absent here
        // and does not become null.
        this.maxPhotoCount = that.maxPhotoCount;
        this.isDraftEnabled = that.isDraftEnabled;
        this.photoEnabled = that.photoEnabled;
        this.tagPeopleEnabled = that.tagPeopleEnabled;
        this.postable = that.postable;
        this.placeRequired = that.placeRequired;
        this.badgeCount = that.badgeCount;
        this.audienceEducatorPending = that.audienceEducatorPending;
    }

    public final ComposerModel$Builder setConfiguration(ComposerConfiguration value) {
        this.configuration = value;
        return this;
    }

    public final ComposerModel$Builder setComposition(Composition value) {
        this.composition = value;
        return this;
    }

    public final ComposerModel$Builder setPrivacyData(ComposerPrivacyData value) {
        this.privacyData = value;
        return this;
    }

    /**
     * Set the composition first; resolving the target needs it and fails when it is null.
     */
    public final ComposerModel$Builder setTargetData(ComposerTargetData value) {
        // A later setComposition does not repeat this step, so the stored target keeps the user id
        // it was resolved against.
        this.targetData = resolveTargetData(value, this.composition);
        return this;
    }

    /**
     * Resolved with the same rules as the primary target data.
     */
    public final ComposerModel$Builder setSecondaryTargetData(ComposerTargetData value) {
        // Stored apart from targetData, so setting one target leaves the other unchanged.
        this.secondaryTargetData = resolveTargetData(value, this.composition);
        return this;
    }

    /**
     * A null target becomes an empty one, and a targetId of zero or below becomes the user's own
     * id. Any target that ends up being the user is marked UNDIRECTED. For example, targetId 0
     * with user 42 gives targetId 42, UNDIRECTED.
     */
    private static ComposerTargetData resolveTargetData(@Nullable ComposerTargetData value, Composition composition) {
        // Throws NullPointerException when setComposition has not been called yet, even before a
        // null value is looked at.
        Preconditions.checkNotNull(composition);
        ComposerTargetData fixedValue = value;
        if (fixedValue == null) {
            // The empty target's targetId still goes through the next check, so a null value
            // becomes a target for the user whenever that id is zero or below.
            fixedValue = new ComposerTargetData$Builder().build();
        }
        if (fixedValue.targetId <= 0) {
            // Copying fixedValue into a new builder keeps all its other fields and replaces only
            // the targetId.
            fixedValue = new ComposerTargetData$Builder(fixedValue).setTargetId(composition.getUserId()).build();
        }
        ComposerTargetData resolvedValue = fixedValue;
        // The comparison runs after the fill-in, so an explicit id equal to the user's is handled
        // the same way: targetId 42 with user 42 is also marked UNDIRECTED.
        if (resolvedValue.targetId == composition.getUserId()) {
            return new ComposerTargetData$Builder(fixedValue).setTargetType(TargetType.UNDIRECTED).build();
        }
        // Targets that point elsewhere pass through unchanged, type included: targetId 7 with user
        // 42 keeps 7 and whatever targetType it came with.
        return resolvedValue;
    }

    public final ComposerModel$Builder setPageData(ComposerPageData value) {
        this.pageData = value;
        return this;
    }

    public final ComposerModel$Builder setShareParams(ComposerShareParams value) {
        this.shareParams = value;
        return this;
    }

    public final ComposerModel$Builder setMediaPickerEnvironment(MediaPickerEnvironment value) {
        this.mediaPickerEnvironment = value;
        return this;
    }

    /**
     * Like most setters here, a null value is accepted and stored as it is.
     */
    public final ComposerModel$Builder setLocation(ComposerLocation value) {
        this.location = value;
        return this;
    }

    public final ComposerModel$Builder setPrivacyOption(GraphQLPrivacyOption value) {
        this.privacyOption = value;
        return this;
    }

    public final ComposerModel$Builder setAudienceEducatorData(ComposerAudienceEducatorData value) {
        this.audienceEducatorData = value;
        return this;
    }

    public final ComposerModel$Builder setViewerContext(ViewerContext value) {
        this.viewerContext = value;
        return this;
    }

    public final ComposerModel$Builder setAppAttribution(ComposerAppAttribution value) {
        this.appAttribution = value;
        return this;
    }

    public final ComposerModel$Builder setPayloadType(ComposerPayloadType value) {
        this.payloadType = value;
        return this;
    }

    public final ComposerModel$Builder setAllowShareOnFeed(boolean value) {
        this.allowShareOnFeed = value;
        return this;
    }

    public final ComposerModel$Builder setAllowTagging(boolean value) {
        this.allowTagging = value;
        return this;
    }

    public final ComposerModel$Builder setAllowCheckin(boolean value) {
        this.allowCheckin = value;
        return this;
    }

    public final ComposerModel$Builder setInitialText(String value) {
        this.initialText = value;
        return this;
    }

    public final ComposerModel$Builder setCurationMechanism(CurationMechanism value) {
        this.curationMechanism = value;
        return this;
    }

    public final ComposerModel$Builder setCurationSurface(CurationSurface value) {
        this.curationSurface = value;
        return this;
    }

    /**
     * Only the current text changes here; initialText keeps its own value, so the two can differ.
     */
    public final ComposerModel$Builder setText(String value) {
        this.text = value;
        return this;
    }

    public final ComposerModel$Builder setInitialRating(int value) {
        this.initialRating = value;
        return this;
    }

    public final ComposerModel$Builder setEditTagEnabled(boolean value) {
        this.isEditTagEnabled = value;
        return this;
    }

    public final ComposerModel$Builder setReviewLength(int value) {
        this.reviewLength = value;
        return this;
    }

    /**
     * Wraps the value with Optional.of, which fails on a null value.
     */
    public final ComposerModel$Builder setMaxPhotoCount(Integer value) {
        // No setter returns this field to absent, so once a count is set only a new empty builder,
        // or a copy of a model whose count is absent, has it absent again.
        this.maxPhotoCount = Optional.of(value);
        return this;
    }

    public final ComposerModel$Builder setDraftEnabled(boolean value) {
        this.isDraftEnabled = value;
        return this;
    }

    /** Photos may be attached. */
    public final ComposerModel$Builder setPhotoEnabled(boolean value) {
        this.photoEnabled = value;
        return this;
    }

    /** People may be tagged. */
    public final ComposerModel$Builder setTagPeopleEnabled(boolean value) {
        this.tagPeopleEnabled = value;
        return this;
    }

    /** The post may be sent as it is, even with its text unchanged. */
    public final ComposerModel$Builder setPostable(boolean value) {
        this.postable = value;
        return this;
    }

    /** The post can't go without its place (a failed place lookup stops the composer). */
    public final ComposerModel$Builder setPlaceRequired(boolean value) {
        this.placeRequired = value;
        return this;
    }

    /** Wraps the value with Optional.of, which fails on a null value. */
    public final ComposerModel$Builder setBadgeCount(Integer value) {
        // As with maxPhotoCount, the badge count cannot be returned to absent through this builder
        // once it is set.
        this.badgeCount = Optional.of(value);
        return this;
    }

    /** The audience educator is still to be answered before the post can go. */
    public final ComposerModel$Builder setAudienceEducatorPending(boolean value) {
        this.audienceEducatorPending = value;
        return this;
    }

    /**
     * Each call makes a new model from the fields as they stand now, so the builder can be reused;
     * later setter calls leave models already built unchanged, though both still share the objects
     * the fields point to.
     */
    public final ComposerModel build() {
        return new ComposerModel(this);
    }
}
