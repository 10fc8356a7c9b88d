/*
 * Holds a page likers connection: a count, a list of user nodes, and paging info. Like the other
 * models, it is filled by Jackson, from a FlatBuffer table, or from a Parcel. initFromBuffer reads
 * count at once, while nodes and pageInfo are read from the buffer on first use and cached. pack,
 * writeToParcel and the Parcel constructor handle the three values in the same order, and accept
 * walks each user, then the paging info.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLPageLikersConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {

    /**
     * Returned by getTrackingId. It is never packed or parceled, so rebuilt objects start at 0.
     */
    public int trackingId = 0;

    public static final Parcelable.Creator<GraphQLPageLikersConnection> CREATOR = new Parcelable.Creator<GraphQLPageLikersConnection>() {
            @Override
            public GraphQLPageLikersConnection createFromParcel(Parcel source) {
                return new GraphQLPageLikersConnection(source);
            }

            @Override
            public GraphQLPageLikersConnection[] newArray(int size) {
                return new GraphQLPageLikersConnection[size];
            }
        };

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            // rethrow always throws; the throw keyword only ends the branch for the compiler.
            throw rethrow(undeclared);
        }
    }

    private ByteBuffer buffer;
    private int bufferOffset;
    @JsonGetter("count")
    public int getCount() {
        // Holds whatever initFromBuffer, the Parcel constructor or Jackson set, and is 0
        // otherwise.
        return count;
    }
    @JsonProperty("count")
    private int count;

    @JsonGetter("nodes")
    @Nullable
    public ImmutableList<GraphQLUser> getNodes() {
        if (buffer != null && nodes == null) {
            // Reads the list of user tables in slot 1 and stores an immutable copy in the field.
            nodes = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLUser.class));
        }
        if (nodes == null) {
            // The empty-list fallback is cached, so getNodes never returns null. Once it is set,
            // later calls skip the buffer, and pack, writeToParcel and accept always get a list.
            nodes = ImmutableList.of();
        }
        return nodes;
    }
    @JsonProperty("nodes")
    @Nullable private ImmutableList<GraphQLUser> nodes;

    @JsonGetter("page_info")
    @Nullable public GraphQLPageInfo getPageInfo() {
        if (buffer != null && pageInfo == null) {
            // Lazy read of slot 2. A null result is looked up again on every later call.
            pageInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLPageInfo.class);
        }
        return pageInfo;
    }
    @JsonProperty("page_info")
    @Nullable private GraphQLPageInfo pageInfo;

    public int getTrackingId() { return trackingId; }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GraphQLPageLikersConnectionDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageLikersConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) { if (visitor.visit(this)) {
    // getNodes never returns null, so this check always passes. An empty list just visits no
    // users.
    if (this.getNodes() != null) {
        for (GraphQLVisitableModel graphQLVisitableModel : this.getNodes())
        { graphQLVisitableModel.accept(visitor); }
    }
    if (this.getPageInfo() != null) { this.getPageInfo().accept(visitor); }
    }}
    public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
        this.buffer = buffer;
        this.bufferOffset = bufferOffset;
        // Only count is read up front. The nodes and pageInfo slots wait for their getters.
        count = FlatBuffer.getInt(buffer, bufferOffset, 0);
    }
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Offsets for every user table are made before startObject, because no table can be built
        // while this one is open.
        int[] nodesOffsets = flatBufferBuilder.createFlattenables(getNodes());
        int pageInfoOffset = flatBufferBuilder.createFlattenable(getPageInfo());
        // 3 slots: count at 0, nodes at 1, and pageInfo at 2, matching the indices the getters and
        // initFromBuffer read.
        flatBufferBuilder.startObject(3);
        flatBufferBuilder.addInt(0, getCount());
        // Stores the user offsets as a vector in slot 1. An empty list still yields a vector,
        // since getNodes never returns null.
        flatBufferBuilder.addReferences(1,nodesOffsets);
        flatBufferBuilder.addReference(2,pageInfoOffset);
        return flatBufferBuilder.endObject();
    }
    @Override
    public int describeContents() { return 0; }
    public GeneratedGraphQLPageLikersConnection() {
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getCount());
        // writeList writes each user as a generic Parcel value. The list is never null, so the
        // constructor always reads one back.
        parcel.writeList(getNodes());
        parcel.writeParcelable(getPageInfo(), flags);
    }

    protected GeneratedGraphQLPageLikersConnection(Parcel parcel) {
        count = parcel.readInt();
        // Reads the users back with GraphQLUser's class loader, then stores an immutable copy. The
        // read order matches writeToParcel: count, nodes, then pageInfo.
        nodes = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLUser.class.getClassLoader()));
        // Read last, as it was written. buffer stays null, so getPageInfo returns this value.
        pageInfo = parcel.readParcelable(GraphQLPageInfo.class.getClassLoader());
    }

    // Rethrows the given throwable as is, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
