package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields$AddedItemStateInfo extends Parcelable, GraphQLVisitableModel {

}
