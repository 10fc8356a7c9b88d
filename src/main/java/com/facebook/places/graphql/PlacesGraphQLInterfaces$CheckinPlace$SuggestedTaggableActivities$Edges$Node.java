/*
 * Read-only view of one suggestion node; its only field is the taggable activity.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node extends Parcelable, GraphQLVisitableModel {
    /**
     * Callers pass through this extra level to reach the activity's strings.
     */
    PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node$TaggableActivity getTaggableActivity();
}
