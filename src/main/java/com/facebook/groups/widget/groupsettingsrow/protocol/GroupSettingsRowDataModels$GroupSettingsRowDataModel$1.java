/*
 * Parcelable creator for GroupSettingsRowDataModel: createFromParcel hands the Parcel to the
 * model's package-private (Parcel, byte) constructor, and newArray allocates a typed array of that
 * model.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$1 implements Parcelable.Creator {
    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel parseParcel(Parcel parcel) {
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel(parcel, (byte) 0);
    }

    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel[] newModelArray(int size) {
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel[size];
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start null; the Parcel reader fills them in.
        return newModelArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseParcel(source);
    }
}
