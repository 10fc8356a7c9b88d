package com.facebook.profile.inforequest.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardModel and ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel implements.
 */
public interface ProfileRequestableFieldsGraphQLInterfaces$ProfilePhoneNumbers extends Parcelable, GraphQLVisitableModel {

}
