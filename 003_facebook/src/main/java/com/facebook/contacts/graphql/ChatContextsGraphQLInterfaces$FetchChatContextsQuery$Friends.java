package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel implements.
 */
public interface ChatContextsGraphQLInterfaces$FetchChatContextsQuery$Friends extends Parcelable {
    ImmutableList<ChatContextsGraphQLModels$ChatContextForUserModel> getNodes();
}
