/*
 * Touch listener that plays one sound when a close button is pressed down and a different sound
 * when it is released.
 */
package com.facebook.groups.widget.header;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class CloseButtonOnTouchListener implements View.OnTouchListener {

  private final GroupsSoundUtil soundUtil;

  @Inject
  public CloseButtonOnTouchListener(GroupsSoundUtil soundUtil) {
    this.soundUtil = soundUtil;
  }

  /**
   * Builds a new listener each call, with its sound helper taken from the injector.
   */
  public static CloseButtonOnTouchListener getInstance(InjectorLike injector) {
    return new CloseButtonOnTouchListener(GroupsSoundUtil.getInstance(injector));
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if(event.getAction() == MotionEvent.ACTION_DOWN) {
      soundUtil.playSound("mall_x_out");
    }
    if(event.getAction() == MotionEvent.ACTION_UP) {
      soundUtil.playSound("mall_transition_out");
    }
    // Returning false leaves the event unconsumed, so the view's click listener still fires after
    // the sounds.
    return false;
  }
}
