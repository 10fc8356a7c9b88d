/*
 * A USER token holding a person's Name, picture URL and UserKey, taken from a User or copied from
 * another token. Value, hash and equality all come from the UserKey, so two tokens for the same
 * user are equal whatever their name or picture. Apart from the base fields it keeps its own
 * checkable and enabled flags, both true at construction and changeable afterwards through
 * makeUncheckable and setEnabled.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Objects;

import javax.annotation.concurrent.Immutable;

@Immutable
public class SimpleUserToken extends BaseToken {
    private boolean checkable;
    private boolean enabled = true;
    private final String iconUri;
    private final Name name;
    private final UserKey userKey;

    /**
     * Copies only name, icon URI and key, so the copy starts checkable and enabled, with no
     * selection and no listener, whatever the source had.
     */
    public SimpleUserToken(SimpleUserToken source) {
        this(source.name, source.iconUri, source.userKey);
    }

    private SimpleUserToken(Name name, String iconUri, UserKey userKey) {
        super(BaseToken$Type.USER);
        this.name = name;
        this.iconUri = iconUri;
        this.userKey = userKey;
        this.checkable = true;
    }

    public SimpleUserToken(User user) {
        super(BaseToken$Type.USER);
        name = user.getName();
        iconUri = user.getPictureUrl();
        userKey = user.getKey();
        checkable = true;
    }

    @Override
    public final String getDisplayText() {
        return name.getDisplayName();
    }

    public final Name getName() {
        return this.name;
    }

    @Override
    public final int getMemberCount() {
        // -1 marks no member count and no resource icon; TypeaheadItemRow treats an id not above 0
        // as absent and shows the icon URI when it is non-null.
        return -1;
    }

    @Override
    public final int getIconResId() {
        return -1;
    }

    @Override
    public final String getIconUri() {
        return this.iconUri;
    }

    public final UserKey getUserKey() {
        return this.userKey;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{this.userKey});
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SimpleUserToken)) {
            return false;
        }
        // Relies on this token's userKey being non-null; the other token's key may be anything
        // that key's equals accepts.
        if (this.userKey.equals(((SimpleUserToken) obj).userKey)) {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final boolean isCheckable() {
        return this.checkable;
    }

    public final void makeUncheckable() {
        this.checkable = false;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getUserId() {
        return this.userKey.getId();
    }

    @Override
    public final Object getValue() {
        return getUserKey();
    }
}
