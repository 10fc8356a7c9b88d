/*
 * FIXED is declared first and is the builder's default.
 */
package com.facebook.composer.sell;

/** Whether the seller holds to the asked price or takes offers. */
public enum ProductItemAttachment$PriceType {
  FIXED,
  NEGOTIABLE;
}
