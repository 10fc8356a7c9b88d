/*
 * Holds a photo-typed model and moves its fields between four forms: JSON through the annotated
 * serializer and deserializer, Android parcels through CREATOR and writeToParcel, a flat buffer
 * table through pack and initFromBuffer, and a visitor walk through accept. Each pair keeps its
 * own field order, and both of its halves must agree on it. The parcel starts with the object type
 * and then the id, while the flat buffer starts at slot 0 with the id and has no slot for the
 * object type. The nested album, the images and the focus are models in their own right, handled
 * by their own writes, reads and accept calls.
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
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;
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
 * A timeline header's cover photo: its id and album, the photo at each image size, and the focus
 * point that the header keeps in view when it crops the photo.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android's Parcelable contract looks up a public static field named CREATOR when unparceling
     * this type.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel>() {
        @Override
        public FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel createFromParcel(Parcel parcel) {
            // Can call the private parcel constructor because the creator is declared inside this
            // class, so every read follows writeToParcel's order.
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel(parcel);
        }

        @Override
        public FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel[] newArray(int size) {
            // Returns an array of nulls of the requested length; no model is built here.
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel[size];
        }
    };
    /**
     * Written to and read from parcels, but pack and initFromBuffer never touch it. A model filled
     * from a flat buffer keeps whatever value it had before, which is null on a new instance, and
     * getGraphQLType does not read it either.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    /**
     * A plain string, not a model, so accept never passes it to the visitor; the flat buffer
     * stores it in slot 0.
     */
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("album")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel album;
    /**
     * The seven image fields share one model type, so only their order in the parcel and their
     * slot numbers in the flat buffer tell them apart. Swapping two reads or two slot numbers
     * would silently swap the images instead of failing.
     */
    @JsonProperty("image_lowres")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLowres;
    @JsonProperty("image_high_res")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighRes;
    @JsonProperty("image")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
    @JsonProperty("image_tiny")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageTiny;
    @JsonProperty("image_low")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLow;
    @JsonProperty("image_medium")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageMedium;
    @JsonProperty("image_high")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHigh;
    /**
     * Visited last in accept and stored in the highest slot, 9.
     */
    @JsonProperty("focus")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel(Parcel parcel) {
        // Each readParcelable gets the class loader of its expected type so the class can be
        // loaded, and a field written as null reads back as null. A new field needs a read here at
        // the same position as its write. If the order drifts so that a different Parcelable type
        // lands in a field, the cast throws ClassCastException.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.album = (FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel.class.getClassLoader());
        this.imageLowres = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.imageHighRes = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.image = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.imageTiny = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.imageLow = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.imageMedium = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.imageHigh = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.focus = (ConvertibleGraphQLModels$ConvertibleVect2FieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors, and none of these fields
        // is one.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags pass unchanged to every nested write. The order here is the contract the parcel
        // constructor relies on: type, id, album, the seven images from imageLowres to imageHigh,
        // then focus.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeParcelable(this.album, flags);
        parcel.writeParcelable(this.imageLowres, flags);
        parcel.writeParcelable(this.imageHighRes, flags);
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.imageTiny, flags);
        parcel.writeParcelable(this.imageLow, flags);
        parcel.writeParcelable(this.imageMedium, flags);
        parcel.writeParcelable(this.imageHigh, flags);
        parcel.writeParcelable(this.focus, flags);
    }

    /** Shallow copy: the clone shares the nested models. */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be thrown while the class implements Cloneable; the catch is there only
            // because Object.clone declares the checked exception.
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance, so it is not
        // per-model state.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Photo, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Photo;
    }

    /** Children are visited in field order, only when visit(this) returns true. */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit runs on this model first, every time, and a false result skips every child. Null
        // children are skipped, so a partly filled model can still be walked.
        if (graphQLModelVisitor.visit(this)) {
            if (this.album != null) {
                this.album.accept(graphQLModelVisitor);
            }
            if (this.imageLowres != null) {
                this.imageLowres.accept(graphQLModelVisitor);
            }
            if (this.imageHighRes != null) {
                this.imageHighRes.accept(graphQLModelVisitor);
            }
            if (this.image != null) {
                this.image.accept(graphQLModelVisitor);
            }
            if (this.imageTiny != null) {
                this.imageTiny.accept(graphQLModelVisitor);
            }
            if (this.imageLow != null) {
                this.imageLow.accept(graphQLModelVisitor);
            }
            if (this.imageMedium != null) {
                this.imageMedium.accept(graphQLModelVisitor);
            }
            if (this.imageHigh != null) {
                this.imageHigh.accept(graphQLModelVisitor);
            }
            if (this.focus != null) {
                this.focus.accept(graphQLModelVisitor);
            }
        }
    }

    /** Slot 0 holds the id, slots 1 to 9 the album, the seven images and the focus. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Every nested model is written before startObject, and its offset is kept until the table
        // is open, because the FlatBuffers layout does not let one table be built while another is
        // in progress.
        int albumOffset = flatBufferBuilder.writeFlattenable(this.album);
        int imageLowresOffset = flatBufferBuilder.writeFlattenable(this.imageLowres);
        int imageHighResOffset = flatBufferBuilder.writeFlattenable(this.imageHighRes);
        int imageOffset = flatBufferBuilder.writeFlattenable(this.image);
        int imageTinyOffset = flatBufferBuilder.writeFlattenable(this.imageTiny);
        int imageLowOffset = flatBufferBuilder.writeFlattenable(this.imageLow);
        int imageMediumOffset = flatBufferBuilder.writeFlattenable(this.imageMedium);
        int imageHighOffset = flatBufferBuilder.writeFlattenable(this.imageHigh);
        int focusOffset = flatBufferBuilder.writeFlattenable(this.focus);
        // The count must be the highest slot index plus one: with id in slot 0 and nine references
        // in 1 to 9, that is ten.
        flatBufferBuilder.startObject(10);
        flatBufferBuilder.addString(0, this.id);
        flatBufferBuilder.addReference(1, albumOffset);
        flatBufferBuilder.addReference(2, imageLowresOffset);
        flatBufferBuilder.addReference(3, imageHighResOffset);
        flatBufferBuilder.addReference(4, imageOffset);
        flatBufferBuilder.addReference(5, imageTinyOffset);
        flatBufferBuilder.addReference(6, imageLowOffset);
        flatBufferBuilder.addReference(7, imageMediumOffset);
        flatBufferBuilder.addReference(8, imageHighOffset);
        flatBufferBuilder.addReference(9, focusOffset);
        // Returns the offset of the finished table, which a caller can store as a reference in its
        // own table.
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slot indices mirror pack: 0 for id, 1 for album, 2 to 8 for imageLowres, imageHighRes,
        // image, imageTiny, imageLow, imageMedium and imageHigh, and 9 for focus. A slot changed
        // in one method and not the other reads the wrong value.
        this.id = FlatBuffer.getString(byteBuffer, position, 0);
        this.album = FlatBuffer.readFlattenable(byteBuffer, position, 1, FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel.class);
        this.imageLowres = FlatBuffer.readFlattenable(byteBuffer, position, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageHighRes = FlatBuffer.readFlattenable(byteBuffer, position, 3, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.image = FlatBuffer.readFlattenable(byteBuffer, position, 4, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageTiny = FlatBuffer.readFlattenable(byteBuffer, position, 5, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageLow = FlatBuffer.readFlattenable(byteBuffer, position, 6, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageMedium = FlatBuffer.readFlattenable(byteBuffer, position, 7, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageHigh = FlatBuffer.readFlattenable(byteBuffer, position, 8, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.focus = FlatBuffer.readFlattenable(byteBuffer, position, 9, ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class);
    }
}
