/*
 * Builds its children once in the constructor from the tag and the flags. The listener is read at
 * click time, so it may be set after construction. show and hide change only visibility and alpha.
 */
package com.facebook.photos.tagging.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.photos.base.tagging.Tag;
import com.facebook.user.model.Name;

import javax.annotation.Nullable;

/**
 * The label of one tag over a photo: the tagged name and, for a removable tag, a control that
 * removes it. An editable tag shows that control only after a tap on the label. Tags created in
 * this session are drawn on a lighter background.
 */
public class TagView extends LinearLayout {
  private static final long FADE_MS = 200;

  private final Tag tag;
  private final TextView textView;
  @Nullable private final TextView removeView;
  @Nullable private TagView$TagViewListener listener;

  public TagView(
      Context context,
      Tag tag,
      boolean removable,
      TagView$DisplayText displayText,
      boolean createdHere,
      boolean editable) {
    super(context);
    this.tag = tag;
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundColor(createdHere ? 0xCC4267B2 : 0xCC000000);

    textView = new TextView(context);
    textView.setTextColor(0xFFFFFFFF);
    textView.setText(getDisplayText(tag.getName(), displayText));
    addView(textView);

    if (removable) {
      removeView = new TextView(context);
      removeView.setTextColor(0xFFFFFFFF);
      removeView.setText("\u00D7");
      // An editable tag starts with the control hidden; a removable tag that is not editable shows
      // it at once.
      removeView.setVisibility(editable ? GONE : VISIBLE);
      removeView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onTagRemoved(TagView.this.tag);
          }
        }
      });
      addView(removeView);
      if (editable) {
        textView.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View view) {
            // Each tap on the name toggles the control.
            removeView.setVisibility(removeView.getVisibility() == VISIBLE ? GONE : VISIBLE);
          }
        });
      }
    } else {
      // Without the removable flag there is no control, and the editable flag has no effect.
      removeView = null;
    }
  }

  private static String getDisplayText(Name name, TagView$DisplayText displayText) {
    // FIRST_NAME is used only when the name has a first name; otherwise, and for FULL_NAME, the
    // display name is shown.
    if (displayText == TagView$DisplayText.FIRST_NAME && name.hasFirstName()) {
      return name.getFirstName();
    }
    return name.getDisplayName();
  }

  public final TextView getTextView() {
    return textView;
  }

  public final void setListener(@Nullable TagView$TagViewListener listener) {
    this.listener = listener;
  }

  public final void setTextPadding(int padding) {
    // The same padding goes on both texts so the control lines up with the name.
    textView.setPadding(padding, padding, padding, padding);
    if (removeView != null) {
      removeView.setPadding(padding, padding, padding, padding);
    }
  }

  public final void show() {
    setVisibility(VISIBLE);
    // From alpha 0, as hide leaves it, this fades the label in; a view already at alpha 1 simply
    // stays as it is.
    animate().alpha(1f).setDuration(FADE_MS).start();
  }

  /** Hides the label, fading it out when animate is set. */
  public final void hide(boolean animate) {
    if (animate) {
      // The view stays laid out while it fades and becomes GONE only when the fade ends.
      animate().alpha(0f).setDuration(FADE_MS).withEndAction(new Runnable() {
        @Override
        public void run() {
          setVisibility(GONE);
        }
      }).start();
    } else {
      // Without animation, alpha is zeroed as well, so the next show fades in from transparent.
      setAlpha(0f);
      setVisibility(GONE);
    }
  }
}
