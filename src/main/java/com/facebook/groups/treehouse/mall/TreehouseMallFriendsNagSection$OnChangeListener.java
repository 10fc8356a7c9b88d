/*
 * Receives the nag card's outcome: wasCanceled is true for its dismiss button and false for add.
 */
package com.facebook.groups.treehouse.mall;

import android.view.View;

/**
 * Told when the friends nag card was accepted, or canceled.
 */
public interface TreehouseMallFriendsNagSection$OnChangeListener {
  void onChange(View view, boolean wasCanceled);
}
