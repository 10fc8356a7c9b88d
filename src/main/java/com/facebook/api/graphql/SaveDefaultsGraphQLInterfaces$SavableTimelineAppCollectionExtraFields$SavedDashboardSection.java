package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields$SavedDashboardSection extends Parcelable, GraphQLVisitableModel {

}
