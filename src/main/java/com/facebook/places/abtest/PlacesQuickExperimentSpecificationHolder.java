/*
 * Lists the experiments of the places area in one immutable set, pairing each experiment name
 * string with the class that builds its config. The set is built once in the constructor, and
 * getSpecifications hands back that same set on every call. getInstance creates the shared
 * instance lazily, with the same double-checked locking and singleton-scope handling as the
 * experiment classes it lists.
 */
package com.facebook.places.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlacesQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {

  /**
   * Volatile so a thread that skips the lock still sees the finished object, including its final
   * specification set.
   */
  private static volatile PlacesQuickExperimentSpecificationHolder sInstance;

  @Nullable
  public static PlacesQuickExperimentSpecificationHolder getInstance(
      @Nullable InjectorLike injector) {
    // Lock-free fast path for calls after the first successful creation.
    if (sInstance == null) {
      // Second check under the class lock: two threads that both saw null cannot both create an
      // instance, and a null injector leaves the field untouched.
      synchronized (PlacesQuickExperimentSpecificationHolder.class) {
        // Double-check pattern
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope bits are saved first and restored in the outer finally, whatever
          // happens during creation.
          byte savedScopes = scopeSet.getScopes();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            // Entered before construction and exited in the inner finally, so the thread stack is
            // unwound even if the constructor throws.
            InjectorThreadStack threadStack = singletonScope.enterScope();
            try {
              injector.getApplicationInjector();
              sInstance = create();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreScopes(savedScopes);
          }
        }
      }
    }
    // Null when nothing has been created yet and no injector was passed.
    return sInstance;
  }

  /**
   * Plain construction; all set-up of the specification list happens in the constructor.
   */
  private static PlacesQuickExperimentSpecificationHolder create() {
    return new PlacesQuickExperimentSpecificationHolder();
  }

  /**
   * Final and immutable, so it can be shared across threads after construction without copying.
   */
  private final ImmutableSet<QuickExperimentSpecification> mSpecifications;

  @Inject
  PlacesQuickExperimentSpecificationHolder() {
    // Twenty-three specifications, each built from a name string and an experiment class. Guava's
    // ImmutableSet.of keeps insertion order for iteration and keeps only the first of any elements
    // that are equal, so an entry equal to an existing one would not grow the set. To register
    // another experiment, add one more builder chain here.
    mSpecifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_suspend_idle_queue_1120")
            .setExperimentClass(SuspendidleQueueExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_foreground_fetch_bc_1106")
            .setExperimentClass(ForegroundPlacePickerFetchExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_composer_no_implicit_location")
            .setExperimentClass(NoImplicitLocationExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_place_to_people_v2")
            .setExperimentClass(TagPlaceLinkedToTagPeopleExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_people_to_place_v2")
            .setExperimentClass(TagPeopleLinkedToTagPlaceExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_button_linked_to_tag_people")
            .setExperimentClass(CheckinButtonLinkedToTagPeopleExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_emily_card")
            .setExperimentClass(CardsDuringCheckinExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_add_photo_linked_to_tag_place")
            .setExperimentClass(AddPhotoLinkedToTagPlaceExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_first_time_user")
            .setExperimentClass(FirstTimeUserExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_no_autocorrect")
            .setExperimentClass(NoAutocorrectExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_city_hint")
            .setExperimentClass(CityHintQE.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_happylists_9_11")
            .setExperimentClass(PastPlacesHappyExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("bellerophon_switch")
            .setExperimentClass(BellerophonExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_composer_prefetch_v2")
            .setExperimentClass(ComposerPrefetchExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_oxygen_maps_checkin_creation")
            .setExperimentClass(OxygenMapsPlaceCreationExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_newsfeed_prefetch")
            .setExperimentClass(CheckinPrefetchExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_place_picker_location_button")
            .setExperimentClass(PlacePickerPhotoLocationButtonExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_place_picker_status_button")
            .setExperimentClass(PlacePickerStatusButtonExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_place_picker_keyboard_popup")
            .setExperimentClass(PlacePickerKeyboardPopupExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_quick_rows")
            .setExperimentClass(PlacePickerQuickRowsExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_friend_suggestions_cache")
            .setExperimentClass(FriendSuggestionsCacheExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_place_picker_niem")
            .setExperimentClass(PlacePickerNiemExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_checkin_events")
            .setExperimentClass(CheckinEventsExperiment.class)
            .build()
    );
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the shared set itself rather than a copy; since it is an ImmutableSet, any attempt
    // to add or remove through it throws UnsupportedOperationException.
    return mSpecifications;
  }

}
