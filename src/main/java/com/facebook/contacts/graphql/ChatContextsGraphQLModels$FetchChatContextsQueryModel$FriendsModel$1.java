/*
 * Rebuilds ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel from a Parcel;
 * createFromParcel forwards to the model's parcel constructor and newArray allocates a plain
 * array.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel objects back from a Parcel, as ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel.CREATOR.
 */
public class ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel$1 implements Parcelable.Creator<ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel> {
    @Override
    public ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel createFromParcel(Parcel parcel) {
        // The Parcel must be positioned at data this model's writeToParcel produced, or the
        // constructor reads the wrong values.
        return new ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel(parcel, (byte) 0);
    }

    @Override
    public ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel[] newArray(int size) {
        // A size of 0 yields an empty array.
        return new ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel[size];
    }
}
