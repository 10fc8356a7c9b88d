/*
 * Gives the results of a contact query as users by wrapping ContactIterators' read list in a
 * UserIterator.
 */
package com.facebook.contacts.iterator;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Reads the viewer's contacts as users, with their names and pictures.
 */
public class UserIterators {
  private final ContactIterators contactIterators;

  @Inject
  public UserIterators(ContactIterators contactIterators) {
    this.contactIterators = contactIterators;
  }

  public static UserIterators getInstance(InjectorLike injector) {
    return new UserIterators(ContactIterators.getInstance(injector));
  }

  public final UserIterator getUserIterator(ContactCursorsQuery query) {
    // Goes through ContactIterators.read, so the filtering, the sorting and the blocking load
    // match the contact path exactly.
    return new UserIterator(contactIterators.read(query).iterator());
  }
}
