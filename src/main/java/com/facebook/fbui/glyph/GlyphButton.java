package com.facebook.fbui.glyph;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.facebook.R;
import com.facebook.inject.FbInjector;

import javax.inject.Inject;

/**
 * ImageButton that uses {@link GlyphColorizer} to color-filter glyphs.
 */
public class GlyphButton extends ImageButton {
  private GlyphColorizer colorizer;
  private ColorStateList glyphColor;

  public GlyphButton(Context context) {
    this(context, null);
  }

  public GlyphButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlyphButton(Context context, AttributeSet attrs, int defStyle) {
    // defStyle is passed only to obtainStyledAttributes, not to the ImageButton constructor.
    super(context, attrs);
    // Injection runs before the attributes are read because setGlyphColor ends up in
    // drawableStateChanged, which needs the colorizer.
    injectViewDependencies(this);

    TypedArray array =
        context.obtainStyledAttributes(attrs, R.styleable.GlyphColorizer, defStyle, 0);

    if (array.hasValue(R.styleable.GlyphColorizer_glyphColor)) {
      setGlyphColor(array.getColorStateList(R.styleable.GlyphColorizer_glyphColor));
    }

    // The TypedArray is returned to the pool once the color is read; it must not be used after
    // this.
    array.recycle();
  }

  @Inject
  private void injectColorizer(GlyphColorizer colorizer) {
    this.colorizer = colorizer;
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();

    if (glyphColor != null) {
      // A state with no matching entry falls back to 0, which still becomes a filter.
      int colorForState = glyphColor.getColorForState(getDrawableState(), 0);
      // Reapplied on every drawable state change so pressed, disabled and similar states pick
      // their own color; filters are shared through the colorizer cache.
      setColorFilter(colorizer.getColorFilter(colorForState));
    }
  }

  /**
   * Get the ColorStateList set by {@link #setGlyphColor(ColorStateList)}
   */
  public ColorStateList getGlyphColor() {
    return glyphColor;
  }

  /**
   * Set a single color that will be used to add a ColorFilter to the glyph drawable.
   */
  public void setGlyphColor(int colorId) {
    setGlyphColor(ColorStateList.valueOf(colorId));
  }

  /**
   * Set the ColorStateList that will be used to add a ColorFilter to the glyph drawable.
   */
  public void setGlyphColor(ColorStateList glyphColor) {
    this.glyphColor = glyphColor;
    // Triggers drawableStateChanged, which applies the filter for the new colors right away.
    refreshDrawableState();
    invalidate();
  }

  private static <T extends View> void injectViewDependencies(T view) {
    injectInstance(view, view.getContext());
  }

  private static void injectInstance(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    GlyphButton glyphButton = (GlyphButton) instance;
    glyphButton.injectColorizer(
        GlyphColorizer.getInstance(injector));
  }
}
