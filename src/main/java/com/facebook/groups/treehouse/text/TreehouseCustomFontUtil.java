/*
 * Supplies spans that draw text in one serif typeface, which is built once when the singleton is
 * constructed. createFontSpan returns a new span on each call. Both the span's measuring path and
 * its drawing path run apply, so text is measured with the same face it is drawn in and widths
 * match what appears on screen.
 */
package com.facebook.groups.treehouse.text;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.text.CustomFontUtil;
import com.facebook.ui.typeface.TypefaceUtil;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The groups app's custom font for attachment titles: the platform serif family. A span keeps the
 * style (bold, italic) the text already has, synthesizing what the font lacks.
 */
@Singleton
public class TreehouseCustomFontUtil implements CustomFontUtil {

  private static final String FONT_FAMILY = "serif";

  private static volatile TreehouseCustomFontUtil instance;

  /**
   * Created once in NORMAL style; the style each piece of text needs is chosen per paint in apply.
   */
  private final Typeface typeface;

  @Inject
  public TreehouseCustomFontUtil() {
    this.typeface = Typeface.create(FONT_FAMILY, Typeface.NORMAL);
  }

  /**
   * Double-checked singleton. Returns null if no instance exists yet and the injector is null.
   */
  public static TreehouseCustomFontUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseCustomFontUtil.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state entered here is restored in the outer finally block, even if
          // construction throws.
          byte oldScopeSetState = scopeSet.enterDefaultState();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The constructor needs no injected dependencies; the injector only supplies the
              // singleton scope.
              instance = new TreehouseCustomFontUtil();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(oldScopeSetState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final CharacterStyle createFontSpan() {
    return new MetricAffectingSpan() {
      @Override
      public void updateMeasureState(TextPaint paint) {
        apply(paint);
      }

      @Override
      public void updateDrawState(TextPaint paint) {
        apply(paint);
      }
    };
  }

  private void apply(TextPaint paint) {
    Typeface current = paint.getTypeface();
    // A paint with no typeface counts as NORMAL. Example: for bold text the current style is
    // Typeface.BOLD, so the serif face is applied with BOLD.
    int style = current == null ? Typeface.NORMAL : current.getStyle();
    TypefaceUtil.applyTypeface(paint, typeface, style);
  }
}
