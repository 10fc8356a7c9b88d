/*
 * A FRIENDLIST token built from an id, member count, icon resource id and label, with no icon URI.
 * Its value, hash and equality all rest on the friendlist id alone, so two tokens with the same id
 * but different labels or counts count as equal, including inside the adapter's selected-token
 * check.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import com.google.common.base.Objects;

public class SimpleFriendlistToken extends BaseToken {
    private final int iconResId;
    private final int memberCount;
    private String displayText;
    private String friendlistId;

    public SimpleFriendlistToken(String friendlistId, int memberCount, int iconResId, String displayText) {
        super(BaseToken$Type.FRIENDLIST);
        this.friendlistId = friendlistId;
        this.memberCount = memberCount;
        this.iconResId = iconResId;
        this.displayText = displayText;
    }

    public final String getFriendlistId() {
        return this.friendlistId;
    }

    @Override
    public final String getDisplayText() {
        return this.displayText;
    }

    @Override
    public final int getMemberCount() {
        return this.memberCount;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public final String getIconUri() {
        // A null URI means TypeaheadItemRow uses the resource icon, or the bitmap fallback when
        // the id is not above 0.
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{this.friendlistId});
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equal compares ids even when either is null; a null obj fails the instanceof
        // test and gives false.
        return obj == this ? true : !(obj instanceof SimpleFriendlistToken) ? false : Objects.equal(this.friendlistId, ((SimpleFriendlistToken) obj).getFriendlistId());
    }

    @Override
    public final Object getValue() {
        return getFriendlistId();
    }
}
