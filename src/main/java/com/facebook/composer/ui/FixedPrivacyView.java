/*
 * A text view that shows one fixed string for each fixed privacy type and takes no input of its
 * own.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.privacy.ComposerFixedPrivacyData;

import javax.annotation.Nullable;

/**
 * The composer's audience when the post's target fixes it (a group, an event, a page): it says
 * who will see the post; the viewer can't change it here.
 */
public class FixedPrivacyView extends TextView {
  public FixedPrivacyView(Context context) {
    super(context);
  }

  public FixedPrivacyView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FixedPrivacyView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void bind(ComposerFixedPrivacyData fixedPrivacyData) {
    // Chooses the string by the fixed privacy type: GROUP, EVENT and PAGE each have their own.
    switch (fixedPrivacyData.fixedPrivacyType) {
      case GROUP:
        setText(R.string.composer_fixed_privacy_group);
        break;
      case EVENT:
        setText(R.string.composer_fixed_privacy_event);
        break;
      case PAGE:
        setText(R.string.composer_fixed_privacy_page);
        break;
      default:
        // Any other type clears the text rather than keeping the string from an earlier bind.
        setText(null);
        break;
    }
  }
}
