/*
 * Delegates rebuilding to PersonYouMayKnow's Parcel constructor, which must read fields in the
 * order they were written.
 */
package com.facebook.friends.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PersonYouMayKnow objects back from a Parcel, as PersonYouMayKnow.CREATOR.
 */
public class PersonYouMayKnow$1 implements Parcelable.Creator<PersonYouMayKnow> {
    @Override
    public PersonYouMayKnow createFromParcel(Parcel parcel) {
        return new PersonYouMayKnow(parcel);
    }

    @Override
    public PersonYouMayKnow[] newArray(int size) {
        // The array holds nulls until the caller fills it.
        return new PersonYouMayKnow[size];
    }
}
