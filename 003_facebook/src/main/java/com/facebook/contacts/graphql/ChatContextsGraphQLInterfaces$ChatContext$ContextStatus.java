package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel implements.
 */
public interface ChatContextsGraphQLInterfaces$ChatContext$ContextStatus extends Parcelable {
}
