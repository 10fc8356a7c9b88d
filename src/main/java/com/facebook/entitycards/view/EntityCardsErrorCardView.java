/*
 * Error card view that inflates the error layout, applies the card background and forwards retry
 * button taps to its presenter. It also records whether it is currently attached to a window, so
 * callers can check attachment through hasBeenAttached.
 */
package com.facebook.entitycards.view;

import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.RecyclableView;

public class EntityCardsErrorCardView extends CustomFrameLayout implements RecyclableView {

  EntityCardsErrorCardPresenter presenter;

  /**
   * Taps that arrive before setPresenter has been called are ignored.
   */
  private final OnClickListener retryClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      if (presenter != null) {
        presenter.onRetry();
      }
    }
  };

  /**
   * True only between onAttachedToWindow and onDetachedFromWindow; it starts false for a new view.
   */
  private boolean hasBeenAttached = false;

  public EntityCardsErrorCardView(Context context) {
    super(context);
    this.setContentView(R.layout.entitycards_error_card_layout);
    this.setBackgroundResource(R.drawable.entitycards_card_background);
    // The listener is attached once here, so a later presenter swap needs no rebinding.
    getView(R.id.error_card_retry_button).setOnClickListener(retryClickListener);
  }

  public void setPresenter(EntityCardsErrorCardPresenter presenter) {
    this.presenter = presenter;
  }

  public void setHasBeenAttached(boolean hasBeenAttached) {
    this.hasBeenAttached = hasBeenAttached;
  }

  public final boolean hasBeenAttached() {
    return this.hasBeenAttached;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setHasBeenAttached(true);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    setHasBeenAttached(false);
  }
}
