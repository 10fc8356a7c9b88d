/*
 * Holds one place record as immutable fields and converts it between three forms: JSON through the
 * deserializer and serializer named in the annotations, an Android Parcel through CREATOR and
 * writeToParcel, and a builder through the private builder constructor. Public getters expose
 * nested models through interface types. The list getters turn null into an empty list, so callers
 * never get null for websites, category names or phones. writeToParcel and the parcel constructor
 * must handle the same fields in the same order, because a Parcel is read back by position. accept
 * walks the nested models for a GraphQLModelVisitor.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModelSerializer.class)
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel implements PlacesGraphQLInterfaces$PlaceDetails, Cloneable {
    /**
     * Android uses this static creator to rebuild instances from a Parcel and to allocate typed
     * arrays; newArray only allocates, so every slot of the returned array starts out null.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel>() {

        public final PlacesGraphQLModels$PlaceDetailsModel createFromParcel(Parcel parcel) {
            return new PlacesGraphQLModels$PlaceDetailsModel(parcel, (byte) 0);
        }

        public final PlacesGraphQLModels$PlaceDetailsModel[] newArray(int i) {
            return new PlacesGraphQLModels$PlaceDetailsModel[i];
        }
    };
    /**
     * Both constructors set this to 0, and clone copies whatever value it holds at the time.
     */
    public int cachedHash;
    @JsonProperty("address")
    @Nullable
    final PlacesGraphQLModels$PlaceDetailsModel$AddressModel address;
    @JsonProperty("all_phones")
    @Nullable
    final ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> allPhones;
    @JsonProperty("category_names")
    @Nullable
    final ImmutableList<String> categoryNames;
    /**
     * Filled from the JSON "__type__" key, but getGraphQLType ignores it and always reports Place.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("friends_who_visited")
    @Nullable
    final PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel friendsWhoVisited;
    @JsonProperty("full_name")
    @Nullable
    final String fullName;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("location")
    @Nullable
    final PlacesGraphQLModels$PlaceDetailsModel$LocationModel location;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("profile_picture")
    @Nullable
    final PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel profilePicture;
    @JsonProperty("websites")
    @Nullable
    final ImmutableList<String> websites;

    /**
     * Each interface getter returns the private typed getter's result widened to the interface
     * type, so unlike the list getters it can return null.
     */
    @Override
    public final PlacesGraphQLInterfaces$PlaceDetails$Address getAddress() {
        return getAddressModel();
    }

    @Override
    @Nonnull
    public final ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> getAllPhones() {
        // The builder path never stores null here, but the parcel path stores whatever
        // ImmutableListHelper.fromList returns, so this null check still matters.
        return this.allPhones == null ? ImmutableList.of() : this.allPhones;
    }

    @Override
    public final PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited getFriendsWhoVisited() {
        return getFriendsWhoVisitedModel();
    }

    @Override
    public final PlacesGraphQLInterfaces$PlaceDetails$Location getLocation() {
        return getLocationModel();
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    @Nonnull
    public final ImmutableList<String> getCategoryNames() {
        return this.categoryNames == null ? ImmutableList.of() : this.categoryNames;
    }

    @Override
    public final PlacesGraphQLInterfaces$PlaceDetails$ProfilePicture getProfilePicture() {
        return getProfilePictureModel();
    }

    @Nullable
    private PlacesGraphQLModels$PlaceDetailsModel$AddressModel getAddressModel() {
        return this.address;
    }

    @Nullable
    private PlacesGraphQLModels$PlaceDetailsModel$LocationModel getLocationModel() {
        return this.location;
    }

    @Nullable
    private PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel getProfilePictureModel() {
        return this.profilePicture;
    }

    @Nullable
    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel getFriendsWhoVisitedModel() {
        return this.friendsWhoVisited;
    }

    // Used by CREATOR to reach the parcel constructor.
    PlacesGraphQLModels$PlaceDetailsModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    /**
     * Delegates to the builder constructor with a fresh builder, so any list the builder leaves
     * null becomes an empty list there.
     */
    private PlacesGraphQLModels$PlaceDetailsModel() {
        this(new PlacesGraphQLModels$PlaceDetailsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<String> getWebsites() {
        return this.websites == null ? ImmutableList.of() : this.websites;
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, id, websites, name, fullName,
     * categoryNames, address, allPhones, location, profilePicture, friendsWhoVisited. Moving one
     * line without moving its twin shifts every later read onto the wrong data.
     */
    private PlacesGraphQLModels$PlaceDetailsModel(Parcel parcel) {
        this.cachedHash = 0;
        // The class loader lets the Parcel find the concrete Parcelable type to create for this
        // slot; the nested models get their own loaders below for the same reason.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.websites = ImmutableListHelper.fromList(parcel.readArrayList(String.class.getClassLoader()));
        this.name = parcel.readString();
        this.fullName = parcel.readString();
        this.categoryNames = ImmutableListHelper.fromList(parcel.readArrayList(String.class.getClassLoader()));
        this.address = (PlacesGraphQLModels$PlaceDetailsModel$AddressModel) parcel.readParcelable(PlacesGraphQLModels$PlaceDetailsModel$AddressModel.class.getClassLoader());
        this.allPhones = ImmutableListHelper.fromList(parcel.readArrayList(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel.class.getClassLoader()));
        this.location = (PlacesGraphQLModels$PlaceDetailsModel$LocationModel) parcel.readParcelable(PlacesGraphQLModels$PlaceDetailsModel$LocationModel.class.getClassLoader());
        this.profilePicture = (PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel) parcel.readParcelable(PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel.class.getClassLoader());
        this.friendsWhoVisited = (PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel) parcel.readParcelable(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel.class.getClassLoader());
    }

    /**
     * Copies scalar and nested-model fields as given, nulls included, but replaces a null list
     * with ImmutableList.of(). For example, a builder with no websites set yields an empty
     * websites list rather than null.
     */
    private PlacesGraphQLModels$PlaceDetailsModel(PlacesGraphQLModels$PlaceDetailsModel$Builder builder) {
        this.cachedHash = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.websites = builder.websites == null ? ImmutableList.of() : builder.websites;
        this.name = builder.name;
        this.fullName = builder.fullName;
        this.categoryNames = builder.categoryNames == null ? ImmutableList.of() : builder.categoryNames;
        this.address = builder.address;
        this.allPhones = builder.allPhones == null ? ImmutableList.of() : builder.allPhones;
        this.location = builder.location;
        this.profilePicture = builder.profilePicture;
        this.friendsWhoVisited = builder.friendsWhoVisited;
    }

    /**
     * The id serves as the primary key and is null whenever the id field is null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed constant, independent of the graphqlObjectType read from JSON or a Parcel.
        return GraphQLObjectType$ObjectType.Place;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field runs the deserializer class's static initializer on first use.
        return PlacesGraphQLModels_PlaceDetailsModelDeserializer.jsonFieldMap;
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Android that the flattened form holds no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable writes a null marker for a null type or nested model, and readParcelable
        // on the other side returns null for it.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.id);
        // A null list is written with length -1, so readArrayList in the parcel constructor gets
        // null back for it.
        parcel.writeList(this.websites);
        parcel.writeString(this.name);
        parcel.writeString(this.fullName);
        parcel.writeList(this.categoryNames);
        parcel.writeParcelable(this.address, i);
        parcel.writeList(this.allPhones);
        parcel.writeParcelable(this.location, i);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.friendsWhoVisited, i);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value gates descent: false stops here without touching any child.
        // Children are visited in the order address, each phone in list order, location,
        // profilePicture, friendsWhoVisited; the string fields and the type are never visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.address != null) {
                this.address.accept(graphQLModelVisitor);
            }
            // The check is on the raw field rather than the getter, so an unset list is simply
            // skipped.
            if (this.allPhones != null) {
                Iterator<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> it = this.allPhones.iterator();
                while (it.hasNext()) {
                    it.next().accept(graphQLModelVisitor);
                }
            }
            if (this.location != null) {
                this.location.accept(graphQLModelVisitor);
            }
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.friendsWhoVisited != null) {
                this.friendsWhoVisited.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. T is
        // inferred as RuntimeException at the call site, so clone needs no throws clause. The
        // return type exists only so that callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
