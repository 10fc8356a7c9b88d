/*
 * Rebuilds a story privacy options fields model by handing the whole parcel to the model's own
 * parcel constructor, so the read order lives there. newArray returns an array of the requested
 * size with every slot null, as Parcelable.Creator requires.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel objects back from a Parcel, as FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.CREATOR.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel$1 implements Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> {
    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel createFromParcel(Parcel parcel) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel(parcel, (byte) 0);
    }

    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel[] newArray(int size) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel[size];
    }
}
