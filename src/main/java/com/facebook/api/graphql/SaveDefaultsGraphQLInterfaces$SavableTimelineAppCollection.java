package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel and SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollection extends Parcelable, GraphQLVisitableModel {

}
