/*
 * Represents one edge of the search results: category and subtext strings plus the group entity
 * node. category is stored, parcelled and built, but this class has no getter for it; subtext and
 * node each have one. The Parcel layout is category, then subtext, then node, and the Parcel
 * constructor reads in that order. A visitor walk goes from the edge to its node only when the
 * visitor returns true and the node is non-null.
 */
package com.facebook.groups.treehouse.search.protocol;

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

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges, Cloneable {
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel[] newArray(int size) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel[size];
        }
    };
    /**
     * Kept and parcelled but not exposed by any accessor in this class.
     */
    @JsonProperty("category")
    @Nullable
    final String category;
    /**
     * The entity this edge points to; it may be null when the response omits it.
     */
    @JsonProperty("node")
    @Nullable
    final FetchGroupsSearchResultsModels$GroupsSearchEntityModel node;
    @JsonProperty("subtext")
    @Nullable
    final String subtext;
    /**
     * Set to 0 by both constructors and not parcelled.
     */
    public int flags;

    /**
     * Returns the concrete node under the GroupsSearchEntity interface; null when absent.
     */
    @Override
    public final FetchGroupsSearchResultsInterfaces$GroupsSearchEntity getNode() {
        return getNodeModel();
    }

    /**
     * Builds from a fresh Builder, so all fields take that Builder's starting values.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel() {
        this(new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel$Builder());
    }

    @Override
    @Nullable
    public final String getSubtext() {
        return this.subtext;
    }

    @Nullable
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel getNodeModel() {
        return this.node;
    }

    /**
     * The two strings are read first, category before subtext, exactly as writeToParcel writes
     * them. Reversing either method alone would swap the two strings without any error.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel(Parcel parcel) {
        this.flags = 0;
        this.category = parcel.readString();
        this.subtext = parcel.readString();
        // Uses the entity's class loader so readParcelable can find
        // GroupsSearchEntityModel.CREATOR.
        this.node = (FetchGroupsSearchResultsModels$GroupsSearchEntityModel) parcel.readParcelable(FetchGroupsSearchResultsModels$GroupsSearchEntityModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The node's own writeToParcel adds its id, name and cover photo after the two strings.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.category);
        parcel.writeString(this.subtext);
        parcel.writeParcelable(this.node, flags);
    }

    /**
     * Shallow copy; the clone and the original share one node instance.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigns the builder's references as they are; a null node stays null.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel$Builder builder) {
        this.flags = 0;
        this.category = builder.category;
        this.subtext = builder.subtext;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelDeserializer.jsonFieldMap;
    }

    /**
     * Always SearchableResultsEdge.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SearchableResultsEdge;
    }

    /**
     * A false result from visit(this) prunes the node's whole subtree, including its cover photo
     * and image.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
