/*
 * Immutable GraphQL connection model holding a list of attachment edges plus paging info, built
 * from a Builder, from an Android Parcel, or from JSON through the deserializer and serializer
 * named in the annotations. Each path sets the same two fields once and never changes them, and
 * the getters only read them. Parcel writing and reading must keep the same field order, edges
 * first and then page info. The accept method walks the model in visitor order: this node first,
 * then each edge, then the page info.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel implements FetchReactionGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments, Cloneable {
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel>() {
        public final FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel(parcel);
        }

        public final FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel[i];
        }
    };
    /**
     * Set to 0 by each constructor here; nothing else in this class reads or writes it.
     */
    public int cachedHash;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> edges;
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    @Nonnull
    public final ImmutableList<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> getEdges() {
        // A null field still yields an empty list, so callers can iterate without a null check
        // even when the Parcel path left edges null.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    @Nullable
    public final CommonGraphQL2Models$DefaultPageInfoFieldsModel getPageInfo() {
        return this.pageInfo;
    }

    /**
     * Delegates to a fresh Builder, so an object made this way goes through the same
     * edges-to-empty-list rule as any builder-made one.
     */
    private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel() {
        this(new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$Builder());
    }

    private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$Builder builder) {
        this.cachedHash = 0;
        // A missing edge list becomes an empty list, which is why a built model's edges is never
        // null.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        this.pageInfo = builder.pageInfo;
    }

    /**
     * The byte argument is ignored; it only lets the separate creator class reach the private
     * Parcel constructor.
     */
    FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel(Parcel parcel) {
        this.cachedHash = 0;
        // The edge class loader lets the Parcel rebuild each EdgesModel element; this read must
        // come before the page info read to match writeToParcel.
        this.edges = ImmutableListHelper.copyOf(parcel.readArrayList(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class.getClassLoader()));
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order here, list then parcelable, must match the read order in the Parcel
        // constructor, or page info would be read from the bytes of the edges.
        parcel.writeList(this.edges);
        parcel.writeParcelable(this.pageInfo, i);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance shares one map.
        return FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsConnection;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy that shares the same immutable list and page info
            // objects.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        int i;
        // When visit returns false, neither the edges nor the page info is visited.
        if (graphQLModelVisitor.visit(this)) {
            // The null check covers a Parcel-built model whose edges came back null; each edge is
            // visited in list order.
            if (this.edges != null) {
                Iterator iterator = this.edges.iterator();
                while (iterator.hasNext()) {
                    ((GraphQLVisitableModel) iterator.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfo != null) {
                // The flag only records whether page info exists; a null page info is skipped.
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
