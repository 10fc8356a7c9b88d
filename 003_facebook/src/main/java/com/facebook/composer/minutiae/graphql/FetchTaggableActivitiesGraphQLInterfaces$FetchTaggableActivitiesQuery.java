package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel implements.
 */
public interface FetchTaggableActivitiesGraphQLInterfaces$FetchTaggableActivitiesQuery extends Parcelable {
    ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> getTaggableActivities();
}
