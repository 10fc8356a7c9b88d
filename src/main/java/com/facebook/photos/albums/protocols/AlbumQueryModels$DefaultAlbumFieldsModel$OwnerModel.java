/*
 * Represents an album's owner as an immutable leaf model holding an object type and an id.
 * Instances come from the builder constructor or the Parcel constructor and are written out by
 * writeToParcel or the JSON serializer named in the annotations. The parcel layout is the object
 * type as a Parcelable followed by the id as a string, read back in the same order. getGraphQLType
 * always reports Actor, and a visitor sees only this node.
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
 * Owner model holding only a type and an id, which doubles as the primary key.
 */
@JsonDeserialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_OwnerModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_OwnerModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel implements AlbumQueryInterfaces$DefaultAlbumFields$Owner, Cloneable {
    /**
     * Android rebuilds instances through this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel>() {
        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel(source);
        }

        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel[] newArray(int size) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel[size];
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
    /**
     * Mutable and not part of the parcel.
     */
    public int modelFlags;

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The result of visit is discarded, as there are no nested models to descend into.
        visitor.visit(this);
    }

    @Nullable
    public final String getPrimaryKey() {
        // Null whenever no id was set.
        return this.id;
    }

    /**
     * Builds from a new builder, so fields take a fresh builder's values.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel() {
        this(new AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Parcel format: type as a Parcelable, then id as a string.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeString(this.id);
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
        return AlbumQueryModels_DefaultAlbumFieldsModel_OwnerModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Actor, regardless of graphqlObjectType.
        return GraphQLObjectType$ObjectType.Actor;
    }

    /**
     * A restored copy has modelFlags reset to 0, matching the builder path.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel(Parcel in) {
        this.modelFlags = 0;
        // GraphQLObjectType's loader resolves the class name stored by writeParcelable; a null
        // type reads back as null.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = in.readString();
    }

    private AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel(AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel$Builder builder) {
        // Both values come from the builder unchecked, so either may be null.
        this.modelFlags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
