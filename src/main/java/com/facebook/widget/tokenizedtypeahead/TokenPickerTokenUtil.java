/*
 * Makes sure a user has a name that a token can show. A user who already has a display name is
 * returned as is. Otherwise a new User is built, named by the localized name or, if that is null,
 * by the fallback name. Every other field is copied over unchanged.
 */
package com.facebook.widget.tokenizedtypeahead;

import com.facebook.user.model.Name;
import com.facebook.user.model.User;

import javax.inject.Inject;

/**
 * Readies users for the token picker, whose user tokens show the user's display name.
 */
public class TokenPickerTokenUtil {
  private static TokenPickerTokenUtil createInstance() {
    return new TokenPickerTokenUtil();
  }

  public static TokenPickerTokenUtil getInstance() {
    // Makes a new instance on every call; nothing is cached.
    return createInstance();
  }

  @Inject
  public TokenPickerTokenUtil() {
  }

  /**
   * The user as given when they have a display name; else a copy named by their localized name,
   * or failing that their fallback name, so that the token shows a name.
   */
  public final User prepareUser(User user) {
    if (user.getName().hasDisplayName()) {
      return user;
    }
    String name = user.getLocalizedName() != null ? user.getLocalizedName() : user.getFallbackName();
    // With neither name the same object comes back, so callers can't rely on getting a copy.
    if (name == null) {
      return user;
    }
    return new User(user.getId(), new Name(name), user.getLocalizedName(), user.getFallbackName(),
        user.getPictureUrl(), user.isEmployee());
  }
}
