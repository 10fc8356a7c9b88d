/*
 * Read-only view of an activity that can be tagged at a place: its present participle, its prompt
 * and its legacy API id, all strings.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node$TaggableActivity extends Parcelable, GraphQLVisitableModel {
    String getPresentParticiple();
    String getPrompt();
    String getLegacyApiId();
}
