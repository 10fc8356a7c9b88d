/*
 * Exposes the id, name and category of a parent place as nullable strings on a model that is
 * parcelable, persistable as a GraphQL node and visitable.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$CrowdsourcedLocatedIn$ParentPlace extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable String getCategory();
    @Nullable String getId();
    @Nullable String getName();
}
