/*
 * Top-level result of the friend-tag suggestion query. It holds one nullable suggestions
 * connection under the JSON key suggested_with_tags and reports itself as the Viewer object type.
 * The object tree it roots runs connection, edges, node, picture. JSON handling goes through the
 * annotated Jackson classes, and Parcel handling writes the connection as one nested Parcelable.
 * accept starts a visitor walk here and goes down the tree only while the visitor's visit call
 * returns true.
 */
package com.facebook.tagging.graphql.protocol;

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

@JsonDeserialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel implements TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery, Cloneable {
    /**
     * Android's required static factory for recreating the query result from a Parcel; it must
     * keep this name and stay public and static.
     */
    public static final Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel> CREATOR = new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$1();
    public int state = 0;

    @JsonProperty("suggested_with_tags")
    @Nullable
    final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel suggestedWithTags;

    /**
     * Returns the connection under its interface type through the private getter; the result is
     * null when no connection was set.
     */
    @Override // com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery
    public final TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags getSuggestedWithTags() {
        return getSuggestedWithTagsModel();
    }

    /**
     * The byte is not read; this forwards to the private Parcel constructor.
     */
    TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel() {
        // Copies the connection from a fresh Builder, so the field takes that Builder's default.
        this(new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$Builder());
    }

    @Nullable
    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel getSuggestedWithTagsModel() {
        return this.suggestedWithTags;
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel(Parcel parcel) {
        // Uses the connection class's loader so the nested Parcelable can be resolved; this single
        // read matches the single writeParcelable in writeToParcel.
        this.suggestedWithTags = (TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel) parcel.readParcelable(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.suggestedWithTags, i);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // The clone points at the same connection object as the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$Builder builder) {
        this.suggestedWithTags = builder.suggestedWithTags;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances share this one static map from the deserializer class.
        return TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false or there is no connection, the walk ends at the root.
        if (graphQLModelVisitor.visit(this) && getSuggestedWithTagsModel() != null) {
            getSuggestedWithTagsModel().accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
