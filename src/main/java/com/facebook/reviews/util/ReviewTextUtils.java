/*
 * Builds rating text where a placeholder is drawn as a rating pill image. buildRatingSpannable
 * gets a drawable from getRatingDrawable, which maps the rating to a pill resource via
 * getRatingPillResId and pads its bottom. It then wraps the placeholder text in an ImageSpan.
 * getInstance lazily creates one shared instance from the application injector inside the
 * singleton scope.
 */
package com.facebook.reviews.util;

import com.facebook.R;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.locale.LocaleMethodAutoProvider;
import com.facebook.common.util.StyledStringBuilder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.widget.images.DrawableUtil;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility class for creating SpannableStrings for review text, such as the rating icon.
 */
@Singleton
public class ReviewTextUtils {
  private final Locale locale;
  private final Resources resources;
  private final DrawableUtil drawableUtil;

  @Inject
  public ReviewTextUtils(
      Locale locale,
      Resources resources,
      DrawableUtil drawableUtil) {
    this.locale = locale;
    this.resources = resources;
    this.drawableUtil = drawableUtil;
  }

  /**
   * Build a spannable whose "[rating_icon]" text is shown as the rating pill image.
   */
  public final Spannable buildRatingSpannable(int rating, int bottomPadding) {
    // rating must be 1 to 5; any other value throws IllegalArgumentException from
    // getRatingPillResId before any text is built.
    Drawable ratingDrawable = getRatingDrawable(rating, bottomPadding);
    // The span covers the whole placeholder, so the image replaces all of its characters on
    // screen. The text itself stays in the Spannable and shows if the span is dropped, for example
    // when copied as plain text.
    return new StyledStringBuilder(resources)
        .pushSpan(new ImageSpan(ratingDrawable, ImageSpan.ALIGN_BOTTOM))
        .append("[rating_icon]")
        .popSpan()
        .build();
  }

  /**
   * Get an appropriate drawable for the rating.
   */
  private Drawable getRatingDrawable(int rating, int bottomPadding) {
    int ratingPillId = getRatingPillResId(rating);
    Drawable d = resources.getDrawable(ratingPillId);

    // The bottom inset adds bottomPadding pixels of empty space under the pill. Because the span
    // aligns to the bottom, this lifts the image, e.g. 4 raises it 4px above the line bottom.
    InsetDrawable verticallyCentedDrawable = new InsetDrawable(d, 0, 0, 0, bottomPadding);
    // An ImageSpan measures and draws the drawable by its bounds, so they are set to its size
    // here; without bounds the image would take no space.
    return DrawableUtil.setIntrinsicBounds(verticallyCentedDrawable);
  }

  /**
   * Maps a star rating from 1 to 5 to its pill drawable resource; every other value is rejected.
   */
  private static int getRatingPillResId(int rating) {
    switch (rating) {
      case 1:
        return R.drawable.rating_pill_1;
      case 2:
        return R.drawable.rating_pill_2;
      case 3:
        return R.drawable.rating_pill_3;
      case 4:
        return R.drawable.rating_pill_4;
      case 5:
        return R.drawable.rating_pill_5;
      default:
        throw new IllegalArgumentException("No image for rating " + rating);
    }
  }

  private static volatile ReviewTextUtils INSTANCE;

  /**
   * Resources and DrawableUtil come from the injector passed in, which getInstance supplies as the
   * application injector.
   */
  private static ReviewTextUtils createInstance(InjectorLike injector) {
    return new ReviewTextUtils(
        LocaleMethodAutoProvider.getLocale(),
        ResourcesMethodAutoProvider.getResources(injector),
        DrawableUtil.getInstance(injector));
  }

  /**
   * This uses the same double-checked, scope-guarded creation as the other singletons. A null
   * injector before the first successful call returns null.
   */
  public static ReviewTextUtils getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ReviewTextUtils.class) {
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return INSTANCE;
  }


}
