/*
 * Represents a place attached to an album as an immutable leaf model with an object type, an id
 * and a name. Instances come from the builder constructor or the Parcel constructor and go out
 * through writeToParcel or the JSON serializer named in the annotations. The parcel holds the
 * object type as a Parcelable followed by id and name as strings, and the Parcel constructor reads
 * them in that order. getPrimaryKey exposes the id, and getGraphQLType always reports Place.
 */
package com.facebook.photos.albums.protocols;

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

/**
 * Place model with a type, an id and a name; it has no children, so visiting stops at this node.
 */
@JsonDeserialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_ExplicitPlaceModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_ExplicitPlaceModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel implements AlbumQueryInterfaces$DefaultAlbumFields$ExplicitPlace, Cloneable {
    /**
     * Android rebuilds instances through this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel>() {
        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel(source);
        }

        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel[] newArray(int size) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel[size];
        }
    };
    /**
     * Mapped from the JSON key __type__; written first in the parcel.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Mutable and never parceled, so it is 0 on every restored copy.
     */
    public int modelFlags;

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The boolean that visit returns is discarded.
        visitor.visit(this);
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when the place was built or parsed without an id.
        return this.id;
    }

    /**
     * Builds from a new builder, so fields take a fresh builder's values.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel() {
        this(new AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Parcel format: type, then id, then name.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeString(this.id);
        out.writeString(this.name);
    }

    @Override
    public final Object clone() {
        // super.clone succeeds because the class implements Cloneable; rethrow passes any error on
        // unchanged.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return AlbumQueryModels_DefaultAlbumFieldsModel_ExplicitPlaceModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Place, regardless of graphqlObjectType.
        return GraphQLObjectType$ObjectType.Place;
    }

    /**
     * A reorder here without the same change in writeToParcel would put the id into name and the
     * name into id.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel(Parcel in) {
        this.modelFlags = 0;
        // GraphQLObjectType's loader resolves the class name stored by writeParcelable; a null
        // type reads back as null.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = in.readString();
        this.name = in.readString();
    }

    private AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel(AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel$Builder builder) {
        // Builder values are assigned directly with no null checks, so any of the three may be
        // null.
        this.modelFlags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
