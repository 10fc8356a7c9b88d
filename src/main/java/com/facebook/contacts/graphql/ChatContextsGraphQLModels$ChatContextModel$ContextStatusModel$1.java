/*
 * Parcelable.Creator behind ChatContextModel$ContextStatusModel.CREATOR: createFromParcel hands
 * the whole Parcel to the model's constructor, and newArray supplies empty typed arrays.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel objects back from a Parcel, as ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel.CREATOR.
 */
public class ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel$1 implements Parcelable.Creator<ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel> {
    @Override
    public ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel createFromParcel(Parcel parcel) {
        // Must be given the Parcel at the point where this model's data starts, since the
        // constructor reads from the current position.
        return new ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel(parcel, (byte) 0);
    }

    @Override
    public ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel[] newArray(int size) {
        return new ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel[size];
    }
}
