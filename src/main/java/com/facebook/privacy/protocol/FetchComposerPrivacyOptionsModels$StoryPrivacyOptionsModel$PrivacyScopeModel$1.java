/*
 * Restores a privacy scope model from a Parcel through the model's own parcel constructor, which
 * does all the reading, so changes to field order belong there. newArray allocates an array of the
 * given size whose entries start null, as Parcelable.Creator expects.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel objects back from a Parcel, as FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel.CREATOR.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$1 implements Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel> {
    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel createFromParcel(Parcel parcel) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel(parcel, (byte) 0);
    }

    @Override
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel[] newArray(int size) {
        return new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel[size];
    }
}
