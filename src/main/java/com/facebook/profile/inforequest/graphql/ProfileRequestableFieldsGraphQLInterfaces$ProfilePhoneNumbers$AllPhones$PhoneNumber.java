package com.facebook.profile.inforequest.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel implements.
 */
public interface ProfileRequestableFieldsGraphQLInterfaces$ProfilePhoneNumbers$AllPhones$PhoneNumber extends Parcelable, GraphQLVisitableModel {

}
