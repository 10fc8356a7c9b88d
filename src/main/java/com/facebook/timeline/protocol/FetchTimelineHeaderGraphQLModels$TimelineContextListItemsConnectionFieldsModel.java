/*
 * Pairs a list of timeline context item models with a page info model and carries both between
 * JSON, Android Parcel and flatbuffer forms. In a Parcel the list is written first and the page
 * info second, and the Parcel constructor reads them in the same order. In a flatbuffer both
 * children are written before the table opens; the table then stores the node offsets as a vector
 * in slot 0 and the page info offset in slot 1. accept walks a visitor through each node in list
 * order and then through the page info.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * A connection of timeline context list items with their page info.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemsConnectionFields, Cloneable {

    /**
     * Android rebuilds instances through this creator. createFromParcel delegates to the private
     * Parcel constructor, and newArray returns an empty array of the given length.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel>() {
        public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel(parcel);
        }

        public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel[] newArray(int size) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel[size];
        }
    };

    public int state = 0;

    @JsonProperty("nodes")
    @Nullable
    ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel> nodes;

    @JsonProperty("page_info")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel pageInfo;

    /**
     * Going through the builder means nodes becomes an empty list, not null, when a fresh builder
     * holds no list.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel(Parcel parcel) {
        super();
        // The list is read back into an immutable list; its element class loader must match the
        // item type written by writeList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getClassLoader()));
        // Page info is read as a nested parcelable with its own class loader. A null written by
        // writeParcelable reads back as null.
        this.pageInfo = ((FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel.class.getClassLoader()));
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Order of list then page info must match the Parcel constructor.
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            // The caught throwable is rethrown unchanged through the unchecked rethrow helper
            // below, so no throws clause is needed.
            throw rethrow(undeclared);
        }
    }

    /**
     * A null list from the builder becomes an empty list, so a model built this way never holds
     * null nodes.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$Builder builder) {
        super();
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        // Page info gets no default and may stay null, which accept and pack must handle.
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances share this one static map from the generated deserializer.
        return FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineContextListItemsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // The null check still matters because readFromBuffer and the Parcel path can set
            // nodes without the builder's default.
            if (this.nodes != null) {
                // Each node's accept runs to the end before the next node starts, so a visitor
                // sees every node's subtree in list order and sees the page info last.
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(visitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(visitor);
            }
        }
    }

    /**
     * Nodes and page info are written before startTable, as nested objects cannot be built inside
     * an open table.
     */
    public final int pack(FlatBufferBuilder builder) {
        // writeModels returns one offset per node, in list order. For example, three nodes give an
        // array of three offsets, which addOffsets stores as one vector in slot 0.
        int[] nodesOffset = builder.writeModels(this.nodes);
        int pageInfoOffset = builder.writeModel(this.pageInfo);
        // Two slots: 0 holds the node vector and 1 holds the page info.
        builder.startTable(2);
        builder.addOffsets(0, nodesOffset);
        builder.addOffset(1, pageInfoOffset);
        return builder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
        // Slot 0 holds the nodes and slot 1 the page info, as written in pack.
        this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(byteBuffer, offset, 0, FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class));
        // If slot 1 is empty, pageInfo is left null. The node list goes through toImmutableList,
        // so the field keeps its ImmutableList type.
        this.pageInfo = FlatBuffer.getModel(byteBuffer, offset, 1, FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel.class);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so whatever was caught propagates with its own type.
        throw (T) thrown;
    }
}
