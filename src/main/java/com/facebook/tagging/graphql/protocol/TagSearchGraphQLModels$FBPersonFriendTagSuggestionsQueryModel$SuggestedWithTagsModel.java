/*
 * Holds the connection of friend-tag suggestions: a list of edge models plus a nullable tracking
 * string. The Builder route replaces a null edge list with an empty one, and getEdges also returns
 * an empty list for null, so callers reading through the getter never see null edges. A Parcel
 * stores tracking first and then the list, and CREATOR rebuilds them in that order. accept visits
 * the connection and then each edge in list order, and each edge in turn visits its node.
 */
package com.facebook.tagging.graphql.protocol;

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

@JsonDeserialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel implements TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags, Cloneable {
    public static final Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel> CREATOR = new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$1();
    public int state = 0;

    /**
     * The Builder constructor never leaves this null, but the Parcel constructor stores whatever
     * ImmutableListHelper.fromList returns, so getEdges and accept still guard against null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel> edges;

    @JsonProperty("tracking")
    @Nullable
    final String tracking;

    TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel() {
        this(new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$Builder());
    }

    @Override // com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags
    @Nullable
    public final String getTracking() {
        return this.tracking;
    }

    /**
     * A null field yields the shared empty ImmutableList. For example, with edges null,
     * getEdges().size() is 0, so loops over the result need no null check.
     */
    @Override // com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags
    @Nonnull
    public final ImmutableList<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel> getEdges() {
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel(Parcel parcel) {
        // tracking is read before edges because writeToParcel writes them in that order; reading
        // them the other way round would misinterpret the bytes.
        this.tracking = parcel.readString();
        // The edge class's loader lets readArrayList rebuild each element through the edge's
        // CREATOR; the resulting mutable ArrayList is then turned into an ImmutableList by the
        // helper.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tracking);
        // writeList writes the size followed by each edge through its own writeToParcel; a null
        // list is written as size -1.
        parcel.writeList(this.edges);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same immutable edge list and tracking string.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$Builder builder) {
        this.tracking = builder.tracking;
        // A null list from the builder becomes an empty ImmutableList, so a model built with no
        // edges still has a non-null field.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestedWithTagsConnection;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, no edge is visited; otherwise the edges are visited in list
        // order.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            for (Iterator iterator = this.edges.iterator(); iterator.hasNext();) {
                // The raw iterator makes this cast necessary; each element is an EdgesModel, which
                // implements accept.
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
