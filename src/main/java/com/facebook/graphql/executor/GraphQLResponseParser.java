/*
 * A stateless helper whose one method tags results: GraphQLQueryExecutor tags each server answer
 * with it, and GraphQLSubscriptionHolder re-tags data that a cache visitor changed.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Reads what the cache needs from parsed GraphQL data.
 */
public final class GraphQLResponseParser {
  private GraphQLResponseParser() {
  }

  /**
   * The tags a result is filed under: the primary keys of every model in it, so a change to one
   * of those models can find the cached results that hold it.
   */
  public static ImmutableSet<String> collectTags(@Nullable Object data) {
    // The builder drops duplicate keys and keeps first-seen order, so a model reached twice adds
    // one tag.
    final ImmutableSet.Builder<String> tags = ImmutableSet.builder();
    GraphQLModelVisitor visitor = new GraphQLModelVisitor() {
      @Override
      public boolean visit(GraphQLVisitableModel model) {
        if (model instanceof GraphQLPersistableNode) {
          String key = ((GraphQLPersistableNode) model).getPrimaryKey();
          // A model with a null primary key adds no tag, and visit returns true for every model.
          if (key != null) {
            tags.add(key);
          }
        }
        return true;
      }
    };
    // Only a map's values are visited, not its keys, as in the id-to-node maps of nodes queries.
    // Null or any other type yields an empty set.
    if (data instanceof GraphQLVisitableModel) {
      ((GraphQLVisitableModel) data).accept(visitor);
    } else if (data instanceof Collection) {
      for (Object item : (Collection<?>) data) {
        if (item instanceof GraphQLVisitableModel) {
          ((GraphQLVisitableModel) item).accept(visitor);
        }
      }
    } else if (data instanceof Map) {
      for (Object item : ((Map<?, ?>) data).values()) {
        if (item instanceof GraphQLVisitableModel) {
          ((GraphQLVisitableModel) item).accept(visitor);
        }
      }
    }
    return tags.build();
  }
}
