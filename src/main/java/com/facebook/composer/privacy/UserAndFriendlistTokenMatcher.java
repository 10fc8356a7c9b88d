/*
 * Filters typeahead tokens against the latest query. Friend-list tokens are tested here against a
 * lowercased copy of that query, and every other token goes to the parent matcher. updateQuery
 * keeps the parent in step.
 */
package com.facebook.composer.privacy;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.contacts.iterator.ContactIterators;
import com.facebook.inject.InjectorLike;
import com.facebook.tagging.conversion.UserTokenMatcher;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Matches the audience typeahead's tokens: friends as UserTokenMatcher finds them, and friend
 * lists whose name holds the text typed (case aside).
 */
public class UserAndFriendlistTokenMatcher extends UserTokenMatcher {
  /**
   * Starts empty. Before any updateQuery, every friend list whose name is not null matches,
   * because contains("") is true.
   */
  private String query = "";

  @Inject
  public UserAndFriendlistTokenMatcher(ContactIterators contactIterators, AndroidThreadUtil threadUtil) {
    super(contactIterators, threadUtil);
  }

  public static UserAndFriendlistTokenMatcher getInstance(InjectorLike injector) {
    return new UserAndFriendlistTokenMatcher(
        ContactIterators.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector));
  }

  @Override
  public final void updateQuery(String query) {
    // Lowercases once for each query, so isMatch only has to lowercase the name. A null query
    // becomes empty here, while the parent still gets the raw value.
    this.query = query == null ? "" : query.toLowerCase(Locale.getDefault());
    super.updateQuery(query);
  }

  @Override
  public final boolean isMatch(BaseToken token) {
    if (token instanceof SimpleFriendlistToken) {
      String name = ((SimpleFriendlistToken) token).getDisplayText();
      // For example, query "fam" matches a list named "Close Family", because both sides are
      // lowercased in the default locale. A list with a null name never matches.
      return name != null && name.toLowerCase(Locale.getDefault()).contains(query);
    }
    return super.isMatch(token);
  }
}
