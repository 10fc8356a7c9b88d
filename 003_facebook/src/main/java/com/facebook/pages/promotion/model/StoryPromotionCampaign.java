package com.facebook.pages.promotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * A story's running promotion: its daily budget and amount spent (in the currency's smallest unit,
 * amountOffset giving how many of those make one unit), its campaign and ad account ids and the
 * paid reach so far.
 */
public class StoryPromotionCampaign implements Parcelable {
  public static final Parcelable.Creator<StoryPromotionCampaign> CREATOR =
      new Parcelable.Creator<StoryPromotionCampaign>() {
        @Override
        public StoryPromotionCampaign createFromParcel(Parcel parcel) {
          return new StoryPromotionCampaign(parcel);
        }

        @Override
        public StoryPromotionCampaign[] newArray(int size) {
          return new StoryPromotionCampaign[size];
        }
      };

  public final int amountOffset;
  private final long budget;
  @Nullable private final String campaignId;
  @Nullable private final String accountId;
  public final String currency;
  public final int paidReach;
  public final long spent;

  public StoryPromotionCampaign(int amountOffset, long budget, String currency) {
    this(amountOffset, budget, null, null, currency, 0, 0L);
  }

  public StoryPromotionCampaign(
      int amountOffset,
      long budget,
      @Nullable String campaignId,
      @Nullable String accountId,
      String currency,
      int paidReach,
      long spent) {
    this.amountOffset = amountOffset;
    this.budget = budget;
    this.campaignId = campaignId;
    this.accountId = accountId;
    this.currency = currency;
    this.paidReach = paidReach;
    this.spent = spent;
  }

  private StoryPromotionCampaign(Parcel parcel) {
    this.amountOffset = parcel.readInt();
    this.budget = parcel.readLong();
    this.campaignId = parcel.readString();
    this.accountId = parcel.readString();
    this.currency = parcel.readString();
    this.paidReach = parcel.readInt();
    this.spent = parcel.readLong();
  }

  public final long getBudget() {
    return budget;
  }

  @Nullable
  public final String getCampaignId() {
    return campaignId;
  }

  @Nullable
  public final String getAccountId() {
    return accountId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(amountOffset);
    parcel.writeLong(budget);
    parcel.writeString(campaignId);
    parcel.writeString(accountId);
    parcel.writeString(currency);
    parcel.writeInt(paidReach);
    parcel.writeLong(spent);
  }
}
