/*
 * Parcelable value object describing a promotion. Every field is final, set once through a chain
 * of constructors that ends in the eight-argument one, and copied field by field into and out of a
 * Parcel. Example: a budget of 500 with amountOffset 100 is 5 units of the currency.
 */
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
  /**
   * Android uses CREATOR to rebuild instances from a parcel and to size arrays of them.
   */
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
  @Nullable private final String promotionId;

  /**
   * Budget-only campaign: the ids and promotionId are null, paidReach is 0 and spent is 0.
   */
  public StoryPromotionCampaign(int amountOffset, long budget, String currency) {
    this(amountOffset, budget, null, null, currency, 0, 0L);
  }

  /** A campaign just created, before it has reached anyone or spent anything. */
  public StoryPromotionCampaign(
      int amountOffset,
      long budget,
      @Nullable String campaignId,
      String currency,
      @Nullable String accountId,
      @Nullable String promotionId) {
    // This constructor takes currency before accountId, unlike the others. The call passes them in
    // the eight-argument order, so each value lands in its own field.
    this(amountOffset, budget, campaignId, accountId, currency, 0, 0L, promotionId);
  }

  public StoryPromotionCampaign(
      int amountOffset,
      long budget,
      @Nullable String campaignId,
      @Nullable String accountId,
      String currency,
      int paidReach,
      long spent) {
    // promotionId stays null.
    this(amountOffset, budget, campaignId, accountId, currency, paidReach, spent, null);
  }

  public StoryPromotionCampaign(
      int amountOffset,
      long budget,
      @Nullable String campaignId,
      @Nullable String accountId,
      String currency,
      int paidReach,
      long spent,
      @Nullable String promotionId) {
    this.amountOffset = amountOffset;
    this.budget = budget;
    this.campaignId = campaignId;
    this.accountId = accountId;
    this.currency = currency;
    this.paidReach = paidReach;
    this.spent = spent;
    this.promotionId = promotionId;
  }

  /**
   * Must read in exactly the order writeToParcel writes: int, long, three strings, int, long,
   * string. Any mismatch shifts every later field.
   */
  private StoryPromotionCampaign(Parcel parcel) {
    this.amountOffset = parcel.readInt();
    this.budget = parcel.readLong();
    this.campaignId = parcel.readString();
    this.accountId = parcel.readString();
    this.currency = parcel.readString();
    this.paidReach = parcel.readInt();
    this.spent = parcel.readLong();
    this.promotionId = parcel.readString();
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

  @Nullable
  public final String getPromotionId() {
    return promotionId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(amountOffset);
    parcel.writeLong(budget);
    // writeString accepts null, so the nullable ids come back null after a round trip.
    parcel.writeString(campaignId);
    parcel.writeString(accountId);
    parcel.writeString(currency);
    parcel.writeInt(paidReach);
    parcel.writeLong(spent);
    parcel.writeString(promotionId);
  }
}
