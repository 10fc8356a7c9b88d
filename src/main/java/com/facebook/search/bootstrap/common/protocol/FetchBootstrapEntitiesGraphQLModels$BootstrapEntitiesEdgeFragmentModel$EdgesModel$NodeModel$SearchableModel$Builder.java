/*
 * Holds the values for one searchable entity in public mutable fields and has no methods, so
 * callers assign fields directly. Any field left unset stays null, or false for the flags.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$Builder {
   @Nullable
   public GraphQLObjectType graphqlObjectType;
   /**
    * The list is null until assigned, so readers cannot assume an empty list.
    */
   @Nullable
   public ImmutableList<String> nameSearchTokens;
   public boolean isVerified;
   @Nullable
   public CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
   @Nullable
   public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel contact;
   @Nullable
   public String id;
   @Nullable
   public String name;
   public boolean isViewerFriend;
   public boolean doesViewerLike;
   @Nullable
   public GraphQLSavedState viewerSavedState;
}
