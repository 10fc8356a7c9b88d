/*
 * Two ids written to a Parcel as longs and read back in the same order by CREATOR, so a round trip
 * gives back equal values.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Who blocks whom: the blocker is the viewer (or the page the viewer acts as), the blockee the
 * user that it blocks. Parcelable, as it travels in the operation's Bundle.
 */
public class BlockUserMethod$Params implements Parcelable {
    /**
     * The first long read becomes the blocker and the second the blockee, matching the
     * constructor's argument order.
     */
    public static final Parcelable.Creator<BlockUserMethod$Params> CREATOR = new Parcelable.Creator<BlockUserMethod$Params>() {
        @Override
        public BlockUserMethod$Params createFromParcel(Parcel parcel) {
            return new BlockUserMethod$Params(parcel.readLong(), parcel.readLong());
        }

        @Override
        public BlockUserMethod$Params[] newArray(int size) {
            return new BlockUserMethod$Params[size];
        }
    };

    public final long blockerId;
    public final long blockeeId;

    public BlockUserMethod$Params(long blockerId, long blockeeId) {
        this.blockerId = blockerId;
        this.blockeeId = blockeeId;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only two longs and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same order as CREATOR reads them.
        parcel.writeLong(blockerId);
        parcel.writeLong(blockeeId);
    }
}
