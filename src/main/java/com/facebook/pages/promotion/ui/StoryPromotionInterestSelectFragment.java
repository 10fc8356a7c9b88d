/*
 * Fills in the selector's hooks for interests: the protocol fetches interests for the typed text,
 * each result is wrapped as an InterestToken, and all of them go into one titled section. The
 * protocol is injected in onCreate, before onCreateView can start any search.
 */
package com.facebook.pages.promotion.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.R;
import com.facebook.inject.FbInjector;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol;
import com.facebook.widget.listview.ImmutableSectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Interest picker for promotion targeting: suggests the interests matching the typed text.
 */
public class StoryPromotionInterestSelectFragment extends BaseTargetingSelectorFragment {
  public static final String TAG = "StoryPromotionInterestSelectFragment";

  /**
   * Set in onCreate and null before it; fetchSuggestions depends on it.
   */
  StoryPromotionProtocol storyPromotionProtocol;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getContext is the activity, which is attached by the time onCreate runs.
    injectFromContext(this, getContext());
  }

  @Override
  protected final BaseToken createToken(Parcelable parcelable) {
    return new StoryPromotionInterestSelectFragment$InterestToken((FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel) parcelable);
  }

  @Override
  @Nonnull
  protected final List buildSections(@Nonnull List results) {
    // Always returns exactly one section; with no results it is empty, showResults skips it, and
    // the list falls back to its empty view.
    ImmutableList.Builder<BaseToken> tokens = ImmutableList.builder();
    for (Object interest : results) {
      // Each result must be the interest model, because createToken casts it.
      tokens.add(createToken((Parcelable) interest));
    }
    return ImmutableList.of(new ImmutableSectionedListSection<BaseToken>(
        getString(R.string.story_promotion_interest_selector_interests), tokens.build()));
  }

  @Override
  @Nonnull
  protected final String getEmptyMessage() {
    return getString(R.string.story_promotion_interest_selector_list_hint);
  }

  @Override
  @Nonnull
  protected final String getHintText() {
    return getString(R.string.story_promotion_interest_selector_search_hint);
  }

  @Override
  protected final ListenableFuture<List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel>> fetchSuggestions(@Nonnull String searchQuery) {
    // Returns a fresh future for every query; the base class cancels it once the query changes.
    return storyPromotionProtocol.fetchInterests(searchQuery);
  }

  private static void injectFromContext(StoryPromotionInterestSelectFragment target, Context context) {
    target.storyPromotionProtocol = StoryPromotionProtocol.getInstance(FbInjector.get(context));
  }
}
