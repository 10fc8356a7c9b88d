/*
 * The view is built in code, a frame above Cancel and OK; onViewCreated decodes the input uri into
 * photo, and finishCrop, run by OK, cuts it with cropToFrame when the ratio is locked and
 * compresses it to the output uri. Nothing is reported while no listener is set, so it must be set
 * before the view is created to hear a load failure.
 */
package com.facebook.widget.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.base.fragment.FbFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

/**
 * Shows a photo in the crop frame with Cancel and Done. With a locked aspect ratio the frame shows
 * the centre of the photo in the frame's shape, and Done writes exactly that part; otherwise the
 * whole photo is shown and kept. The result is written as a JPEG to the output uri.
 */
public class CropStandaloneFragment extends FbFragment {
  @Nullable private CropStandaloneFragmentListener listener;
  @Nullable private ImageView frameView;
  /**
   * Null until decoding succeeds; it stays null when the stream fails or cannot be decoded, and
   * finishCrop then reports failure.
   */
  @Nullable private Bitmap photo;

  public static CropStandaloneFragment newInstance(Bundle args) {
    CropStandaloneFragment fragment = new CropStandaloneFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public final void setListener(@Nullable CropStandaloneFragmentListener listener) {
    this.listener = listener;
  }

  private boolean isAspectRatioLocked() {
    return getArguments().getBoolean(CropArgsBuilder.LOCK_ASPECT_RATIO);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout root = new LinearLayout(inflater.getContext());
    root.setOrientation(LinearLayout.VERTICAL);
    frameView = new ImageView(inflater.getContext());
    // The scale type matches what Done produces: CENTER_CROP shows the same centre part
    // cropToFrame cuts, FIT_CENTER the whole photo.
    frameView.setScaleType(isAspectRatioLocked() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    // Zero height with weight 1 lets the frame take all the height the button row leaves.
    root.addView(frameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    LinearLayout buttons = new LinearLayout(inflater.getContext());
    buttons.addView(createButton(android.R.string.cancel, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onCropCancelled();
        }
      }
    }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    buttons.addView(createButton(android.R.string.ok, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finishCrop();
      }
    }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    root.addView(buttons);
    return root;
  }

  private Button createButton(int textResId, View.OnClickListener clickListener) {
    Button button = new Button(getActivity());
    button.setText(textResId);
    button.setOnClickListener(clickListener);
    return button;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    try {
      photo = readPhoto((Uri) getArguments().getParcelable(CropArgsBuilder.INPUT_URI));
      frameView.setImageBitmap(photo);
    } catch (IOException e) {
      photo = null;
    }
    // Covers both an IOException and a stream BitmapFactory could not decode, which returns null.
    if (photo == null && listener != null) {
      listener.onCropFailed();
    }
  }

  @Nullable
  private Bitmap readPhoto(Uri uri) throws IOException {
    InputStream in = getActivity().getContentResolver().openInputStream(uri);
    try {
      return BitmapFactory.decodeStream(in);
    } finally {
      in.close();
    }
  }

  final void finishCrop() {
    if (listener == null) {
      return;
    }
    Uri outputUri = getArguments().getParcelable(CropArgsBuilder.OUTPUT_URI);
    // The frame's size gives the crop's shape, so a frame not yet laid out, with zero width or
    // height, cannot yield a crop.
    if (photo == null || outputUri == null || frameView.getWidth() == 0 || frameView.getHeight() == 0) {
      listener.onCropFailed();
      return;
    }
    Bitmap cropped = isAspectRatioLocked() ? cropToFrame(photo, frameView.getWidth(), frameView.getHeight()) : photo;
    try {
      OutputStream out = getActivity().getContentResolver().openOutputStream(outputUri);
      try {
        // Quality 90 of 100; the stream is closed before the listener hears, and onCropComplete is
        // skipped if opening, writing or closing throws.
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
      } finally {
        out.close();
      }
      listener.onCropComplete(outputUri);
    } catch (IOException e) {
      listener.onCropFailed();
    }
  }

  /** The centre of the photo in the frame's shape: what a centre-cropping frame shows. */
  private static Bitmap cropToFrame(Bitmap source, int frameWidth, int frameHeight) {
    int width = source.getWidth();
    int height = source.getHeight();
    // Compares the photo's and frame's ratios by cross-multiplying in long, so large sizes do not
    // overflow int; a wider photo loses width, a taller one height. A 4000x3000 photo in a
    // 1000x1000 frame becomes 3000x3000 taken from x 500, y 0.
    if ((long) width * frameHeight > (long) height * frameWidth) {
      width = (int) ((long) height * frameWidth / frameHeight);
    } else {
      height = (int) ((long) width * frameHeight / frameWidth);
    }
    return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
  }
}
