/*
 * Models a place as an immutable set of page fields (name, id, url, ownership, save state, review
 * flag, super category). It also holds nested models for location, profile picture, star rating,
 * page and viewer visit counts, and the saved collection. Jackson fills it from the JSON keys
 * named on each field, a builder fills it through the private builder constructor, and an Android
 * Parcel fills it through the parcel constructor. The parcel constructor must read in exactly the
 * order writeToParcel writes. accept walks a visitor through this model and then each non-null
 * nested model, and getPrimaryKey exposes the id.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultLocationFieldsModel;

@JsonDeserialize(using = NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelDeserializer.class)
@JsonSerialize(using = NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel
        implements NewsFeedExplicitPlaceFieldsGraphQLInterfaces$NewsFeedDefaultsPlaceFields,
        SaveDefaultsGraphQLInterfaces$DefaultSavableObjectExtraFields, Cloneable {
    /**
     * Android reads this static field by name to recreate the place from a Parcel.
     */
    public static final Parcelable.Creator<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel> CREATOR = new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$1();
    public int hashCache;
    @JsonProperty("is_owned")
    final boolean isOwned;
    @Nullable
    @JsonProperty("location")
    final CommonGraphQLModels$DefaultLocationFieldsModel location;
    @Nullable
    @JsonProperty("name")
    final String name;
    /**
     * Nested rating model. It is parcelled as a Parcelable and handed to the visitor by accept
     * when present.
     */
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
    /**
     * Carries the object type from the __type__ key. It is the first item in this model's parcel
     * layout.
     */
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("url")
    final String url;
    @Nullable
    @JsonProperty("viewer_visits")
    final NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel viewerVisits;

    /**
     * Package-private route to the private parcel reader. The byte argument is ignored.
     */
    NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel() {
        // Every field takes the value a new, untouched builder holds.
        this(new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$Builder());
    }

    private NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel(Parcel parcel) {
        this.hashCache = 0;
        // Passing the expected type's class loader lets readParcelable find that class's CREATOR.
        // A null stored by writeParcelable comes back as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        // Booleans travel as one byte each. Only a byte equal to 1 reads as true, so any other
        // value becomes false.
        this.isOwned = parcel.readByte() == (byte) 1;
        // Enums travel as Serializable objects. The cast must match the type writeToParcel stored
        // at this same position.
        this.superCategoryType = (GraphQLPageSuperCategoryType) parcel.readSerializable();
        this.url = parcel.readString();
        this.profilePictureIsSilhouette = parcel.readByte() == (byte) 1;
        this.shouldShowReviewsOnProfile = parcel.readByte() == (byte) 1;
        // The nested models are read in the order location, profile picture, star rating, page
        // visits, viewer visits, saved collection, matching the writes.
        this.location = (CommonGraphQLModels$DefaultLocationFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultLocationFieldsModel.class.getClassLoader());
        this.profilePicture = (CommonGraphQLModels$DefaultImageFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.overallStarRating = (NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel) parcel.readParcelable(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel.class.getClassLoader());
        this.pageVisits = (NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel) parcel.readParcelable(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel.class.getClassLoader());
        this.viewerVisits = (NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel) parcel.readParcelable(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel.class.getClassLoader());
        this.savedCollection = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getClassLoader());
        // hasViewerSaved and viewerSavedState come last. A new field must be inserted at the same
        // position here and in writeToParcel.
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
        // These holders only turn booleans into the 1 or 0 bytes that the parcel reader compares
        // against 1.
        int silhouetteByte;
        byte showReviewsByte = (byte) 1;
        // Write order is type, id, name, isOwned, super category, url, the picture and review
        // flags, the six nested models, hasViewerSaved, then saved state. The parcel constructor
        // reads the same sequence.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.isOwned ? 1 : 0));
        parcel.writeSerializable(this.superCategoryType);
        parcel.writeString(this.url);
        // For example, a silhouette picture writes byte 1, which the reader turns back into true.
        if (this.profilePictureIsSilhouette) {
            silhouetteByte = 1;
        } else {
            silhouetteByte = 0;
        }
        parcel.writeByte((byte) silhouetteByte);
        // The byte starts at 1 and drops to 0 only when reviews are hidden, so true writes 1 and
        // false writes 0.
        if (!this.shouldShowReviewsOnProfile) {
            showReviewsByte = (byte) 0;
        }
        parcel.writeByte(showReviewsByte);
        parcel.writeParcelable(this.location, flags);
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.overallStarRating, flags);
        parcel.writeParcelable(this.pageVisits, flags);
        parcel.writeParcelable(this.viewerVisits, flags);
        parcel.writeParcelable(this.savedCollection, flags);
        parcel.writeByte((byte) (this.hasViewerSaved ? 1 : 0));
        parcel.writeSerializable(this.viewerSavedState);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: strings and nested models are shared with the original. All
            // fields are final, so neither copy can reassign them.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$Builder builder) {
        // Builder values are copied as they stand, nulls included. No field gets a default here.
        this.hashCache = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.isOwned = builder.isOwned;
        this.superCategoryType = builder.superCategoryType;
        this.url = builder.url;
        this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
        this.shouldShowReviewsOnProfile = builder.shouldShowReviewsOnProfile;
        this.location = builder.location;
        this.profilePicture = builder.profilePicture;
        this.overallStarRating = builder.overallStarRating;
        this.pageVisits = builder.pageVisits;
        this.viewerVisits = builder.viewerVisits;
        this.savedCollection = builder.savedCollection;
        this.hasViewerSaved = builder.hasViewerSaved;
        this.viewerSavedState = builder.viewerSavedState;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id serves as the primary key, so this is null whenever the id is null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the map held in the deserializer's static field, shared by all instances.
        return NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Place, whatever the __type__ field holds.
        return GraphQLObjectType$ObjectType.Place;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's boolean decides whether to descend. False stops the walk at this model.
        // True visits each non-null nested model in field order. Strings, booleans and enums are
        // never passed to the visitor.
        if (graphQLModelVisitor.visit(this)) {
            // Each child is read into a local, null-checked, and only then asked to accept the
            // same visitor.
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
        // The unchecked cast is erased at runtime, so the throwable propagates unchanged.
        // Returning RuntimeException lets clone write throw rethrow(...) with no missing return.
        throw (T) thrown;
    }
}
