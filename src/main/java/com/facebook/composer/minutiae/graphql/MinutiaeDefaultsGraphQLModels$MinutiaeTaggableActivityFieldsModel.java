/*
 * Immutable model for a taggable activity that combines four boolean capability flags, two nested
 * image models (glyph and large icon) and the same four nullable strings as the basic variant; it
 * implements both the basic and the full field interfaces. Data arrives from a Builder, from JSON
 * through the annotated Jackson classes, or from a Parcel. writeToParcel fixes the parcel layout
 * as four flag bytes, the glyph, the icon, then id, legacy API id, present participle and prompt,
 * and the Parcel constructor must consume it in that same order. accept visits this object and
 * then its non-null nested images, giving visitors a tree walk.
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

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityBasicFields, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields, Cloneable {
    /**
     * Parcelable factory, set once in the static initializer.
     */
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel> CREATOR;
    public int modelIndex;

    /**
     * In a Parcel each flag takes one byte, 1 for true and 0 for false.
     */
    @JsonProperty("is_linking_verb") final boolean isLinkingVerb;
    @JsonProperty("supports_audio_suggestions") final boolean supportsAudioSuggestions;
    @JsonProperty("supports_offline_posting") final boolean supportsOfflinePosting;
    @JsonProperty("supports_freeform") final boolean supportsFreeform;
    /**
     * Nested image models; either may be null in JSON or in a parcel, and accept skips a null one.
     */
    @JsonProperty("glyph") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel glyph;
    @JsonProperty("icon_image_large") @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel iconImageLarge;
    @JsonProperty("id") @Nullable final String id;
    @JsonProperty("legacy_api_id") @Nullable final String legacyApiId;
    @JsonProperty("present_participle") @Nullable final String presentParticiple;
    @JsonProperty("prompt") @Nullable final String prompt;

    /**
     * Forwards to the private Parcel constructor; the byte only separates the signature.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel(Parcel source, byte b) {
        this(source);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel() {
        // Copies every field from a freshly created Builder, so flags and references take that
        // Builder's initial values.
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$Builder());
    }

    static {
        CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$1();
    }

    /**
     * Reads in exactly the order writeToParcel writes; any byte other than 1 decodes as false, so
     * a stray 2 reads as false instead of failing.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel(Parcel source) {
        boolean offlinePosting;
        // freeform starts true and is cleared unless its byte is 1, which decodes the same way as
        // the plain comparisons used for the first two flags.
        boolean freeform = true;
        this.modelIndex = 0;
        this.isLinkingVerb = source.readByte() == (byte) 1;
        this.supportsAudioSuggestions = source.readByte() == (byte) 1;
        if (source.readByte() == (byte) 1) {
            offlinePosting = true;
        } else {
            offlinePosting = false;
        }
        this.supportsOfflinePosting = offlinePosting;
        if (source.readByte() != (byte) 1) {
            freeform = false;
        }
        this.supportsFreeform = freeform;
        // Each nested model is read with its own class loader so the Parcel can create it; a null
        // written by writeParcelable reads back as null.
        this.glyph = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel) source.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel.class.getClassLoader());
        this.iconImageLarge = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel) source.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel.class.getClassLoader());
        // The strings come last, after both nested parcelables, matching the write order.
        this.id = source.readString();
        this.legacyApiId = source.readString();
        this.presentParticiple = source.readString();
        this.prompt = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // b starts at 1 and drops to 0 when supportsFreeform is false, the same encoding the three
        // preceding flags use inline.
        byte b = (byte) 1;
        out.writeByte(this.isLinkingVerb ? (byte) 1 : (byte) 0);
        out.writeByte(this.supportsAudioSuggestions ? (byte) 1 : (byte) 0);
        out.writeByte(this.supportsOfflinePosting ? (byte) 1 : (byte) 0);
        if (!this.supportsFreeform) {
            b = (byte) 0;
        }
        out.writeByte(b);
        // The caller's flags are passed through so the nested models are written with the same
        // options.
        out.writeParcelable(this.glyph, flags);
        out.writeParcelable(this.iconImageLarge, flags);
        out.writeString(this.id);
        out.writeString(this.legacyApiId);
        out.writeString(this.presentParticiple);
        out.writeString(this.prompt);
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy: the clone shares the same glyph and icon model instances as the
            // original.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$Builder builder) {
        this.modelIndex = 0;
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

    @Nullable
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel getGlyphModel() {
        return this.glyph;
    }

    @Override
    public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$Glyph getGlyph() {
        // Returns the stored glyph, possibly null, typed as the Glyph interface.
        return getGlyphModel();
    }

    @Nullable
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel getIconImageLargeModel() {
        return this.iconImageLarge;
    }

    @Override
    public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$IconImageLarge getIconImageLarge() {
        return getIconImageLargeModel();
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

    @Nullable
    public String getPrimaryKey() {
        // Same value as getId; a null id leaves the model without a primary key.
        return this.id;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every instance.
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TaggableActivity;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for this object, glyph first and then
        // the large icon, and null children are skipped; a visitor that returns false skips both
        // nested images.
        if (visitor.visit(this)) {
            if (getGlyphModel() != null) {
                getGlyphModel().accept(visitor);
            }
            if (getIconImageLargeModel() != null) {
                getIconImageLargeModel().accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
