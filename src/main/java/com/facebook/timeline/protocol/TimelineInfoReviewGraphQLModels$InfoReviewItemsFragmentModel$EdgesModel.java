/*
 * Wraps a single review item as one edge of the items connection and holds nothing but that item.
 * It can be built from JSON through the annotated serializers, from an Android Parcel via CREATOR,
 * or from a Builder. A visitor walk passes through the edge to reach the item.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModel_EdgesModelDeserializer.class)
@JsonSerialize(using = TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel implements TimelineInfoReviewGraphQLInterfaces$InfoReviewItemsFragment$Edges, Cloneable {
    /**
     * Android looks this CREATOR up by name when unparcelling an edge. createFromParcel rebuilds
     * the single node from the Parcel.
     */
    public static final Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel> CREATOR = new Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel>() {

        public TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel createFromParcel(Parcel parcel) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel(parcel);
        }

        public TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel[] newArray(int size) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("node")
    @Nullable
    final TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel node;

    /**
     * The Parcel layout is just the node parcelable, read with the item model's class loader; a
     * node written as null comes back as null.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel(Parcel parcel) {
        super();
        this.node = (com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel) parcel.readParcelable(com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getClassLoader());
    }

    /**
     * Builds from a freshly constructed Builder, so node takes that builder's initial value.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel() {
        this(new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor: one parcelable and nothing else. Any field added here
     * needs the matching read added there at the same position.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeParcelable(this.node, parcelableFlags);
    }

    /**
     * Shallow copy, so the clone and the original share the same node instance.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands back the deserializer's static map, the same object on every call.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModel_EdgesModelDeserializer.jsonFieldMap;
    }

    private TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel(TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel$Builder b) {
        this.node = b.node;
    }

    /**
     * Fixed at TimelineInfoReviewItemsEdge whatever node holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineInfoReviewItemsEdge;
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape unchanged. The RuntimeException return
        // type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A false return from visit stops the walk at the edge; otherwise the node is visited when it
     * is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (!visitor.visit(this)) {
            return;
        }
        if (this.node != null) {
            this.node.acceptVisitor(visitor);
        }
    }
}
