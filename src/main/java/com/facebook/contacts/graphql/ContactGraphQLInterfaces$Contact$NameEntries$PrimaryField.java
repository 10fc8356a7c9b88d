package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$NameEntries$PrimaryField extends Parcelable, GraphQLVisitableModel {
}
