/*
 * An expandable section of friend-list tokens that also keeps the full list, so a token can be
 * found by id even when the collapsed view hides it.
 */
package com.facebook.composer.ui.audience;

import com.facebook.widget.listview.ExpandableSectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The exclusion typeahead's section of friend lists, shortened to its first few until the user
 * asks for all.
 */
public class FriendlistOptionsSection extends ExpandableSectionedListSection<SimpleFriendlistToken> {
  /**
   * The full list handed in, kept apart from what the section shows.
   */
  private final ImmutableList<SimpleFriendlistToken> allItems;

  public FriendlistOptionsSection(
      String title, ImmutableList<SimpleFriendlistToken> items, int collapsedItemCount) {
    super(title, items, collapsedItemCount);
    this.allItems = items;
  }

  /** The token of the friend list with this id, shown or not, or null when the section has none. */
  @Nullable
  public final SimpleFriendlistToken findToken(String friendlistId) {
    for (SimpleFriendlistToken token : allItems) {
      // A null id matches nothing, so the result is null; when ids repeat, the first matching
      // token wins.
      if (friendlistId != null && friendlistId.equals(token.getFriendlistId())) {
        return token;
      }
    }
    return null;
  }
}
