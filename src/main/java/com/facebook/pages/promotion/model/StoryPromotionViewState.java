/*
 * Parcelable snapshot of the promotion view's selections, kept as plain indices plus a nullable
 * recommendations connection.
 */
package com.facebook.pages.promotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;

import javax.annotation.Nullable;

/**
 * What the promotion view saves across recreation: the chosen account, budget and duration and
 * the budget recommendations they were chosen from.
 */
public class StoryPromotionViewState implements Parcelable {
  public static final Parcelable.Creator<StoryPromotionViewState> CREATOR =
      new Parcelable.Creator<StoryPromotionViewState>() {
        @Override
        public StoryPromotionViewState createFromParcel(Parcel parcel) {
          return new StoryPromotionViewState(parcel);
        }

        @Override
        public StoryPromotionViewState[] newArray(int size) {
          return new StoryPromotionViewState[size];
        }
      };

  /**
   * Indices are stored as passed, and nothing here checks that they fall within any list.
   */
  public final int selectedAccountIndex;
  public final int selectedBudgetIndex;
  @Nullable public final GraphQLBudgetRecommendationsConnection budgetRecommendations;
  public final int selectedDurationIndex;

  public StoryPromotionViewState(
      int selectedAccountIndex,
      int selectedBudgetIndex,
      @Nullable GraphQLBudgetRecommendationsConnection budgetRecommendations,
      int selectedDurationIndex) {
    this.selectedAccountIndex = selectedAccountIndex;
    this.selectedBudgetIndex = selectedBudgetIndex;
    this.budgetRecommendations = budgetRecommendations;
    this.selectedDurationIndex = selectedDurationIndex;
  }

  /**
   * Reads in the order writeToParcel writes: account index, budget index, recommendations,
   * duration index. Reordering either side alone corrupts every field after the change.
   */
  private StoryPromotionViewState(Parcel parcel) {
    this.selectedAccountIndex = parcel.readInt();
    this.selectedBudgetIndex = parcel.readInt();
    // readParcelable returns null when null was written, so budgetRecommendations stays nullable
    // across the round trip. The class loader lets it recreate the connection object.
    this.budgetRecommendations = parcel.readParcelable(
        GraphQLBudgetRecommendationsConnection.class.getClassLoader());
    this.selectedDurationIndex = parcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(selectedAccountIndex);
    parcel.writeInt(selectedBudgetIndex);
    // flags are passed on so the nested parcelable writes under the same conditions.
    parcel.writeParcelable(budgetRecommendations, flags);
    parcel.writeInt(selectedDurationIndex);
  }
}
