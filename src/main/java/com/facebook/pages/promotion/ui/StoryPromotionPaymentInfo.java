/*
 * Displays the ad account's payment description as the view's text, with constructors for use both
 * from code and from XML layouts.
 */
package com.facebook.pages.promotion.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * Shows how the chosen ad account pays for a boost (its payment method's description).
 */
public class StoryPromotionPaymentInfo extends TextView {
  public StoryPromotionPaymentInfo(Context context) {
    super(context);
  }

  public StoryPromotionPaymentInfo(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setPaymentInfo(String paymentInfo) {
    // Replaces the shown text outright; nothing is kept besides it.
    setText(paymentInfo);
  }
}
