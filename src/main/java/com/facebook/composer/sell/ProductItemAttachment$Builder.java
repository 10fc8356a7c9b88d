/*
 * A mutable holder for ProductItemAttachment's fields. Each setter returns the builder for
 * chaining, and build passes the builder to the attachment's constructor, which copies every
 * field. The package-private copy constructor, used by toBuilder, starts from an existing
 * attachment, so a caller can change some fields and build a new attachment.
 */
package com.facebook.composer.sell;

import java.util.Currency;
import java.util.Locale;

import javax.annotation.Nullable;

/** Builds a ProductItemAttachment; the currency is the one of the device's locale. */
public class ProductItemAttachment$Builder {
  @Nullable String title;
  @Nullable String description;
  @Nullable String pickupDelivery;
  @Nullable Long price;
  String currency;
  /**
   * Defaults to FIXED, so an attachment built without calling setPriceType is not negotiable.
   */
  ProductItemAttachment$PriceType priceType = ProductItemAttachment$PriceType.FIXED;
  @Nullable String formattedPrice;

  public ProductItemAttachment$Builder() {
    // Currency.getInstance(Locale) throws IllegalArgumentException when the default locale has no
    // country, such as a language-only locale, so creating a builder can fail there.
    this.currency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
  }

  ProductItemAttachment$Builder(ProductItemAttachment attachment) {
    this.title = attachment.title;
    this.description = attachment.description;
    this.pickupDelivery = attachment.pickupDelivery;
    this.price = attachment.price;
    // The copy keeps the original's currency, not the device's current one.
    this.currency = attachment.currency;
    this.priceType = attachment.priceType;
    this.formattedPrice = attachment.formattedPrice;
  }

  public final ProductItemAttachment$Builder setTitle(@Nullable String title) {
    this.title = title;
    return this;
  }

  public final ProductItemAttachment$Builder setDescription(@Nullable String description) {
    this.description = description;
    return this;
  }

  public final ProductItemAttachment$Builder setPickupDelivery(@Nullable String pickupDelivery) {
    this.pickupDelivery = pickupDelivery;
    return this;
  }

  public final ProductItemAttachment$Builder setPrice(@Nullable Long price) {
    this.price = price;
    return this;
  }

  public final ProductItemAttachment$Builder setPriceType(ProductItemAttachment$PriceType priceType) {
    this.priceType = priceType;
    return this;
  }

  public final ProductItemAttachment$Builder setFormattedPrice(@Nullable String formattedPrice) {
    this.formattedPrice = formattedPrice;
    return this;
  }

  /**
   * build may be called more than once; each call makes a new attachment from the current field
   * values.
   */
  public final ProductItemAttachment build() {
    return new ProductItemAttachment(this);
  }
}
