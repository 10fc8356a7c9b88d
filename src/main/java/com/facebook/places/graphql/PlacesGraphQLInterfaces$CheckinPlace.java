/*
 * Read-only view of a place as the check-in code sees it; search results, search suggestions and
 * history visits all return it. Its scalar fields are strings and GraphQL enums, and each
 * structured part is its own nested view.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace extends Parcelable, GraphQLVisitableModel {
    GraphQLObjectType getObjectType();
    PlacesGraphQLInterfaces$CheckinPlace$ProfilePicture getProfilePicture();
    String getId();
    String getName();
    String getContextualName();
    PlacesGraphQLInterfaces$CheckinPlace$Address getAddress();
    PlacesGraphQLInterfaces$CheckinPlace$Location getLocation();
    GraphQLPlaceType getPlaceType();
    PlacesGraphQLInterfaces$CheckinPlace$PageVisits getPageVisits();
    GraphQLPageCategoryType getCategoryType();
    /**
     * Leads through edges and nodes to the activities that can be tagged at this place.
     */
    PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities getSuggestedTaggableActivities();
    PlacesGraphQLInterfaces$CheckinPlace$EventMembers getEventMembers();
    /**
     * The event place carries its own name and coordinates, apart from this place's address and
     * location.
     */
    PlacesGraphQLInterfaces$CheckinPlace$EventPlace getEventPlace();
}
