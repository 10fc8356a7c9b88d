/*
 * Exposes id, name and description as nullable strings on a model that can be parcelled, persisted
 * as a GraphQL node and visited.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$CrowdsourcedCategory$Page extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable String getDescription();
    @Nullable String getId();
    @Nullable String getName();
}
