/*
 * Fills a row with a token's label, subtitle, checkbox and icon. The constructor inflates the
 * layout once and keeps its views, and bind rewrites them for each token because the list reuses
 * rows. Unlike the plain item row, bind sets no enabled state, overlay, tag or click listeners
 * here.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.R;
import com.facebook.widget.CustomViewGroup;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

/**
 * Row for tokens with a non-empty subtitle, chosen by TypeaheadAdapter.getItemViewType.
 */
public class TypeaheadSubtitledItemRow extends CustomViewGroup {
    private final ToggleButton checkbox;
    private final TextView label;
    private final ImageView privacyIcon;
    private final TextView subtitle;

    public TypeaheadSubtitledItemRow(Context context) {
        super(context);
        setContentView(R.layout.typeahead_subtitled_item_row);
        this.label = (TextView) getView(R.id.item_label);
        this.privacyIcon = (ImageView) getView(R.id.item_privacy_icon);
        this.checkbox = (ToggleButton) getView(R.id.is_picked_checkbox);
        this.subtitle = (TextView) getView(R.id.item_subtitle);
    }

    public final void bind(BaseToken token, boolean checked) {
        // Starts true, so only an enabled token that is not selected shows unchecked;
        // checked=false with a disabled token still shows checked.
        boolean showChecked = true;
        this.label.setText(token.getDisplayText());
        this.subtitle.setText(token.getSubtitle());
        if (token.isCheckable()) {
            ToggleButton toggleButton = this.checkbox;
            toggleButton.setVisibility(View.VISIBLE);
            // Disabled tokens are always shown as checked
            if (!checked && token.isEnabled()) {
                showChecked = false;
            }
            toggleButton.setChecked(showChecked);
        } else {
            // Hidden for tokens that cannot be checked, and shown again when a later bind gets a
            // checkable token.
            this.checkbox.setVisibility(View.GONE);
        }
        // A URI icon is never loaded here; with only a URI the previous icon stays.
        if (token.getIconResId() > 0 || token.getIconUri() == null) {
            if (token.getIconResId() > 0) {
                this.privacyIcon.setImageResource(token.getIconResId());
            } else {
                // Reached with no positive resource id and no URI; the Resources argument makes
                // the bitmap scale to the screen density.
                this.privacyIcon.setImageDrawable(new BitmapDrawable(getResources(), token.getIconBitmap()));
            }
        }
    }
}
