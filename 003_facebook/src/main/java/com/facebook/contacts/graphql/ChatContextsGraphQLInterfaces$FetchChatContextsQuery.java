package com.facebook.contacts.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$FetchChatContextsQueryModel implements.
 */
public interface ChatContextsGraphQLInterfaces$FetchChatContextsQuery extends Parcelable {
    ChatContextsGraphQLInterfaces$FetchChatContextsQuery$Friends getFriends();
}
