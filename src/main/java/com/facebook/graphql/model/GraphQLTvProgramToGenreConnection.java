/*
 * Holds the page nodes of a TV program's genre connection as a single list. The list comes from
 * Jackson through the annotated field, from the Parcel constructor, or lazily from slot 0 of a
 * flat buffer set by initFromBuffer. pack writes the list back to that slot, writeToParcel and the
 * Parcel constructor carry it as one list, and accept hands the visitor to each node in list
 * order.
 */
package com.facebook.graphql.model;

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
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonDeserialize(using = GraphQLTvProgramToGenreConnectionDeserializer.class)
@JsonSerialize(using = GraphQLTvProgramToGenreConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLTvProgramToGenreConnection
    implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {

    public static final Parcelable.Creator<GraphQLTvProgramToGenreConnection> CREATOR =
            new Parcelable.Creator<GraphQLTvProgramToGenreConnection>() {
                @Override
                public GraphQLTvProgramToGenreConnection createFromParcel(Parcel parcel) {
                    return new GraphQLTvProgramToGenreConnection(parcel);
                }
                @Override
                public GraphQLTvProgramToGenreConnection[] newArray(int size) {
                    return new GraphQLTvProgramToGenreConnection[size];
                }
            };

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GraphQLTvProgramToGenreConnectionDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TvProgramToGenreConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false the nodes are not walked; otherwise each node accepts the visitor
        // in list order.
        if (visitor.visit(this)) {
            if (getNodes() != null) {
                for (GraphQLVisitableModel item : getNodes()) {
                    item.accept(visitor);
                }
            }
        }
    }

    public int trackingId = 0;

    // flat buffer state
    private ByteBuffer buffer;
    private int bufferOffset;
    public GraphQLTvProgramToGenreConnection() {}

    @JsonProperty("nodes")
    @Nullable
    private ImmutableList<GraphQLPage> nodes;

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the buffer and the nodes list.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only records where the table starts. A nodes list already set is kept, and getNodes returns
     * it instead of the buffer's list.
     */
    public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
        this.buffer = buffer;
        this.bufferOffset = bufferOffset;
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The nodes are packed before startObject, and only their offsets go into the single slot
        // 0 that getNodes reads back.
        int[] offset_nodes = flatBufferBuilder.createOffsets(getNodes());
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addOffsets(0, offset_nodes);
        return flatBufferBuilder.endObject();
    }


    @Nullable
    @JsonGetter("nodes")
    public final ImmutableList<GraphQLPage> getNodes() {
        // Slot 0 is read only on the first call after initFromBuffer, and the copy is cached.
        if (buffer != null && nodes == null) {
            nodes = ImmutableListHelper.copyOf(FlatBuffer.readList(buffer, bufferOffset, 0, GraphQLPage.class));
        }
        // A field still null here becomes an empty list, so callers never see null and the buffer
        // is not read again.
        if (nodes == null) {
            nodes = ImmutableList.of();
        }
        return nodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getTrackingId() {
        return trackingId;
    }


    private GraphQLTvProgramToGenreConnection(Parcel in) {
        super();


        // Reads the single list that writeToParcel writes. An object built here has no buffer.
        this.nodes = ImmutableListHelper.copyOf(in.readArrayList(GraphQLPage.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // Uses getNodes so buffer-backed nodes are read first; an absent list is written as an
        // empty one.
        dest.writeList(getNodes());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the checked exception unchanged; the return type only lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
