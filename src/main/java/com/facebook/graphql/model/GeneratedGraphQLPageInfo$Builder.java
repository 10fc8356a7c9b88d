/*
 * Mutable builder for GraphQLPageInfo. copyFrom fills all five fields from an existing model, the
 * setters return the builder for chaining, and build constructs the model from the builder's
 * fields, then runs postprocessing if the model supports it.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

public class GeneratedGraphQLPageInfo$Builder {
    @Nullable public String deltaCursor;
    @Nullable public String endCursor;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    @Nullable public String startCursor;

    public GeneratedGraphQLPageInfo$Builder() {
        // Throws IllegalStateException unless the instance is a GraphQLPageInfo$Builder. The
        // setters and build depend on this check for their casts of this.
        Preconditions.checkState(this instanceof GraphQLPageInfo$Builder);
    }

    public static GraphQLPageInfo$Builder copyFrom(GraphQLPageInfo graphQLPageInfo) {
        GraphQLPageInfo$Builder builder = new GraphQLPageInfo$Builder();
        // deltaCursor has no setter, so it is set only here or by assigning the public field
        // directly.
        builder.deltaCursor = graphQLPageInfo.getDeltaCursor();
        builder.endCursor = graphQLPageInfo.getEndCursor();
        builder.hasNextPage = graphQLPageInfo.getHasNextPage();
        builder.hasPreviousPage = graphQLPageInfo.getHasPreviousPage();
        builder.startCursor = graphQLPageInfo.getStartCursor();
        return builder;
    }

    public final GraphQLPageInfo$Builder setEndCursor(@Nullable String endCursor) {
        this.endCursor = endCursor;
        return (GraphQLPageInfo$Builder)this;
    }

    public final GraphQLPageInfo$Builder setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        return (GraphQLPageInfo$Builder)this;
    }

    public final GraphQLPageInfo$Builder setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
        return (GraphQLPageInfo$Builder)this;
    }

    public final GraphQLPageInfo$Builder setStartCursor(@Nullable String startCursor) {
        this.startCursor = startCursor;
        return (GraphQLPageInfo$Builder)this;
    }

    public final GraphQLPageInfo build() {
        GraphQLPageInfo graphQLPageInfo = new GraphQLPageInfo((GraphQLPageInfo$Builder)this);
        // postprocess runs only after the constructor has copied every builder field, and only
        // when the model implements Postprocessable.
        if (graphQLPageInfo instanceof Postprocessable) {
            ((Postprocessable)graphQLPageInfo).postprocess();
        }
        return graphQLPageInfo;
    }
}
