/*
 * Models one page of a cover media set: an ordered list of media models and a page info model. It
 * converts to and from JSON, an Android Parcel and a flat buffer table, and can be walked by a
 * model visitor. The list is a Guava ImmutableList, so it can't be changed in place once read.
 * pack writes each media as its own table and stores their offsets in slot 0. Its GraphQL type is
 * always MediaSetMediaConnection.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;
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
 * A page of a cover media set's media: the media in order and where the page stands in the whole set.
 */
@JsonDeserialize(using = FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android looks up this public static CREATOR to rebuild the page from a Parcel.
     */
    public static final Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel>() {
        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel(parcel);
        }

        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel[] newArray(int size) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel[size];
        }
    };
    /**
     * Same JSON key and element type as in the nodes set model, so both can carry the same media
     * models.
     */
    @JsonProperty("timeline_media")
    @Nullable
    ImmutableList<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel> timelineMedia;
    @JsonProperty("page_info")
    @Nullable
    CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    private FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel(Parcel parcel) {
        // readArrayList uses the media class's loader to recreate each element, and the helper
        // turns the result into the immutable field type. The list is read before the page info,
        // as in writeToParcel.
        this.timelineMedia = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getClassLoader()));
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes the length and then each element with its type, so every media is
        // parcelled through its own writeToParcel.
        parcel.writeList(this.timelineMedia);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    /** Shallow copy: the clone shares the media list. */
    @Override
    public final Object clone() {
        try {
            // This cannot throw, since the class implements Cloneable. The clone shares the same
            // ImmutableList, which neither copy can change in place.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.MediaSetMediaConnection;
    }

    /** The media are visited in order, only when visit(this) returns true. */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            // The list is walked first and the page info last. A null list or page info is
            // skipped, and elements need no null check because an ImmutableList never holds null.
            if (this.timelineMedia != null) {
                for (FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel media : this.timelineMedia) {
                    media.accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    /** Slot 0 holds the media, slot 1 the page info. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Every media table and the page info are written before startObject, because a table
        // being built can't hold another built inside it.
        int[] mediaOffsets = flatBufferBuilder.createFlattenableList(this.timelineMedia);
        int pageInfoOffset = flatBufferBuilder.writeFlattenable(this.pageInfo);
        flatBufferBuilder.startObject(2);
        // Slot 0 takes the whole offset array from createFlattenableList and slot 1 a single
        // reference; initFromBuffer reads them back by the same slot numbers.
        flatBufferBuilder.addOffsets(0, mediaOffsets);
        flatBufferBuilder.addReference(1, pageInfoOffset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // The element class passed here must be the one pack wrote at slot 0, and the result is
        // turned into the immutable field type.
        this.timelineMedia = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(byteBuffer, position, 0, FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class));
        this.pageInfo = FlatBuffer.readFlattenable(byteBuffer, position, 1, CommonGraphQL2Models$DefaultPageInfoFieldsModel.class);
    }
}
