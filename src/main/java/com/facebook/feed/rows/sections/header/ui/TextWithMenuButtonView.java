/*
 * Inflates a single line of text beside a menu button and exposes setters for the text, an
 * optional style, and the button's visibility and listener. ROW_TYPE lets the feed create one from
 * its parent's context, and the text responds to taps on link spans.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * A header row of one line of text (a story with no actor to show, or the explanation above a
 * suggested story) with the story menu's button at its end.
 */
public class TextWithMenuButtonView extends CustomLinearLayout
    implements CanShowHeaderTitle, CanShowHeaderOptionsMenu {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new TextWithMenuButtonView(parent.getContext());
    }
  };

  private final TextView textView;
  private final View menuButton;

  public TextWithMenuButtonView(Context context) {
    super(context);
    setContentView(R.layout.text_with_menu_button_view);
    textView = (TextView) getView(R.id.text_with_menu_button_text);
    menuButton = getView(R.id.text_with_menu_button_menu);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public final void setTitle(CharSequence title, CanShowHeaderTitle$Sponsored sponsored) {
    // The sponsorship flag does not affect this view.
    textView.setText(title);
  }

  public final void setStyle(TextWithMenuButtonView$Style style) {
    // Only SUGGESTED_CONTENT changes anything: it sets the suggested text color and the default
    // typeface; any other value, null included, leaves the text look as it was.
    if (style == TextWithMenuButtonView$Style.SUGGESTED_CONTENT) {
      textView.setTextColor(getResources().getColor(R.color.text_with_menu_button_suggested_text));
      textView.setTypeface(Typeface.DEFAULT);
    }
  }

  @Override
  public final void setMenuButtonVisibility(int visibility) {
    menuButton.setVisibility(visibility);
  }

  @Override
  public final void setMenuButtonOnClickListener(@Nullable View.OnClickListener listener) {
    menuButton.setOnClickListener(listener);
    // setOnClickListener turns clickability on, so it is set again according to whether a listener
    // was given.
    menuButton.setClickable(listener != null);
  }
}
