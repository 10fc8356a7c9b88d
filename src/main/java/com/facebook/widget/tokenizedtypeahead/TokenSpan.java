/*
 * Renders a token once, at construction, into a bitmap and draws that bitmap in place of the
 * span's text. The constructor stores its settings, then renderToken picks an icon, ellipsizes the
 * display text to fit maxWidth, and paints background, icon and text into a BitmapDrawable.
 * getSize reports that drawable's width and widens the font metrics by verticalPadding. draw only
 * translates the canvas and paints the cached drawable, so later changes to the token are not
 * shown.
 */
package com.facebook.widget.tokenizedtypeahead;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import com.facebook.R;
import com.facebook.bitmaps.FbBitmapFactory;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

public class TokenSpan extends ReplacementSpan {

  private final Drawable drawable;
  private final BaseToken token;
  private final Resources resources;
  private final int maxWidth;
  private final int horizontalPadding;
  private final int verticalPadding;
  private final int iconSpacing;
  private final boolean showComma;

  /**
   * The byte argument only tells this package-visible constructor apart from the private one.
   */
  TokenSpan(
      BaseToken token,
      TextPaint paint,
      Resources resources,
      Drawable background,
      Integer iconColor,
      int maxWidth,
      int horizontalPadding,
      int verticalPadding,
      int iconSpacing,
      boolean showComma,
      byte ignored) {
    this(token, paint, resources, background, iconColor, maxWidth, horizontalPadding,
        verticalPadding, iconSpacing, showComma);
  }

  private TokenSpan(
      BaseToken token,
      TextPaint paint,
      Resources resources,
      Drawable background,
      Integer iconColor,
      int maxWidth,
      int horizontalPadding,
      int verticalPadding,
      int iconSpacing,
      boolean showComma) {

    this.token = token;
    this.resources = resources;
    this.maxWidth = maxWidth;
    this.horizontalPadding = horizontalPadding;
    this.verticalPadding = verticalPadding;
    this.iconSpacing = iconSpacing;
    this.showComma = showComma;

    // Runs last because renderToken reads the token, paddings, maxWidth and showComma assigned
    // above.
    drawable = renderToken(paint, iconColor, resources, background);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    TextPaint p = (TextPaint) paint;
    // fm is null when the caller wants only the width.
    if (fm != null) {
      p.getFontMetricsInt(fm);
      // For example, top -20 and bottom 5 with padding 4 become -24 and 9; ascent and descent are
      // set to match, so the line is tall enough for the padded token.
      fm.top -= verticalPadding;
      fm.bottom += verticalPadding;
      fm.ascent = fm.top;
      fm.descent = fm.bottom;
    }
    return drawable.getBounds().width();
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {

    canvas.save();
    // Aligns the drawable's bottom with the line bottom by shifting down by bottom minus the
    // drawable height.
    canvas.translate(x, bottom - drawable.getBounds().bottom);
    drawable.draw(canvas);
    canvas.restore();
  }

  private Drawable renderToken(
      TextPaint paint,
      Integer iconColor,
      Resources resources,
      Drawable background) {
    if (background == null) {
      background = resources.getDrawable(R.drawable.token_field);
    }

    Bitmap icon;
    // No icon when the member count is 0; selected tokens get a white tint, a given iconColor
    // tints, otherwise the resource is decoded as is.
    if (token.isSelected() && token.getMemberCount() > 0) {
      icon = tintIconBitmap(Color.WHITE);
    } else if (iconColor != null && token.getMemberCount() > 0) {
      icon = tintIconBitmap(iconColor);
    } else if (token.getMemberCount() > 0) {
      icon = FbBitmapFactory.decodeResource(resources, token.getIconResId());
    } else {
      icon = null;
    }

    int iconWidth = (icon == null) ? 0 : icon.getWidth() + iconSpacing;

    // For example, maxWidth 300, a 24px icon plus 8 spacing, padding 10 and a 6px space leave 300
    // - 32 - 20 - 6 = 242px for text.
    float spaceAvailableForTextInPx =
        maxWidth - iconWidth - horizontalPadding * 2 - paint.measureText(" ");

    // Reached when padding, icon and space alone exceed maxWidth.
    if (spaceAvailableForTextInPx < 0) {
      throw new IllegalStateException(
          "Space available to draw display name can not be negative");
    }

    String shortenedDisplayName = TextUtils.ellipsize(
        showComma
            ? resources.getString(R.string.typeahead_token_with_comma, token.getDisplayText())
            : token.getDisplayText(),
        paint,
        spaceAvailableForTextInPx,
        TextUtils.TruncateAt.END).toString();

    int tokenWidth =
        (int) (paint.measureText(shortenedDisplayName) + iconWidth + horizontalPadding * 2);
    // The bitmap is one space wider than the token, and the background covers only tokenWidth, so
    // adjacent tokens are separated by a transparent gap.
    int spanWidth = (int) (tokenWidth + paint.measureText(" "));
    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
    int height = (metrics.bottom - metrics.top) + verticalPadding * 2;

    Bitmap bitmap = Bitmap.createBitmap(spanWidth, height, Bitmap.Config.ARGB_8888);
    Canvas bitmapCanvas = new Canvas(bitmap);
    bitmapCanvas.drawColor(Color.TRANSPARENT);

    background.setBounds(0, 0, tokenWidth, height);
    background.draw(bitmapCanvas);

    if (icon != null) {
      int iconHeight = icon.getHeight();
      Matrix iconMatrix = new Matrix();
      // Places the icon at the left padding, centred vertically.
      iconMatrix.setTranslate(horizontalPadding, (height - iconHeight) / 2f);
      bitmapCanvas.drawBitmap(icon, iconMatrix, paint);
      // The icon bitmap was created just for this render and is not used after it.
      icon.recycle();
    }

    // Puts the baseline so the font's bottom ends at the padding; for example, height 33, padding
    // 4, metrics.bottom 5 gives 24.
    float textYInPx = height - verticalPadding - metrics.bottom;

    bitmapCanvas.drawText(
        shortenedDisplayName,
        iconWidth + horizontalPadding,
        textYInPx,
        paint);

    BitmapDrawable result = new BitmapDrawable(resources, bitmap);

    result.setBounds(0, 0, spanWidth, height);
    return result;
  }

  /**
   * Draws the icon drawable at its intrinsic size into a new bitmap; SRC_ATOP colours only the
   * opaque pixels, so transparent areas stay transparent.
   */
  private Bitmap tintIconBitmap(int color) {
    Drawable icon = resources.getDrawable(token.getIconResId());
    final Bitmap tintedIcon =
        Bitmap.createBitmap(
            icon.getIntrinsicWidth(),
            icon.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    final Canvas iconCanvas = new Canvas(tintedIcon);
    icon.setBounds(0, 0, iconCanvas.getWidth(), iconCanvas.getHeight());
    icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    icon.draw(iconCanvas);

    return tintedIcon;
  }

  public final BaseToken getToken() {
    return token;
  }
}
