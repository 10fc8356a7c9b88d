/*
 * Represents the connection of review items: an ordered list of edge models plus an optional
 * overflow link. Instances come from JSON through the annotated serializers, from a Parcel through
 * CREATOR, or from a Builder, and the Builder path replaces a null edge list with an empty one. A
 * visitor walks every edge in list order and then the overflow link, so a walk from here reaches
 * each item under its edge.
 */
package com.facebook.timeline.protocol;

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

@JsonDeserialize(using = TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModelDeserializer.class)
@JsonSerialize(using = TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel implements TimelineInfoReviewGraphQLInterfaces$InfoReviewItemsFragment, Cloneable {
    /**
     * Android looks up this CREATOR by name to rebuild the connection from a Parcel.
     */
    public static final Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel> CREATOR = new Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel>() {

        public TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel createFromParcel(Parcel parcel) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel(parcel);
        }

        public TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel[] newArray(int size) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * Never null when built from a Builder. The Parcel path leaves the result to
     * ImmutableListHelper.fromList, which is why accept still checks for null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel> edges;
    @JsonProperty("overflow_link")
    @Nullable
    final TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel overflowLink;

    /**
     * Edges are read as a generic list with the edge model's class loader, so each element is
     * unparcelled through that model's own CREATOR. The overflow link follows in the same order
     * writeToParcel used and may come back as null.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel(Parcel parcel) {
        super();
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel.class.getClassLoader()));
        this.overflowLink = (com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel) parcel.readParcelable(com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel.class.getClassLoader());
    }

    /**
     * Builds from a freshly constructed Builder, so the Builder constructor's empty-list
     * substitution applies here too.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel() {
        this(new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * writeList records the element count and then each edge as a Parcelable value, and the
     * overflow link comes after the list. The Parcel constructor reads both in this order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeList(this.edges);
        parcel.writeParcelable(this.overflowLink, parcelableFlags);
    }

    /**
     * Shallow copy, so the clone shares the same immutable edge list and overflow link with the
     * original.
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
     * Returns the deserializer's static map, the same object on every call.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModelDeserializer.jsonFieldMap;
    }

    /**
     * Substitutes ImmutableList.of() for a null builder list so that code reaching edges through
     * this path can iterate without a null check. For example, a builder whose edges is null gives
     * a connection of size 0.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel(TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$Builder builder) {
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        this.overflowLink = builder.overflowLink;
    }

    /**
     * Fixed at TimelineInfoReviewItemsConnection whatever the list holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineInfoReviewItemsConnection;
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape unchanged. The RuntimeException return
        // type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A false return from visit(this) prunes the whole subtree. Otherwise each edge is visited in
     * list order through the GraphQLVisitableModel interface, and the overflow link is visited
     * last.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (!visitor.visit(this)) {
            return;
        }
        if (this.edges != null) {
            Iterator edgesIterator = this.edges.iterator();
            while (edgesIterator.hasNext()) {
                ((GraphQLVisitableModel) edgesIterator.next()).acceptVisitor(visitor);
            }
        }
        if (this.overflowLink != null) {
            this.overflowLink.acceptVisitor(visitor);
        }
    }
}
