package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields$RemoveItemActionInfo extends Parcelable, GraphQLVisitableModel {

}
