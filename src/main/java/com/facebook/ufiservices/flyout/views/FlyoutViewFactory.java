/*
 * Every method takes the flyout type so an implementation can vary rows per flyout; callers get
 * the concrete row classes back, and subclasses of those may be returned.
 */
package com.facebook.ufiservices.flyout.views;

import android.content.Context;

import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;

/**
 * Makes the rows of a comments flyout for the surface it is shown on: the comments, the header
 * above them and the likers.
 */
public interface FlyoutViewFactory {
  FlyoutCommentView createCommentView(Context context, UFIFlyoutFragment$FlyoutType flyoutType);

  FlyoutHeaderView createHeaderView(Context context, UFIFlyoutFragment$FlyoutType flyoutType);

  FlyoutLikerView createLikerView(Context context, UFIFlyoutFragment$FlyoutType flyoutType);
}
