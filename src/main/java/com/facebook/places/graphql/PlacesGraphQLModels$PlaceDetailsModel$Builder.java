/*
 * Address, phones, categories, friends who visited, names, type, id, location, picture and
 * websites, all public fields assigned directly with no checks; unset ones stay null.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PlacesGraphQLModels$PlaceDetailsModel is made from.
 */
public class PlacesGraphQLModels$PlaceDetailsModel$Builder {
    public PlacesGraphQLModels$PlaceDetailsModel$AddressModel address;
    /**
     * One entry per phone model; Guava's ImmutableList keeps their order and rejects changes.
     */
    public ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> allPhones;
    /**
     * Plain strings; duplicates are not removed here.
     */
    public ImmutableList<String> categoryNames;
    public PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel friendsWhoVisited;
    /**
     * Held apart from name; nothing here ties the two together.
     */
    public String fullName;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public PlacesGraphQLModels$PlaceDetailsModel$LocationModel location;
    public String name;
    public PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel profilePicture;
    /**
     * Null means unset, which differs from an empty list.
     */
    public ImmutableList<String> websites;
}
