/*
 * Recreates ChatContextsGraphQLModels$ChatContextModel objects from a Parcel, and the model's
 * parcel constructor does all of the reading.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ChatContextsGraphQLModels$ChatContextModel objects back from a Parcel, as ChatContextsGraphQLModels$ChatContextModel.CREATOR.
 */
public class ChatContextsGraphQLModels$ChatContextModel$1 implements Parcelable.Creator<ChatContextsGraphQLModels$ChatContextModel> {
    @Override
    public ChatContextsGraphQLModels$ChatContextModel createFromParcel(Parcel parcel) {
        return new ChatContextsGraphQLModels$ChatContextModel(parcel, (byte) 0);
    }

    @Override
    public ChatContextsGraphQLModels$ChatContextModel[] newArray(int size) {
        // Array slots start null until a typed-array read fills them.
        return new ChatContextsGraphQLModels$ChatContextModel[size];
    }
}
