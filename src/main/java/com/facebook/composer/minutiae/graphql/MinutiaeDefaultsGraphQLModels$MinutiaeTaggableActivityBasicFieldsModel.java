/*
 * Immutable value object holding four nullable strings for a taggable activity: an id, a legacy
 * API id, a present participle and a prompt. It is filled from a Builder or from an Android
 * Parcel, and the annotated Jackson serializer and deserializer classes handle its JSON form. The
 * Parcel constructor must read the strings in the same order writeToParcel writes them. Every
 * constructor sets modelIndex to 0, clone makes a shallow field copy, and accept reports only this
 * object to a visitor because it holds no nested models.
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

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityBasicFieldsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityBasicFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityBasicFields, Cloneable {
    /**
     * Parcelable factory, assigned once in the static initializer below.
     */
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel> CREATOR;
    public int modelIndex;

    @JsonProperty("id") @Nullable final String id;
    @JsonProperty("legacy_api_id") @Nullable final String legacyApiId;
    @JsonProperty("present_participle") @Nullable final String presentParticiple;
    @JsonProperty("prompt") @Nullable final String prompt;

    /**
     * Package-visible entry point that forwards to the private Parcel constructor; the byte
     * argument only gives it a distinct signature and is ignored.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * A no-argument instance copies its fields from a fresh Builder, so each field starts with
     * whatever that Builder holds by default.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel() {
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel$Builder());
    }

    static {
        CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel$1();
    }

    /**
     * Reads four strings in write order; swapping any two reads would silently put, for example,
     * the prompt into presentParticiple.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel(Parcel source) {
        this.modelIndex = 0;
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
        // The order id, legacyApiId, presentParticiple, prompt must match the reads in the Parcel
        // constructor.
        out.writeString(this.id);
        out.writeString(this.legacyApiId);
        out.writeString(this.presentParticiple);
        out.writeString(this.prompt);
    }

    @Override
    public Object clone() {
        // Object.clone gives a shallow copy; the class implements Cloneable, so
        // CloneNotSupportedException is not expected, and anything thrown is passed on unchanged
        // through sneakyRethrow without a throws clause.
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel$Builder builder) {
        this.modelIndex = 0;
        this.id = builder.id;
        this.legacyApiId = builder.legacyApiId;
        this.presentParticiple = builder.presentParticiple;
        this.prompt = builder.prompt;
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
        // Same value as getId, so a null id means there is no primary key.
        return this.id;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which all instances share rather than building
        // one per object.
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityBasicFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TaggableActivity;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // The visitor's boolean result is not used because there are no child models to descend
        // into.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
