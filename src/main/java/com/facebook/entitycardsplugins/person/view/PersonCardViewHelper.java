/*
 * Works out person card sizes from injected helpers. The cover width is the page width from
 * EntityCardDimensionsHelper, and the cover height follows from that width and the layout level.
 * The layout level compares ScreenUtil's screen height with two dimension resources. getInstance
 * builds one shared instance lazily, inside the singleton scope.
 */
package com.facebook.entitycardsplugins.person.view;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.device.ScreenUtil;
import com.facebook.entitycards.view.EntityCardDimensionsHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sizes of the person card's parts, worked out from the card's page width and the screen height.
 * Taller screens get a higher layout level, which shows the expanded card.
 */
@Singleton
public class PersonCardViewHelper {
  /**
   * volatile so the double-checked lock in getInstance hands other threads a fully built helper.
   */
  private static volatile PersonCardViewHelper instance;

  private final EntityCardDimensionsHelper dimensionsHelper;
  private final ScreenUtil screenUtil;
  private final Resources resources;

  @Inject
  public PersonCardViewHelper(
      EntityCardDimensionsHelper dimensionsHelper, ScreenUtil screenUtil, Resources resources) {
    this.dimensionsHelper = dimensionsHelper;
    this.screenUtil = screenUtil;
    this.resources = resources;
  }

  /**
   * 0 below the compact screen height, 1 below the expanded one, else 2.
   */
  public final int getLayoutLevel() {
    // Both thresholds are read from resources on every call, so the level always follows the
    // current screen height and resources.
    int screenHeight = screenUtil.getScreenHeight();
    if (screenHeight < resources.getDimensionPixelSize(R.dimen.person_card_compact_screen_height)) {
      return 0;
    }
    if (screenHeight < resources.getDimensionPixelSize(R.dimen.person_card_expanded_screen_height)) {
      return 1;
    }
    return 2;
  }

  /** The cover spans the card's page. */
  public final int getCoverPhotoWidth() {
    return dimensionsHelper.getPageWidth();
  }

  /** The cover keeps a 16:9 shape on expanded cards and a flatter 2:1 shape otherwise. */
  public final int getCoverPhotoHeight() {
    int width = getCoverPhotoWidth();
    // Example: a page width of 720 gives 720*9/16 = 405 at level 2 and 720/2 = 360 otherwise.
    // Multiplying before dividing keeps 9/16 from truncating to zero, and integer division rounds
    // down.
    return getLayoutLevel() >= 2 ? width * 9 / 16 : width / 2;
  }

  public final int getProfileImageSize() {
    return resources.getDimensionPixelSize(R.dimen.person_card_profile_image_size);
  }

  /**
   * Returns null while no instance exists and the injector is null. Once an instance is built,
   * every later call returns it whatever injector is passed.
   */
  public static PersonCardViewHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PersonCardViewHelper.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope set's state is saved here and restored in the outer finally, so a failure
          // while creating the instance leaves the caller's scope state as it was.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  private static PersonCardViewHelper createInstance(InjectorLike injector) {
    return new PersonCardViewHelper(
        EntityCardDimensionsHelper.getInstance(injector),
        ScreenUtil.getInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector));
  }
}
