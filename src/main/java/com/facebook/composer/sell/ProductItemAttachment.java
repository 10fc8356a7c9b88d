/*
 * An immutable value that can only be built through its builder, whose fields it copies; toBuilder
 * goes the other way so a copy can be edited.
 */
package com.facebook.composer.sell;

import javax.annotation.Nullable;

/**
 * The item a group sale post offers, as the seller fills it in the composer: title, description,
 * pickup or delivery note, price (in whole units of the currency) and whether the price is
 * negotiable; formattedPrice is the price as the post shows it.
 */
public class ProductItemAttachment {
  @Nullable public final String title;
  @Nullable public final String description;
  @Nullable public final String pickupDelivery;
  @Nullable public final Long price;
  public final String currency;
  public final ProductItemAttachment$PriceType priceType;
  @Nullable public final String formattedPrice;

  /**
   * Package-private, so code outside the package must create attachments through
   * ProductItemAttachment$Builder.
   */
  ProductItemAttachment(ProductItemAttachment$Builder builder) {
    this.title = builder.title;
    this.description = builder.description;
    this.pickupDelivery = builder.pickupDelivery;
    this.price = builder.price;
    this.currency = builder.currency;
    this.priceType = builder.priceType;
    this.formattedPrice = builder.formattedPrice;
  }

  /**
   * True for any price that was set, including zero; false only when setPrice was never called or
   * was given null.
   */
  public final boolean hasPrice() {
    return price != null;
  }

  public final ProductItemAttachment$Builder toBuilder() {
    return new ProductItemAttachment$Builder(this);
  }
}
