/*
 * Creator that rebuilds the top-level ChatContextsGraphQLModels$FetchChatContextsQueryModel from a
 * Parcel through its parcel constructor, and supplies newArray for typed-array reads.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ChatContextsGraphQLModels$FetchChatContextsQueryModel objects back from a Parcel, as ChatContextsGraphQLModels$FetchChatContextsQueryModel.CREATOR.
 */
public class ChatContextsGraphQLModels$FetchChatContextsQueryModel$1 implements Parcelable.Creator<ChatContextsGraphQLModels$FetchChatContextsQueryModel> {
    @Override
    public ChatContextsGraphQLModels$FetchChatContextsQueryModel createFromParcel(Parcel parcel) {
        return new ChatContextsGraphQLModels$FetchChatContextsQueryModel(parcel, (byte) 0);
    }

    @Override
    public ChatContextsGraphQLModels$FetchChatContextsQueryModel[] newArray(int size) {
        // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
        return new ChatContextsGraphQLModels$FetchChatContextsQueryModel[size];
    }
}
