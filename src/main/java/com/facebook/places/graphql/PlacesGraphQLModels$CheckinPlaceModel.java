/*
 * Holds one place record from a GraphQL check-in response as a value whose data fields are all
 * final and are filled exactly once, by Jackson through the annotated deserializer, from a
 * Builder, or from an Android Parcel. The CheckinPlace interface getters hand those fields out,
 * with nested objects reached through private getters that keep their concrete model types.
 * writeToParcel and the Parcel constructor must walk the fields in the same order. accept lets a
 * GraphQLModelVisitor see this place first and then each non-null nested model.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel implements PlacesGraphQLInterfaces$CheckinPlace, Cloneable {

    /**
     * Android looks up this static field by name when it rebuilds the model from a Parcel.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel> CREATOR = new PlacesGraphQLModels$CheckinPlaceModel$1();
    /**
     * Both constructors that set fields start this at 0. It is the only field here that is neither
     * final nor parceled, so a copy rebuilt from a Parcel starts again at 0 whatever the sender
     * held.
     */
    public int cachedHash;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("address")
    final PlacesGraphQLModels$CheckinPlaceModel$AddressModel address;
    @Nullable
    @JsonProperty("category_type")
    final GraphQLPageCategoryType categoryType;
    @Nullable
    @JsonProperty("city")
    final PlacesGraphQLModels$CheckinCityModel city;
    @Nullable
    @JsonProperty("contextual_name")
    final String contextualName;
    @JsonProperty("event_members")
    @Nullable
    final PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel eventMembers;
    @JsonProperty("event_place")
    @Nullable
    final PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel eventPlace;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("location")
    final PlacesGraphQLModels$CheckinPlaceModel$LocationModel location;
    @JsonProperty("metapage_events_here")
    @Nullable
    final PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel metapageEventsHere;
    @Nullable
    @JsonProperty("name")
    final String name;
    @Nullable
    @JsonProperty("page_visits")
    final PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel pageVisits;
    @Nullable
    @JsonProperty("place_type")
    final GraphQLPlaceType placeType;
    @Nullable
    @JsonProperty("profile_picture")
    final PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel profilePicture;
    @Nullable
    @JsonProperty("suggested_taggable_activities")
    final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel suggestedTaggableActivities;

    @Override
    @Nullable
    public final GraphQLObjectType getObjectType() {
        return this.graphqlObjectType;
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$ProfilePicture getProfilePicture() {
        return getProfilePictureModel();
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    @Nullable
    public final String getContextualName() {
        return this.contextualName;
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$Address getAddress() {
        return getAddressModel();
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$Location getLocation() {
        return getLocationModel();
    }

    @Override
    @Nullable
    public final GraphQLPlaceType getPlaceType() {
        return this.placeType;
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$PageVisits getPageVisits() {
        return getPageVisitsModel();
    }

    @Override
    @Nullable
    public final GraphQLPageCategoryType getCategoryType() {
        return this.categoryType;
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities getSuggestedTaggableActivities() {
        return getSuggestedTaggableActivitiesModel();
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$EventMembers getEventMembers() {
        return getEventMembersModel();
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$EventPlace getEventPlace() {
        return getEventPlaceModel();
    }

    /**
     * These private getters return the concrete nested models. The public interface getters above
     * call them and widen their results to interface types, so callers never depend on the model
     * classes.
     */
    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel getProfilePictureModel() {
        return this.profilePicture;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$AddressModel getAddressModel() {
        return this.address;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$LocationModel getLocationModel() {
        return this.location;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel getPageVisitsModel() {
        return this.pageVisits;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel getSuggestedTaggableActivitiesModel() {
        return this.suggestedTaggableActivities;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel getEventMembersModel() {
        return this.eventMembers;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel getEventPlaceModel() {
        return this.eventPlace;
    }

    /**
     * The extra byte is ignored. It only gives package-level code a way into the private Parcel
     * constructor below.
     */
    PlacesGraphQLModels$CheckinPlaceModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Builds from a freshly made Builder, so every field takes whatever that Builder holds before
     * any setter runs.
     */
    private PlacesGraphQLModels$CheckinPlaceModel() {
        this(new PlacesGraphQLModels$CheckinPlaceModel$Builder());
    }

    /**
     * Reads in exactly the order writeToParcel writes: the object type, three strings, two
     * Serializable enums, then nine nested Parcelables. Swapping any two reads would hand one
     * field's bytes to another. Each readParcelable gets that class's own ClassLoader so Android
     * can resolve the stored class name.
     */
    private PlacesGraphQLModels$CheckinPlaceModel(Parcel parcel) {
        this.cachedHash = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.contextualName = parcel.readString();
        // readSerializable returns the stored object or null, so the cast keeps a null that was
        // written for a missing enum.
        this.placeType = (GraphQLPlaceType) parcel.readSerializable();
        this.categoryType = (GraphQLPageCategoryType) parcel.readSerializable();
        this.profilePicture = (PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel.class.getClassLoader());
        this.address = (PlacesGraphQLModels$CheckinPlaceModel$AddressModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$AddressModel.class.getClassLoader());
        this.location = (PlacesGraphQLModels$CheckinPlaceModel$LocationModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$LocationModel.class.getClassLoader());
        this.city = (PlacesGraphQLModels$CheckinCityModel) parcel.readParcelable(PlacesGraphQLModels$CheckinCityModel.class.getClassLoader());
        this.pageVisits = (PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel.class.getClassLoader());
        this.suggestedTaggableActivities = (PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel.class.getClassLoader());
        this.eventMembers = (PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel.class.getClassLoader());
        this.eventPlace = (PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel.class.getClassLoader());
        this.metapageEventsHere = (PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel.class.getClassLoader());
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The flags value i is passed to every nested writeParcelable. A null field is written as a
     * null marker, and the matching readParcelable turns it back into null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.contextualName);
        // These two enums go through Java serialization, which is why the constructor reads them
        // back with readSerializable at the same positions.
        parcel.writeSerializable(this.placeType);
        parcel.writeSerializable(this.categoryType);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.address, i);
        parcel.writeParcelable(this.location, i);
        parcel.writeParcelable(this.city, i);
        parcel.writeParcelable(this.pageVisits, i);
        parcel.writeParcelable(this.suggestedTaggableActivities, i);
        parcel.writeParcelable(this.eventMembers, i);
        parcel.writeParcelable(this.eventPlace, i);
        parcel.writeParcelable(this.metapageEventsHere, i);
    }

    /**
     * The class implements Cloneable, so Object.clone makes a shallow field-by-field copy. The
     * copy shares the same nested models and strings, and cachedHash is copied as-is.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow is declared to return a value only so that this can be written as a throw
            // statement. The compiler then sees the catch block always ending abruptly and asks
            // for no return after it.
            throw rethrow(throwable);
        }
    }

    /**
     * Copies every Builder field as-is, nulls included. Unlike the edges list in the
     * search-results connection, no field gets a default here.
     */
    private PlacesGraphQLModels$CheckinPlaceModel(PlacesGraphQLModels$CheckinPlaceModel$Builder builder) {
        this.cachedHash = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.contextualName = builder.contextualName;
        this.placeType = builder.placeType;
        this.categoryType = builder.categoryType;
        this.profilePicture = builder.profilePicture;
        this.address = builder.address;
        this.location = builder.location;
        this.city = builder.city;
        this.pageVisits = builder.pageVisits;
        this.suggestedTaggableActivities = builder.suggestedTaggableActivities;
        this.eventMembers = builder.eventMembers;
        this.eventPlace = builder.eventPlace;
        this.metapageEventsHere = builder.metapageEventsHere;
    }

    /**
     * The primary key is the same id string that getId returns, and it is null when the id is
     * null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Returns the deserializer's static map, so every instance shares one map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinPlaceModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports Place, whatever value the graphqlObjectType field holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Place;
    }

    /**
     * If visit returns false, nothing nested is offered to the visitor. Otherwise each non-null
     * nested model gets accept in the order written here. For example, with only address and city
     * set, the visitor sees this place, then address and whatever address recurses into, then
     * city. Strings and enums are never offered to the visitor.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.address != null) {
                this.address.accept(graphQLModelVisitor);
            }
            if (this.location != null) {
                this.location.accept(graphQLModelVisitor);
            }
            if (this.city != null) {
                this.city.accept(graphQLModelVisitor);
            }
            if (this.pageVisits != null) {
                this.pageVisits.accept(graphQLModelVisitor);
            }
            if (this.suggestedTaggableActivities != null) {
                this.suggestedTaggableActivities.accept(graphQLModelVisitor);
            }
            if (this.eventMembers != null) {
                this.eventMembers.accept(graphQLModelVisitor);
            }
            if (this.eventPlace != null) {
                this.eventPlace.accept(graphQLModelVisitor);
            }
            if (this.metapageEventsHere != null) {
                this.metapageEventsHere.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves
        // unchanged, checked exceptions included. At the call site T is inferred as an unchecked
        // type, so clone needs no throws clause.
        throw (T) thrown;
    }
}
