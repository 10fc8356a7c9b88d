/*
 * Models one suggested person in a friend-tag suggestion result: a nullable id, name and nested
 * profile picture model. Values arrive by one of three routes: JSON through the annotated
 * deserializer, an Android Parcel through CREATOR, or a Builder. Each route fills the same three
 * final fields. Parcel reading and writing follow the fixed order id, name, picture, with the
 * picture written as a nested Parcelable. accept visits this node first and then, if the visitor
 * agrees and a picture exists, the picture, so a visitor always sees the parent before the child.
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

@JsonDeserialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel implements TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node, Cloneable {
    /**
     * Android looks this up when unparceling, so it must remain public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel> CREATOR = new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$1();
    public int state = 0;

    @JsonProperty("id")
    @Nullable
    final String id;

    @JsonProperty("name")
    @Nullable
    final String name;

    @JsonProperty("profile_picture")
    @Nullable
    final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel profilePicture;

    /**
     * Exposes the picture under its interface type by delegating to the private getter; the result
     * is null when no picture was set.
     */
    @Override // com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node
    public final TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node$ProfilePicture getProfilePicture() {
        return getProfilePictureModel();
    }

    /**
     * The byte argument is never read; this just forwards to the private Parcel constructor.
     */
    TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Fills all three fields from an empty Builder, so each one takes that Builder's default.
     */
    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel() {
        this(new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$Builder());
    }

    @Override // com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override // com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel getProfilePictureModel() {
        return this.profilePicture;
    }

    /**
     * The read order id, name, profile picture must match writeToParcel exactly; swapping the two
     * readString calls would silently swap id and name.
     */
    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        // The picture class's own loader is passed so the nested Parcelable class can be resolved;
        // a null picture comes back as null.
        this.profilePicture = (TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel) parcel.readParcelable(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // Passes the caller's flags on to the nested picture; a null picture is written as a null
        // marker.
        parcel.writeParcelable(this.profilePicture, i);
    }

    @Override // java.lang.Object
    public final Object clone() {
        // Shallow copy, so the clone shares the same picture object with the original.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.profilePicture = builder.profilePicture;
    }

    /**
     * The id doubles as the primary key, so two nodes with the same id get the same key even if
     * their names differ, and a node without an id has a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the User type regardless of what the fields contain.
        return GraphQLObjectType$ObjectType.User;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit returns whether to descend: false ends the walk at this node, and a missing
        // picture is skipped rather than visited.
        if (graphQLModelVisitor.visit(this) && getProfilePictureModel() != null) {
            getProfilePictureModel().accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
