/*
 * Click callbacks from the header views: the title bar raises close, more and title, and the image
 * header raises close, more and upsell.
 */
package com.facebook.groups.widget.header;

import android.view.View;

public interface TreehouseParallaxImageHeader$TreehouseHeaderListener {
  public void onCloseClicked();
  void onMoreClicked();
  void onTitleClicked();

  void onUpsellClicked(View upsellView);
}
