/*
 * Concrete builder that adds nothing; GraphQLCurrencyQuantity's convenience constructor creates
 * one and sets amount with offset and currency on it.
 */
package com.facebook.graphql.model;

/**
 * Builds CurrencyQuantity models; every field setter is the generated builder's.
 */
public class GraphQLCurrencyQuantity$Builder extends GeneratedGraphQLCurrencyQuantity$Builder {
  public GraphQLCurrencyQuantity$Builder() {
    super();
  }
}
