package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertiblePageInfoFields extends Parcelable, GraphQLVisitableModel {

}
