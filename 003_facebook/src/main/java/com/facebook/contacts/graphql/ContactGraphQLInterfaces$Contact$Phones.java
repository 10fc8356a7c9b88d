package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$PhonesModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$Phones extends Parcelable {
    ContactGraphQLInterfaces$Contact$Phones$PrimaryField getPrimaryField();
    boolean isVerified();
}
