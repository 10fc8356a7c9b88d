/*
 * Builds the input that marks a story's sale item sold or available again. Each setter stores one
 * key through put and returns this for chaining.
 */
package com.facebook.graphql.calls;

/**
 * The input of the product_item_change_availability call (marks a group sale item sold or
 * available again).
 */
public class ProductItemChangeAvailabilityInputData extends GraphQlCallInput {
  public final ProductItemChangeAvailabilityInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final ProductItemChangeAvailabilityInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  /** The group sale story whose item changes. */
  public final ProductItemChangeAvailabilityInputData setStoryId(String value) {
    put("story_id", value);
    return this;
  }

  public final ProductItemChangeAvailabilityInputData setIsSold(boolean value) {
    // The parameter is a primitive boolean, so unlike the String setters this one can never store
    // null.
    put("is_sold", value);
    return this;
  }
}
