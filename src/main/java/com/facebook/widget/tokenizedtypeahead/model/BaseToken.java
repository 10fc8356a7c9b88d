/*
 * Abstract base for one entry in a tokenized typeahead. Subclasses supply the display text, an
 * icon as a resource id or URI, a member count and the underlying value, while the fixed type, a
 * selected flag and a click listener live here. Overridable defaults make a token enabled,
 * checkable, not editable, with no subtitle and no icon bitmap.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import android.graphics.Bitmap;

public abstract class BaseToken<T> {

    public final BaseToken$Type type;
    private OnTokenClickedListener listener;
    private boolean selected;

    public boolean isEditable() {
        return false;
    }

    public abstract int getIconResId();

    public abstract String getIconUri();

    public abstract String getDisplayText();

    public abstract int getMemberCount();

    public abstract T getValue();

    public boolean isEnabled() {
        return true;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Bitmap getIconBitmap() {
        return null;
    }

    public BaseToken(BaseToken$Type type) {
        this.type = type;
    }

    public final void setOnTokenClickedListener(OnTokenClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Needs setOnTokenClickedListener to have been called first, since the stored listener is
     * called with this token and is null until then.
     */
    public final void notifyClicked() {
        this.listener.onTokenClicked(this);
    }

    public boolean isCheckable() {
        return true;
    }

    public String getSubtitle() {
        return null;
    }
}
