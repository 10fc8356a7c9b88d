package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$Phones$PrimaryField extends Parcelable {
    ContactGraphQLInterfaces$PhoneNumberFields getPhone();
    String getId();
    String getLabel();
}
