/*
 * Mutable builder for Contact: setters return this so calls can be chained, and build() copies the
 * current values into a new Contact, so one builder can make several contacts. The copy
 * constructor starts from an existing Contact's values.
 */
package com.facebook.contacts.graphql;

import javax.annotation.Nullable;

/**
 * Builds a Contact, either new or as a copy of one whose fields are then changed.
 */
public class ContactBuilder {
  @Nullable private String id;
  @Nullable private String profileFbId;
  @Nullable private Boolean hasMessenger;

  public ContactBuilder() {
  }

  /**
   * The contact argument must not be null; a null argument throws NullPointerException.
   */
  public ContactBuilder(Contact contact) {
    this.id = contact.getId();
    this.profileFbId = contact.getProfileFbId();
    this.hasMessenger = contact.getHasMessenger();
  }

  @Nullable
  public String getId() {
    return id;
  }

  public ContactBuilder setId(@Nullable String id) {
    this.id = id;
    return this;
  }

  @Nullable
  public String getProfileFbId() {
    return profileFbId;
  }

  public ContactBuilder setProfileFbId(@Nullable String profileFbId) {
    this.profileFbId = profileFbId;
    return this;
  }

  @Nullable
  public Boolean getHasMessenger() {
    return hasMessenger;
  }

  public ContactBuilder setHasMessenger(@Nullable Boolean hasMessenger) {
    this.hasMessenger = hasMessenger;
    return this;
  }

  /**
   * For example, new ContactBuilder().setId("1").build() gives a Contact with id "1" and a null
   * profile id and Messenger flag.
   */
  public Contact build() {
    return new Contact(this);
  }
}
