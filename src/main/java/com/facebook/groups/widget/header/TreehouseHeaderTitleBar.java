/*
 * Compact header bar that shows the group name plus a line made of the visibility sentence and a
 * truncated member count, with close and more buttons. init injects dependencies, inflates the
 * layout and routes all clicks to one listener, which must be set before any click. bindData fills
 * text and background. In the opaque mode, the buttons' alpha follows the scroll translation saved
 * by setCurrentTranslation: they stay hidden until the translation passes half the header height,
 * then fade in.
 */
package com.facebook.groups.widget.header;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.numbers.NumberTruncationUtil;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;

import javax.inject.Inject;

public class TreehouseHeaderTitleBar extends CustomFrameLayout {
  @Inject
  NumberTruncationUtil numberTruncationUtil;
  @Inject
  Resources resources;
  @Inject
  CloseButtonOnTouchListener closeButtonListener;

  private FbTextView groupNameView;
  private FbTextView memberCountView;
  private View titleBarView;
  private ImageView[] headerButtons;

  /**
   * Must be set through setListener before the user clicks, or the shared click handler throws.
   */
  TreehouseParallaxImageHeader$TreehouseHeaderListener listener;
  /**
   * Last translation applied, kept so bindData can replay it in the opaque mode.
   */
  private float currentTranslation = 0f;

  public TreehouseHeaderTitleBar(Context context) {
    super(context);
    init();
  }

  private void init() {
    // Injection must come first, because closeButtonListener below and resources in later calls
    // come from it.
    injectMembers(this);

    setContentView(R.layout.treehouse_header_title_bar);

    final ImageView moreButton = getView(R.id.more_button);
    final ImageView closeButton = getView(R.id.close_button);
    final View clickTarget = getView(R.id.treehouse_header_click_target);

    // One handler serves all three views, and picks the callback by comparing the clicked view's
    // identity.
    android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener == null) {
          throw new IllegalStateException("Treehouse header missing listener");
        }

        if (v == closeButton) {
          listener.onCloseClicked();
        } else if (v == moreButton) {
          listener.onMoreClicked();
        } else if (v == clickTarget) {
          listener.onTitleClicked();
        }
      }
    };
    moreButton.setOnClickListener(onClickListener);
    closeButton.setOnClickListener(onClickListener);
    // The touch listener only plays sounds and returns false, so the click listener on the same
    // button still runs.
    closeButton.setOnTouchListener(closeButtonListener);
    clickTarget.setOnClickListener(onClickListener);

    titleBarView = getView(R.id.treehouse_header_title_bar);
    groupNameView = getView(R.id.treehouse_small_group_name);
    memberCountView = getView(R.id.treehouse_group_privacy_member_count);

    // Both buttons always share the same alpha through setViewsAlpha.
    headerButtons = new ImageView[] {
        closeButton,
        moreButton
    };
  }

  public final void bindData(TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment data, boolean translucent) {
    groupNameView.setText(data.getName());

    StringBuilder description = new StringBuilder();
    if (data.getVisibilitySentence() != null) {
      description.append(data.getVisibilitySentence().getSentence());
    }
    // A missing member connection counts as zero members.
    int memberCount = data.getTreehouseMembers() == null ? 0 : data.getTreehouseMembers().getCount();
    // With zero members the description is just the visibility sentence, with no bullet separator.
    if (memberCount > 0) {
      String members =
          resources.getQuantityString(
              R.plurals.groups_members_count,
              memberCount,
              numberTruncationUtil.truncate(memberCount));
      description
          .append("  ")
          .append(resources.getString(R.string.groups_bullet))
          .append("  ")
          .append(members);
    }
    memberCountView.setText(description.toString());

    int colorRes = translucent ? R.drawable.treehouse_header_information_background : R.color.white;
    titleBarView.setBackgroundDrawable(resources.getDrawable(colorRes));

    // In the translucent mode the buttons are shown at full alpha whatever the scroll position.
    if (translucent) {
      // Show buttons fully.
      TreehouseHeaderHelper.setViewsAlpha(1, headerButtons);
    } else {
      // The saved translation is negated the same way setCurrentTranslation does it, so the
      // buttons match the current scroll.
      applyTranslation(-currentTranslation);
    }
  }

  public void setListener(TreehouseParallaxImageHeader$TreehouseHeaderListener listener) {
    this.listener = listener;
  }

  public void setCurrentTranslation(float currentTranslation) {
    // Changes of 0.001 or less are ignored, which avoids recomputing alpha for repeated values.
    if (Math.abs(currentTranslation - this.currentTranslation) > 0.001) {
      this.currentTranslation = currentTranslation;
      applyTranslation(-currentTranslation);
    }
  }

  private void applyTranslation(float currentTranslation) {
    float buttonAlpha = computeButtonAlpha(currentTranslation);
    TreehouseHeaderHelper.setViewsAlpha(buttonAlpha, headerButtons);
  }

  private float computeButtonAlpha(float currentTranslation) {
    // We start fading the buttons in when the translation is half way.
    int baseHeight = resources.getDimensionPixelSize(R.dimen.treehouse_header_height);
    // With a header height of 200 px, fading starts at 100 and ends at 200, so an argument of 150
    // gives (150 - 100) / 100 = 0.5, and 250 is capped at 1.
    int buttonHeightStart = baseHeight / 2;
    int buttonHeightEnd = baseHeight;

    float buttonAlpha = 0f;
    // Until the view is measured, or while the argument is at or below the halfway point, alpha
    // stays 0 and setViewsAlpha makes the buttons invisible.
    if (getMeasuredHeight() > 0 && currentTranslation > buttonHeightStart) {
      buttonAlpha =
          TreehouseHeaderHelper.computeProgress(
              currentTranslation, buttonHeightStart, buttonHeightEnd);
    }
    return buttonAlpha;
  }

  /**
   * Injects by hand from the injector tied to the view's context, in place of annotation
   * processing.
   */
  private static <T extends View> void injectMembers(T instance) {
    Context context = instance.getContext();
    injectMembers(instance, context);
  }

  private static void injectMembers(Object p, Context context) {
    FbInjector fbinjector = FbInjector.get(context);
    TreehouseHeaderTitleBar instance = (TreehouseHeaderTitleBar)p;

    instance.resources = ResourcesMethodAutoProvider.getResources(fbinjector);
    instance.numberTruncationUtil = NumberTruncationUtil.getInstance(fbinjector);
    instance.closeButtonListener = CloseButtonOnTouchListener.getInstance(fbinjector);
  }
}
