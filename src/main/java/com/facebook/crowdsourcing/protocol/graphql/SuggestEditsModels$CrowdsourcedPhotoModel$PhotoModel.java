/*
 * Wraps the nullable src string of a photo and exposes it as the URI of the photo interface.
 * Instances come from Jackson through the annotated deserializer, from a Parcel through CREATOR,
 * or from the Builder. from converts any implementation of the interface into this concrete type.
 * accept lets visitors reach it, and clone returns a shallow copy.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel implements SuggestEditsInterfaces$CrowdsourcedPhoto$Photo, Cloneable {

    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel> CREATOR;
    public int state = 0;
    @JsonProperty("src")
    @Nullable
    final String src;

    static {
        // CREATOR is assigned in the static initializer before any Parcel can ask for it.
        CREATOR = new SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$1();
    }

    // Entry point for the parcel creator.
    SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    // Entry point for the builder.
    SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel(
            SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$Builder builder, byte ignored) {
        // The byte only makes this package-visible overload distinct, so the Builder in another
        // class can reach the private builder constructor.
        this(builder);
    }

    private SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel() {
        // The model takes whatever src a fresh builder holds.
        this(new SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$Builder());
    }

    private SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel(
            SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$Builder builder) {
        // Only the reference is copied, so a builder reused after build does not alter this model.
        this.src = builder.src;
    }

    private SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel(Parcel parcel) {
        // This mirrors writeToParcel: a single string, with null preserved.
        this.src = parcel.readString();
    }

    @Override
    @Nullable
    public final String getUri() {
        // The interface's URI is simply the stored src, and it may be null.
        return this.src;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.src);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    public static SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel from(
            SuggestEditsInterfaces$CrowdsourcedPhoto$Photo photo) {
        SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel result;
        // A null input gives a null result rather than an empty model.
        if (photo == null) {
            result = null;
        } else if (photo instanceof SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel) {
            // An existing instance is returned as it is, not copied, so the caller shares it.
            result = (SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel) photo;
        } else {
            SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$Builder builder =
                    new SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$Builder();
            // For any other implementation, only the URI is carried over. If getUri returns "a",
            // the new model's src is "a".
            builder.src = photo.getUri();
            result = builder.build();
        }
        return result;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // With no child models, only this node is visited.
        visitor.visit(this);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly; any throwable is rethrown unchanged through
            // rethrow$.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Inferring T at the call site removes the need for a throws clause, and the erased cast
        // throws the original object.
        throw (T) thrown;
    }
}
