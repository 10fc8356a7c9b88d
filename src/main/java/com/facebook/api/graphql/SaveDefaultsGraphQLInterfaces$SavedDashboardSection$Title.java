package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$SavedDashboardSection$Title extends Parcelable, GraphQLVisitableModel {

}
