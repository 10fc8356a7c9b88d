/*
 * A footer-bar button that sets its fixed content layout, shows a glyph image whose color reflects
 * an active state, and can host one badge view built on demand from a layout resource named in XML
 * attributes. The badge layout id is read once at construction and is required. getBadgeView
 * inflates and attaches the badge on its first call and returns that same view afterwards, while
 * hideBadge does nothing until that has happened.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.fbui.glyph.GlyphView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public class BadgeableFooterButton extends CustomFrameLayout {
  private GlyphView imageButton;

  @Nonnull
  private Optional<View> badgeView = Optional.absent();
  private int badgeLayoutId;

  public BadgeableFooterButton(Context context) {
    super(context);
    init(context, null);
  }

  public BadgeableFooterButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public BadgeableFooterButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    setContentView(R.layout.composer_badgeable_footer_button);
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.BadgeableFooterButton);

    badgeLayoutId =
        typedArray.getResourceId(R.styleable.BadgeableFooterButton_badge_layout, -1);
    // A missing badge_layout attribute makes construction fail with IllegalArgumentException,
    // since getBadgeView would otherwise have no layout to inflate.
    Preconditions.checkArgument(badgeLayoutId != -1);

    imageButton = (GlyphView) getView(R.id.badgeable_image_button);
    imageButton.setImageResource(
        typedArray.getResourceId(R.styleable.BadgeableFooterButton_base_src, -1));
    // Every button starts with the inactive color state list.
    setActive(false);
    typedArray.recycle();
  }

  public View getBadgeView() {
    // The badge layout is inflated lazily on first access.
    if (!badgeView.isPresent()) {
      badgeView = Optional.of(
          LayoutInflater.from(getContext()).inflate(badgeLayoutId, this, false));
      addView(badgeView.get());
    }
    return badgeView.get();
  }

  public void setResourceId(int resId) {
    imageButton.setImageResource(resId);
  }

  public void setActive(boolean active) {
    if (active) {
      imageButton.setGlyphColor(getResources().getColor(R.color.footer_button_active_color));
    } else {
      imageButton.setGlyphColor(getResources().getColorStateList(R.color.footer_button_color));
    }
  }

  public final void hideBadge() {
    if (badgeView.isPresent()) {
      badgeView.get().setVisibility(View.GONE);
    }
  }
}
