/*
 * Collects GraphQLImage values in public fields, and each setter returns the builder for chaining.
 * build hands the builder to the GraphQLImage constructor and then runs postprocess when the new
 * image is Postprocessable. scale has no setter and can only be assigned through its field.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

public class GeneratedGraphQLImage$Builder {
    public int height;
    @Nullable
    public String name;
    public double scale;
    @Nullable
    public String uri;
    public int width;

    public GeneratedGraphQLImage$Builder() {
        // Throws IllegalStateException unless this is a GraphQLImage$Builder, so the casts of this
        // in the setters and build always succeed.
        Preconditions.checkState(this instanceof GraphQLImage$Builder);
    }

    public final GraphQLImage$Builder setHeight(int height) {
        this.height = height;
        return (GraphQLImage$Builder) this;
    }

    public final GraphQLImage$Builder setName(@Nullable String name) {
        this.name = name;
        return (GraphQLImage$Builder) this;
    }

    public final GraphQLImage$Builder setUri(@Nullable String uri) {
        this.uri = uri;
        return (GraphQLImage$Builder) this;
    }

    public final GraphQLImage$Builder setWidth(int width) {
        this.width = width;
        return (GraphQLImage$Builder) this;
    }

    public final GraphQLImage build() {
        // Postprocessing runs after construction, so it sees every value copied from the builder.
        GraphQLImage graphQLImage = new GraphQLImage((GraphQLImage$Builder) this);
        if (graphQLImage instanceof Postprocessable) {
            ((Postprocessable) graphQLImage).postprocess();
        }
        return graphQLImage;
    }
}
