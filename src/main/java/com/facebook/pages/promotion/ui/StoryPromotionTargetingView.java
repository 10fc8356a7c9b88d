/*
 * Builds the form for choosing who sees a promoted story: an audience choice between the grouper
 * and ncpp options, and for ncpp a section holding locations, interests, an age range and a
 * gender. The constructor injects collaborators, inflates the layout and wires listeners, and
 * every user edit ends in postTargetingChange, which posts a TargetingChangeEvent built from
 * getTargetingData. Location and interest picks open dialog fragments aimed at parentFragment, and
 * their results come back as bus events that the two inner subscribers copy into the locations and
 * interests fields. applySpecification and state restore both push values into the widgets through
 * setTargeting.
 */
package com.facebook.pages.promotion.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import android.support.v4.app.Fragment;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.glyph.GlyphColorizer;
import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationGeoLocation;
import com.facebook.graphql.model.GraphQLAdTargetSpecification;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationInterest;
import com.facebook.graphql.model.GraphQLStoryInsights;
import com.facebook.inject.FbInjector;
import com.facebook.pages.promotion.event.PagesPromotionEventBus;
import com.facebook.pages.promotion.event.PagesPromotionEventSubscriber;
import com.facebook.pages.promotion.event.PagesPromotionEvents$InterestChangeEvent;
import com.facebook.pages.promotion.event.PagesPromotionEvents$LocationChangeEvent;
import com.facebook.pages.promotion.gating.qe.PromotionTargetingQuickExperiment;
import com.facebook.pages.promotion.model.StoryPromotionTargeting;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel;
import com.facebook.uicontrib.seekbar.RangeSeekBar;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLStory$PageStoryType;
import com.facebook.pages.promotion.event.PagesPromotionEvents$TargetingChangeEvent;
import com.facebook.pages.promotion.model.StoryPromotionTargeting$Gender;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel;
import com.facebook.uicontrib.seekbar.RangeSeekBar$OnRangeSeekBarChangeListener;

public final class StoryPromotionTargetingView extends CustomLinearLayout {
  /**
   * Checking this button hides the whole targeting section, and no targeting event is posted for
   * that change.
   */
  private final RadioButton grouperButton;
  /**
   * getTargetingData and onSaveInstanceState produce targeting only while this button is checked.
   */
  final RadioButton ncppButton;
  private final RadioGroup audienceGroup;
  private final TextView locationText;
  private final TextView interestText;
  final TextView ageMinText;
  final TextView ageMaxText;
  private final RangeSeekBar ageSeekBar;
  private final RadioGroup genderGroup;
  private final RadioButton bothGenderButton;
  private final RadioButton femaleButton;
  private final RadioButton maleButton;
  /**
   * Null until setTargeting gets a non-null list or a location event arrives; while it is null,
   * getTargetingData returns null even with ncpp checked.
   */
  ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> locations;
  ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> lastLocations;
  /**
   * Assigned an empty list in the constructor and replaced wholesale by setTargeting or an
   * interest event; updateInterestText calls isEmpty on it.
   */
  ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> interests;

  /**
   * The location and interest click listeners dereference this field, so setParentFragment must be
   * called before the user taps either row.
   */
  Fragment parentFragment;
  SecureContextHelper secureContextHelper;
  private GlyphColorizer glyphColorizer;
  /**
   * Only checked for null, by hideAudienceOptions.
   */
  private GraphQLStoryInsights storyInsights;
  private PromotionTargetingQuickExperiment targetingQuickExperiment;
  private QuickExperimentController quickExperimentController;
  private PagesPromotionEventBus eventBus;
  /**
   * Created once by registerSubscribers and then reused.
   */
  private LocationChangeEventSubscriber locationChangeSubscriber;
  private InterestChangeEventSubscriber interestChangeSubscriber;

  public StoryPromotionTargetingView(Context context) {
    this(context, null);
  }

  public StoryPromotionTargetingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection has to come first: glyphColorizer tints the edit icons further down, and
    // postTargetingChange, which these listeners call, reads eventBus.
    injectMe(this);

    // Every getView lookup below relies on this layout having been inflated.
    setContentView(R.layout.story_promotion_targeting_view);

    // LayoutTransition exists only from Honeycomb on, so older devices show or hide the targeting
    // section without animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      setLayoutTransition(new LayoutTransition());
    }

    // Setup the audience selector
    grouperButton = (RadioButton) getView(R.id.promotion_audience_fof);
    ncppButton = (RadioButton) getView(R.id.promotion_audience_ncpp);
    audienceGroup = (RadioGroup) getView(R.id.promotion_audience_radio_group);
    audienceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the grouper button, ncpp included, shows the section and posts
        // the current targeting.
        if (grouperButton.getId() == checkedId) {
          // User select friends of friends
          getView(R.id.promotion_targeting_view).setVisibility(View.GONE);
        } else {
          // User select target people
          getView(R.id.promotion_targeting_view).setVisibility(View.VISIBLE);
          // If no locations are set yet, the posted event carries null rather than a targeting
          // object.
          postTargetingChange();
        }
      }
    });

    // Setup the location selection.
    OnClickListener locationListener = new OnClickListener() {
      @Override
      public void onClick(View view) {
        LocationTargetingFragment fragment = new LocationTargetingFragment();
        // The dialog is tied to parentFragment with LOCATION_REQUEST_CODE; the chosen locations
        // reach this view later as a LocationChangeEvent.
        fragment.setTargetFragment(
            parentFragment,
            StoryPromotionEditTargetingFragment.LOCATION_REQUEST_CODE);
        fragment.show(
            parentFragment.getFragmentManager(),
            LocationTargetingFragment.TAG);
      }
    };
    locationText = (TextView) getView(R.id.promotion_location);
    locationText.setOnClickListener(locationListener);

    ImageView locationEditImage = (ImageView) getView(R.id.promotion_location_edit);
    // Tints the shared edit glyph with the injected colorizer; the interest icon below does the
    // same.
    locationEditImage.setImageDrawable(glyphColorizer.getTintedDrawable(R.drawable.edit_s));
    locationEditImage.setOnClickListener(locationListener);

    // Starts empty so that interests is a list, never null, before any interest event or restore.
    interests = ImmutableList.of();
    OnClickListener interestListener = new OnClickListener() {
      @Override
      public void onClick(View view) {
        StoryPromotionInterestSelectFragment fragment = new StoryPromotionInterestSelectFragment();
        // Targets parentFragment with INTEREST_REQUEST_CODE; the selection returns as an
        // InterestChangeEvent.
        fragment.setTargetFragment(
            parentFragment,
            StoryPromotionEditTargetingFragment.INTEREST_REQUEST_CODE);
        fragment.show(
            parentFragment.getFragmentManager(),
            StoryPromotionInterestSelectFragment.TAG);
      }
    };
    interestText = (TextView) getView(R.id.promotion_interest);
    interestText.setOnClickListener(interestListener);
    ImageView interestEditImage = (ImageView) getView(R.id.promotion_interest_edit);
    interestEditImage.setImageDrawable(glyphColorizer.getTintedDrawable(R.drawable.edit_s));
    interestEditImage.setOnClickListener(interestListener);

    // Setup the age seek bar
    ageMinText = (TextView) getView(R.id.promotion_age_min);
    ageMaxText = (TextView) getView(R.id.promotion_age_max);
    ageSeekBar = (RangeSeekBar) getView(R.id.promotion_age);
    // Copies the handle values into the labels and posts a change; dragging to 25 and 40, for
    // example, shows "25" and "40" and posts a targeting with those ages.
    ageSeekBar.setRangeSeekBarChangeListener(new RangeSeekBar$OnRangeSeekBarChangeListener() {
      @Override
      public void onRangeValueChanged(int minVal, int maxVal) {
        ageMinText.setText(String.valueOf(minVal));
        ageMaxText.setText(String.valueOf(maxVal));
        postTargetingChange();
      }
    });
    ageSeekBar.initialize();
    // Tells the seek bar's parent not to intercept touch events, so horizontal drags stay with the
    // range handles.
    ageSeekBar.getParent().requestDisallowInterceptTouchEvent(true);

    // Setup the gender selection.
    genderGroup = (RadioGroup) getView(R.id.promotion_gender_radio_group);
    bothGenderButton = (RadioButton) getView(R.id.promotion_gender_both);
    femaleButton = (RadioButton) getView(R.id.promotion_gender_female);
    maleButton = (RadioButton) getView(R.id.promotion_gender_male);
    // Any gender change, including one made through genderGroup.check in setTargeting, posts the
    // current targeting.
    genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        postTargetingChange();
      }
    });

    // Created in the constructor; the subscribers listen on the eventBus that injection supplied
    // while the view is attached to a window.
    registerSubscribers();
  }

  /**
   * Reached only through injectWith; it stores the five collaborators that the constructor and
   * later calls rely on.
   */
  @Inject
  private void inject(
      PagesPromotionEventBus eventBus,
      SecureContextHelper secureContextHelper,
      GlyphColorizer glyphColorizer,
      PromotionTargetingQuickExperiment targetingQuickExperiment,
      QuickExperimentController quickExperimentController) {
    this.eventBus = eventBus;
    this.secureContextHelper = secureContextHelper;
    this.glyphColorizer = glyphColorizer;
    this.targetingQuickExperiment = targetingQuickExperiment;
    this.quickExperimentController = quickExperimentController;
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    // Wraps the superclass state under "super_state" so onRestoreInstanceState can unwrap it from
    // the same Bundle.
    Bundle bundle = new Bundle();
    bundle.putParcelable("super_state", super.onSaveInstanceState());

    if (ncppButton.isChecked()) {
      // With ncpp checked but locations null, getTargetingData returns null and null is stored,
      // which restore then skips.
      bundle.putParcelable("targeting_state", getTargetingData());
    }

    return bundle;
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable parcelable) {
    // A non-Bundle state goes straight to the superclass, with no targeting to apply.
    if (parcelable instanceof Bundle) {
      Bundle bundle = (Bundle) parcelable;
      super.onRestoreInstanceState(bundle.getParcelable("super_state"));

      // A missing key yields null, and the widgets then keep their current values.
      StoryPromotionTargeting targeting = bundle.getParcelable("targeting_state");
      if (targeting != null) {
        setTargeting(targeting);
      }
    } else {
      super.onRestoreInstanceState(parcelable);
    }
  }

  /**
   * Null locations leave the current list and label alone, but interests are always replaced, even
   * when the new value is empty.
   */
  private void setTargeting(StoryPromotionTargeting targeting) {
    // update locations
    if (targeting.locations != null) {
      // Restored or applied locations also become lastLocations, whereas a PagesPromotionEvents$LocationChangeEvent
      // sets lastLocations to only the added entries.
      locations = targeting.locations;
      lastLocations = locations;
      updateLocationText();
    }
    //update interests
    interests = targeting.interests;
    // Needs interests to be non-null, because updateInterestText calls isEmpty on it.
    updateInterestText();

    // Update age range
    ageSeekBar.setSelectedRange(targeting.minAge, targeting.maxAge);

    // Update gender selection
    if (targeting.gender == StoryPromotionTargeting$Gender.FEMALE) {
      // RadioGroup.check fires the gender listener when the checked id changes, so applying a new
      // gender also posts a targeting change.
      genderGroup.check(femaleButton.getId());
    } else if (targeting.gender == StoryPromotionTargeting$Gender.MALE) {
      genderGroup.check(maleButton.getId());
    } else {
      genderGroup.check(bothGenderButton.getId());
    }
  }

  /**
   * The subscribers are created lazily, so repeated calls reuse the same instances before
   * registering them.
   */
  private void registerSubscribers() {
    if (locationChangeSubscriber == null) {
      locationChangeSubscriber = new LocationChangeEventSubscriber();
    }

    if (interestChangeSubscriber == null) {
      interestChangeSubscriber = new InterestChangeEventSubscriber();
    }

    registerEventSubscriber(locationChangeSubscriber);
    registerEventSubscriber(interestChangeSubscriber);
  }

  /**
   * Applies the targeting specification to the UI
   */
  public final void applySpecification(
      @Nullable GraphQLBoostedPostAudienceOption audienceType,
      @Nullable GraphQLAdTargetSpecification specification) {
    // A null specification leaves every widget, the audience choice included, as it is.
    if (specification == null) {
      return;
    }

    ImmutableList.Builder<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> locationBuilder = ImmutableList.builder();
    // Without geo locations the builder stays empty, so locations becomes an empty list rather
    // than null, and getTargetingData can then return non-null.
    if (specification.getGeoLocations() != null && specification.getGeoLocations().getNodes() != null) {
      for (GraphQLAdTargetSpecificationGeoLocation location : specification.getGeoLocations().getNodes()) {
        FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder aBuilder = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder();
        // Copies the five location fields into the typeahead node model, the same type that
        // location events carry.
        aBuilder.setCountryCode(location.getCountryCode())
                .setKey(location.getKey())
                .setLocationType(location.getLocationType())
                .setName(location.getName())
                .setRegionKey(location.getRegionKey());
        locationBuilder.add(aBuilder.build());
      }
    }

    ImmutableList.Builder<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> interestsBuilder = ImmutableList.builder();

    // Interests from the specification are copied only while interest targeting is on.
    if (isInterestEnabled() &&
        specification.getInterests() != null &&
        specification.getInterests().getNodes() != null) {
      for (GraphQLAdTargetSpecificationInterest interest : specification.getInterests().getNodes()) {
        FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder nodesModel = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder();
        // Only the id and name of each interest are carried over.
        nodesModel.setId(interest.getId())
            .setName(interest.getName());
        interestsBuilder.add(nodesModel.build());
      }
    }

    // Gender mapping: null or empty genders give BOTH, more than one entry gives BOTH, and a
    // single ALL, FEMALE or MALE maps directly; [FEMALE] gives FEMALE and [MALE, FEMALE] gives
    // BOTH.
    StoryPromotionTargeting$Gender targetGender = StoryPromotionTargeting$Gender.BOTH;
    if (specification.getGenders() != null && !specification.getGenders().isEmpty()) {
      if (specification.getGenders().size() > 1) {
        targetGender = StoryPromotionTargeting$Gender.BOTH;
      } else {
        GraphQLAdsTargetingGender adGender = specification.getGenders().get(0);
        switch (adGender) {
          case ALL:
            targetGender = StoryPromotionTargeting$Gender.BOTH;
            break;
          case FEMALE:
            targetGender = StoryPromotionTargeting$Gender.FEMALE;
            break;
          case MALE:
            targetGender = StoryPromotionTargeting$Gender.MALE;
            break;
        }
      }
    }

    // Targeting is applied before the audience is checked, so the event posted by the audience
    // listener carries the new values.
    setTargeting(new StoryPromotionTargeting(
        targetGender,
        specification.getMinAge(),
        specification.getMaxAge(),
        locationBuilder.build(),
        interestsBuilder.build())
    );

    // A null audience type counts as grouper, which hides the targeting section.
    boolean isGrouper =
        audienceType == null || audienceType == GraphQLBoostedPostAudienceOption.GROUPER;
    // Checking ncpp when it was not already checked shows the section and posts a change; checking
    // the button that is already checked fires nothing.
    audienceGroup.check(isGrouper ? grouperButton.getId() : ncppButton.getId());
  }

  /** Whether a chosen audience with its locations is set, so getTargetingData is not null. */
  public final boolean hasTargetingData() {
    return getTargetingData() != null;
  }

  @Nullable
  public final StoryPromotionTargeting getTargetingData() {
    // Returns a fresh object on each call, with locations and interests passed on exactly as held.
    if (!ncppButton.isChecked() || locations == null) {
      return null;
    }
    return new StoryPromotionTargeting(
        getSelectedGender(),
        ageSeekBar.getRangeStartValue(),
        ageSeekBar.getRangeEndValue(),
        locations,
        interests);
  }

  private StoryPromotionTargeting$Gender getSelectedGender() {
    // When neither female nor male is checked, including when nothing is checked, the result is
    // BOTH.
    int checkedGenderId = genderGroup.getCheckedRadioButtonId();
    if (checkedGenderId == femaleButton.getId()) {
      return StoryPromotionTargeting$Gender.FEMALE;
    } else if (checkedGenderId == maleButton.getId()) {
      return StoryPromotionTargeting$Gender.MALE;
    }
    return StoryPromotionTargeting$Gender.BOTH;
  }

  /**
   * Only ever shows the interest row and never hides it; each call logs a quick-experiment
   * exposure through isInterestEnabled.
   */
  public final void showInterestView() {
    if (isInterestEnabled()) {
      getView(R.id.promotion_interest_view).setVisibility(View.VISIBLE);
    }
  }

  public final String getAudienceType() {
    // Returns the enum name as a string; with no audience button checked the result is UNSET's
    // name.
    int checkedAudienceId = audienceGroup.getCheckedRadioButtonId();
    if (checkedAudienceId == grouperButton.getId()) {
      return GraphQLStory$PageStoryType.GROUPER.name();
    } else if (checkedAudienceId == ncppButton.getId()) {
      return GraphQLStory$PageStoryType.NCPP.name();
    } else {
      return GraphQLStory$PageStoryType.UNSET.name();
    }
  }

  protected final PagesPromotionEventBus getEventBus() {
    return eventBus;
  }

  /**
   * Builds the label from location names, dropping null names; for example "Paris", null, "Lyon"
   * shows as "Paris, Lyon".
   */
  final void updateLocationText() {
    locationText.setText(joinNames(locations, new Function<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel, String>() {
          @Override
          public String apply(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel location) {
            return location.getName();
          }
        }));
  }

  final void updateInterestText() {
    // An empty list shows the placeholder string instead of a blank label.
    if (interests.isEmpty()) {
      interestText.setText(R.string.story_promotion_interest_empty);
    } else {
      interestText.setText(joinNames(interests, new Function<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel, String>() {
        @Override
        public String apply(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel interest) {
          return interest.getName();
        }
      }));
    }
  }

  /**
   * Iterables.transform maps the elements lazily as the joiner walks them, and skipNulls drops
   * null names; an empty iterable gives "".
   */
  private static <E> String joinNames(Iterable<E> elements, Function<E, String> getName) {
    return Joiner.on(", ").skipNulls().join(Iterables.transform(elements, getName));
  }

  final void postTargetingChange() {
    // Posts on every call, even when the data has not changed, and the payload may be null.
    getEventBus().post(new PagesPromotionEvents$TargetingChangeEvent(getTargetingData()));
  }

  /**
   * Without story insights, forces ncpp, which shows the targeting section and posts a change
   * through the audience listener, then hides the audience radio group and heading and returns
   * true; otherwise nothing changes and it returns false.
   */
  public final boolean hideAudienceOptions() {
    if (storyInsights == null) {
      audienceGroup.check(ncppButton.getId());
      getView(R.id.promotion_audience_radio_group).setVisibility(View.GONE);
      getView(R.id.story_promotion_audience).setVisibility(View.GONE);

      return true;
    }

    return false;
  }

  public final void setStoryInsights(GraphQLStoryInsights storyInsights) {
    this.storyInsights = storyInsights;
  }

  private boolean isInterestEnabled() {
    // Logs an exposure on every call before reading the flag, so applySpecification and
    // showInterestView each log once per call.
    quickExperimentController.logExposure(targetingQuickExperiment);
    PromotionTargetingQuickExperiment.Config config =
        quickExperimentController.getConfig(targetingQuickExperiment);
    return config.isShowAudienceInterest();
  }

  public final void setParentFragment(Fragment parentFragment) {
    this.parentFragment = parentFragment;
  }

  private static <T extends View> void injectMe(T view) {
    // Looks up the injector for the view's own context, which is why the view must be built with a
    // Context that FbInjector.get accepts.
    injectWith(view, view.getContext());
  }
  private static void injectWith(Object obj, Context context) {
    // The cast means this helper works only for StoryPromotionTargetingView instances, and each
    // collaborator comes from its getInstance lookup.
    FbInjector injector = FbInjector.get(context);

    ((StoryPromotionTargetingView) obj).inject(
        PagesPromotionEventBus.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector),
        GlyphColorizer.getInstance(injector),
        PromotionTargetingQuickExperiment.getInstance(),
        QuickExperimentControllerImpl.getInstance(injector));
  }

  /**
   * Handles picks from the location dialog.
   */
  private class LocationChangeEventSubscriber
      extends PagesPromotionEventSubscriber<PagesPromotionEvents$LocationChangeEvent> {
    @Override
    public final Class<PagesPromotionEvents$LocationChangeEvent> getEventClass() {
      return PagesPromotionEvents$LocationChangeEvent.class;
    }

    @Override
    public final void handleEvent(PagesPromotionEvents$LocationChangeEvent event) {
      // totalList replaces the whole location list, while lastLocations keeps only addedList; the
      // label refresh and the targeting event then reflect the full list.
      locations = event.totalList;
      lastLocations = event.addedList;
      updateLocationText();
      postTargetingChange();
    }
  }

  /**
   * Handles picks from the interest dialog.
   */
  private class InterestChangeEventSubscriber
      extends PagesPromotionEventSubscriber<PagesPromotionEvents$InterestChangeEvent> {
    @Override
    public final Class<PagesPromotionEvents$InterestChangeEvent> getEventClass() {
      return PagesPromotionEvents$InterestChangeEvent.class;
    }

    @Override
    public final void handleEvent(PagesPromotionEvents$InterestChangeEvent event) {
      // Replaces the interest list outright with the event's list, then refreshes the label and
      // posts the new targeting.
      interests = event.interestList;
      updateInterestText();
      postTargetingChange();
    }
  }
}
