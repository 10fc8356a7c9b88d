/*
 * Holds the featured-friends connection of a timeline header as a list of
 * TimelineHeaderFacepileFieldsModel nodes and moves that list between forms: JSON through the
 * annotated generated serializer and deserializer, Android parcels through CREATOR and
 * writeToParcel, and flat buffers through pack and initFromBuffer. The builder constructor is the
 * normal way to create a model, and it turns a missing list into an empty one. accept lets a
 * GraphQL visitor see the model and then each node. For parcels and buffers, the write side and
 * the read side handle the one list in a fixed place, so each pair must stay in step.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedFriendsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedFriendsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFeaturedFriendsConnectionFields, Cloneable {
    /**
     * Android calls this to rebuild a model from a parcel: createFromParcel forwards to the
     * private parcel constructor, and newArray only allocates an array of nulls of the requested
     * length.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel[] newArray(int i) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel[i];
        }
    };
    public int cachedOffset;
    /**
     * Only the builder constructor guarantees a non-null value, so readers such as accept check
     * for null before using it.
     */
    @JsonProperty("nodes")
    @Nullable
    ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel> nodes;

    /**
     * The byte argument is never read; it only gives this package-visible constructor a signature
     * distinct from the private parcel constructor it forwards to.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Starts from a fresh builder, so a default model passes through the same null-to-empty rule
     * as any built model.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel$Builder());
    }

    /**
     * Reads back the single list written by writeToParcel, using the node class's loader so the
     * elements can be recreated.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel(Parcel parcel) {
        this.cachedOffset = 0;
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and cachedOffset is not written; the parcel constructor
        // resets it to 0 on the way back.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same nodes list; because
            // the class is Cloneable, only an unexpected throwable reaches the catch, and it is
            // passed on unchecked.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel$Builder builder) {
        this.cachedOffset = 0;
        // A model built this way never holds null nodes, because a null list becomes an empty one;
        // the parcel and buffer paths do not go through this check.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedFriendsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FeaturedFriendsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether the nodes are visited at all; when it is
        // true, each node gets the same visitor in list order.
        boolean visitChildren = graphQLModelVisitor.visit(this);
        if (visitChildren && nodes != null) {
            Iterator<? extends GraphQLVisitableModel> iterator = nodes.iterator();
            while (iterator.hasNext()) {
                iterator.next().acceptVisitor(graphQLModelVisitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Every node is written and its offset collected before the object is opened, so the
        // object holds only references to data already in the buffer.
        int[] nodesOffsets = flatBufferBuilder.serializeList(this.nodes);
        flatBufferBuilder.startObject(1);
        // Slot 0 of this one-slot object holds the node references, and initFromBuffer reads the
        // same slot, so the index must match on both sides.
        flatBufferBuilder.addReferences(0, nodesOffsets);
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Reads slot 0 of the object at position i as a list of facepile models, the reverse of
        // pack.
        this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(byteBuffer, i, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(e) so the compiler treats that branch
        // as ending; the cast is unchecked, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
