/*
 * Inflates a fixed layout into this vertical linear layout and keeps its child views in final
 * fields, so each setter only forwards to one of those views. The close button is the one action
 * the class handles itself: clicking it hides the whole banner and then calls the dismiss
 * listener, if one is set. The primary and secondary buttons only run listeners that the caller
 * sets.
 */
package com.facebook.fbui.widget.megaphone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * A banner that tells the user about something and offers up to two actions: a title, a
 * subtitle, an optional image, a primary and a secondary button, and a close button that hides
 * the banner and tells the dismiss listener.
 */
public class Megaphone extends CustomLinearLayout {
  private final TextView titleView;
  private final TextView subtitleView;
  private final ImageView imageView;
  private final Button primaryButton;
  private final Button secondaryButton;
  private final View closeButton;
  /**
   * At most one listener; setting a new one replaces the old, and null stops notifications.
   */
  @Nullable private Megaphone$OnDismissListener onDismissListener;

  public Megaphone(Context context) {
    this(context, null);
  }

  public Megaphone(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setContentView(R.layout.megaphone_view);
    // All six views are looked up once, right after setContentView in the constructor, which lets
    // the fields be final and never null-checked later.
    this.titleView = (TextView) getView(R.id.megaphone_title);
    this.subtitleView = (TextView) getView(R.id.megaphone_subtitle);
    this.imageView = (ImageView) getView(R.id.megaphone_image);
    this.primaryButton = (Button) getView(R.id.megaphone_primary_button);
    this.secondaryButton = (Button) getView(R.id.megaphone_secondary_button);
    this.closeButton = getView(R.id.megaphone_close_button);
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }

  private void dismiss() {
    // The banner is hidden before the listener runs, so a listener that makes it visible again has
    // the last word.
    setVisibility(View.GONE);
    if (onDismissListener != null) {
      onDismissListener.onDismiss(this);
    }
  }

  public final void setTitle(@Nullable CharSequence title) {
    titleView.setText(title);
  }

  public final void setSubtitle(@Nullable CharSequence subtitle) {
    subtitleView.setText(subtitle);
  }

  /** A null drawable hides the image. */
  public final void setImageDrawable(@Nullable Drawable drawable) {
    imageView.setImageDrawable(drawable);
    // Both image setters use the same rule: a null value hides the image view and anything else
    // shows it.
    imageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
  }

  public final void setImageUri(@Nullable Uri uri) {
    imageView.setImageURI(uri);
    imageView.setVisibility(uri == null ? View.GONE : View.VISIBLE);
  }

  public final void setPrimaryButtonText(@Nullable CharSequence text) {
    primaryButton.setText(text);
  }

  public final void setSecondaryButtonText(@Nullable CharSequence text) {
    secondaryButton.setText(text);
  }

  public final void setOnPrimaryButtonClickListener(@Nullable View.OnClickListener listener) {
    // Passing null removes the previous click listener.
    primaryButton.setOnClickListener(listener);
  }

  public final void setOnSecondaryButtonClickListener(@Nullable View.OnClickListener listener) {
    secondaryButton.setOnClickListener(listener);
  }

  public final void setShowSecondaryButton(boolean show) {
    // GONE rather than INVISIBLE, so a hidden button gives up its space.
    secondaryButton.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public final void setShowCloseButton(boolean show) {
    closeButton.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public final void setOnDismissListener(@Nullable Megaphone$OnDismissListener listener) {
    this.onDismissListener = listener;
  }
}
