/*
 * Offset and length setters over the inherited start and end.
 */
package com.facebook.graphql.model;

/**
 * Builds AggregatedEntitiesAtRange models; the field setters are the generated builder's, and the
 * range may also be given as an offset and a length.
 */
public class GraphQLAggregatedEntitiesAtRange$Builder extends GeneratedGraphQLAggregatedEntitiesAtRange$Builder {
  public GraphQLAggregatedEntitiesAtRange$Builder() {
    super();
  }

  /** Moves the range to start at the offset, keeping its length. */
  public final GraphQLAggregatedEntitiesAtRange$Builder setOffset(int offset) {
    // end is computed before start is overwritten, since it needs the old length; start 3, end 8,
    // offset 10 gives end 15, then start 10.
    end = offset + (end - start);
    start = offset;
    return this;
  }

  /** Makes the range this long from its start. */
  public final GraphQLAggregatedEntitiesAtRange$Builder setLength(int length) {
    // Uses the current start, so set the offset first; start 4, length 6 gives end 10.
    end = start + length;
    return this;
  }
}
