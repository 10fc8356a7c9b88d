/*
 * Holds a photo-typed model with only an id and a nested album, converts it to and from parcels,
 * flat buffer tables and JSON, and walks it with a visitor. The parcel writes the id, then the
 * album. The flat buffer puts the id in slot 0 and the album in slot 1. No separate object type is
 * stored, so getGraphQLType answers Photo from a constant. This album type is also the one the
 * cover photo model uses for its own album.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A timeline header's profile photo: the photo's id and the album it is in.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android finds this field by name when unparceling. Its methods hand off to the private
     * constructor or return a plain array of nulls.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel>() {
        @Override
        public FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel(parcel);
        }

        @Override
        public FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel[] newArray(int size) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel[size];
        }
    };
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("album")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel album;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel() {
    }

    /**
     * Reads the id and then the album, the order writeToParcel writes them; an album written as
     * null reads back as null.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel(Parcel parcel) {
        this.id = parcel.readString();
        this.album = (FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel.class.getClassLoader());
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel getAlbum() {
        return this.album;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The constructor reads the string first, so moving these lines would make it read album
        // bytes as the id.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.album, flags);
    }

    /** Shallow copy: the clone shares the album model. */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be thrown while the class implements Cloneable; catching it only satisfies
            // the checked signature of Object.clone.
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, the same object for every instance.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit(this) always runs first, and the && skips the album when it returns false or when
        // the album is null.
        if (graphQLModelVisitor.visit(this) && this.album != null) {
            this.album.accept(graphQLModelVisitor);
        }
    }

    /** Slot 0 holds the id and slot 1 the album; initFromBuffer reads the same slots. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The album is written before startObject opens this table, and its offset then goes into
        // slot 1.
        int albumOffset = flatBufferBuilder.writeFlattenable(this.album);
        flatBufferBuilder.startObject(2);
        flatBufferBuilder.addString(0, this.id);
        flatBufferBuilder.addReference(1, albumOffset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Each call overwrites both fields, so an instance reused for another table keeps nothing
        // from the earlier one.
        this.id = FlatBuffer.getString(byteBuffer, position, 0);
        this.album = FlatBuffer.readFlattenable(byteBuffer, position, 1, FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel.class);
    }
}
