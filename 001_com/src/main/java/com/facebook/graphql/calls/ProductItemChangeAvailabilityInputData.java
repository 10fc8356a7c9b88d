package com.facebook.graphql.calls;

/**
 * The input of the product_item_change_availability call (marks a group sale item sold or
 * available again).
 */
public class ProductItemChangeAvailabilityInputData extends GraphQlCallInput {
}
