/*
 * Marks the user as interacting on the InteractionLogger whenever a finger touches an activity or
 * the text in a watched field changes; nothing here ever sets it back to false.
 */
package com.facebook.analytics.eventlisteners;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;

import com.facebook.analytics.InteractionLogger;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Hears the user's own input, touches on the app's activities and typing in its text fields, and
 * tells the InteractionLogger, so the interactions it times count as started by the user.
 */
public class InteractionEventListenerDispatcher extends AbstractFbActivityListener
    implements TextWatcher {
  private final InteractionLogger interactionLogger;

  @Inject
  public InteractionEventListenerDispatcher(InteractionLogger interactionLogger) {
    this.interactionLogger = interactionLogger;
  }

  /**
   * This is not a singleton: every call makes a new dispatcher around the injector's
   * InteractionLogger.
   */
  public static InteractionEventListenerDispatcher getInstance(InjectorLike injector) {
    return new InteractionEventListenerDispatcher(InteractionLogger.getInstance(injector));
  }

  @Override
  public void onTouchEvent(Activity activity, MotionEvent event) {
    // Only the first touch of a gesture counts, not each move or lift.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      interactionLogger.setUserInteracting(true);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // TextWatcher also fires for text set by code, so those changes count as interaction too.
    interactionLogger.setUserInteracting(true);
  }

  @Override
  public void afterTextChanged(Editable text) {
  }
}
