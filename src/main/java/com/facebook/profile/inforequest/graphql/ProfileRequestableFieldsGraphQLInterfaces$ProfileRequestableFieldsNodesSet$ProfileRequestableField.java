package com.facebook.profile.inforequest.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel implements.
 */
public interface ProfileRequestableFieldsGraphQLInterfaces$ProfileRequestableFieldsNodesSet$ProfileRequestableField extends Parcelable, GraphQLVisitableModel {

}
