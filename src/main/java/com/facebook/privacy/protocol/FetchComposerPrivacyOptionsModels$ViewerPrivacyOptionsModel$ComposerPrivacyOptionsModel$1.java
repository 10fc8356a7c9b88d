/*
 * Restores the viewer's composer privacy options model by handing the parcel to that model's own
 * parcel constructor, which owns the read order, so this creator stays the same when fields
 * change. newArray returns an array of the requested length with every element null.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel objects back from a Parcel, as FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel.CREATOR.
 */
public class FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel$1 implements Parcelable.Creator<FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel> {
    @Override
    public FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel createFromParcel(Parcel parcel) {
        return new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel(parcel, (byte) 0);
    }

    @Override
    public FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel[] newArray(int size) {
        return new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel[size];
    }
}
