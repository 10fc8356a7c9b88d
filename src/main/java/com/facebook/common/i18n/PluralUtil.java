/*
 * Picks a plural form for a quantity that may be fractional. Whole numbers go straight to
 * getQuantityString; others use the first whole number in the same ICU plural category. The shown
 * text is always the real value, formatted for the resources' locale.
 */
package com.facebook.common.i18n;

import android.content.res.Resources;
import android.icu.text.PluralRules;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import java.text.NumberFormat;

import javax.inject.Inject;

/**
 * Plural strings for quantities that need not be whole numbers (ratings such as 4.3).
 * Resources.getQuantityString takes a whole quantity only, so a fractional one is given the
 * smallest whole quantity of the same plural category in the current language.
 */
public class PluralUtil {
  /**
   * Bounds the search; when no whole number up to this shares the category, the quantity is simply
   * truncated.
   */
  private static final int LARGEST_QUANTITY_TRIED = 1000;

  private final Resources resources;

  @Inject
  public PluralUtil(Resources resources) {
    this.resources = resources;
  }

  public static PluralUtil getInstance(InjectorLike injector) {
    return new PluralUtil(ResourcesMethodAutoProvider.getInstance(injector));
  }

  /**
   * The plurals resource for the quantity, with the quantity (formatted for the locale) as its
   * argument.
   */
  public String formatQuantity(int pluralsResId, double quantity) {
    String formatted =
        NumberFormat.getInstance(resources.getConfiguration().locale).format(quantity);
    return resources.getQuantityString(pluralsResId, wholeQuantityFor(quantity), formatted);
  }

  private int wholeQuantityFor(double quantity) {
    // The range check keeps the int cast from clipping: 5e9 is whole but too large, so it goes
    // through the plural rules.
    if (quantity == Math.floor(quantity) && Math.abs(quantity) <= Integer.MAX_VALUE) {
      return (int) quantity;
    }
    PluralRules rules = PluralRules.forLocale(resources.getConfiguration().locale);
    // In English, 4.3 selects other, and 0 is the first whole number that is also other, so 0
    // picks the form while 4.3 is the text shown.
    String category = rules.select(quantity);
    for (int candidate = 0; candidate <= LARGEST_QUANTITY_TRIED; candidate++) {
      if (category.equals(rules.select(candidate))) {
        return candidate;
      }
    }
    return (int) quantity;
  }
}
