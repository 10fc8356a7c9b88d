package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollection$NewItemDefaultPrivacy extends Parcelable, GraphQLVisitableModel {

}
