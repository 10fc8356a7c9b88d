/*
 * Holds a photo's id and image and moves them between four forms: JSON through the field map,
 * Android parcels, flat buffers and visitor walks. Each form keeps its own fixed order of the two
 * fields, id before image, and reading must use the same order as writing. The image is a nested
 * model, so parceling, packing and visiting all pass it to its own methods. Either field may be
 * null.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The photo of a timeline header's recent photo: its id and image.
 */
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * The platform calls this to rebuild instances from a parcel; it forwards to the private
     * parcel constructor.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel>() {
        @Override
        public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel(parcel);
        }

        @Override
        public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel[] newArray(int size) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel[size];
        }
    };
    /**
     * Maps each JSON name to the declared field it fills; built once when the class loads.
     */
    private static final Map<String, FbJsonField> JSON_FIELDS;

    static {
        try {
            JSON_FIELDS = ImmutableMap.of(
                "id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel.class.getDeclaredField("id")),
                "image", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel.class.getDeclaredField("image")));
        } catch (Exception e) {
            // getDeclaredField throws if a field is renamed or removed, so class initialization
            // fails instead of leaving the map unset.
            throw Throwables.propagate(e);
        }
    }

    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("image")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel() {
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel(Parcel parcel) {
        // Reads in the order writeToParcel writes, id then image; changing one side without the
        // other would misread the parcel.
        this.id = parcel.readString();
        // The image class's own loader is passed so the nested parcelable's class can be found.
        this.image = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.image, flags);
    }

    /** Shallow copy: the clone shares the image model. */
    @Override
    public final Object clone() {
        try {
            // This cannot throw because the class implements Cloneable, so the AssertionError
            // marks a case that cannot happen.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map.
        return JSON_FIELDS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are walked only when the visitor returns true for this model, and a null image
        // is skipped.
        if (graphQLModelVisitor.visit(this) && this.image != null) {
            this.image.accept(graphQLModelVisitor);
        }
    }

    /** Slot 0 holds the id, slot 1 the image. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Nested objects must be finished before this table is started, so the image is written
        // first and only its offset is stored.
        int imageOffset = flatBufferBuilder.writeFlattenable(this.image);
        flatBufferBuilder.startObject(2);
        flatBufferBuilder.addString(0, this.id);
        flatBufferBuilder.addReference(1, imageOffset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Reads back the same slots that pack wrote, relative to this object's position in the
        // buffer.
        this.id = FlatBuffer.getString(byteBuffer, position, 0);
        this.image = FlatBuffer.readFlattenable(byteBuffer, position, 1, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
    }
}
