/*
 * Holds one taggable activity as shown in the icon picker: its icon set, id, legacy API id,
 * present participle and prompt, each nullable and fixed once the object is constructed. Instances
 * come from a builder, from JSON through the serializer and deserializer named in the annotations,
 * or from a Parcel through CREATOR. The Parcel constructor and writeToParcel must handle the five
 * fields in the same order. A visitor walk goes from this model into the nested icons model, and
 * clone gives a shallow copy that shares the same icons object.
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

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityForIconPickerModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityForIconPickerModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityBasicFields, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityForIconPicker, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIcons, Cloneable {
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel$ParcelCreator();
    public int cachedHash = 0;
    @JsonProperty("all_icons")
    @Nullable
    final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel allIcons;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("legacy_api_id")
    @Nullable
    final String legacyApiId;
    @JsonProperty("present_participle")
    @Nullable
    final String presentParticiple;
    @JsonProperty("prompt")
    @Nullable
    final String prompt;

    // Package-level access to the parcel constructor for the creator.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel(Parcel parcel, byte b) {
        // The byte argument is ignored; it only gives this constructor a signature distinct from
        // the private Parcel constructor so the creator in the same package can call it.
        this(parcel);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel() {
        // Delegates to the builder constructor below, so the fields take whatever a fresh builder
        // holds.
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel$Builder());
    }

    @Nullable
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel getAllIcons() {
        return this.allIcons;
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getLegacyApiId() {
        return this.legacyApiId;
    }

    @Override
    @Nullable
    public final String getPresentParticiple() {
        return this.presentParticiple;
    }

    @Override
    @Nullable
    public final String getPrompt() {
        return this.prompt;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel(Parcel parcel) {
        // Read order must match writeToParcel: the icons model first, then id, legacy API id,
        // present participle and prompt. All four strings use readString, so swapping two reads
        // would silently swap their values rather than fail.
        this.allIcons = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel) parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel.class.getClassLoader());
        this.id = parcel.readString();
        this.legacyApiId = parcel.readString();
        this.presentParticiple = parcel.readString();
        this.prompt = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the nullable icons model before the four strings, in exactly the sequence the
        // Parcel constructor reads them back.
        parcel.writeParcelable(this.allIcons, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.legacyApiId);
        parcel.writeString(this.presentParticiple);
        parcel.writeString(this.prompt);
    }

    @Override
    public final Object clone() {
        try {
            // The class implements Cloneable, so Object.clone returns a shallow field-for-field
            // copy. The catch only passes any throwable on, unchecked, through rethrow$.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel$Builder builder) {
        this.allIcons = builder.allIcons;
        this.id = builder.id;
        this.legacyApiId = builder.legacyApiId;
        this.presentParticiple = builder.presentParticiple;
        this.prompt = builder.prompt;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The primary key is the same value that getId returns, so two models with equal ids share
        // a key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityForIconPickerModelDeserializer.jsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports TaggableActivity no matter which of the implemented interfaces the caller uses
        // to reach this model.
        return GraphQLObjectType$ObjectType.TaggableActivity;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The icons model is visited only when visit returns true for this model and icons are
        // present. A false return prunes the icons subtree from the walk.
        if (visitor.visit(this) && this.allIcons != null) {
            this.allIcons.accept(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
