/*
 * Models a place for both the defaults-field and explicit-field interfaces: the same page fields
 * and nested models as the defaults place model, plus a list of category names. Values come from
 * JSON via the annotated keys, from a builder through the private builder constructor, or from an
 * Android Parcel. The parcel constructor reads fields in exactly the sequence writeToParcel writes
 * them. This layout puts the type, category list and nested models first and the scalar fields
 * after, so it differs from the defaults model's layout and each class can read only parcels of
 * its own layout. accept lets a visitor walk the model and its non-null nested models.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultLocationFieldsModel;

@JsonDeserialize(using = NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedExplicitPlaceFieldsModelDeserializer.class)
@JsonSerialize(using = NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedExplicitPlaceFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel
        implements NewsFeedExplicitPlaceFieldsGraphQLInterfaces$NewsFeedDefaultsPlaceFields,
        NewsFeedExplicitPlaceFieldsGraphQLInterfaces$NewsFeedExplicitPlaceFields, Cloneable {
    /**
     * Android reads this static field by name to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel> CREATOR = new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel$1();
    public int hashCache;
    /**
     * Category names. The builder constructor replaces a null list with an empty one.
     */
    @Nullable
    @JsonProperty("category_names")
    final ImmutableList<String> categoryNames;
    @Nullable
    @JsonProperty("location")
    final CommonGraphQLModels$DefaultLocationFieldsModel location;
    @Nullable
    @JsonProperty("name")
    final String name;
    @Nullable
    @JsonProperty("overall_star_rating")
    final NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel overallStarRating;
    @Nullable
    @JsonProperty("page_visits")
    final NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel pageVisits;
    @Nullable
    @JsonProperty("profile_picture")
    final CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
    @JsonProperty("profile_picture_is_silhouette")
    final boolean profilePictureIsSilhouette;
    @JsonProperty("saved_collection")
    @Nullable
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel savedCollection;
    @Nullable
    @JsonProperty("super_category_type")
    final GraphQLPageSuperCategoryType superCategoryType;
    @JsonProperty("has_viewer_saved")
    final boolean hasViewerSaved;
    @JsonProperty("viewer_saved_state")
    @Nullable
    final GraphQLSavedState viewerSavedState;
    @JsonProperty("should_show_reviews_on_profile")
    final boolean shouldShowReviewsOnProfile;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("id")
    final String id;
    @JsonProperty("is_owned")
    final boolean isOwned;
    @Nullable
    @JsonProperty("url")
    final String url;
    @Nullable
    @JsonProperty("viewer_visits")
    final NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel viewerVisits;

    /**
     * Package-private route to the private parcel reader. The byte argument carries nothing.
     */
    NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel() {
        // Every field takes what a fresh builder holds, except a null category list, which becomes
        // empty in the builder constructor.
        this(new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel$Builder());
    }

    private NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel(Parcel parcel) {
        this.hashCache = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // The list is read back as an ArrayList using String's class loader, then turned into the
        // immutable field by ImmutableListHelper.toImmutableList.
        this.categoryNames = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        // Nested models follow in the order location, profile picture, star rating, page visits,
        // viewer visits, saved collection. readParcelable yields null where the writer stored
        // null.
        this.location = (CommonGraphQLModels$DefaultLocationFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultLocationFieldsModel.class.getClassLoader());
        this.profilePicture = (CommonGraphQLModels$DefaultImageFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.overallStarRating = (NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel) parcel.readParcelable(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel.class.getClassLoader());
        this.pageVisits = (NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel) parcel.readParcelable(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel.class.getClassLoader());
        this.viewerVisits = (NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel) parcel.readParcelable(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel.class.getClassLoader());
        this.savedCollection = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getClassLoader());
        // Scalar fields come after the nested models here, the reverse of the defaults place
        // model's layout.
        this.id = parcel.readString();
        this.name = parcel.readString();
        // Only a byte equal to 1 reads as true. Any other byte yields false.
        this.isOwned = parcel.readByte() == (byte) 1;
        this.superCategoryType = (GraphQLPageSuperCategoryType) parcel.readSerializable();
        this.url = parcel.readString();
        this.profilePictureIsSilhouette = parcel.readByte() == (byte) 1;
        this.shouldShowReviewsOnProfile = parcel.readByte() == (byte) 1;
        // hasViewerSaved is read before the saved-state enum, matching the last two writes.
        this.hasViewerSaved = parcel.readByte() == (byte) 1;
        this.viewerSavedState = (GraphQLSavedState) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        // Zero declares no file descriptors in the parcelled content.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flagByte is reused for the picture and review flags. savedByte starts at 1 and is
        // cleared only when the viewer has not saved.
        int flagByte;
        byte savedByte = (byte) 1;
        parcel.writeParcelable(this.graphqlObjectType, flags);
        // writeList stores the size and then each element with its type, so readArrayList in the
        // parcel constructor rebuilds the names in the same order.
        parcel.writeList(this.categoryNames);
        parcel.writeParcelable(this.location, flags);
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.overallStarRating, flags);
        parcel.writeParcelable(this.pageVisits, flags);
        parcel.writeParcelable(this.viewerVisits, flags);
        parcel.writeParcelable(this.savedCollection, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.isOwned ? 1 : 0));
        parcel.writeSerializable(this.superCategoryType);
        parcel.writeString(this.url);
        // Example: a silhouette picture with reviews hidden writes byte 1 and then byte 0, both
        // through flagByte.
        if (this.profilePictureIsSilhouette) {
            flagByte = 1;
        } else {
            flagByte = 0;
        }
        parcel.writeByte((byte) flagByte);
        if (this.shouldShowReviewsOnProfile) {
            flagByte = 1;
        } else {
            flagByte = 0;
        }
        parcel.writeByte((byte) flagByte);
        // False writes 0 and true keeps the initial 1, which the reader compares against 1.
        if (!this.hasViewerSaved) {
            savedByte = (byte) 0;
        }
        parcel.writeByte(savedByte);
        parcel.writeSerializable(this.viewerSavedState);
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares the immutable category list and the nested models with the
            // original. All fields are final.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel$Builder builder) {
        this.hashCache = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        // A missing list from the builder becomes ImmutableList.of(), so models built this way
        // never hold null category names.
        if (builder.categoryNames == null) {
            this.categoryNames = ImmutableList.of();
        } else {
            this.categoryNames = builder.categoryNames;
        }
        this.location = builder.location;
        this.profilePicture = builder.profilePicture;
        this.overallStarRating = builder.overallStarRating;
        this.pageVisits = builder.pageVisits;
        this.viewerVisits = builder.viewerVisits;
        this.savedCollection = builder.savedCollection;
        // The remaining builder values are copied as they stand, nulls included.
        this.id = builder.id;
        this.name = builder.name;
        this.isOwned = builder.isOwned;
        this.superCategoryType = builder.superCategoryType;
        this.url = builder.url;
        this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
        this.shouldShowReviewsOnProfile = builder.shouldShowReviewsOnProfile;
        this.hasViewerSaved = builder.hasViewerSaved;
        this.viewerSavedState = builder.viewerSavedState;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id serves as the primary key, so this is null whenever the id is.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, one shared object for every instance.
        return NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedExplicitPlaceFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Place, the same type the defaults place model returns.
        return GraphQLObjectType$ObjectType.Place;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // When visit returns false, no nested model is visited. The category names, strings,
        // booleans and enums are never handed to the visitor.
        if (graphQLModelVisitor.visit(this)) {
            // Children are taken into locals and null-checked, then visited in field order:
            // location, picture, rating, page visits, viewer visits, saved collection.
            CommonGraphQLModels$DefaultLocationFieldsModel defaultLocationFieldsModel = this.location;
            if (defaultLocationFieldsModel != null) {
                defaultLocationFieldsModel.accept(graphQLModelVisitor);
            }
            CommonGraphQLModels$DefaultImageFieldsModel defaultImageFieldsModel = this.profilePicture;
            if (defaultImageFieldsModel != null) {
                defaultImageFieldsModel.accept(graphQLModelVisitor);
            }
            NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel overallStarRatingModel = this.overallStarRating;
            if (overallStarRatingModel != null) {
                overallStarRatingModel.accept(graphQLModelVisitor);
            }
            NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel pageVisitsModel = this.pageVisits;
            if (pageVisitsModel != null) {
                pageVisitsModel.accept(graphQLModelVisitor);
            }
            NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel viewerVisitsModel = this.viewerVisits;
            if (viewerVisitsModel != null) {
                viewerVisitsModel.accept(graphQLModelVisitor);
            }
            SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel savableTimelineAppCollectionExtraFieldsModel = this.savedCollection;
            if (savableTimelineAppCollectionExtraFieldsModel != null) {
                savableTimelineAppCollectionExtraFieldsModel.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in clone, so checked throwables escape
        // undeclared and unwrapped.
        throw (T) thrown;
    }
}
