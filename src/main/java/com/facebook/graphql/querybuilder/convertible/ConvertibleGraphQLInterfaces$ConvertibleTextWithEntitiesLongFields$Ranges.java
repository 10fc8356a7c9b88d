package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields$Ranges extends Parcelable, GraphQLVisitableModel {

}
