/*
 * Parcelable carrier for a campaign change, parcelling four strings and two long budgets in one
 * fixed order.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the "modify_story_promotion_campaign" operation reads: the campaign of the story's
 * promotion and its new daily budget (-1 to stop the campaign) next to the old one.
 */
public class ModifyStoryPromotionCampaignParams implements Parcelable {
  public static final Parcelable.Creator<ModifyStoryPromotionCampaignParams> CREATOR =
      new Parcelable.Creator<ModifyStoryPromotionCampaignParams>() {
        @Override
        public ModifyStoryPromotionCampaignParams createFromParcel(Parcel parcel) {
          return new ModifyStoryPromotionCampaignParams(parcel);
        }

        @Override
        public ModifyStoryPromotionCampaignParams[] newArray(int size) {
          return new ModifyStoryPromotionCampaignParams[size];
        }
      };

  public final String pageId;
  public final String campaignId;
  /**
   * Both budgets are plain longs, so they cross the parcel with no null case. The string fields
   * may be null, which writeString and readString carry through.
   */
  public final long newBudget;
  public final long oldBudget;
  public final String promotionId;
  public final String storyId;

  public ModifyStoryPromotionCampaignParams(
      String pageId, String campaignId, long newBudget, long oldBudget, String promotionId, String storyId) {
    this.pageId = pageId;
    this.campaignId = campaignId;
    this.newBudget = newBudget;
    this.oldBudget = oldBudget;
    this.promotionId = promotionId;
    this.storyId = storyId;
  }

  /**
   * Must mirror writeToParcel field for field: pageId, campaignId, newBudget, oldBudget,
   * promotionId, storyId. Reading a long where a string was written would misalign every later
   * field.
   */
  private ModifyStoryPromotionCampaignParams(Parcel parcel) {
    this.pageId = parcel.readString();
    this.campaignId = parcel.readString();
    this.newBudget = parcel.readLong();
    this.oldBudget = parcel.readLong();
    this.promotionId = parcel.readString();
    this.storyId = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(pageId);
    parcel.writeString(campaignId);
    // newBudget is written before oldBudget. Both have the same type, so swapping them here or in
    // the reader would go unnoticed and exchange the values.
    parcel.writeLong(newBudget);
    parcel.writeLong(oldBudget);
    parcel.writeString(promotionId);
    parcel.writeString(storyId);
  }
}
