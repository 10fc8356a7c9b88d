/*
 * Static text formatting for the group sale composer; the private constructor means it is never
 * instantiated.
 */
package com.facebook.composer.sell;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import javax.annotation.Nullable;

/** Text helpers of the group sale composer. */
public final class GroupsSellComposerHelper {
  private GroupsSellComposerHelper() {
  }

  /**
   * The price in whole units of the currency as the device's locale writes money, without
   * cents; a price option (e.g. that the price is negotiable) follows it when given.
   */
  public static String formatPrice(long price, String currencyCode, @Nullable String priceOption) {
    // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
    // currency code.
    NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
    format.setCurrency(Currency.getInstance(currencyCode));
    // Both fraction-digit limits are set to zero so no cents appear. For example, 25 in USD under
    // a US locale reads "$25", and with the option "OBO" it becomes "$25 OBO".
    format.setMaximumFractionDigits(0);
    format.setMinimumFractionDigits(0);
    String formatted = format.format(price);
    return priceOption == null ? formatted : formatted + " " + priceOption;
  }
}
