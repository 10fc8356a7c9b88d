/*
 * Measures each footer label once, at construction, with a 14sp paint at the device's density, and
 * converts the icon, gap and padding sizes from dp to pixels. getStyleType adds up the
 * icon-bearing widths of the shown buttons and compares the total with the space given.
 * getButtonWeights then returns a pixel width per button for the chosen style, with zero for a
 * button the story does not allow. The shown flags and LABELS share one index order: like,
 * comment, share.
 */
package com.facebook.feed.ui.footer;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

import com.facebook.R;

/**
 * Sizes a footer's like, comment and share buttons: whether their labels (in the viewer's
 * language) fit the footer's width with their icons, and each shown button's share of that width
 * (a button the story does not allow gets none).
 */
public class UFIParams {
  private static final float TEXT_SIZE_SP = 14f;
  private static final float ICON_SIZE_DP = 24f;
  private static final float GAP_DP = 6f;
  private static final float BUTTON_PADDING_DP = 12f;
  /**
   * The index order here must match the flags in shown; a shown array longer than this would index
   * past labelWidths.
   */
  private static final int[] LABELS = {R.string.footer_like, R.string.footer_comment, R.string.footer_share};

  private final UFIFooterButtonStyleDefinition$FooterLayoutType layoutType;
  private final boolean[] shown;
  private final float[] labelWidths = new float[LABELS.length];
  private final float iconSize;
  private final float gap;
  private final float padding;

  UFIParams(Resources resources, UFIFooterButtonStyleDefinition$FooterLayoutType layoutType, boolean[] shown) {
    this.layoutType = layoutType;
    // The array is kept as given, not copied, so a later change to it by the caller changes the
    // results.
    this.shown = shown;
    Paint paint = new Paint();
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, resources.getDisplayMetrics()));
    for (int i = 0; i < LABELS.length; i++) {
      labelWidths[i] = paint.measureText(resources.getString(LABELS[i]));
    }
    iconSize = dp(resources, ICON_SIZE_DP);
    gap = dp(resources, GAP_DP);
    padding = dp(resources, BUTTON_PADDING_DP);
  }

  private static float dp(Resources resources, float value) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
  }

  private float buttonWidth(int button, boolean withIcon) {
    float content = labelWidths[button];
    if (withIcon) {
      // Example at density 2 with a 60px label: the icon is 48px, the gap 12px and the padding
      // 24px a side. STACKED gives max(60, 48) + 48 = 108; INLINE gives 60 + 12 + 48 + 48 = 168.
      content = layoutType == UFIFooterButtonStyleDefinition$FooterLayoutType.STACKED
          ? Math.max(content, iconSize) : content + gap + iconSize;
    }
    // Padding is on both sides, so it counts twice, with or without the icon.
    return content + 2 * padding;
  }

  /** Icons stay when the shown buttons fit the width with them. */
  public final UFIParams$I18nStyleType getStyleType(int buttonWidthPx) {
    float needed = 0;
    for (int i = 0; i < shown.length; i++) {
      if (shown[i]) {
        // Hidden buttons add nothing; with none shown the total is 0, and icons are kept for any
        // width of 0 or more.
        needed += buttonWidth(i, true);
      }
    }
    // Equality counts as fitting, and the test is on the sum of all shown buttons, not on any one
    // of them.
    return needed <= buttonWidthPx ? UFIParams$I18nStyleType.ICONS_AND_TEXT : UFIParams$I18nStyleType.TEXT_ONLY;
  }

  /** Like, comment and share in that order, each as wide as its content in that style. */
  public final float[] getButtonWeights(UFIParams$I18nStyleType styleType) {
    float[] weights = new float[shown.length];
    for (int i = 0; i < shown.length; i++) {
      // The weights are raw pixel widths, so they work as proportions of the row; one style
      // applies to every shown button.
      weights[i] = shown[i] ? buttonWidth(i, UFIParams$I18nStyleType.hasIcons(styleType)) : 0f;
    }
    return weights;
  }
}
