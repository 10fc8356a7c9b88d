package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$DefaultSavableObjectFields extends Parcelable, GraphQLVisitableModel {

}
