/*
 * Holds the single nullable uri string of a picture inside a friend-tag suggestion node. It moves
 * that value between three forms: JSON through the Jackson deserializer and serializer named in
 * the annotations, an Android Parcel through CREATOR and writeToParcel, and a Builder through a
 * private constructor. The parcel form is just one string, so reading and writing stay in step
 * only while both handle nothing but uri. accept reports this object to a visitor and stops there,
 * since it has no child models; getGraphQLType tags it as Image.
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

@JsonDeserialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModel_EdgesModel_NodeModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModel_EdgesModel_NodeModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel implements TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node$ProfilePicture, Cloneable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel> CREATOR = new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel$1();
    public int state = 0;

    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Package-level entry that ignores the byte and forwards to the private Parcel constructor, so
     * the Parcel must be positioned at this object's uri string.
     */
    TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * No-argument constructor that copies its field from a fresh Builder, so uri takes whatever
     * default that Builder holds.
     */
    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel() {
        this(new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel$Builder());
    }

    @Override // com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node$ProfilePicture
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * Reads exactly the one string that writeToParcel writes; a null uri written with writeString
     * comes back as null.
     */
    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel(Parcel parcel) {
        this.uri = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uri);
    }

    @Override // java.lang.Object
    public final Object clone() {
        // Object.clone gives a shallow copy that includes the state field. Because the class
        // implements Cloneable, the catch only rethrows, unchecked, whatever super.clone might
        // throw.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map held by the deserializer class, so every instance hands out the
        // same map object.
        return TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModel_SuggestedWithTagsModel_EdgesModel_NodeModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // This is a leaf model, so the visitor's boolean result is ignored: there are no child
        // models to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter lets the compiler treat the throw as unchecked, so clone
        // needs no throws clause. The declared RuntimeException is never returned; it only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
