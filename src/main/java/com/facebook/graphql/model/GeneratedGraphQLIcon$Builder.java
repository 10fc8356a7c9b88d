/*
 * Collects GraphQLIcon values in public fields, with a chaining setter for url only, and build
 * passes the builder to the GraphQLIcon constructor, running postprocess when the result is
 * Postprocessable.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

public class GeneratedGraphQLIcon$Builder {
    public int height;
    @Nullable
    public String localUrl;
    @Nullable
    public String url;
    public int width;

    public GeneratedGraphQLIcon$Builder() {
        // Throws IllegalStateException unless this is a GraphQLIcon$Builder, which guarantees that
        // the casts of this in setUrl and build succeed.
        Preconditions.checkState(this instanceof GraphQLIcon$Builder);
    }

    public final GraphQLIcon$Builder setUrl(@Nullable String url) {
        this.url = url;
        return (GraphQLIcon$Builder) this;
    }

    public final GraphQLIcon build() {
        GraphQLIcon graphQLIcon = new GraphQLIcon((GraphQLIcon$Builder) this);
        if (graphQLIcon instanceof Postprocessable) {
            ((Postprocessable) graphQLIcon).postprocess();
        }
        return graphQLIcon;
    }
}
