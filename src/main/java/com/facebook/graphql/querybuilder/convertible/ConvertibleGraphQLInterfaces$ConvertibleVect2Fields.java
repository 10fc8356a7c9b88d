package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertibleVect2FieldsModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleVect2Fields extends Parcelable, GraphQLVisitableModel {

}
