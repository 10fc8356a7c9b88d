/*
 * Text fragment that gives its plain text and a conversion to the full GraphQLTextWithEntities
 * model; it is also parcelable and visitable.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields extends Parcelable, GraphQLVisitableModel {
    GraphQLTextWithEntities toGraphQLTextWithEntities();
    String getText();
}
