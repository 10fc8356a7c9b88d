/*
 * Describes the actor behind a recommendation: a __type__ value, id, name, friendship status,
 * profile picture and two nested count models, one for friends and one for mutual friends. It
 * moves through JSON via the annotated serializer pair, through an Android Parcel as seven values
 * written and read in one fixed order, and through a GraphQL visitor that descends into the
 * picture and both count models. getGraphQLType reports Actor whatever the __type__ field holds.
 * The builder constructor assigns fields in a different order from the parcel, which has no
 * effect.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_CreatorModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_CreatorModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$CreatorModel implements PageRecommendationDataInterfaces$PageRecommendation$Creator, Cloneable {
    /**
     * Android rebuilds a creator from a Parcel through createFromParcel; newArray returns a typed
     * array of null entries of the given size.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$CreatorModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$CreatorModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$CreatorModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$CreatorModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$CreatorModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$CreatorModel[i];
        }
    };
    /**
     * Starts at 0 in both real constructors and is copied as-is by clone.
     */
    public int cacheFlags;
    @JsonProperty("friends")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel friends;
    /**
     * Stored as a GraphQLObjectType and parcelled with writeParcelable; it is separate from the
     * constant that getGraphQLType returns and is never handed to the visitor.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("mutual_friends")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel mutualFriends;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("profile_picture")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
    @JsonProperty("friendship_status")
    @Nullable
    final GraphQLFriendshipStatus friendshipStatus;

    /**
     * The byte argument is unused; the constructor only forwards to the private parcel constructor
     * so CREATOR can call it.
     */
    PageRecommendationDataModels$PageRecommendationModel$CreatorModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from an empty Builder, so every field takes the Builder's starting value.
     */
    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel() {
        this(new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: the clone shares the same profile picture, count models and
            // type object with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns id as it is, so a creator without an id has a null primary key.
        return this.id;
    }

    /**
     * References are copied straight from the builder; nested models and the image are shared with
     * it, not duplicated.
     */
    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$Builder builder) {
        this.cacheFlags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.friendshipStatus = builder.friendshipStatus;
        this.profilePicture = builder.profilePicture;
        this.mutualFriends = builder.mutualFriends;
        this.friends = builder.friends;
    }

    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Reads must follow writeToParcel exactly: type, id, name, friendship status, picture,
        // mutual friends, friends. Swapping two readParcelable calls would cast a value to the
        // wrong model class. Each call passes the expected class's loader so Android can resolve
        // the stored class name.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        // friendshipStatus goes through Java serialization rather than Parcelable, matching
        // writeSerializable in writeToParcel.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        this.profilePicture = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.mutualFriends = (PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel.class.getClassLoader());
        this.friends = (PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every creator instance.
        return PageRecommendationDataModels_PageRecommendationModel_CreatorModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Seven writes in the same order the parcel constructor reads them; a null field is still
        // written, so it keeps its slot and later fields are not shifted.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.mutualFriends, i);
        parcel.writeParcelable(this.friends, i);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when visit(this) returns true, in the order picture, mutual
        // friends, friends, and null children are skipped; the type, id, name and friendship
        // status are not passed to the visitor.
        if (graphQLModelVisitor.visit(this)) {
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.mutualFriends != null) {
                this.mutualFriends.accept(graphQLModelVisitor);
            }
            if (this.friends != null) {
                this.friends.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
