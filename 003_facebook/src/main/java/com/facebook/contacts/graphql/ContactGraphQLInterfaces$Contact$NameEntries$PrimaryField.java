package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$NameEntries$PrimaryField extends Parcelable {
}
