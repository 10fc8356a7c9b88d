/*
 * Root view of a place's details: address, phones, friends who visited, location, name, category
 * names, picture and websites.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails extends Parcelable, GraphQLVisitableModel {
    PlacesGraphQLInterfaces$PlaceDetails$Address getAddress();
    /**
     * A list of concrete AllPhonesModel entries, each wrapping one phone number.
     */
    ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> getAllPhones();
    PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited getFriendsWhoVisited();
    PlacesGraphQLInterfaces$PlaceDetails$Location getLocation();
    String getName();
    /**
     * Category names and websites are plain string lists.
     */
    ImmutableList<String> getCategoryNames();
    PlacesGraphQLInterfaces$PlaceDetails$ProfilePicture getProfilePicture();
    ImmutableList<String> getWebsites();
}
