/*
 * Footer contract that binders and stylers work through: it lets them reach buttons by id and set
 * weights, icons, the container's look, the press highlight and the dividers without knowing the
 * layout.
 */
package com.facebook.feedplugins.base.footer.ui;

import android.view.View;

import com.facebook.feed.ui.footer.DownstateType;

/**
 * A story footer view: a row of feedback buttons whose look the footer stylers and binders set.
 */
public interface Footer {

  View getButton(Footer$FooterButtonId buttonId);

  /**
   * In DefaultFooterView the weights go to button ids in declaration order, not by any on-screen
   * lookup.
   */
  void setButtonWeights(float[] buttonWeights);

  void setShowIcons(boolean showIcons);

  void setButtonContainerBackground(int backgroundResId);

  void setButtonContainerHeight(int height);

  void setDownstateType(DownstateType downstateType);

  void setTopDividerStyle(Footer$DividerStyle dividerStyle);

  void setBottomDividerStyle(Footer$DividerStyle dividerStyle);
}
