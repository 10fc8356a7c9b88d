/*
 * Represents one profile found by tag search: its object type, id, name, a picture model and a
 * social-context model, all nullable. Values come from JSON through the annotated Jackson classes,
 * from an Android Parcel through CREATOR, or from a Builder, and each route sets the same five
 * final fields. The Parcel layout is type, id, name, picture, social context in that fixed order,
 * with the type and the two child models written as nested Parcelables. accept visits the profile
 * first, then the picture, then the social context. It skips a child that is null, and skips both
 * when the visitor declines to descend.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = TagSearchGraphQLModels_FBTagSearchProfileModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_FBTagSearchProfileModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$FBTagSearchProfileModel implements TagSearchGraphQLInterfaces$FBTagSearchProfile, Cloneable {
    public static final Parcelable.Creator<TagSearchGraphQLModels$FBTagSearchProfileModel> CREATOR = new TagSearchGraphQLModels$FBTagSearchProfileModel$1();
    public int state = 0;

    /**
     * Filled from the JSON key __type__. It is distinct from getGraphQLType, which returns Profile
     * whatever this field holds.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;

    @JsonProperty("id")
    @Nullable
    final String id;

    @JsonProperty("name")
    @Nullable
    final String name;

    @JsonProperty("profile_picture")
    @Nullable
    final TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel profilePicture;

    @JsonProperty("social_context")
    @Nullable
    final TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel socialContext;

    /**
     * The byte is never read; this forwards to the private Parcel constructor.
     */
    TagSearchGraphQLModels$FBTagSearchProfileModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel() {
        // Fills all five fields from a fresh Builder, so each takes that Builder's default.
        this(new TagSearchGraphQLModels$FBTagSearchProfileModel$Builder());
    }

    @Nullable
    public final GraphQLObjectType getGraphqlObjectType() {
        return this.graphqlObjectType;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel getProfilePicture() {
        return this.profilePicture;
    }

    @Nullable
    public final TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel getSocialContext() {
        return this.socialContext;
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel(Parcel parcel) {
        // GraphQLObjectType is read as a Parcelable with its own class loader, so it must be
        // written with writeParcelable, as writeToParcel does.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // The remaining reads follow the write order id, name, picture, social context; any change
        // to writeToParcel must be mirrored here, or later fields are read from the wrong bytes.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.profilePicture = (TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel) parcel.readParcelable(TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel.class.getClassLoader());
        this.socialContext = (TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel) parcel.readParcelable(TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Nulls are allowed for every field: writeParcelable and writeString each write a null
        // marker that the Parcel constructor reads back as null.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.socialContext, i);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same type, picture and social-context objects.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel(TagSearchGraphQLModels$FBTagSearchProfileModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.profilePicture = builder.profilePicture;
        this.socialContext = builder.socialContext;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id serves as the primary key, so a profile with no id has a null key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TagSearchGraphQLModels_FBTagSearchProfileModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed Profile type, independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.Profile;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited in a fixed order, picture before social context, and only when
        // visit returns true.
        if (graphQLModelVisitor.visit(this)) {
            if (getProfilePicture() != null) {
                getProfilePicture().accept(graphQLModelVisitor);
            }
            if (getSocialContext() != null) {
                getSocialContext().accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
