/*
 * Mutable fluent builder for an entity with an int offset and length; each setter returns the
 * builder, and build makes the model and runs postprocess when the model needs it.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * <p>Builder for {@link GraphQLEntityAtRange}: holds the entity with the offset and length of
 * its range. Only usable through its GraphQLEntityAtRange$Builder subclass.</p>
 */
public class GeneratedGraphQLEntityAtRange$Builder {
  @Nullable
  public GraphQLEntity entity;
  public int offset;
  public int length;

  public GeneratedGraphQLEntityAtRange$Builder() {
    // Makes the casts in the setters and build safe: direct construction of this base class fails
    // here with IllegalStateException.
    Preconditions.checkState(this instanceof GraphQLEntityAtRange$Builder);
  }

  public final GraphQLEntityAtRange$Builder setEntity(@Nullable GraphQLEntity entity) {
    this.entity = entity;
    return ((GraphQLEntityAtRange$Builder) this);
  }

  public final GraphQLEntityAtRange$Builder setOffset(int offset) {
    this.offset = offset;
    return ((GraphQLEntityAtRange$Builder) this);
  }

  public final GraphQLEntityAtRange$Builder setLength(int length) {
    this.length = length;
    return ((GraphQLEntityAtRange$Builder) this);
  }

  public final GraphQLEntityAtRange build() {
    GraphQLEntityAtRange model = new GraphQLEntityAtRange((GraphQLEntityAtRange$Builder) this);
    // Models implementing Postprocessable get a final postprocess step before they are returned.
    if (model instanceof Postprocessable) {
      ((Postprocessable) model).postprocess();
    }
    return model;
  }
}
