/*
 * Models an explicitly chosen place on media metadata as an immutable leaf node. It holds three
 * nullable fields: the place's object type, its id and its name. Builders, the annotated JSON
 * deserializer and the Android Parcel path all fill the same three final fields. The Parcel path
 * writes and reads them in a fixed order: type, id, name. The deprecated helpers copy exactly
 * those three fields to and from GraphQLPlace.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPlace$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_ExplicitPlaceModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_ExplicitPlaceModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$ExplicitPlace, Cloneable {
    /**
     * Recreates instances through the private Parcel constructor, which must read in the order
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel>() {
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel createFromParcel(Parcel source) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel(source);
        }

        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * Bound to the JSON key "__type__" and read back on its own; getGraphQLType always returns
     * Place regardless of this value.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * Bound to the JSON key "id"; it may be null and is also what getPrimaryKey returns.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Bound to the JSON key "name"; it may be null.
     */
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * The byte is ignored and only separates this overload from the private Parcel constructor.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * The byte is ignored; the call forwards to the private Builder constructor.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder builder, byte marker) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel() {
        // Private no-argument form that copies whatever a freshly made Builder holds into all
        // three fields.
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // This node has no child models, so the visitor's return value has no effect.
        visitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every instance.
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_ExplicitPlaceModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed at Place for every instance, independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.Place;
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel fromGraphQLPlace(@Nullable GraphQLPlace place) {
        // Null in gives null out.
        if (place == null) {
            return null;
        }
        // Copies the object type, id and name from the GraphQLPlace. No other place data is
        // carried over.
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder().setGraphqlObjectType(place.getObjectType()).setId(place.getId()).setName(place.getName()).build();
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Deprecated
    public final GraphQLPlace toGraphQLPlace() {
        GraphQLPlace$Builder placeBuilder = new GraphQLPlace$Builder();
        placeBuilder.setObjectType(this.graphqlObjectType);
        placeBuilder.setId(this.id);
        placeBuilder.setName(this.name);
        return placeBuilder.build();
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel(Parcel source) {
        // Field order here must match writeToParcel exactly: type, then id, then name. For
        // example, swapping id and name on one side would silently exchange the two strings,
        // because both are read as plain strings.
        this.graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = source.readString();
        this.name = source.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the type as a Parcelable followed by two strings; the Parcel constructor relies
        // on this order.
        dest.writeParcelable(this.graphqlObjectType, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same object type and string references.
            return super.clone();
        } catch (Throwable thrown) {
            // With Cloneable implemented, a failure is not expected; any throwable is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder builder) {
        // Copies all three builder fields once into final fields.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
