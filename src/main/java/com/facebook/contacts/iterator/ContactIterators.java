/*
 * Reads the viewer's contacts by loading the bootstrap entities from BootstrapEntitiesLoader and
 * keeping the matching users. It first filters them by search text and link type, then sorts them
 * by name when the query has a sort key. The same filtered list is handed to ContactIterator here
 * and to UserIterator through UserIterators, so both see identical results.
 */
package com.facebook.contacts.iterator;

import com.facebook.contacts.graphql.ContactLinkType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.inject.InjectorLike;
import com.facebook.search.bootstrap.common.loader.BootstrapEntitiesLoader;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Reads the viewer's contacts: the people that the server lists for the viewer (the bootstrap
 * entities that tagging also reads), a friend being one the viewer is friends with. The read
 * waits for the server, so callers run off the UI thread.
 */
public class ContactIterators {
  /**
   * The only source of people. Each read calls load() on it again, so no result is cached here.
   */
  private final BootstrapEntitiesLoader loader;

  @Inject
  public ContactIterators(BootstrapEntitiesLoader loader) {
    this.loader = loader;
  }

  /**
   * Builds a new instance on every call, each with a loader taken from the injector.
   */
  public static ContactIterators getInstance(InjectorLike injector) {
    return new ContactIterators(BootstrapEntitiesLoader.getInstance(injector));
  }

  public final ContactIterator query(ContactCursorsQuery query) {
    return new ContactIterator(read(query).iterator());
  }

  final List<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable> read(
      final ContactCursorsQuery query) {
    // A null search text becomes "", and " " + "" is found in every name, so no text selects
    // everyone. Both sides are lowercased in the default locale, which makes the match ignore
    // case.
    String text = query.searchText == null ? "" : query.searchText.toLowerCase(Locale.getDefault());
    List<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable> people =
        Lists.newArrayList();
    // getUnchecked blocks until the load finishes and rethrows a failure unchecked, so a failed
    // load comes out of query or getUserIterator.
    for (FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges edge
        : Futures.getUnchecked(loader.load())) {
      FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable person =
          edge.getNode() == null ? null : edge.getNode().getSearchable();
      // Keeps only named User nodes, and drops non-friends when linkType is FRIEND. A space is put
      // before both the name and the text, so the text must start a word. For example, with "Ann
      // Lee", "le" matches through " le", but "nn" does not, since " nn" never occurs.
      if (person != null && person.getName() != null && person.getGraphqlObjectType() != null
          && person.getGraphqlObjectType().getType() == GraphQLObjectType$ObjectType.User
          && (query.linkType != ContactLinkType.FRIEND || person.isViewerFriend())
          && (" " + person.getName().toLowerCase(Locale.getDefault())).contains(" " + text)) {
        people.add(person);
      }
    }
    // With no sort key the loader's order is kept. Collections.sort is stable, so people with
    // equal names keep that order.
    if (query.sortKey != null) {
      Collections.sort(people,
          new Comparator<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable>() {
            @Override
            public int compare(
                FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable a,
                FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable b) {
              // Names are non-null here because the filter dropped null names. For example, "bob"
              // against "Alice" gives a positive value, so Alice comes first; descending negates
              // it.
              int order = a.getName().compareToIgnoreCase(b.getName());
              return query.sortDescending ? -order : order;
            }
          });
    }
    return people;
  }
}
