package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$ChatContextForUserModel implements.
 */
public interface ChatContextsGraphQLInterfaces$ChatContextForUser extends Parcelable {
    ChatContextsGraphQLInterfaces$ChatContext getChatContext();
    String getId();
}
