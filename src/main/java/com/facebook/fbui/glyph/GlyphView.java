package com.facebook.fbui.glyph;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.inject.FbInjector;

import javax.inject.Inject;

/**
 * ImageView that uses {@link GlyphColorizer} to color-filter glyphs.
 */
public class GlyphView extends ImageView {
  private GlyphColorizer colorizer;
  private ColorStateList glyphColor;

  public GlyphView(Context context) {
    this(context, null);
  }

  public GlyphView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlyphView(Context context, AttributeSet attrs, int defStyle) {
    // defStyle is passed only to obtainStyledAttributes, not to the ImageView constructor.
    super(context, attrs);
    // Injection must come before setGlyphColor, since drawableStateChanged uses the colorizer.
    injectViewDependencies(this);

    TypedArray array =
        context.obtainStyledAttributes(attrs, R.styleable.GlyphColorizer, defStyle, 0);

    if (array.hasValue(R.styleable.GlyphColorizer_glyphColor)) {
      setGlyphColor(array.getColorStateList(R.styleable.GlyphColorizer_glyphColor));
    }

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
      // A state with no matching entry falls back to 0 and still gets a filter.
      int colorForState = glyphColor.getColorForState(getDrawableState(), 0);
      // Runs on each drawable state change so every state gets its own color; filters come from
      // the shared cache.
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
    // Triggers drawableStateChanged so the new colors apply at once.
    refreshDrawableState();
    invalidate();
  }

  private static <T extends View> void injectViewDependencies(T view) {
    injectInstance(view, view.getContext());
  }

  private static void injectInstance(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    GlyphView glyphView = (GlyphView) instance;
    glyphView.injectColorizer(
        GlyphColorizer.getInstance(injector));
  }
}
