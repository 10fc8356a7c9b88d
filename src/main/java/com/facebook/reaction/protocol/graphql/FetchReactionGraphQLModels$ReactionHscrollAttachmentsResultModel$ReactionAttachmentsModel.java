/*
 * Holds one page of the horizontal-scroll attachments connection: an ordered list of edge models
 * plus optional paging info. Instances come from a builder, which swaps a null edge list for an
 * empty one, from JSON through the annotated deserializer and serializer, or from a parcel through
 * CREATOR. In the parcel path, writeToParcel and the Parcel constructor must agree on the order:
 * edges first, then pageInfo. getEdges never returns null, and getPageInfo returns the paging info
 * as the interface type. accept walks this subtree for a GraphQLModelVisitor, and clone gives a
 * shallow copy that shares the same list and page info.
 */
package com.facebook.reaction.protocol.graphql;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * Horizontal-scroll variant of the attachments connection, with the same field layout and parcel
 * format as the plain one.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel implements FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments, Cloneable {
    /**
     * When a parent result calls readParcelable with this class's loader, Parcel finds this
     * CREATOR, which builds the connection through the private Parcel constructor.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel>() {
        public final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel(parcel);
        }

        public final FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel[i];
        }
    };
    /**
     * Unlike the data fields it is public and not final; each constructor sets it to 0.
     */
    public int cachedHash;
    /**
     * Marked nullable because only the builder path is shown to swap in an empty list; accept
     * therefore still checks it before iterating.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> edges;
    /**
     * Kept as the concrete model so it can be written with writeParcelable and visited, while
     * getPageInfo hands it out only as the interface type.
     */
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * Never null; an absent list is reported as empty.
     */
    @Override
    @Nonnull
    public final ImmutableList<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> getEdges() {
        // ImmutableList.of() returns Guava's shared empty list, so reporting an absent list
        // allocates nothing.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    /**
     * Exposes page info through the interface type and may return null when page_info was absent.
     */
    @Override
    public final CommonGraphQL2Interfaces$DefaultPageInfoFields getPageInfo() {
        return getPageInfoModel();
    }

    /**
     * Private and model-typed; getPageInfo widens it to the interface.
     */
    @Nullable
    private CommonGraphQL2Models$DefaultPageInfoFieldsModel getPageInfoModel() {
        return this.pageInfo;
    }

    /**
     * Runs the builder constructor with a fresh builder, so if that builder's edges are null, the
     * new instance gets an empty list.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel() {
        this(new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$Builder());
    }

    /**
     * A null builder list becomes an empty list, so builder-made instances never carry null edges.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$Builder builder) {
        this.cachedHash = 0;
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            // The builder's list is kept by reference. Because it is an ImmutableList, its
            // contents cannot change afterwards.
            this.edges = builder.edges;
        }
        this.pageInfo = builder.pageInfo;
    }

    /**
     * Reads edges then pageInfo, matching writeToParcel; both sides must change together.
     */
    private FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel(Parcel parcel) {
        this.cachedHash = 0;
        // readArrayList rebuilds each edge with the edge model's class loader.
        // ImmutableListHelper.copyOf then turns the ArrayList it returns into the ImmutableList
        // that the field requires.
        this.edges = ImmutableListHelper.copyOf(parcel.readArrayList(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class.getClassLoader()));
        // Read second because writeToParcel writes it second, right after the list.
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returns 0 because neither the edges nor the page info adds file descriptors here.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null pageInfo round-trips as null.
        parcel.writeList(this.edges);
        // Written after the edge list, so the Parcel constructor must read it second; the caller's
        // flags are passed on.
        parcel.writeParcelable(this.pageInfo, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so all instances share one map.
        return FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This is the same connection type that the non-scroll model reports, so getGraphQLType
        // alone cannot tell the two apart.
        return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsConnection;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares this instance's edge list and pageInfo.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pre-order walk: this node, then each edge in order, then pageInfo; nothing below is visited
     * if visit returns false.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        int i;
        if (graphQLModelVisitor.visit(this)) {
            // JSON-populated instances may have null edges, so the list is checked before
            // iterating.
            if (this.edges != null) {
                // Each edge gets the same visitor. An edge whose visit returns false skips only
                // its own node, and the loop still goes on to the next edge.
                Iterator iterator = this.edges.iterator();
                while (iterator.hasNext()) {
                    ((GraphQLVisitableModel) iterator.next()).accept(graphQLModelVisitor);
                }
            }
            // i is a 0 or 1 flag for whether pageInfo is present, so a null pageInfo is never
            // visited.
            if (this.pageInfo != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows the throwable unchanged, without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
