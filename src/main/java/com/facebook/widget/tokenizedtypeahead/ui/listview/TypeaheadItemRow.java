/*
 * A list row view for one token: it inflates a layout with a label, a resource icon, a URL icon, a
 * check toggle, an edit button, a right arrow and a disabled overlay, and bind fills them from a
 * BaseToken plus whether it is selected. useFigStyle and showRightArrow restyle the row, while
 * bind runs each time a token is shown and so resets the visibilities it manages on every call.
 * Clicks on the edit button or the right arrow go to the token's notifyClicked, which needs a
 * listener set on that token.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.R;
import com.facebook.common.util.StringUtil;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.widget.CustomViewGroup;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;

public class TypeaheadItemRow extends CustomViewGroup {
    private final ToggleButton checkbox;
    private final View disabledOverlay;
    private final ImageView editButton;
    private final ImageView icon;
    private final TextView label;
    private final ImageView rightArrow;
    private final SimpleDrawableHierarchyView urlIcon;

    public TypeaheadItemRow(Context context) {
        super(context);
        setContentView(R.layout.typeahead_item_row);
        this.label = (TextView) getView(R.id.label);
        this.icon = (ImageView) getView(R.id.icon);
        this.urlIcon = (SimpleDrawableHierarchyView) getView(R.id.url_icon);
        this.checkbox = (ToggleButton) getView(R.id.is_picked_checkbox);
        this.editButton = (ImageView) getView(R.id.edit_button);
        this.rightArrow = (ImageView) getView(R.id.right_arrow);
        this.disabledOverlay = getView(R.id.disabled_overlay);
    }

    /**
     * Restyles the row: blue checkmark, check size and margins and icon padding from resources, a
     * smaller black label, and the alternate divider in place of the standard one; returns this so
     * it can be chained after the constructor.
     */
    public final TypeaheadItemRow useFigStyle() {
        setCheckboxBackground(R.drawable.checkmark_blue);
        // Edits the existing params and sets them back so the layout picks up the new margins and
        // size.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.checkbox.getLayoutParams();
        lp.setMargins(getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_check_margin_left), getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_check_margin_y), getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_check_margin_right), getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_check_margin_y));
        lp.width = getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_check_size);
        lp.height = getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_check_size);
        this.checkbox.setLayoutParams(lp);
        int iconMargin = getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_icon_margin);
        this.urlIcon.setPadding(iconMargin, iconMargin, iconMargin, iconMargin);
        this.icon.setPadding(iconMargin, iconMargin, iconMargin, iconMargin);
        ((RelativeLayout.LayoutParams) this.label.getLayoutParams()).setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_text_right_margin), 0);
        // Scaled pixels, so the label size follows the user's font setting.
        this.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.label.setTextColor(getResources().getColor(R.color.black));
        findViewById(R.id.divider).setVisibility(View.GONE);
        findViewById(R.id.divider_fig).setVisibility(View.VISIBLE);
        return this;
    }

    public void setCheckboxBackground(int backgroundResId) {
        this.checkbox.setBackgroundResource(backgroundResId);
    }

    /**
     * bind sets the arrow's visibility again from the display text, so the visibility here holds
     * only until the next bind, while the wider label margin stays.
     */
    public final void showRightArrow() {
        this.rightArrow.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) this.label.getLayoutParams()).setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.tokenizedtypeahead_fig_text_right_margin_with_arrow), 0);
    }

    public final void bind(BaseToken tuple, boolean checked) {
        // Cleared only for an enabled, unselected token: checked=false with enabled=true shows
        // unchecked, while checked=false with enabled=false still shows checked.
        boolean showChecked = true;
        if (tuple.isEnabled()) {
            this.disabledOverlay.setVisibility(View.GONE);
            // Enables or disables the row view itself along with showing or hiding the overlay.
            setEnabled(true);
        } else {
            this.disabledOverlay.setVisibility(View.VISIBLE);
            setEnabled(false);
        }
        this.label.setText(tuple.getDisplayText());
        if (tuple.isCheckable()) {
            this.checkbox.setVisibility(View.VISIBLE);
            ToggleButton toggleButton = this.checkbox;
            // Disabled tokens are always shown as checked
            if (!checked && tuple.isEnabled()) {
                showChecked = false;
            }
            toggleButton.setChecked(showChecked);
        } else {
            // Hidden here and shown again in bind for a later checkable token.
            this.checkbox.setVisibility(View.GONE);
        }
        if (tuple.isEditable()) {
            this.editButton.setVisibility(View.VISIBLE);
            final BaseToken baseToken = tuple;
            // Replaced on each editable bind so a recycled row calls the token it now shows; the
            // later visibility step hides the button when it should not show.
            this.editButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    baseToken.notifyClicked();
                }
            });
        }
        final BaseToken baseToken2 = tuple;
        // Set on every bind so the arrow always calls the current token.
        this.rightArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                baseToken2.notifyClicked();
            }
        });
        // Empty display text shows the arrow and hides the edit button; otherwise the arrow is
        // hidden and the edit button follows isEditable.
        if (StringUtil.isEmpty(tuple.getDisplayText())) {
            this.rightArrow.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.GONE);
        } else {
            this.rightArrow.setVisibility(View.GONE);
            this.editButton.setVisibility(tuple.isEditable() ? View.VISIBLE : View.GONE);
        }
        // A resource id above 0 wins; with no id and a null URI the token's bitmap becomes the
        // background; otherwise the URI loads into the URL icon. Example: a SimpleUserToken has id
        // -1 and a URI, so it takes the URL branch.
        if (tuple.getIconResId() > 0 || tuple.getIconUri() == null) {
            if (tuple.getIconResId() > 0) {
                this.icon.setImageResource(tuple.getIconResId());
            } else {
                // Clears any image from a recycled row so the bitmap background is what shows.
                this.icon.setImageDrawable(null);
                this.icon.setBackgroundDrawable(new BitmapDrawable(tuple.getIconBitmap()));
            }
            this.icon.setVisibility(View.VISIBLE);
            this.urlIcon.setVisibility(View.GONE);
        } else {
            this.urlIcon.setImageURI(Uri.parse(tuple.getIconUri()));
            this.urlIcon.setVisibility(View.VISIBLE);
            this.icon.setVisibility(View.GONE);
        }
        if (tuple.type == BaseToken$Type.TAG_EXPANSION) {
            // Marks the row by tag so TAG_EXPANSION rows can be found; other tokens get "" so a
            // recycled view does not keep the mark.
            setTag("TAG_EXPANSION_VIEW");
        } else {
            setTag("");
        }
    }
}
