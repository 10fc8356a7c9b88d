/*
 * Walks edge, node and searchable, checks the fields typeahead needs, and parses the picture URI
 * into a BootstrapEntity, throwing under one category otherwise.
 */
package com.facebook.search.bootstrap.model;

import android.net.Uri;

import com.facebook.graphql.querybuilder.common.CommonGraphQLInterfaces$DefaultImageFields;
import com.facebook.inject.InjectorLike;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable;
import com.facebook.search.common.errors.GraphSearchException;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Turns a fetched bootstrap edge into a {@link BootstrapEntity}. An edge without a searchable
 * node, id, name or type cannot be shown and is refused with a {@link GraphSearchException}.
 */
public class BootstrapEntityGraphQLModelConverter {
  private static final String CATEGORY = "bootstrap_entity_conversion_failed";

  @Inject
  public BootstrapEntityGraphQLModelConverter() {
  }

  /**
   * Ignores the injector, null or not, and returns a new instance on every call; the converter
   * holds no state.
   */
  public static BootstrapEntityGraphQLModelConverter getInstance(@Nullable InjectorLike injector) {
    return new BootstrapEntityGraphQLModelConverter();
  }

  public final BootstrapEntity convert(
      FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges edge)
      throws GraphSearchException {
    // A null edge or node carries null forward, so the single check below reports all three
    // absences with the same message.
    FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node node =
        edge == null ? null : edge.getNode();
    FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable
        searchable = node == null ? null : node.getSearchable();
    if (searchable == null) {
      throw new GraphSearchException(CATEGORY, "Bootstrap edge has no searchable node");
    }
    // Strings.isNullOrEmpty treats an empty id or name like a missing one; the message still
    // appends the id, printing null or nothing when the id is what failed.
    if (Strings.isNullOrEmpty(searchable.getId())
        || Strings.isNullOrEmpty(searchable.getName())
        || searchable.getGraphqlObjectType() == null) {
      throw new GraphSearchException(
          CATEGORY, "Bootstrap entity lacks id, name or type: " + searchable.getId());
    }
    CommonGraphQLInterfaces$DefaultImageFields picture = searchable.getProfilePicture();
    // No picture, or a picture without a URI, gives null; an empty string is also mapped to null
    // below rather than passed to Uri.parse.
    String pictureUri = picture == null ? null : picture.getUri();
    return new BootstrapEntity(
        searchable.getId(),
        searchable.getName(),
        searchable.getGraphqlObjectType(),
        Strings.isNullOrEmpty(pictureUri) ? null : Uri.parse(pictureUri));
  }
}
