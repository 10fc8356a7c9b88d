package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ContactGraphQLModels$AddContactModel implements.
 */
public interface ContactGraphQLInterfaces$AddContact extends Parcelable {
}
