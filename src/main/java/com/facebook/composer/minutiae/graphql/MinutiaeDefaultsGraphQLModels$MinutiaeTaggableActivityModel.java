/*
 * Immutable taggable activity that generated serializer classes read and write as JSON, that a
 * Builder creates, or that travels between processes as a Parcel. Every path ends in a private
 * constructor that sets all final fields, so the parcel reader and writeToParcel must list the
 * fields in the same order. Getters return the stored values under interface types, getPrimaryKey
 * reuses the id, accept walks a visitor over the three nested models, and clone makes a shallow
 * copy.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Taggable activity model of the MinutiaeTaggableActivity fragment: the full activity fields plus
 * the count-only all_icons connection.
 */
@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity, Cloneable {
    /**
     * Parcel reads find this static field by the name CREATOR; it delegates to the class's parcel
     * constructor.
     */
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> CREATOR =
        new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$1();
    /**
     * The only non-final field; every constructor sets it to 0, and clone copies its current
     * value.
     */
    public int modelIndex;

    /**
     * Package-private, so classes in this package read the fields directly; each JsonProperty
     * gives the field's JSON name.
     */
    @JsonProperty("all_icons") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel allIcons;
    /**
     * No flag can be null: one left unset in the builder is false.
     */
    @JsonProperty("is_linking_verb") final boolean isLinkingVerb;
    @JsonProperty("supports_audio_suggestions") final boolean supportsAudioSuggestions;
    @JsonProperty("supports_offline_posting") final boolean supportsOfflinePosting;
    @JsonProperty("supports_freeform") final boolean supportsFreeform;
    @JsonProperty("glyph") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel glyph;
    @JsonProperty("icon_image_large") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel iconImageLarge;
    @JsonProperty("id") @Nullable final String id;
    @JsonProperty("legacy_api_id") @Nullable final String legacyApiId;
    @JsonProperty("present_participle") @Nullable final String presentParticiple;
    @JsonProperty("prompt") @Nullable final String prompt;

    /**
     * The byte parameter only makes this signature distinct from the private one, so the creator
     * in this package can reach it.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel(Parcel source, byte b) {
        this(source);
    }

    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Builds from an empty builder, giving null references, false flags and a modelIndex of 0.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel() {
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder());
    }

    /**
     * The parcel layout is the icons connection, four flag bytes, the glyph, the large icon, then
     * four strings; it must match writeToParcel exactly.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel(Parcel source) {
        this.modelIndex = 0;
        // readParcelable looks up the stored class with the given loader and returns null where
        // writeParcelable wrote null, so a missing icons connection stays missing.
        this.allIcons = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel) source.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel.class.getClassLoader());
        // Only a byte of exactly 1 reads as true; writeToParcel writes 1 or 0, so each flag keeps
        // its value through the round trip.
        this.isLinkingVerb = source.readByte() == (byte) 1;
        this.supportsAudioSuggestions = source.readByte() == (byte) 1;
        this.supportsOfflinePosting = source.readByte() == (byte) 1;
        this.supportsFreeform = source.readByte() == (byte) 1;
        this.glyph = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel) source.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel.class.getClassLoader());
        this.iconImageLarge = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel) source.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel.class.getClassLoader());
        this.id = source.readString();
        this.legacyApiId = source.readString();
        this.presentParticiple = source.readString();
        this.prompt = source.readString();
    }

    /**
     * Copies references, so nested objects are shared with the builder; reassigning a builder
     * field later does not change a model already built.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder builder) {
        this.modelIndex = 0;
        this.allIcons = builder.allIcons;
        this.isLinkingVerb = builder.isLinkingVerb;
        this.supportsAudioSuggestions = builder.supportsAudioSuggestions;
        this.supportsOfflinePosting = builder.supportsOfflinePosting;
        this.supportsFreeform = builder.supportsFreeform;
        this.glyph = builder.glyph;
        this.iconImageLarge = builder.iconImageLarge;
        this.id = builder.id;
        this.legacyApiId = builder.legacyApiId;
        this.presentParticiple = builder.presentParticiple;
        this.prompt = builder.prompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.allIcons, flags);
        // Each boolean takes a whole byte, 1 for true and 0 for false, to match the reader's
        // comparison with 1.
        out.writeByte(this.isLinkingVerb ? (byte) 1 : (byte) 0);
        out.writeByte(this.supportsAudioSuggestions ? (byte) 1 : (byte) 0);
        out.writeByte(this.supportsOfflinePosting ? (byte) 1 : (byte) 0);
        out.writeByte(this.supportsFreeform ? (byte) 1 : (byte) 0);
        out.writeParcelable(this.glyph, flags);
        out.writeParcelable(this.iconImageLarge, flags);
        // The strings go last: id, legacy id, participle, prompt. A new field must go at the same
        // position here and in the parcel constructor.
        out.writeString(this.id);
        out.writeString(this.legacyApiId);
        out.writeString(this.presentParticiple);
        out.writeString(this.prompt);
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies every field shallowly, so nested models and strings are shared
            // and modelIndex keeps its current value.
            return super.clone();
        } catch (Throwable e) {
            // clone declares no checked exception, so sneakyRethrow passes any caught throwable on
            // as it is, without wrapping it.
            throw sneakyRethrow(e);
        }
    }

    @Override
    @Nullable
    public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity$AllIcons getAllIcons() {
        return this.allIcons;
    }

    @Override
    public boolean isLinkingVerb() {
        return this.isLinkingVerb;
    }

    @Override
    public boolean isSupportsAudioSuggestions() {
        return this.supportsAudioSuggestions;
    }

    @Override
    public boolean isSupportsOfflinePosting() {
        return this.supportsOfflinePosting;
    }

    @Override
    public boolean isSupportsFreeform() {
        return this.supportsFreeform;
    }

    /**
     * This getter and getIconImageLarge can return null: the field is null when the builder left
     * it unset.
     */
    @Override
    public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$Glyph getGlyph() {
        return this.glyph;
    }

    @Override
    public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$IconImageLarge getIconImageLarge() {
        return this.iconImageLarge;
    }

    @Override
    @Nullable
    public String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public String getLegacyApiId() {
        return this.legacyApiId;
    }

    @Override
    @Nullable
    public String getPresentParticiple() {
        return this.presentParticiple;
    }

    @Override
    @Nullable
    public String getPrompt() {
        return this.prompt;
    }

    /**
     * Uses the id as the key, so the key is null whenever the id is.
     */
    @Nullable
    public String getPrimaryKey() {
        return this.id;
    }

    @Override
    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, not a per-instance one.
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed type tag: every instance reports TaggableActivity, whatever its fields hold.
        return GraphQLObjectType$ObjectType.TaggableActivity;
    }

    /**
     * Children are visited only when visit returns true for this model: the icons connection, the
     * glyph, then the large icon, each skipped when null.
     */
    @Override
    public void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.allIcons != null) {
                this.allIcons.accept(visitor);
            }
            if (this.glyph != null) {
                this.glyph.accept(visitor);
            }
            if (this.iconImageLarge != null) {
                this.iconImageLarge.accept(visitor);
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is erased at run time,
     * so a checked exception leaves without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
