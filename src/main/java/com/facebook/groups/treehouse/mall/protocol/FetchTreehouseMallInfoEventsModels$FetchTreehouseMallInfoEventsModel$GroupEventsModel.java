/*
 * Models the group's events connection: a count, a list of edges that each wrap one event, and
 * paging info. An instance is built from a builder, a Parcel or JSON. The builder path replaces a
 * null edge list with an empty one, and getEdges does the same when reading, so callers of
 * getEdges never get null. writeToParcel and the Parcel constructor share the order count, edges,
 * pageInfo. accept takes a visitor through every edge and then the page info, which is the middle
 * step of the walk from the group down to each event's time range and members.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModelSerializer.class)
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel implements FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents$GroupEvents, Cloneable {
    /**
     * Rebuilds the connection from a parcel through the private Parcel constructor, which rebuilds
     * every edge and the page info as well.
     */
    public static final Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel[] newArray(int size) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel[size];
        }
    };

    /**
     * Not parcelled and not taken from the builder, so an instance rebuilt from a parcel starts at
     * 0.
     */
    public int state = 0;

    /**
     * Stored as given and never checked against edges; a response with count 5 and two edges keeps
     * both numbers just as they are.
     */
    @JsonProperty("count")
    final int count;

    /**
     * A Guava ImmutableList, so handing it out from getEdges cannot let callers change this model.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel> edges;

    /**
     * This class declares no getter for pageInfo; it reaches other code through the parcel and the
     * visitor walk.
     */
    @JsonProperty("page_info")
    @Nullable
    final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel pageInfo;

    /**
     * Goes through the builder constructor, so edges is an empty list rather than null even when
     * the fresh builder holds no list.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel() {
        this(new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$Builder());
    }

    public final int getCount() {
        return this.count;
    }

    @Nonnull
    public final ImmutableList<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel> getEdges() {
        // Never returns null; a missing edges list reads as an empty list.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel(Parcel parcel) {
        // count comes first, as in writeToParcel, followed by the list and then the page info.
        this.count = parcel.readInt();
        // Parcel.readArrayList hands back a mutable list, which is copied into an immutable one to
        // match the field type.
        this.edges = ImmutableListHelper.copyOf(parcel.readArrayList(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel.class.getClassLoader()));
        // A null pageInfo was written as a null marker, so it is read back as null.
        this.pageInfo = (FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel) parcel.readParcelable(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        // writeList writes each edge as a parcelable value, so every edge must be Parcelable for
        // readArrayList to rebuild it.
        parcel.writeList(this.edges);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the clone shares the same immutable edges list and the same pageInfo
            // instance.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$Builder builder) {
        this.count = builder.count;
        // A null builder list becomes an empty list, so models built from a builder never hold
        // null edges. JSON or parcel paths may still leave it null, which is why getEdges and
        // accept keep their own null checks.
        ImmutableList immutableList = builder.edges;
        if (immutableList == null) {
            immutableList = ImmutableList.of();
        }
        this.edges = immutableList;
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every connection shares.
        return FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is fixed and does not depend on the edges or the count.
        return GraphQLObjectType$ObjectType.GroupEventsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Edges are visited in list order, then pageInfo, and only when the visitor accepts this
        // connection.
        if (visitor.visit(this)) {
            if (this.edges != null) {
                Iterator it = this.edges.iterator();
                while (it.hasNext()) {
                    GraphQLVisitableModel model = (GraphQLVisitableModel) it.next();
                    // Each edge's accept runs to the end, through its node and that node's
                    // children, before the next edge starts, so the walk goes depth-first in list
                    // order.
                    model.accept(visitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the caught throwable leaves as it is; the return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
