/*
 * Turns the people read by a query into Contact objects one at a time, in the list's order.
 */
package com.facebook.contacts.iterator;

import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.graphql.ContactBuilder;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable;

import java.util.Iterator;

/**
 * The contacts a query read, in its order. The rows are read whole, so closing frees nothing.
 */
public class ContactIterator {
  private final Iterator<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable> people;

  /**
   * The constructor is package-private; ContactIterators.query builds the iterator from its
   * filtered and sorted list.
   */
  ContactIterator(
      Iterator<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable> people) {
    this.people = people;
  }

  public final boolean hasNext() {
    return people.hasNext();
  }

  public final Contact next() {
    // The person's id fills both the contact id and the profile id, and nothing else is set.
    // Calling next past the end fails in the wrapped iterator.
    String id = people.next().getId();
    return new ContactBuilder().setId(id).setProfileFbId(id).build();
  }

  public final void close() {
  }
}
