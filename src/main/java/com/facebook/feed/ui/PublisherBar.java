/*
 * Shows up to three publisher buttons in a segmented row whose look depends on an experiment flag.
 * initialize injects the experiment configuration, reads the flag and inflates the three button
 * slots, then restyles the dividers and buttons when the flag is on. setButtonSpec maps each spec
 * entry onto a slot and records the shown buttons in buttonViewMap. It then adjusts a few buttons
 * and, in a posted task, sizes the dividers from a button's measured width.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.caspian.abtest.CaspianExperimentConfiguration;
import com.facebook.common.util.ContextUtils;
import com.facebook.common.util.SizeUtil;
import com.facebook.fbui.widget.layout.SegmentedLinearLayout;
import com.facebook.fbui.widget.text.ImageWithTextView;
import com.facebook.inject.FbInjector;
import com.facebook.widget.text.CustomFontHelper;
import com.facebook.widget.text.CustomFontHelper$FontFamily;
import com.facebook.widget.text.CustomFontHelper$FontWeight;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Inject;

public class PublisherBar extends SegmentedLinearLayout {
  private boolean caspianEnabled;
  private PublisherBar$ButtonsSpec buttonsSpec;
  private ImageWithTextView[] buttonViews;

  /**
   * Holds only the buttons shown by the latest spec, keyed by button. A button listed twice in a
   * spec keeps only its later slot here.
   */
  Map<PublisherBar$Button, ImageWithTextView> buttonViewMap;
  private Resources resources;

  @Inject
  CaspianExperimentConfiguration experimentConfig;

  public PublisherBar(Context context) {
    super(context);
    initialize();
  }

  public PublisherBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  /**
   * Injection must come before reading isSdkSupported, since experimentConfig stays null until
   * injectFromContext sets it. The layout must be inflated before the three slots are looked up.
   */
  private void initialize() {
    injectInto(this);
    caspianEnabled = experimentConfig.isSdkSupported;

    setContentView(R.layout.publisher);
    buttonViews = new ImageWithTextView[] {
        (ImageWithTextView) findChildById(R.id.publisher_button0),
        (ImageWithTextView) findChildById(R.id.publisher_button1),
        (ImageWithTextView) findChildById(R.id.publisher_button2)
    };

    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundDrawable(new ColorDrawable(ContextUtils.getColorAttribute(getContext(), R.attr.publisherBarBackground)));

    buttonViewMap = Maps.newHashMap();

    resources = getContext().getResources();

    if (caspianEnabled) {
      applyCaspianStyle();
    }
  }

  /**
   * Runs once from initialize, so the experiment style is fixed for the view's lifetime. Each
   * button then allows two lines of medium Roboto text.
   */
  private void applyCaspianStyle() {
    setDividerThickness(resources
        .getDimensionPixelSize(R.dimen.feed_publisher_bar_divider_width_caspian));
    setDivider(new ColorDrawable(resources
        .getColor(R.color.publisher_vertical_divider_caspian)));

    int buttonRightDrawablePadding =
        resources.getDimensionPixelSize(R.dimen.publisher_text_padding_left_caspian);

    // apply styling to the inner button views
    for (int i = 0; i < buttonViews.length; i++) {
      ImageWithTextView view = buttonViews[i];
      view.setTextAppearance(
          getContext(),
          R.style.CaspianPublisherButtonStyle);
      CustomFontHelper.setFont(
          view,
          CustomFontHelper$FontFamily.ROBOTO,
          CustomFontHelper$FontWeight.MEDIUM,
          view.getTypeface());
      view.setSingleLine(false);
      view.setMaxLines(2);
      view.setBackgroundResource(R.drawable.tabbar_publisher_btn_background_caspian);
      view.setCompoundDrawablePadding(buttonRightDrawablePadding);
    }
  }

  /**
   * Applies the given buttons spec to this view
   */
  public void setButtonSpec(PublisherBar$ButtonsSpec buttonsSpec) {
    this.buttonsSpec = buttonsSpec;

    // Cleared first so that buttons from an earlier spec do not linger.
    buttonViewMap.clear();

    // A spec longer than the three slots throws IllegalArgumentException, and shorter specs are
    // padded with NONE. For example, a spec of PHOTO_VIDEO and CHECKIN shows slots 0 and 1 and
    // hides slot 2.
    Preconditions.checkArgument(buttonsSpec.buttons.size() <= buttonViews.length);
    for (int i = 0; i < buttonViews.length; i++) {
      ImageWithTextView button = buttonViews[i];
      PublisherBar$Button b = i < this.buttonsSpec.buttons.size()
          ? this.buttonsSpec.buttons.get(i)
          : PublisherBar$Button.NONE;
      // NONE hides the slot; any other button makes the slot visible again.
      if (b == PublisherBar$Button.NONE) {
        button.setVisibility(View.GONE);
      } else {
        button.setVisibility(View.VISIBLE);
        button.setText(caspianEnabled
            ? resources.getString(b.buttonTextResId).toUpperCase()
            : resources.getString(b.buttonTextResId));
        button.setImageResource(caspianEnabled
            ? b.buttonIconResIdCaspian
            : b.buttonIconResIdHarrison);
        buttonViewMap.put(b, button);
      }
    }

    // The 3dp icon padding for check-in applies only when the experiment style is off; with it on,
    // the padding set in applyCaspianStyle stays.
    if (buttonViewMap.containsKey(PublisherBar$Button.CHECKIN) && !caspianEnabled) {
      buttonViewMap.get(PublisherBar$Button.CHECKIN).setCompoundDrawablePadding(SizeUtil.dpToPx(getContext(), 3));
    }

    if (buttonViewMap.containsKey(PublisherBar$Button.PHOTO_VIDEO)) {
      // Zero width with weight 1.5 lets the photo/video button take a larger share of the free
      // width than a button of weight 1.
      buttonViewMap.get(PublisherBar$Button.PHOTO_VIDEO).setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.5f));
    }

    // The first map value is whatever HashMap iteration yields, not necessarily slot 0. Posting
    // defers the work to the view's message queue, after the pending layout, so getWidth returns a
    // measured width. Example: a width of 300px with three visible buttons at density 2 gives
    // dividers of 300 minus 24, or 276px.
    ImageWithTextView targetButton = Iterables.getFirst(buttonViewMap.values(), null);
    if (targetButton != null) {
      targetButton.post(new Runnable() {
        @Override
        public void run() {
          int visibleButtons = 0;
          for (ImageWithTextView button : buttonViewMap.values()) {
            if (button.getVisibility() != GONE) {
              visibleButtons++;
            }
          }

          if (visibleButtons > 0) {
            PublisherBar.this.setDividerWidths(buttonViewMap.values().iterator().next().getWidth() -
                SizeUtil.dpToPx(PublisherBar.this.getContext(), 4 * visibleButtons));
          }
        }
      });
    }
  }

  private static <T extends View> void injectInto(T view) {
    injectFromContext(view, view.getContext());
  }

  /**
   * Looks up the experiment configuration from the context's FbInjector and assigns it to the
   * field directly.
   */
  private static void injectFromContext(Object target, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((PublisherBar) target).experimentConfig = CaspianExperimentConfiguration.getInstance(injector);
  }
}
