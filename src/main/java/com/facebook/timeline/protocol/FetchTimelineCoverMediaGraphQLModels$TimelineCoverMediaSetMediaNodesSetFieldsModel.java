/*
 * Models a cover media set as a single ordered list of media, with no paging data. It converts to
 * and from JSON, an Android Parcel and a one-slot flat buffer table, and can be walked by a model
 * visitor. Each media is parcelled, packed and visited through its own methods. Its GraphQL type
 * is always MediaSet.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A cover media set's media, in order.
 */
@JsonDeserialize(using = FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android looks up this public static CREATOR to rebuild the set from a Parcel.
     */
    public static final Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel>() {
        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel(parcel);
        }

        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel[] newArray(int size) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel[size];
        }
    };
    /**
     * An ImmutableList, so its elements are never null and the list can't change once it is set.
     */
    @JsonProperty("timeline_media")
    @Nullable
    ImmutableList<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel> timelineMedia;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    private FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel(Parcel parcel) {
        // The list is the only parcelled field; a list written as null by writeList reads back as
        // null from readArrayList before conversion.
        this.timelineMedia = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each media is written with its type through its own writeToParcel, so the Parcel
        // constructor needs the media class loader to read them back.
        parcel.writeList(this.timelineMedia);
    }

    /** Shallow copy: the clone shares the media list. */
    @Override
    public final Object clone() {
        try {
            // This cannot throw, since the class implements Cloneable. Reassigning the clone's
            // list later leaves the original's list as it was.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // MediaSet, while the connection page model reports MediaSetMediaConnection, although both
        // hold timeline_media.
        return GraphQLObjectType$ObjectType.MediaSet;
    }

    /** The media are visited in order, only when visit(this) returns true. */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.timelineMedia != null) {
                for (FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel media : this.timelineMedia) {
                    media.accept(graphQLModelVisitor);
                }
            }
        }
    }

    /** Slot 0 holds the media. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The media tables are written first, because a flat buffer table can't be built inside
        // another one; their offsets then go into the only slot.
        int[] mediaOffsets = flatBufferBuilder.createFlattenableList(this.timelineMedia);
        // One slot, index 0. A new field would take slot 1 here and in initFromBuffer, and the
        // count would become 2.
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addOffsets(0, mediaOffsets);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Reads slot 0 with the media class, matching what pack wrote there, and converts the
        // result to an ImmutableList.
        this.timelineMedia = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(byteBuffer, position, 0, FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class));
    }
}
