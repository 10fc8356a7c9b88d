/*
 * Restores a story privacy options model by passing the parcel to the model's own parcel
 * constructor, where the read order is kept. newArray gives an array of the asked size, with all
 * entries null.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel objects back from a Parcel, as FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel.CREATOR.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$1 implements Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel> {
    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel createFromParcel(Parcel parcel) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel(parcel, (byte) 0);
    }

    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel[] newArray(int size) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel[size];
    }
}
