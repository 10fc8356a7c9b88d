/*
 * Recreates the nested privacy options model, the one that carries the list of option edges, by
 * giving the parcel to the model's own parcel constructor. Everything is read from the parcel
 * there, so this creator needs no change when the fields do. newArray returns a null-filled array
 * of the requested length.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel objects back from a Parcel, as FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel.CREATOR.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel$1 implements Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel> {
    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel createFromParcel(Parcel parcel) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel(parcel, (byte) 0);
    }

    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel[] newArray(int size) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel[size];
    }
}
