/*
 * Large header with a parallax cover photo, a shade drawn over it, a close button and a more
 * button showing a pending-items count. init injects dependencies, inflates the layout and wires
 * clicks to a listener. bindData picks either the cover image or the empty background and upsell,
 * and sums the pending counts. setCurrentTranslation moves the photo, buttons and shade with the
 * scroll and fades both buttons out as the scroll nears a tenth of the header height. The shade
 * appears only after a real cover image is loaded.
 */
package com.facebook.groups.widget.header;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.images.UrlImage$CurrentMode;
import com.facebook.widget.images.UrlImage$OnModeChangedListener;
import com.facebook.widget.text.BetterTextView;

import javax.inject.Inject;

public class TreehouseParallaxImageHeader extends CustomFrameLayout {
  @Inject
  Resources resources;
  @Inject
  CloseButtonOnTouchListener closeButtonListener;

  private BetterTextView upsellView;
  private ParallaxUrlImage coverPhoto;
  TreehouseParallaxImageHeader$TreehouseHeaderListener listener;
  TreehouseMoreButtonWithCount moreButtonWithCount;
  ImageView closeButton;
  View shadeView;
  /**
   * Decides whether a later load event should show the shade, and is reset on each bind.
   */
  boolean hasCoverPhoto = false;
  /**
   * Last translation applied, used to skip changes of 0.001 or less.
   */
  private float currentTranslation = 0;

  public TreehouseParallaxImageHeader(Context context) {
    super(context, null, 0);
    init();
  }

  public void setListener(TreehouseParallaxImageHeader$TreehouseHeaderListener listener) {
    this.listener = listener;
  }

  private void init() {
    injectMembers(this);
    // Uses resources, so injection has to run before this line.
    setMinimumHeight(resources.getDimensionPixelSize(R.dimen.treehouse_header_height));
    setContentView(R.layout.treehouse_header_image);

    moreButtonWithCount = getView(R.id.more_button_with_count);
    closeButton = (ImageView) getView(R.id.close_button);
    shadeView = getView(R.id.treehouse_header_shade);

    android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener must be set before any click on the close or more button.
        if (listener == null) {
          throw new IllegalStateException("Treehouse header missing listener");
        }
        if (v == closeButton) {
          listener.onCloseClicked();
        } else if (v == moreButtonWithCount) {
          listener.onMoreClicked();
        }
      }
    };
    moreButtonWithCount.setOnClickListener(onClickListener);
    closeButton.setOnClickListener(onClickListener);
    closeButton.setOnTouchListener(closeButtonListener);
    closeButton.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN));

    coverPhoto = (ParallaxUrlImage) getView(R.id.treehouse_cover_photo);
    coverPhoto.setPlaceHolderDrawable(resources.getDrawable(R.color.transparent));
    coverPhoto.setOnModeChangedListener(new UrlImage$OnModeChangedListener() {
      @Override
      public void onModeReset(UrlImage$CurrentMode currentMode) {
      }

      @Override
      public void onImageLoadedMode(UrlImage$CurrentMode currentMode) {
        // Load events can arrive after a rebind, so the shade appears only if the current data has
        // a cover photo.
        if (hasCoverPhoto) {
          if (currentMode == UrlImage$CurrentMode.LOADED_IMAGE) {
            shadeView.setVisibility(View.VISIBLE);
          }
        }
      }
    });
  }

  public final void bindData(TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment data) {
    Uri coverPhotoUri = null;

    if (data.getCoverPhoto() != null) {
      // Only the cover photo is checked for null here, and the rest of the chain is assumed
      // present.
      coverPhotoUri = Uri.parse(data.getCoverPhoto().getPhoto().getImage().getUri());
    }

    // The shade starts hidden on every bind and comes back only once the image is loaded.
    shadeView.setVisibility(View.GONE);
    hasCoverPhoto = false;
    if (data.getCoverPhoto() == null) {
      coverPhoto.setBackgroundDrawable(resources.getDrawable(R.drawable.treehouse_empty_cover_photo));
      // The upsell view is created lazily, so without a cover photo and with no upsell there may
      // be nothing to hide.
      if (data.shouldShowCoverUpsell()) {
        showUpsell();
      } else if (upsellView != null) {
        upsellView.setVisibility(View.GONE);
      }
    } else {
      hasCoverPhoto = true;
      coverPhoto.setBackgroundDrawable(null);
      // The loading color replaces the transparent placeholder set in init while the cover image
      // loads.
      coverPhoto.setPlaceHolderDrawable(resources.getDrawable(R.color.treehouse_cover_photo_loading));
      coverPhoto.setImageParams(coverPhotoUri);
      // Show the shade right away if the image is already loaded.
      if (coverPhoto.isLoaded()) {
        shadeView.setVisibility(View.VISIBLE);
      }
      if (upsellView != null) {
        upsellView.setVisibility(View.GONE);
      }
    }

    // The badge shows the sum of pending members, pending stories and reported stories, with a
    // null connection counted as 0, for example 2 + 0 + 3 = 5.
    int count = 0;
    count += data.getPendingMembers() == null ? 0 : data.getPendingMembers().getCount();
    count += data.getPendingStories() == null ? 0 : data.getPendingStories().getCount();
    count += data.getReportedStories() == null ? 0 : data.getReportedStories().getCount();
    moreButtonWithCount.setCount(count);
  }

  private void showUpsell() {
    if (upsellView == null) {
      // Inflated without attaching, so that addView below attaches it once, and later calls only
      // make it visible again.
      upsellView = (BetterTextView) LayoutInflater.from(getContext()).inflate(R.layout.treehouse_cover_upsell, coverPhoto, false);

      coverPhoto.addView(upsellView);

      upsellView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The clicked upsell view is passed to the listener.
          listener.onUpsellClicked(view);
        }
      });
    } else {
      upsellView.setVisibility(View.VISIBLE);
    }
  }

  public void setCurrentTranslation(float currentTranslation) {
    if (Math.abs(currentTranslation - this.currentTranslation) > 0.001) {
      this.currentTranslation = currentTranslation;
      // Child offsets use the negated translation, matching how the title bar negates it.
      float currentY = -currentTranslation;
      coverPhoto.setCurrentTranslation(currentTranslation);
      int deltaY = resources.getDimensionPixelSize(R.dimen.treehouse_header_button_margin_top);
      // Each offset is the target top minus the current top, so the button's top lands at margin +
      // currentY, for example margin + 60 when currentY is 60.
      closeButton.offsetTopAndBottom((int) (deltaY + currentY) - closeButton.getTop());
      moreButtonWithCount.offsetTopAndBottom((int) (deltaY + currentY) - moreButtonWithCount.getTop());
      // The shade moves at half the scroll rate, for example a top of 30 when currentY is 60.
      shadeView.offsetTopAndBottom((int) (currentY / 2) - shadeView.getTop());

      int baseHeight = getMeasuredHeight();
      // With a measured height of 400, the fade runs from 4 px to 40 px.
      int cancelButtonHeightEnd = baseHeight / 10;
      int cancelButtonHeightStart = baseHeight / 100;
      float cancelAlpha = 0f;
      if (getMeasuredHeight() > 0 && currentY < cancelButtonHeightEnd) {
        // For currentY = 20 and height 400, progress is (20 - 4) / 36 ≈ 0.44, so alpha ≈ 0.56. At
        // currentY = 2, alpha is about 1.06, which setViewAlpha snaps to 1.
        cancelAlpha = TreehouseHeaderHelper.computeProgress(currentY, cancelButtonHeightStart, cancelButtonHeightEnd);
        cancelAlpha = 1f - cancelAlpha;
      }

      // At or beyond a tenth of the height, or before measuring, alpha stays 0 and the close
      // button becomes invisible.
      TreehouseHeaderHelper.setViewAlpha(cancelAlpha, closeButton);
      // The more button and its badge fade with the same value as the close button.
      moreButtonWithCount.setProgress(cancelAlpha);
    }
  }

  /**
   * The header is as wide as the screen and as tall as the fixed header dimension.
   */
  public static final Point getHeaderSize(DisplayUtil util, Resources resources) {
    return new Point(
        util.getScreenWidth(),
        resources.getDimensionPixelSize(R.dimen.treehouse_header_height));
  }

  private static <T extends View> void injectMembers(T instance) {
    Context context = instance.getContext();
    injectMembers(instance, context);
  }

  /**
   * Fills the injected fields straight from the injector tied to the context.
   */
  private static void injectMembers(Object p, Context context) {
    FbInjector fbinjector = FbInjector.get(context);
    TreehouseParallaxImageHeader instance = (TreehouseParallaxImageHeader)p;

    instance.resources = ResourcesMethodAutoProvider.getResources(fbinjector);
    instance.closeButtonListener = CloseButtonOnTouchListener.getInstance(fbinjector);
  }
}
