/*
 * Rebuilds a GroupSetupFragment$State from a Parcel, reading text, photo URI, visibility name and
 * hint in exactly the order writeToParcel writes them, so a change to one order must be mirrored
 * in the other.
 */
package com.facebook.groups.treehouse.create;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

final class GroupSetupFragment$State$1 implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        String text = parcel.readString();
        Uri photoUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        GraphQLGroupVisibility visibility = GraphQLGroupVisibility.fromString(parcel.readString());
        String hint = parcel.readString();
        return new GroupSetupFragment$State(text, photoUri, visibility, hint);
    }

    public final Object[] newArray(int size) {
        return new GroupSetupFragment$State[size];
    }
}
