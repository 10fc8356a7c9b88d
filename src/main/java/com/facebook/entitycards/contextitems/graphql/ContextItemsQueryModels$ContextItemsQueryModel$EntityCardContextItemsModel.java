/*
 * Holds one page of a node's context items: the ordered edges, and paging info that tells whether
 * more items follow and from which cursor. Because it implements both the connection-fragment and
 * query interfaces, code written against either one can use the same object. Data arrives through
 * JSON, a Parcel via CREATOR, or a builder. writeToParcel and the Parcel constructor share the
 * order edges, then pageInfo.
 */
package com.facebook.entitycards.contextitems.graphql;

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

/**
 * Context items connection returned by the query. It has the same edges as the connection
 * fragment, plus page info, and it implements both interfaces.
 */
@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment, ContextItemsQueryInterfaces$ContextItemsQuery$EntityCardContextItems, Cloneable {
    /**
     * Android reads this field by name when ContextItemsQueryModel, or any other reader, rebuilds
     * this connection from a Parcel.
     */
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel> CREATOR = new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$3();
    /**
     * This is the only non-final instance field, and it starts at 0, so clone carries its current
     * value over.
     */
    public int cachedHashCode = 0;
    /**
     * Its element type is the same as the edges in ContextItemsConnectionFragmentModel, so an edge
     * can move between the two models without conversion.
     */
    @Nullable
    @JsonProperty("edges")
    final ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel> edges;
    /**
     * This may be null. writeParcelable writes a null marker for it, and accept skips it.
     */
    @Nullable
    @JsonProperty("page_info")
    final ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel pageInfo;

    /**
     * Lets clone rethrow any Throwable unchanged without a throws clause, through an erased
     * generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The byte argument is ignored. It only gives CREATOR an overload that is separate from the
     * private Parcel constructor.
     */
    ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel(Parcel p, byte b) {
        this(p);
    }

    /**
     * The read order must match writeToParcel: edges first, then pageInfo.
     */
    private ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel(Parcel in) {
        // EdgesModel's class loader lets readArrayList resolve each parcelled edge. A list that
        // was written as null reads back from readArrayList as null.
        this.edges = ImmutableListHelper.toImmutableList(in.readArrayList(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel.class.getClassLoader()));
        // readParcelable finds PageInfoModel's CREATOR through this loader. A null that
        // writeParcelable wrote comes back as null.
        this.pageInfo = (ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel) in.readParcelable(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel.class.getClassLoader());
    }

    private ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel() {
        // Delegates to the builder constructor, so a fresh builder's values go through the same
        // empty-edges rule.
        this(new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Keep this order in step with the Parcel constructor: the list first, then the page info
        // Parcelable.
        parcel.writeList(this.edges);
        // writeParcelable records the class before the fields, which lets the reader find
        // PageInfoModel's CREATOR.
        parcel.writeParcelable(this.pageInfo, i);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: the clone shares the edges list, the edge models and the
            // pageInfo object.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$Builder builder) {
        // A missing builder list becomes an empty list, so builder-made instances never hold a
        // null edges.
        if (builder.edges == null) {
            // With an empty list, accept visits no edges, just as it would with a null list.
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        // pageInfo is not defaulted, so a builder that never sets it yields a null pageInfo.
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModelDeserializer.fieldMap;
    }

    /**
     * Code that switches on this value cannot tell this model apart from
     * ContextItemsConnectionFragmentModel.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same object type as the connection fragment model.
        return GraphQLObjectType$ObjectType.EntityCardContextItemsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only when visit returns true are all edges visited first and then pageInfo. Null
        // children are skipped.
        if (graphQLModelVisitor.visit(this)) {
            // For example, with two edges and a page info, visit is called for this model, then
            // for edge one and its subtree, then for edge two and its subtree, and last for the
            // page info.
            if (this.edges != null) {
                Iterator it = this.edges.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            // PageInfoModel is a leaf, so this adds exactly one more visit call.
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }
}
