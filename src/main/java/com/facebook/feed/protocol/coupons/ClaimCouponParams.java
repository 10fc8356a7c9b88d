/*
 * Carries a coupon claim across an Android Parcel; the two strings are written and read back in
 * the same order.
 */
package com.facebook.feed.protocol.coupons;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Claims a coupon of a story: the coupon, and the claim action its button offers.
 */
public class ClaimCouponParams implements Parcelable {
  public static final Parcelable.Creator<ClaimCouponParams> CREATOR = new Parcelable.Creator<ClaimCouponParams>() {
    @Override
    public ClaimCouponParams createFromParcel(Parcel source) {
      // Reads must follow the write order in writeToParcel, couponId then claimAction, or the two
      // values swap.
      return new ClaimCouponParams(source.readString(), source.readString());
    }

    @Override
    public ClaimCouponParams[] newArray(int size) {
      return new ClaimCouponParams[size];
    }
  };

  public final String couponId;
  public final String claimAction;

  public ClaimCouponParams(String couponId, String claimAction) {
    this.couponId = couponId;
    this.claimAction = claimAction;
  }

  @Override
  public int describeContents() {
    // Zero, because the parcel holds only strings and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(couponId);
    dest.writeString(claimAction);
  }
}
