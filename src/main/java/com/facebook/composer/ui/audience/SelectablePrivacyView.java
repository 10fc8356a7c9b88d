/*
 * A text view that chooses one of three texts, by a fixed order of precedence, from the composer's
 * privacy data.
 */
package com.facebook.composer.ui.audience;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLPrivacyOption;

import javax.annotation.Nullable;

/**
 * The composer's audience button when the viewer may choose the audience: it names the option
 * selected, the privacy's label before one is selected, and says it is loading meanwhile.
 */
public class SelectablePrivacyView extends TextView {
  public SelectablePrivacyView(Context context) {
    super(context);
  }

  public SelectablePrivacyView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SelectablePrivacyView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Shows the privacy data; the context gives the strings (the composer's privacy context). */
  public final void bind(Context context, ComposerPrivacyData privacyData) {
    // Null selectable data counts as no selection.
    GraphQLPrivacyOption selected = privacyData.selectablePrivacyData == null
        ? null : privacyData.selectablePrivacyData.selectedPrivacy;
    // A named selection wins even while loading; e.g. loading with a selected option still shows
    // the option's name.
    if (selected != null && selected.getName() != null) {
      setText(selected.getName());
    } else if (privacyData.isLoading) {
      setText(context.getString(R.string.composer_privacy_loading));
    } else {
      // Otherwise shows the label; a null label leaves the view empty.
      setText(privacyData.privacyLabel);
    }
  }
}
