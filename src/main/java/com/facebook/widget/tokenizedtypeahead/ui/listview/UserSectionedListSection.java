/*
 * A fixed section of user tokens with an optional title and an id lookup built once in the
 * constructor. It never offers a view-more row, and setShowAll does nothing.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

public class UserSectionedListSection implements SectionedListSection<SimpleUserToken> {
    private final HashMap<String, SimpleUserToken> tokensById = Maps.newHashMap();

    private final String title;
    private final List<SimpleUserToken> tokens;

    public UserSectionedListSection() {
        // No title and no tokens.
        this(null, ImmutableList.of());
    }

    public UserSectionedListSection(String title, ImmutableList<SimpleUserToken> tokens) {
        for (SimpleUserToken user : tokens) {
            // With duplicate ids the later token wins in the lookup, while both stay in the item
            // list.
            tokensById.put(user.getUserKey().getId(), user);
        }
        this.title = title;
        this.tokens = tokens;
    }

    public final SimpleUserToken getToken(String id) {
        return tokensById.get(id);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    @Nonnull
    public final List<SimpleUserToken> getItems() {
        // An ImmutableList, so callers cannot change the section's items.
        return ImmutableList.copyOf(tokens);
    }

    @Override
    public final boolean hasViewMore() {
        return false;
    }

    @Override
    public final void setShowAll(boolean showAll) {
    }
}
