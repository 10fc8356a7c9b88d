/*
 * Turns a story id and a sold flag into one GraphQL mutation request and hands it to
 * GraphQLQueryExecutor, returning the executor's future without waiting on it. The actor is the
 * logged-in user id captured when the helper is constructed. getInstance makes a new helper on
 * every call rather than keeping one.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.calls.ProductItemChangeAvailabilityInputData;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

/**
 * Marks the item a group sale story offers as sold or available again, through the
 * product_item_change_availability mutation; the response carries the story's attachment
 * properties as the server now has them.
 */
public class ProductItemUpdateAvailabilityHelper {
  private final GraphQLQueryExecutor queryExecutor;
  /**
   * Fixed at construction, and every mutation this helper sends names it as the actor.
   */
  private final String loggedInUserId;

  @Inject
  public ProductItemUpdateAvailabilityHelper(GraphQLQueryExecutor queryExecutor, @LoggedInUserId String loggedInUserId) {
    this.queryExecutor = queryExecutor;
    this.loggedInUserId = loggedInUserId;
  }

  public static ProductItemUpdateAvailabilityHelper getInstance(InjectorLike injector) {
    return new ProductItemUpdateAvailabilityHelper(GraphQLQueryExecutor.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getInstance(injector));
  }

  /** Each call is its own mutation, with a fresh client mutation id. */
  public final ListenableFuture<GraphQLResult<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel>> setProductSold(String storyId, boolean sold) {
    // The input carries the client mutation id, actor, story id and new sold state. The request is
    // typed by the mutation fields model, so the future yields that model wrapped in a
    // GraphQLResult.
    return queryExecutor.execute(GraphQLRequest.createMutationRequest(
        GroupCommerceProductItemMutations.productItemChangeAvailabilityCoreMutation().setInput(
            new ProductItemChangeAvailabilityInputData()
                .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
                .setActorId(loggedInUserId)
                .setStoryId(storyId)
                .setIsSold(sold))));
  }
}
