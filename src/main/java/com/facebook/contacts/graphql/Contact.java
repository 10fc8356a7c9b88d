/*
 * Immutable value holding a contact id, a profile id and a Messenger flag, filled once from a
 * ContactBuilder; any of the three may be null.
 */
package com.facebook.contacts.graphql;

import javax.annotation.Nullable;

/**
 * One contact of the user: its contact id, the id of the profile it stands for, and whether that
 * profile is on Messenger (null while unknown). Made with ContactBuilder.
 */
public final class Contact {
  @Nullable private final String id;
  @Nullable private final String profileFbId;
  @Nullable private final Boolean hasMessenger;

  /**
   * Package-private, so outside this package a Contact comes only from ContactBuilder.build(), and
   * setting the builder again afterwards leaves this one unchanged.
   */
  Contact(ContactBuilder builder) {
    this.id = builder.getId();
    this.profileFbId = builder.getProfileFbId();
    this.hasMessenger = builder.getHasMessenger();
  }

  @Nullable
  public String getId() {
    return id;
  }

  @Nullable
  public String getProfileFbId() {
    return profileFbId;
  }

  @Nullable
  public Boolean getHasMessenger() {
    return hasMessenger;
  }
}
