/*
 * Read-only, parcelable view of the searchable entity behind a bootstrap node: its identity, name
 * and server-sent name tokens, picture, contact, and the viewer's relation to it.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.querybuilder.common.CommonGraphQLInterfaces$DefaultImageFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable extends Parcelable, GraphQLVisitableModel {
    /**
     * Filled from the __type__{name} selection of the fragment.
     */
    GraphQLObjectType getGraphqlObjectType();
    /**
     * The name_search_tokens field as the server sends it.
     */
    ImmutableList<String> getNameSearchTokens();
    boolean isVerified();
    CommonGraphQLInterfaces$DefaultImageFields getProfilePicture();
    FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact getContact();
    String getId();
    String getName();
    boolean isViewerFriend();
    boolean doesViewerLike();
    GraphQLSavedState getViewerSavedState();
}
