/*
 * Turns the people read by a contact query into User objects with id, name and picture, one per
 * call, in the list's order.
 */
package com.facebook.contacts.iterator;

import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;

import java.util.Iterator;

/**
 * The users a query read, in its order. The rows are read whole, so closing frees nothing.
 */
public class UserIterator {
  private final Iterator<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable> people;

  /**
   * The constructor is package-private; UserIterators builds the iterator from ContactIterators'
   * read list.
   */
  UserIterator(
      Iterator<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable> people) {
    this.people = people;
  }

  public final boolean hasNext() {
    return people.hasNext();
  }

  public final User next() {
    FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable person =
        people.next();
    // A person without a profile picture gets a null picture uri instead of a failed call.
    String picture = person.getProfilePicture() == null ? null : person.getProfilePicture().getUri();
    // Only the id, name and picture come from the person. The other arguments are always null,
    // null and false.
    return new User(person.getId(), new Name(person.getName()), null, null, picture, false);
  }

  public final void close() {
  }
}
