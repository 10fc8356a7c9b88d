/*
 * Draws a static first-run preview of the place picker. The background bitmap is scaled from 480
 * dpi to the device density, and a search hint and three sample places are written over it. A
 * white fade then covers the bottom quarter. Construction injects the locale, loads the bitmap,
 * builds the gradient from the bitmap's height and resolves all item texts once, so onDraw only
 * paints prepared strings into fixed dp slots. Each slot is converted to pixels at draw time, and
 * its text is ellipsized to fit.
 */
package com.facebook.places.checkin.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.bitmaps.FbBitmapFactory;
import com.facebook.common.locale.Locales;
import com.facebook.common.util.SizeUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.inject.FbInjector;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.text.NumberFormat;
import java.util.List;

import javax.inject.Inject;

public class PlacePickerNuxView extends ImageView {
  /**
   * Text slots in dp from the view's top-left. drawText uses only the converted left, top and
   * width, so the bottom edge is never read.
   */
  private static final Rect searchHintRect = new Rect(32, 68, 225, 80);
  
  /**
   * Each item has three stacked slots sharing the same left and right edges, and each later item
   * sits in a band further down.
   */
  private static final Rect item1TitleRect = new Rect(65, 96, 225, 108);
  private static final Rect item1AddressRect = new Rect(65, 108, 225, 119);
  private static final Rect item1DistanceRect = new Rect(65, 119, 225, 130);

  private static final Rect item2TitleRect = new Rect(65, 147, 225, 160);
  private static final Rect item2AddressRect = new Rect(65, 160, 225, 171);
  private static final Rect item2DistanceRect = new Rect(65, 171, 225, 182);
  
  private static final Rect item3TitleRect = new Rect(65, 200, 225, 213);
  private static final Rect item3AddressRect = new Rect(65, 213, 225, 224);
  private static final Rect item3DistanceRect = new Rect(65, 224, 225, 235);

  /**
   * Set by injectFields during init. It must be present before setupItems, because the item
   * strings are formatted with it.
   */
  @Inject Locales locales;
  
  private List<Item> items;
 
  private Shader gradientShader;
  /**
   * Reused across draws: drawShader sets its shader each frame, and drawText reconfigures
   * textPaint before every call.
   */
  private Paint paint = new Paint();
  private TextPaint textPaint = new TextPaint();
  
  public PlacePickerNuxView(Context context) {
    super(context);
    init();
  }
  
  public PlacePickerNuxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }
  
  public PlacePickerNuxView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Injection comes first because the Item constructors called from setupItems read locales.
    injectView(this);
    Bitmap backgroundBitmap = loadBackground();
    // The gradient depends on the decoded bitmap's height, so it is built from that bitmap before
    // the bitmap goes to the ImageView.
    gradientShader = createGradient(backgroundBitmap);
    setImageBitmap(backgroundBitmap);
    setupItems();
  }
  
  private void setupItems() {
    // All texts are resolved here once, so a later locale change shows only when the view is
    // rebuilt. The two integers of each item go to formatDistanceAndAddress and
    // formatCheckinCount.
    items = Lists.newArrayList(
        new Item(item1TitleRect,
           item1AddressRect,
           item1DistanceRect,
           20,
           7234473,
           R.string.places_first_time_image_view_item_1_title,
           R.string.places_first_time_image_view_item_1_address),
        new Item(item2TitleRect,
           item2AddressRect,
           item2DistanceRect,
           40,
           2524302,
            R.string.places_first_time_image_view_item_2_title,
            R.string.places_first_time_image_view_item_2_address),
        new Item(item3TitleRect,
           item3AddressRect,
           item3DistanceRect,
           45,
           35323,
           R.string.places_first_time_image_view_item_3_title,
           R.string.places_first_time_image_view_item_3_address));
  }
  
  private Bitmap loadBackground() {
    BitmapFactory.Options opts = new BitmapFactory.Options();
    // With inScaled set, the image is treated as authored at inDensity and scaled to the display.
    // For example, a 300-pixel-tall image becomes 150 pixels on a 240 dpi screen.
    opts.inScaled = true;
    opts.inDensity = 480;
    opts.inTargetDensity = getResources().getDisplayMetrics().densityDpi;
    return FbBitmapFactory.decodeResource(getResources(), R.drawable.first_time_view_image, opts);
  }
  
  private String formatDistanceAndAddress(int distanceInFeet, int addressResId) {
    int distanceFormat = R.string.places_distance_meters;
    // Only the exact locale string en_US picks the feet format, and every other locale uses
    // meters. The integer is passed unchanged either way.
    if (locales.getLocale().toString().equals("en_US")) {
      distanceFormat = R.string.places_distance_feet;
    }
    List<String> parts = Lists.newArrayList();
    parts.add(getResources().getString(distanceFormat, distanceInFeet));
    parts.add(getResources().getString(addressResId)); 
    // The distance text and the address are joined by a space, a middle dot and a space.
    return StringUtil.join(" \u00b7 ", parts);
  }
  
  private String formatCheckinCount(int checkinCount) {
    // The plural form is chosen from the raw count, while the shown number is locale-formatted, so
    // 35323 appears as 35,323 in en_US.
    NumberFormat numberFormat = NumberFormat.getInstance(locales.getLocale());
    return getResources().getQuantityString(R.plurals.places_checkin_were_here,
        checkinCount,
        numberFormat.format(checkinCount));
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    // super paints the bitmap first, then the texts go on top. The gradient comes last, so the
    // fade also covers text in the bottom quarter.
    super.onDraw(canvas);

    drawText(canvas,
        searchHintRect,
        getResources().getString(R.string.places_search_for_a_place),
        Color.GRAY,
        Typeface.DEFAULT,
        10);
    
    for (Item item : items) {
      drawItem(canvas, item);
    }
    
    drawShader(canvas, gradientShader);
  }
  
  private void drawItem(Canvas canvas, Item item) {
    drawText(canvas, item.titleRect, item.title, Color.DKGRAY, Typeface.DEFAULT_BOLD, 10);
    drawText(canvas, item.addressRect, item.details, Color.DKGRAY, Typeface.DEFAULT, 8);
    drawText(canvas, item.distanceRect, item.checkinCountText, Color.DKGRAY, Typeface.DEFAULT, 8);
  }
  
  private void drawShader(Canvas canvas, Shader shader) {
    // A null shader draws nothing. drawPaint fills the whole canvas, and CLAMP keeps everything
    // above the fade transparent.
    if (shader != null){
      paint.setShader(shader);
      canvas.drawPaint(paint);
    }
  }
  
  // Fades the bottom quarter of the image from transparent to opaque white.
  private static LinearGradient createGradient(Bitmap backgroundImage) {
    // For a 400-pixel bitmap the fade runs from y=300 to y=400, and CLAMP holds it white below
    // that. checkState throws IllegalStateException for a zero height.
    int bottomOfImage = backgroundImage.getHeight();
    Preconditions.checkState(bottomOfImage > 0);
    return new LinearGradient(
        0,
        bottomOfImage - (bottomOfImage / 4),
        0,
        bottomOfImage,
        0x00FFFFFF,
        0xFFFFFFFF,
        Shader.TileMode.CLAMP);
  }
  
  private void drawText(Canvas canvas, Rect rect, String text, int color, Typeface typeface, int textSizeInDp) {
    // With a conversion factor of 2, item1TitleRect becomes (130,192,450,216). Its text is then
    // ellipsized to 320 px and, at 10 dp, drawn with its baseline at 192 + 20 = 212.
    Rect scaledRect = scaleRect(rect);
    textPaint.setAntiAlias(true);
    textPaint.setColor(color);
    textPaint.setTypeface(typeface);
    textPaint.setTextSize(toDensityPixels(textSizeInDp));
    canvas.drawText(
        TextUtils.ellipsize(text, textPaint, scaledRect.width(), TextUtils.TruncateAt.END).toString(),
        scaledRect.left,
        scaledRect.top + toDensityPixels(textSizeInDp),
        textPaint);
  }
  
  private Rect scaleRect(Rect rect) {
    return new Rect(
        toDensityPixels(rect.left),
        toDensityPixels(rect.top),
        toDensityPixels(rect.right),
        toDensityPixels(rect.bottom));
  }
  
  private int toDensityPixels(int dp) {
    return SizeUtil.dpToPx(getContext(), dp);
  }

  /**
   * Inner rather than static because the constructor calls the view's getResources and formatters.
   * It keeps the finished strings beside their slots, so onDraw does no formatting.
   */
  class Item {
    Rect titleRect;
    Rect addressRect;
    Rect distanceRect;
    
    String title;
    String details;
    String checkinCountText;
    
    public Item(Rect titleRect,
                Rect addressRect,
                Rect distanceRect,
                int distance,
                int checkinCount,
                int titleId,
                int addressId) {
      this.titleRect = titleRect;
      this.addressRect = addressRect;
      this.distanceRect = distanceRect;
      this.title = getResources().getString(titleId);
      this.details = formatDistanceAndAddress(distance, addressId);
      this.checkinCountText = formatCheckinCount(checkinCount);
    }
  }
  
  private static <T extends View> void injectView(T view) {
    injectFields(view, view.getContext());
  }
  
  /**
   * Casts target to this class, so any other object throws ClassCastException. Only locales is
   * filled, taken from the injector of the given context.
   */
  private static void injectFields(Object target, Context context) {
    ((PlacePickerNuxView) target).locales =
        FbInjector.get(context).getInstance(Locales.class);
  }
}
