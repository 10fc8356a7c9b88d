package com.facebook.profile.inforequest.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardModel implements.
 */
public interface ProfileRequestableFieldsGraphQLInterfaces$ProfileRequestableFieldsSet extends Parcelable, GraphQLVisitableModel {

}
