/*
 * Default footer view that implements Footer over an inflated layout with a button container, two
 * dividers and a view per button id. getButton maps each id to a view id and searches the tree on
 * every call. The setters for weights, icons and press highlight loop over the button ids through
 * it, skipping ids whose view is missing. Subclasses may pass another layout to the protected
 * constructor if it keeps the same view ids.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.feed.ui.footer.DownstateType;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.base.footer.ui.Footer$DividerStyle;
import com.facebook.feedplugins.base.footer.ui.Footer$FooterButtonId;

import javax.annotation.Nullable;

/**
 * A story's footer: like, comment and share buttons between two dividers.
 */
public class DefaultFooterView extends FrameLayout implements Footer {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      return new DefaultFooterView(parent.getContext());
    }
  };

  private final View buttonContainer;
  private final View topDivider;
  private final View bottomDivider;

  public DefaultFooterView(Context context) {
    this(context, R.layout.default_footer_view);
  }

  protected DefaultFooterView(Context context, int layoutResId) {
    super(context);
    inflate(context, layoutResId, this);
    buttonContainer = findViewById(R.id.footer_button_container);
    topDivider = findViewById(R.id.footer_top_divider);
    bottomDivider = findViewById(R.id.footer_bottom_divider);
  }

  /** The button's view, or null when this footer has no such button. */
  @Override
  @Nullable
  public View getButton(Footer$FooterButtonId buttonId) {
    // Nothing is cached; findViewById returns null for an id the layout lacks, such as SEND in a
    // three-button layout.
    switch (buttonId) {
      case LIKE:
        return findViewById(R.id.feed_feedback_like_container);
      case COMMENT:
        return findViewById(R.id.feed_feedback_comment_container);
      case SHARE:
        return findViewById(R.id.feed_feedback_share_container);
      case SEND:
        return findViewById(R.id.feed_feedback_send_container);
      default:
        return null;
    }
  }

  /** The weights go to the buttons in their order on screen. */
  @Override
  public void setButtonWeights(float[] buttonWeights) {
    // Weights go by declaration order: index 0 to LIKE, 1 to COMMENT, 2 to SHARE, 3 to SEND. For
    // example {1, 1, 1} weights the first three equally and leaves SEND's weight as it was, and
    // entries past the fourth are ignored.
    Footer$FooterButtonId[] ids = Footer$FooterButtonId.values();
    for (int i = 0; i < buttonWeights.length && i < ids.length; i++) {
      View button = getButton(ids[i]);
      if (button != null) {
        ((LinearLayout.LayoutParams) button.getLayoutParams()).weight = buttonWeights[i];
        button.requestLayout();
      }
    }
  }

  /** Icons are the buttons' compound drawables, hidden by dropping them. */
  @Override
  public void setShowIcons(boolean showIcons) {
    // true leaves the icons as they are; it does not bring back icons dropped earlier.
    if (showIcons) {
      return;
    }
    for (Footer$FooterButtonId id : Footer$FooterButtonId.values()) {
      View button = getButton(id);
      // Only buttons that are TextViews carry icons here; other views are left alone.
      if (button instanceof android.widget.TextView) {
        ((android.widget.TextView) button).setCompoundDrawables(null, null, null, null);
      }
    }
  }

  @Override
  public void setButtonContainerBackground(int backgroundResId) {
    buttonContainer.setBackgroundResource(backgroundResId);
  }

  @Override
  public void setButtonContainerHeight(int height) {
    // Changes the existing params, so the container must already have them from inflation; the
    // height is in pixels.
    buttonContainer.getLayoutParams().height = height;
    buttonContainer.requestLayout();
  }

  /** News feed buttons press with a list highlight, sub-story buttons with a lighter one. */
  @Override
  public void setDownstateType(DownstateType downstateType) {
    // Every state other than SUBSTORY_SHADOW gets the list selector.
    int backgroundResId = downstateType == DownstateType.SUBSTORY_SHADOW
        ? android.R.drawable.menuitem_background
        : android.R.drawable.list_selector_background;
    for (Footer$FooterButtonId id : Footer$FooterButtonId.values()) {
      View button = getButton(id);
      if (button != null) {
        button.setBackgroundResource(backgroundResId);
      }
    }
  }

  @Override
  public void setTopDividerStyle(Footer$DividerStyle dividerStyle) {
    // GONE, so a hidden divider takes no space.
    topDivider.setVisibility(dividerStyle == Footer$DividerStyle.VISIBLE ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setBottomDividerStyle(Footer$DividerStyle dividerStyle) {
    bottomDivider.setVisibility(dividerStyle == Footer$DividerStyle.VISIBLE ? View.VISIBLE : View.GONE);
  }
}
