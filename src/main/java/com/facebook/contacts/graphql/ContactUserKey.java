/*
 * Gives the user keys of a contact, taken only from its profile id.
 */
package com.facebook.contacts.graphql;

import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

/**
 * The user keys a contact can be looked up by.
 */
public final class ContactUserKey {

  private ContactUserKey() {
  }

  /**
   * The key of the contact's profile; none when the contact has no profile id.
   */
  public static ImmutableList<UserKey> getUserKeys(Contact contact) {
    // A null profile id gives an empty list, never a list holding null. For example, "123" gives
    // one key built by fromFbId("123").
    String profileFbId = contact.getProfileFbId();
    return profileFbId == null
        ? ImmutableList.<UserKey>of()
        : ImmutableList.of(UserKey.fromFbId(profileFbId));
  }
}
