package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$NameEntries$PrimaryField$Value extends Parcelable {
}
