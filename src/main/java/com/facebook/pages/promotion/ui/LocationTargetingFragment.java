/*
 * Location picker for story promotion targeting: search queries go to the promotion protocol,
 * results are split into country, region and city sections, and picked results become location
 * tokens. The fragment can take default locations from its arguments or saved state. These
 * defaults stand in for the selection while nothing is picked, and their names fill the empty-list
 * hint. A new token is limited to 25 picks and checked for geographic overlap with existing picks.
 * An overlap must be confirmed in a dialog that swaps out the overlapping picks. Injection in
 * onCreate must run before any suggestion fetch.
 */
package com.facebook.pages.promotion.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.R;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.fbui.widget.dialog.FBUiAlertDialogFragment;
import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol;
import com.facebook.widget.listview.ImmutableSectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class LocationTargetingFragment extends BaseTargetingSelectorFragment {
  public static final String TAG = "LocationTargetingFragment";

  @Inject
  StoryPromotionProtocol storyPromotionProtocol;

  /**
   * Stays null until onActivityCreated finds a "defaultLocations" list in the saved state or the
   * arguments; getSelectedParcelables reads it, and onSaveInstanceState writes it back.
   */
  private ArrayList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> defaultLocations;
  /**
   * Comma-joined names of defaultLocations, e.g. "France, Spain"; stays null when there are no
   * defaults.
   */
  private String defaultLocationsText;

  /**
   * Orders section entries by name, then by key as a string, so same-named places stay distinct:
   * "Springfield" with key "456" sorts after "Springfield" with key "123". String.valueOf turns a
   * null key into the text "null" instead of throwing.
   */
  private static final Comparator<LocationTargetingFragment$LocationToken> SECTION_COMPARATOR =
      Ordering.from(LocationTargetingFragment$LocationToken.TEXT_COMPARATOR).compound(
          new Comparator<LocationTargetingFragment$LocationToken>() {
            @Override
            public int compare(LocationTargetingFragment$LocationToken a, LocationTargetingFragment$LocationToken b) {
              return String.valueOf(a.getNode().getKey()).compareTo(String.valueOf(b.getNode().getKey()));
            }
          });

  @Override
  protected final BaseToken createToken(Parcelable parcelable) {
    // Restores a picked location from its parcelable form; any parcelable other than a location
    // node fails the cast.
    return createToken((FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel) parcelable);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Saved state takes priority over the arguments, so defaults saved in onSaveInstanceState
    // replace the ones first passed in.
    Bundle bundle = savedInstanceState!=null?savedInstanceState:getArguments();
    if (bundle != null) {
      defaultLocations = bundle.getParcelableArrayList("defaultLocations");
      if (defaultLocations != null) {
        // The joiner puts the separator only between names, so a single default gives just its
        // name and an empty list gives an empty string.
        defaultLocationsText = Joiner.on(", ").join(Iterables.transform(defaultLocations,
            new Function<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel, String>() {
              @Override
              public String apply(@Nullable FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel input) {
                return input.getName();
              }
            }));
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must follow super.onCreate and come before fetchSuggestions, which reads the injected
    // protocol.
    injectFromContext(this);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {

    // An empty or missing list is not saved; after recreation with a saved state the arguments are
    // not consulted, so defaultLocations is then null.
    if (defaultLocations!=null && !defaultLocations.isEmpty()) {
      outState.putParcelableArrayList("defaultLocations", Lists.newArrayList(defaultLocations));
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  @Nonnull
  protected final List buildSections(@Nonnull List results) {
    // Each section is sorted by display name, then by key; only tokens with the same name and key
    // collapse to one entry in the sorted set.
    ImmutableSortedSet.Builder<LocationTargetingFragment$LocationToken> countries = ImmutableSortedSet.orderedBy(
        SECTION_COMPARATOR);
    ImmutableSortedSet.Builder<LocationTargetingFragment$LocationToken> regions = ImmutableSortedSet.orderedBy(
        SECTION_COMPARATOR);
    ImmutableSortedSet.Builder<LocationTargetingFragment$LocationToken> cities = ImmutableSortedSet.orderedBy(
        SECTION_COMPARATOR);

    for (FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel location : (List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel>) results) {

      LocationTargetingFragment$LocationToken token = new LocationTargetingFragment$LocationToken(location);
      // A location of any type other than country, region or city gets a token but lands in no
      // section.
      switch (location.getLocationType()) {
        case COUNTRY: {
          countries.add(token);
          break;
        }
        case REGION: {
          regions.add(token);
          break;
        }
        case CITY: {
          cities.add(token);
          break;
        }
      }
    }

    // Always returns three sections in this fixed order, each possibly empty; copyOf keeps the
    // comparator's sorted order.
    return ImmutableList.of(
        new ImmutableSectionedListSection(getString(R.string.story_promotion_location_selector_countries),
            ImmutableList.copyOf(countries.build())),
        new ImmutableSectionedListSection(getString(R.string.story_promotion_location_selector_regions),
            ImmutableList.copyOf(regions.build())),
        new ImmutableSectionedListSection(getString(R.string.story_promotion_location_selector_cities),
            ImmutableList.copyOf(cities.build())));
  }

  @Nonnull
  private static BaseToken<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> createToken(@Nonnull FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel location) {
    return new LocationTargetingFragment$LocationToken(location);
  }

  @Override
  @Nonnull
  protected final String getEmptyMessage() {
    // Fills the hint with the default names; with no defaults, defaultLocationsText is null and is
    // passed as it is.
    return StringLocaleUtil.format(getString(R.string.story_promotion_location_selector_list_hint),defaultLocationsText);
  }

  @Override
  @Nonnull
  protected final String getHintText() {
    return getString(R.string.story_promotion_location_selector_search_hint);
  }

  @Override
  @Nullable
  protected final ListenableFuture<List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel>> fetchSuggestions(
      @Nonnull String searchQuery) {
    return storyPromotionProtocol.fetchLocations(searchQuery);
  }

  @Override
  protected final ArrayList<? extends Parcelable> getSelectedParcelables() {
    ArrayList<? extends Parcelable> selectedParcelables = super.getSelectedParcelables();
    // With nothing picked, the defaults are returned as the selection; this is null when no
    // defaults were supplied or restored.
    if (selectedParcelables.isEmpty()) {
      return defaultLocations;
    } else {
      return selectedParcelables;
      }
  }


  @Override
  protected final void addToken(final BaseToken token) {
    final List<BaseToken> pickedTokens = getPickedTokens();
    // Caps the selection at 25 and ignores a token that is already picked, using the token's
    // equals on type, country code, name and key.
    if (pickedTokens.size() >= 25 || pickedTokens.contains(token)) {
      return;
    }

    final LocationTargetingFragment$LocationToken newToken = (LocationTargetingFragment$LocationToken)token;
    final List<LocationTargetingFragment$LocationToken> overlappingTokens = Lists.newArrayList();
    for (BaseToken extant : pickedTokens) {
      // Assumes every picked token's value is a location node, which is what
      // LocationToken.getValue returns.
      FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel extantLocation = (FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel)extant.getValue();
      if (isSameLocation(newToken.getNode(), extantLocation)) {
        overlappingTokens.add((LocationTargetingFragment$LocationToken)extant);
      }
    }

    if (overlappingTokens.isEmpty()) {
      super.addToken(token);
    }

    else {
      // For example, with "California" and "Texas" picked under a US country code and "United
      // States" being added, the country overlaps both, and the message lists "California; Texas".
      String extantText = Joiner.on("; ").join(Iterables.transform(overlappingTokens, new LocationTargetingFragment$TokenTextFunction(this)));
      // The dialog cannot be dismissed with the back button or an outside touch; Cancel has no
      // listener, so the new token is simply not added.
      new FBUiAlertDialogFragment().
          builder().setCancelable(false)
          .setMessage(StringLocaleUtil.format(getString(R.string.story_promotion_location_selector_message), extantText, token.getDisplayText()))
          .setNegativeButton(R.string.dialog_cancel)
          .setPositiveButton(R.string.dialog_ok)
          .setPositiveButtonListener(new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int unused) {
              // Removes the overlapping picks first, then calls addToken again so that the limit,
              // duplicate and overlap checks run again on the reduced selection.
              removeTokens(overlappingTokens);
              addToken(token);
            }
          })
          .show(getFragmentManager());
    }
  }

  /**
   * Two locations overlap only when their country codes are equal (two nulls count as equal), and
   * then only if either one is a country, or one's key is the other's region key. For example, a
   * city whose region key is "R1" overlaps the region with key "R1" in the same country.
   */
  private static boolean isSameLocation(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel loc1, FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel loc2) {
    return Objects.equal(loc1.getCountryCode(), loc2.getCountryCode()) &&
        (loc1.getLocationType()==GraphQLAdGeoLocationType.COUNTRY
            ||
        loc2.getLocationType()==GraphQLAdGeoLocationType.COUNTRY
            ||
        Objects.equal(loc1.getKey(), loc2.getRegionKey())
            ||
        Objects.equal(loc2.getKey(), loc1.getRegionKey()));
  }

  /** Static Injection Method **/

  private static <T extends InjectableComponentWithContext> void injectFromContext(T instance) {
    // Takes the context from the component itself and passes it to the overload that resolves the
    // injector.
    injectFromContext(instance, instance.getContext());
  }

  private static void injectFromContext(Object instance, Context context) {
    // Looks up the injector for this context and assigns the protocol field directly on the
    // fragment.
    FbInjector injector = FbInjector.get(context);
    LocationTargetingFragment target = (LocationTargetingFragment)instance;

    target.storyPromotionProtocol = StoryPromotionProtocol.getInstance(injector);
  }
}
