/*
 * Collects a GraphQLImageAtRange's entity, offset and length in public fields, with chaining
 * setters. build hands the builder to the GraphQLImageAtRange constructor and then runs
 * postprocess when the result is Postprocessable.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

public class GeneratedGraphQLImageAtRange$Builder {
    @Nullable
    public GraphQLEntityWithImage entity;
    public int length;
    public int offset;

    public GeneratedGraphQLImageAtRange$Builder() {
        // Throws IllegalStateException unless this is a GraphQLImageAtRange$Builder, so the casts
        // of this in the setters and build succeed.
        Preconditions.checkState(this instanceof GraphQLImageAtRange$Builder);
    }

    /**
     * Stores the argument in the field named entity, the one build passes on.
     */
    public final GraphQLImageAtRange$Builder setEntityWithImage(@Nullable GraphQLEntityWithImage graphQLEntityWithImage) {
        this.entity = graphQLEntityWithImage;
        return (GraphQLImageAtRange$Builder) this;
    }

    public final GraphQLImageAtRange$Builder setLength(int length) {
        this.length = length;
        return (GraphQLImageAtRange$Builder) this;
    }

    public final GraphQLImageAtRange$Builder setOffset(int offset) {
        this.offset = offset;
        return (GraphQLImageAtRange$Builder) this;
    }

    public final GraphQLImageAtRange build() {
        // Postprocessing runs only after the constructor has copied the builder's values.
        GraphQLImageAtRange graphQLImageAtRange = new GraphQLImageAtRange((GraphQLImageAtRange$Builder) this);
        if (graphQLImageAtRange instanceof Postprocessable) {
            ((Postprocessable) graphQLImageAtRange).postprocess();
        }
        return graphQLImageAtRange;
    }
}
