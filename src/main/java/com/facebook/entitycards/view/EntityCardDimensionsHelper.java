/*
 * Computes pixel sizes for entity card layout from the screen width and dimension resources. One
 * shared instance is built lazily by getInstance inside the injector's singleton scope. The
 * getters read resources on every call rather than caching results.
 */
package com.facebook.entitycards.view;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.device.ScreenUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton helper class for getting card dimensions.
 */
@Singleton
public class EntityCardDimensionsHelper {
  /**
   * Volatile, so a thread that sees a non-null value without taking the lock also sees a fully
   * constructed helper.
   */
  private static volatile EntityCardDimensionsHelper instance;
  private final ScreenUtil screenUtil;
  private final Resources resources;

  @Inject
  public EntityCardDimensionsHelper(ScreenUtil screenUtil, Resources resources) {
    this.screenUtil = screenUtil;
    this.resources = resources;
  }

  /**
   * Screen width minus the pager padding on both sides; for example, a 1080px screen with 24px
   * padding gives 1080 - 48 = 1032.
   */
  public final int getPageWidth() {
    return screenUtil.getScreenWidth() - (2 * resources.getDimensionPixelSize(R.dimen.entity_card_pager_page_padding));
  }

  /**
   * Reads the same minimum-margin dimension twice, so the result is three times its pixel size;
   * for example, 8px gives 16 + 8 = 24.
   */
  public final int getTitleVerticalMargins() {
    int resId = R.dimen.entity_cards_title_vertical_margin_min;
    return (2 * resources.getDimensionPixelSize(resId)) + resources.getDimensionPixelSize(resId);
  }

  /**
   * Double-checked locking: the first null test skips the lock once the helper exists. With a null
   * injector and no instance yet it returns null. The scope set is saved before entering the
   * singleton scope and restored in finally, even if construction throws.
   */
  public static EntityCardDimensionsHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (EntityCardDimensionsHelper.class) {
        if (instance == null && injector != null) {
          ScopeSet $previous = ScopeSet.get();
          byte $prevScope = $previous.save();
          try {
            SingletonScope scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack $stack = scope.enterScope();
            try {
              instance = createFromInjector(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope($stack);
            }
          } finally {
            $previous.restore($prevScope);
          }
        }
      }
    }
    return instance;
  }

  private static EntityCardDimensionsHelper createFromInjector(InjectorLike injector) {
    return new EntityCardDimensionsHelper(ScreenUtil.getInstance(injector), ResourcesMethodAutoProvider.getResources(injector));
  }
}
