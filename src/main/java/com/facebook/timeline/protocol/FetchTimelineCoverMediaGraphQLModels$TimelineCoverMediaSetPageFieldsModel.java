/*
 * Holds a media set's id and the first page of its media, and converts them between three forms:
 * JSON through the reflective field map, Android parcels through CREATOR and writeToParcel, and
 * flat buffers through pack and initFromBuffer. Each pair of write and read methods must handle
 * the id first and the media second. The flat-buffer slot numbers must also match on both sides.
 * accept gives a visitor this model and then, if the visitor agrees and a page exists, the nested
 * media page.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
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
 * A timeline cover media set (the cover carousel) with the first page of its media.
 */
public final class FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Parcel readers look up this public static field by name to rebuild instances. It only
     * delegates to the private parcel constructor or allocates an empty array.
     */
    public static final Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel>() {
        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel(parcel);
        }

        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel[] newArray(int size) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel[size];
        }
    };
    /**
     * Built once when the class loads and shared by every instance. It maps each GraphQL field
     * name to the reflected Java field that holds its value.
     */
    private static final Map<String, FbJsonField> JSON_FIELDS;

    static {
        try {
            // getDeclaredField fails if either field is renamed. Such a failure aborts class
            // initialization, so the string keys and field names must change together.
            JSON_FIELDS = ImmutableMap.of(
                "id", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel.class.getDeclaredField("id")),
                "media", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel.class.getDeclaredField("media")));
        } catch (Exception e) {
            // Rethrows the checked reflection exception unchecked, so a failed lookup surfaces as
            // a class initialization error.
            throw Throwables.propagate(e);
        }
    }

    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("media")
    @Nullable
    FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel media;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel() {
    }

    /**
     * Reads in the exact order writeToParcel wrote, string then parcelable. The media class's
     * loader is passed so the nested type can be resolved.
     */
    private FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel(Parcel parcel) {
        this.id = parcel.readString();
        this.media = (FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel) parcel.readParcelable(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // A null media is written as null and reads back as null in the parcel constructor.
        parcel.writeParcelable(this.media, flags);
    }

    /** Shallow copy: the clone shares the media page. */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return JSON_FIELDS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.MediaSet;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to descend. A missing media page ends the
        // walk at this model.
        if (graphQLModelVisitor.visit(this) && this.media != null) {
            this.media.accept(graphQLModelVisitor);
        }
    }

    /** Slot 0 holds the id, slot 1 the media page. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The nested media is written before this object is opened, because the builder has no
        // open table yet and the returned offset is needed for slot 1.
        int mediaOffset = flatBufferBuilder.writeFlattenable(this.media);
        // Two slots, matching indices 0 and 1 below.
        flatBufferBuilder.startObject(2);
        flatBufferBuilder.addString(0, this.id);
        flatBufferBuilder.addReference(1, mediaOffset);
        // Returns this object's offset, which a parent model stores with its own addReference.
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slot indices here must stay in step with pack: 0 for the id, 1 for the media.
        this.id = FlatBuffer.getString(byteBuffer, position, 0);
        this.media = FlatBuffer.readFlattenable(byteBuffer, position, 1, FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.class);
    }
}
