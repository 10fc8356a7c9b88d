/*
 * Background task that reads the user's friends from the contact store and turns each one into a
 * user token, using the fragment's token util to prepare the user. The fragment submits it to its
 * executor, and its callback receives the resulting immutable list.
 */
package com.facebook.composer.ui;

import com.facebook.contacts.graphql.ContactLinkType;
import com.facebook.contacts.iterator.ContactCursorsQuery;
import com.facebook.contacts.iterator.UserIterator;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.TokenPickerTokenUtil;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/**
 * Loads the user's friends as tokens, sorted by name.
 */
class CustomPrivacyTypeaheadFragment$1
  implements Callable<ImmutableList<SimpleUserToken>>
{
  private final CustomPrivacyTypeaheadFragment fragment;

  CustomPrivacyTypeaheadFragment$1(CustomPrivacyTypeaheadFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public ImmutableList<SimpleUserToken> call()
  {
    return queryFriendTokens();
  }

  private ImmutableList<SimpleUserToken> queryFriendTokens()
  {
    // Only friend links are queried, ascending by the sort-name key, so the tokens come out in
    // name order.
    ContactCursorsQuery query = ContactCursorsQuery.create().setLinkType(ContactLinkType.FRIEND).setSortKey("sort_name_key").setSortDescending(false);
    UserIterator iterator = fragment.userIterators.getUserIterator(query);
    ImmutableList.Builder tokens = ImmutableList.builder();
    try
      {
        while (iterator.hasNext())
          {
            User user = iterator.next();
            TokenPickerTokenUtil tokenUtil = fragment.tokenUtil;
            tokens.add(new SimpleUserToken(tokenUtil.prepareUser(user)));
          }
        ImmutableList result = tokens.build();
        return result;
      }
    finally
      {
        // The finally block closes the iterator whether the loop completes or throws, so the
        // underlying contact data is released in both cases.
        iterator.close();
      }
  }
}
