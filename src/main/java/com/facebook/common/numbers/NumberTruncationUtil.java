/*
 * Finds the largest of three scales that the absolute count reaches, divides by it, formats the
 * quotient, and fills the localized string resource for that scale. Counts below a thousand are
 * formatted whole.
 */
package com.facebook.common.numbers;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.inject.InjectorLike;
import com.facebook.common.android.ResourcesMethodAutoProvider;

import java.text.NumberFormat;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Shortens large counts for display: 999 stays "999", 1234 becomes "1.2K", 2500000 "2.5M".
 */
@Singleton
public class NumberTruncationUtil {
  private static final int THOUSAND = 1000;
  private static final int MILLION = 1000000;
  private static final int BILLION = 1000000000;

  private static volatile NumberTruncationUtil instance;

  private final Resources resources;

  public NumberTruncationUtil(Resources resources) {
    this.resources = resources;
  }

  /**
   * Created lazily once, with the injector's Resources; while none exists, a null injector gets
   * null back.
   */
  public static NumberTruncationUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NumberTruncationUtil.class) {
        if (instance == null && injector != null) {
          instance = new NumberTruncationUtil(ResourcesMethodAutoProvider.getResources(injector));
        }
      }
    }
    return instance;
  }

  /** The count with at most one decimal in the truncated part. */
  public String truncate(int number) {
    // A new NumberFormat on each call, since NumberFormat instances are not thread-safe and this
    // object is shared; it follows the default locale's separators.
    NumberFormat format = NumberFormat.getNumberInstance();
    format.setMaximumFractionDigits(1);
    return truncate(number, format);
  }

  /** The count, with the truncated part written by the given format. */
  public String truncate(int number, NumberFormat format) {
    // The thresholds use the magnitude, but the quotient keeps the sign: -1500 reaches the
    // thousands branch and is formatted as -1.5.
    int absolute = Math.abs(number);
    if (absolute >= BILLION) {
      // Dividing in double keeps the fraction, and the format's rounding decides how many digits
      // stay: 2500000 becomes 2.5, and 1234 becomes 1.234 and then 1.2.
      return resources.getString(R.string.number_billions, format.format(number / (double) BILLION));
    }
    if (absolute >= MILLION) {
      return resources.getString(R.string.number_millions, format.format(number / (double) MILLION));
    }
    if (absolute >= THOUSAND) {
      return resources.getString(R.string.number_thousands, format.format(number / (double) THOUSAND));
    }
    // Below a thousand, no suffix resource is used, so 999 stays 999.
    return format.format(number);
  }
}
