/*
 * Decides whether a typeahead token refers to a friend found by the latest search text.
 * updateQuery rebuilds a set of matching contact ids from a friends-only contact query, and
 * isMatch answers from that set. isMatch therefore reflects only the most recent query, and it
 * returns false for every token before any query has run.
 */
package com.facebook.tagging.conversion;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.contacts.graphql.ContactLinkType;
import com.facebook.contacts.iterator.ContactCursorsQuery;
import com.facebook.contacts.iterator.ContactIterator;
import com.facebook.contacts.iterator.ContactIterators;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseTokenMatcher;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

public class UserTokenMatcher implements BaseTokenMatcher {
  protected final ContactIterators contactIterators;
  /**
   * Holds the ids of friends returned by the last query; each query clears it before refilling it,
   * so results are never merged across queries.
   */
  protected Set<String> matchingNames;
  protected final AndroidThreadUtil threadUtil;

  private static UserTokenMatcher createInstance(InjectorLike injector) {
    return new UserTokenMatcher(
        ContactIterators.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector));
  }

  public static UserTokenMatcher newInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public UserTokenMatcher(ContactIterators contactIterators, AndroidThreadUtil threadUtil) {
    this.matchingNames = Sets.newHashSet();
    this.contactIterators = contactIterators;
    this.threadUtil = threadUtil;
  }

  public void updateQuery(String query) {
    loadMatchingFriends(query);
  }

  protected final void loadMatchingFriends(String query) {
    // Checks the calling thread before touching the set, which has no locking of its own.
    this.threadUtil.checkThread();
    this.matchingNames.clear();
    // Only friend-type contacts matching the search text come back, ordered by the sort-name key;
    // an empty result leaves the set empty, so nothing matches.
    ContactIterator contacts = this.contactIterators.query(ContactCursorsQuery.create().setSearchText(query).setLinkType(ContactLinkType.FRIEND).setSortKey("sort_name_key"));
    try {
      while (contacts.hasNext()) {
        this.matchingNames.add(contacts.next().getId());
      }
    } finally {
      // Closing in finally releases the iterator even if reading an id throws part way through.
      contacts.close();
    }
  }

  public boolean isMatch(BaseToken token) {
    // Tokens that are not user tokens never match; a user token matches when its user key id is in
    // the last query's set.
    return !(token instanceof SimpleUserToken) ? false : this.matchingNames.contains(((SimpleUserToken) token).getUserKey().getId());
  }
}
