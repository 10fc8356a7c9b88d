/*
 * Implementations are written through GraphQLFlatCacheWriter.writeModel, which calls writeFields
 * with that writer.
 */
package com.facebook.graphql.flatcache;

import java.io.IOException;

/**
 * A model that the disk cache stores flat, one field per column. It writes its fields in a fixed
 * order, and has a constructor taking a GraphQLFlatCacheReader that reads them back in that order.
 */
public interface GraphQLFlatModel {
  void writeFields(GraphQLFlatCacheWriter writer) throws IOException;
}
