/*
 * Holds the values that style a footer: background resource, secondary background, padding, button
 * container background, downstate type and top and bottom divider styles. createBackgroundDrawable
 * turns these into a drawable for a given story seen state.
 */
package com.facebook.feedplugins.base.footer;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.feed.ui.footer.DownstateType;
import com.facebook.feed.viewstate.UnseenBackgroundDrawable;
import com.facebook.feedplugins.base.footer.ui.Footer$DividerStyle;
import com.facebook.graphql.enums.GraphQLStorySeenState;

import javax.annotation.Nullable;

/**
 * Defines how to style a Footer View's background, padding and buttons
 */
public class FooterBackgroundStyleDefinition {
  public final int backgroundResId;
  /**
   * The constructor always sets this to -1.
   */
  public final int secondaryBackgroundResId;
  public final FooterBackgroundStyler$ViewPadding padding;
  public final int buttonContainerBackground;
  public final DownstateType downstateType;
  public final Footer$DividerStyle topDividerStyle;
  public final Footer$DividerStyle bottomDividerStyle;

  public FooterBackgroundStyleDefinition(
      int backgroundResId,
      FooterBackgroundStyler$ViewPadding padding,
      int buttonContainerBackgroundResId,
      DownstateType downstateType,
      Footer$DividerStyle topDividerStyle,
      Footer$DividerStyle bottomDividerStyle) {
    this.backgroundResId = backgroundResId;
    this.padding = padding;
    this.buttonContainerBackground = buttonContainerBackgroundResId;
    this.downstateType = downstateType;
    this.topDividerStyle = topDividerStyle;
    this.bottomDividerStyle = bottomDividerStyle;
    this.secondaryBackgroundResId = -1;
  }

  @Nullable
  public final Drawable createBackgroundDrawable(
      Resources resources,
      GraphQLStorySeenState seenState) {
    Drawable ret = null;
    // A background id of zero or below means no background. The method then returns null, and the
    // binder leaves the view's current background in place.
    if (backgroundResId > 0) {
      // The two-layer drawable is used only when the story is UNSEEN_AND_UNREAD and the secondary
      // id is positive. For example, with secondaryBackgroundResId at -1, as the constructor sets
      // it, an unseen story takes the else branch and gets the single background. In the layered
      // case, the primary drawable is placed before the secondary one.
      if (seenState == GraphQLStorySeenState.UNSEEN_AND_UNREAD && secondaryBackgroundResId > 0) {
        Drawable[] layers = new Drawable[] {
            resources.getDrawable(backgroundResId),
            resources.getDrawable(secondaryBackgroundResId)
        };
        ret = new UnseenBackgroundDrawable(layers);
      } else {
        ret = resources.getDrawable(backgroundResId);
      }
    }
    return ret;
  }
}
