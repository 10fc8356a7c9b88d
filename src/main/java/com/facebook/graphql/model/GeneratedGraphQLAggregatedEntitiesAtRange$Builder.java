/*
 * Mutable holder for the start, end, count and entities of a GraphQLAggregatedEntitiesAtRange,
 * filled through chained setters and turned into the model by build.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class GeneratedGraphQLAggregatedEntitiesAtRange$Builder {
   public int end;
   @Nullable
   public ImmutableList<GraphQLEntity> entities;
   public int start;
   public int count;

   /**
    * Throws IllegalStateException unless this is a GraphQLAggregatedEntitiesAtRange$Builder, which
    * is why every setter and build can cast this to that subclass without failing.
    */
   public GeneratedGraphQLAggregatedEntitiesAtRange$Builder() {
      Preconditions.checkState(this instanceof GraphQLAggregatedEntitiesAtRange$Builder);
   }

   public final GraphQLAggregatedEntitiesAtRange$Builder setStart(int value) {
      this.start = value;
      return (GraphQLAggregatedEntitiesAtRange$Builder) this;
   }

   public final GraphQLAggregatedEntitiesAtRange$Builder setEnd(int value) {
      this.end = value;
      return (GraphQLAggregatedEntitiesAtRange$Builder) this;
   }

   public final GraphQLAggregatedEntitiesAtRange$Builder setCount(int value) {
      this.count = value;
      return (GraphQLAggregatedEntitiesAtRange$Builder) this;
   }

   public final GraphQLAggregatedEntitiesAtRange$Builder setEntities(@Nullable ImmutableList<GraphQLEntity> value) {
      this.entities = value;
      return (GraphQLAggregatedEntitiesAtRange$Builder) this;
   }

   /**
    * Hands this builder to the model constructor and runs postprocess only when the result
    * implements Postprocessable.
    */
   public final GraphQLAggregatedEntitiesAtRange build() {
      GraphQLAggregatedEntitiesAtRange range = new GraphQLAggregatedEntitiesAtRange((GraphQLAggregatedEntitiesAtRange$Builder) this);
      if (range instanceof Postprocessable) {
         ((Postprocessable) range).postprocess();
      }

      return range;
   }
}
