/*
 * Builds a loading card view from a fixed layout on the shared card background and records whether
 * it is attached to a window. It shows no model data and has no presenter, and the attachment flag
 * is its only state.
 */
package com.facebook.entitycards.view;

import android.content.Context;

import com.facebook.R;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.RecyclableView;

/**
 * Static loading card; it has no presenter hooks and only tracks attachment.
 */
public class EntityCardsLoadingCardView extends CustomFrameLayout implements RecyclableView {
  /**
   * True only between onAttachedToWindow and onDetachedFromWindow.
   */
  private boolean hasBeenAttached = false;

  public EntityCardsLoadingCardView(Context context) {
    super(context);
    setUpLayout();
  }

  private void setUpLayout() {
      this.setContentView(R.layout.entitycards_loading_card_layout);
    this.setBackgroundResource(R.drawable.entitycards_card_background);
  }

  /**
   * A caller can set the flag directly, and that value holds only until the next attach or detach
   * callback overwrites it.
   */
  public void setHasBeenAttached(boolean hasBeenAttached) {
    this.hasBeenAttached = hasBeenAttached;
  }

  public final boolean hasBeenAttached() {
    return this.hasBeenAttached;
  }

  @Override
  protected void onAttachedToWindow() {
    // The flag changes after the superclass callback returns, so code run inside that callback
    // still sees the previous value.
    super.onAttachedToWindow();
    setHasBeenAttached(true);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    setHasBeenAttached(false);
  }
}
