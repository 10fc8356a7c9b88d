/*
 * Rebuilds ChatContextsGraphQLModels$ChatContextForUserModel instances from a Parcel for Android's
 * Parcelable machinery, handing all reading to the model's parcel constructor.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ChatContextsGraphQLModels$ChatContextForUserModel objects back from a Parcel, as ChatContextsGraphQLModels$ChatContextForUserModel.CREATOR.
 */
public class ChatContextsGraphQLModels$ChatContextForUserModel$1 implements Parcelable.Creator<ChatContextsGraphQLModels$ChatContextForUserModel> {
    @Override
    public ChatContextsGraphQLModels$ChatContextForUserModel createFromParcel(Parcel parcel) {
        // The Parcel must hold what this model wrote, in the same order, because the constructor
        // reads from the current position.
        return new ChatContextsGraphQLModels$ChatContextForUserModel(parcel, (byte) 0);
    }

    @Override
    public ChatContextsGraphQLModels$ChatContextForUserModel[] newArray(int size) {
        // Slots start out null, and typed-array reads fill them in.
        return new ChatContextsGraphQLModels$ChatContextForUserModel[size];
    }
}
