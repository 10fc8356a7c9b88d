/*
 * Collects the options of a contact query through chained setters that each return this.
 * ContactIterators reads the package-private fields directly.
 */
package com.facebook.contacts.iterator;

import com.facebook.contacts.graphql.ContactLinkType;

import javax.annotation.Nullable;

/**
 * Which of the viewer's contacts to read and in what order: those whose name has a word that
 * begins with the search text, those of the link type, ordered by the sort key's name order.
 * Each part left unset selects all, or leaves the stored order.
 */
public class ContactCursorsQuery {
  @Nullable String searchText;
  @Nullable ContactLinkType linkType;
  /**
   * Only whether this is null matters to the reader. Any non-null string sorts by name, whatever
   * its value.
   */
  @Nullable String sortKey;
  /**
   * Defaults to false, which means ascending. It has no effect unless a sort key is set.
   */
  boolean sortDescending;

  public static ContactCursorsQuery create() {
    return new ContactCursorsQuery();
  }

  public final ContactCursorsQuery setSearchText(@Nullable String searchText) {
    this.searchText = searchText;
    return this;
  }

  public final ContactCursorsQuery setLinkType(@Nullable ContactLinkType linkType) {
    this.linkType = linkType;
    return this;
  }

  public final ContactCursorsQuery setSortKey(@Nullable String sortKey) {
    this.sortKey = sortKey;
    return this;
  }

  public final ContactCursorsQuery setSortDescending(boolean sortDescending) {
    this.sortDescending = sortDescending;
    return this;
  }
}
