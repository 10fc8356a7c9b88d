/*
 * Read-only view of a contact's primary phone entry: its id, its label, and the number as a
 * PhoneNumberFields fragment.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$Phones$PrimaryField extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$PhoneNumberFields getPhone();
    String getId();
    String getLabel();
}
