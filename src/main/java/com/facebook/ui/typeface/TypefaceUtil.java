package com.facebook.ui.typeface;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper class for creating and applying Typeface's to Paint objects
 */
@Singleton
public class TypefaceUtil {

  // Skew used to synthesize italic text.
  private static final float TEXT_SKEW_X = -0.25f;

  private static volatile TypefaceUtil sInstance;

  /**
   * Double-checked singleton. Returns null if no instance exists yet and the injector is null.
   */
  public static TypefaceUtil getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (TypefaceUtil.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScopeSetState = scopeSet.enterDefaultState();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The result is discarded; the constructor needs no dependencies.
              injector.getApplicationInjector();
              sInstance = new TypefaceUtil();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(oldScopeSetState);
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public TypefaceUtil() { }

  /**
   * Create a Typeface from any input Typeface
   *
   * @param inputTypeface create a Typeface from this pattern. This can be null.
   * @param style int One of Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC,
   *              Typeface.BOLD_ITALIC
   * @return A Typeface which can be used to setTypeface(Typeface) on a text view.
   */
  public static Typeface createTypeface(@Nullable Typeface inputTypeface, int style) {
    // A null input falls back to the platform default typeface for the given style.
    if (inputTypeface == null) {
      return Typeface.defaultFromStyle(style);
    } else {
      return Typeface.create(inputTypeface, style);
    }
  }

  public static void applyTypeface(
      TextPaint paint,
      Typeface typeface,
      int style) {
    // A null typeface is allowed and is treated as having style 0, so every requested style bit
    // gets synthesized.
    paint.setTypeface(typeface);

    // The typeface and style in which the text should be displayed. Note that not all Typeface
    // families actually have bold and italic variants, so you may need to
    // synthesize these styles.
    int typefaceStyle = 0;
    if (typeface != null) {
      typefaceStyle = typeface.getStyle();
    }
    // Only styles the typeface lacks are faked. For example, style BOLD_ITALIC on a BOLD typeface
    // gives need = ITALIC, so only skew is applied.
    int need = style & ~typefaceStyle;

    paint.setFakeBoldText((need & Typeface.BOLD) != 0);

    // Synthesize italic by skewing the text
    paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? TEXT_SKEW_X : 0);
  }
}
