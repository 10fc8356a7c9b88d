package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel implements.
 */
public interface FetchTaggableActivitiesGraphQLInterfaces$FetchTaggableActivitiesQueryForIconPicker extends Parcelable, GraphQLVisitableModel {
}
