package com.facebook.profile.inforequest.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel implements.
 */
public interface ProfileRequestableFieldsGraphQLInterfaces$ProfileRequestableFieldsNodesSet extends Parcelable, GraphQLVisitableModel {

}
