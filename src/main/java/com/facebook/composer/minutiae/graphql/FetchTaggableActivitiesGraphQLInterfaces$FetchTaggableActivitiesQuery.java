/*
 * Declares the one field the taggable activities query returns, a list of taggable activity
 * models. Parcelable lets instances be written to an Android Parcel.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel implements.
 */
public interface FetchTaggableActivitiesGraphQLInterfaces$FetchTaggableActivitiesQuery extends Parcelable, GraphQLVisitableModel {
    ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> getTaggableActivities();
}
