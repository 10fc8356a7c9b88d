/*
 * Builds, in code, a CropView that takes all spare height above a row of two equal buttons. The
 * image reaches the CropView through setImage, which may run before the view exists because
 * onCreateView replays the stored bitmap, or through DownloadImageTask, whose result goes through
 * setImage. The box lives in view coordinates and is mapped to photo pixels with the stored
 * photoSize only when Done is pressed.
 */
package com.facebook.photos.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.bitmaps.Dimension;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows an image with a movable, resizable crop box and Cancel / Done buttons, and reports the
 * chosen box, in pixels of the full image, to its {@link CropImageFragment$OnCompleteListener}.
 * The image is either handed in with {@link #setImage} or, when the arguments hold
 * "extra_profile_image_url", downloaded by the fragment. Profile pictures
 * ("profile_pic_ui_extra" or "crop_fb_photo") get a square box.
 */
public class CropImageFragment extends Fragment {
  private CropImageFragment$OnCompleteListener listener;
  private CropView cropView;
  /**
   * image and photoSize are set together by setImage and outlive the view, so a recreated view can
   * show the bitmap again and Done can scale the box.
   */
  private Bitmap image;
  private Dimension photoSize;

  public void setOnCompleteListener(CropImageFragment$OnCompleteListener listener) {
    this.listener = listener;
  }

  /** Shows bitmap, a possibly scaled-down copy of a photo of size photoSize. */
  public void setImage(Bitmap bitmap, Dimension photoSize) {
    this.image = bitmap;
    this.photoSize = photoSize;
    // With no view yet, or after onDestroyView cleared it, only the fields are stored and
    // onCreateView shows them later.
    if (cropView != null) {
      cropView.setBitmap(bitmap);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    // Missing arguments act as an empty bundle: every flag reads false and no URL is found, giving
    // a free-form box and no download.
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    boolean square = args.getBoolean("profile_pic_ui_extra") || args.getBoolean("crop_fb_photo");

    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    cropView = new CropView(context, square);
    root.addView(cropView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

    LinearLayout buttons = new LinearLayout(context);
    buttons.setOrientation(LinearLayout.HORIZONTAL);
    Button cancel = new Button(context);
    cancel.setText(android.R.string.cancel);
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onCropCancelled();
        }
      }
    });
    Button done = new Button(context);
    done.setText(android.R.string.ok);
    done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Nothing to crop until the image is shown.
        if (listener != null && image != null && photoSize != null) {
          listener.onCropCompleted(cropView.getCropRect(photoSize), photoSize);
        }
      }
    });
    LinearLayout.LayoutParams half =
        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    buttons.addView(cancel, half);
    buttons.addView(done, new LinearLayout.LayoutParams(half));
    root.addView(buttons, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // A bitmap already held wins over the URL, so recreating the view does not download again;
    // with neither, the view stays empty and Done does nothing.
    if (image != null) {
      cropView.setBitmap(image);
    } else if (args.getString("extra_profile_image_url") != null) {
      new DownloadImageTask().execute(args.getString("extra_profile_image_url"));
    }
    return root;
  }

  @Override
  public void onDestroyView() {
    cropView = null;
    super.onDestroyView();
  }

  /** Downloads the photo at a URL; its decoded size is the photo size. */
  private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    @Override
    protected Bitmap doInBackground(String... urls) {
      try {
        // Runs on a background thread; a malformed URL or a read error becomes null, as does data
        // BitmapFactory cannot decode, and onPostExecute reports null as a failure.
        InputStream in = new URL(urls[0]).openStream();
        try {
          return BitmapFactory.decodeStream(in);
        } finally {
          in.close();
        }
      } catch (IOException e) {
        return null;
      }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      // Runs on the UI thread; if the fragment was removed meanwhile, the result is dropped and no
      // listener is called.
      if (!isAdded()) {
        return;
      }
      if (bitmap == null) {
        if (listener != null) {
          listener.onCropFailed();
        }
        return;
      }
      // The downloaded bitmap is full size, so photo size equals bitmap size and getCropRect
      // scales by image pixels per view pixel.
      setImage(bitmap, new Dimension(bitmap.getWidth(), bitmap.getHeight()));
    }
  }

  /**
   * Draws the bitmap fitted in the view, darkens all but the crop box, and lets a drag move the box
   * or, started near its lower right corner, resize it.
   */
  static class CropView extends View {
    private final boolean square;
    /**
     * 48 density-independent pixels: both the reach around the lower right corner that starts a
     * resize and the smallest side a resize allows.
     */
    private final float handleSize;
    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    /**
     * imageRect is where the bitmap is drawn, in view coordinates; cropRect uses the same
     * coordinates, and moves and resizes clamp it to imageRect.
     */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private Bitmap bitmap;
    private boolean resizing;
    private boolean moving;
    private float lastX;
    private float lastY;

    CropView(Context context, boolean square) {
      super(context);
      this.square = square;
      this.handleSize = 48 * context.getResources().getDisplayMetrics().density;
      shade.setColor(0x99000000);
      border.setColor(Color.WHITE);
      border.setStyle(Paint.Style.STROKE);
      border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      layoutImage();
      invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      layoutImage();
    }

    /** Fits the bitmap in the view and starts the box at 80% of the image, centred. */
    private void layoutImage() {
      // Fitting needs both a bitmap and a measured size; setBitmap and onSizeChanged each call
      // this, so whichever comes last does the layout, and each call resets the box.
      if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
        return;
      }
      // The smaller ratio fits the whole bitmap: a 1000x500 bitmap in a 500x500 view gives scale
      // min(0.5, 1) = 0.5, a 500x250 image with 125 px bands above and below, and a 400x200 box,
      // or 200x200 when square.
      float scale = Math.min(
          (float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
      float w = bitmap.getWidth() * scale;
      float h = bitmap.getHeight() * scale;
      imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
      float boxW = w * 0.8f;
      float boxH = h * 0.8f;
      if (square) {
        boxW = boxH = Math.min(boxW, boxH);
      }
      cropRect.set(imageRect.centerX() - boxW / 2, imageRect.centerY() - boxH / 2,
          imageRect.centerX() + boxW / 2, imageRect.centerY() + boxH / 2);
    }

    /** The box in pixels of a photo of size photoSize, of which the bitmap is a scaled copy. */
    Rect getCropRect(Dimension photoSize) {
      // sx and sy are photo pixels per view pixel, with offsets taken from imageRect's corner: a
      // 2000x1000 photo in a 500x250 imageRect gives sx = sy = 4, so a box edge 50 px right of the
      // image's left edge lands at photo x 200.
      float sx = photoSize.width / imageRect.width();
      float sy = photoSize.height / imageRect.height();
      Rect rect = new Rect(
          Math.round((cropRect.left - imageRect.left) * sx),
          Math.round((cropRect.top - imageRect.top) * sy),
          Math.round((cropRect.right - imageRect.left) * sx),
          Math.round((cropRect.bottom - imageRect.top) * sy));
      // Rounding can push an edge just past the photo, so the result is clipped to the photo's
      // bounds.
      rect.intersect(0, 0, photoSize.width, photoSize.height);
      return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (bitmap == null) {
        return;
      }
      // The bitmap is stretched into imageRect; the top and bottom shades span the full width and
      // the side shades only the box's height, so no area is shaded twice.
      canvas.drawBitmap(bitmap, null, imageRect, null);
      canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shade);
      canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shade);
      canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shade);
      canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shade);
      canvas.drawRect(cropRect, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      if (bitmap == null) {
        return false;
      }
      float x = event.getX();
      float y = event.getY();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // The corner test comes first, so a touch near the lower right corner resizes even just
          // inside the box; other touches inside move it, and returning false for touches outside
          // declines the whole gesture.
          resizing = Math.abs(x - cropRect.right) < handleSize && Math.abs(y - cropRect.bottom) < handleSize;
          moving = !resizing && cropRect.contains(x, y);
          lastX = x;
          lastY = y;
          return resizing || moving;
        case MotionEvent.ACTION_MOVE:
          float dx = x - lastX;
          float dy = y - lastY;
          lastX = x;
          lastY = y;
          if (moving) {
            // Clamps each step so the box stops at the image edges: with the box 10 px from the
            // right edge, a 30 px drag right moves it only 10 px.
            dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
            dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
            cropRect.offset(dx, dy);
          } else if (resizing) {
            resize(dx, dy);
          }
          invalidate();
          return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          resizing = false;
          moving = false;
          return true;
        default:
          return false;
      }
    }

    /** Moves the lower right corner, keeping the box inside the image, no smaller than the handle. */
    private void resize(float dx, float dy) {
      // Width grows by dx up to the image's right edge and not below handleSize, and height
      // likewise at the bottom; when square the smaller side wins, so 300 by 250 becomes 250 by
      // 250.
      float w = Math.max(handleSize, Math.min(cropRect.width() + dx, imageRect.right - cropRect.left));
      float h = Math.max(handleSize, Math.min(cropRect.height() + dy, imageRect.bottom - cropRect.top));
      if (square) {
        w = h = Math.min(w, h);
      }
      cropRect.right = cropRect.left + w;
      cropRect.bottom = cropRect.top + h;
    }
  }
}
