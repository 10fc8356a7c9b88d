/*
 * Builds a horizontal bar in code, with a back button, a title that fills the remaining width and
 * a row of buttons at the end. setButtonSpecs throws away the button row and builds it again from
 * the specs. Both listeners are read at click time, so setting or changing a listener after the
 * buttons exist still takes effect. The back button is shown only while a back listener is set.
 */
package com.facebook.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A plain title bar for layouts: a back button, the title, and the buttons of the given specs at
 * the end. The back button calls the back listener; without one it is hidden.
 */
public class SimpleTitleBar extends LinearLayout implements FbTitleBar {
  private final ImageButton backButton;
  private final TextView titleView;
  private final LinearLayout buttonsView;
  /**
   * Never null: setButtonSpecs swaps a null list for an empty one.
   */
  private List<TitleBarButtonSpec> buttonSpecs = ImmutableList.of();
  @Nullable private FbTitleBar$OnToolbarButtonListener toolbarButtonListener;
  @Nullable private FbTitleBar$OnBackPressedListener backPressedListener;

  public SimpleTitleBar(Context context) {
    this(context, null);
  }

  public SimpleTitleBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);

    backButton = new ImageButton(context);
    backButton.setImageResource(android.R.drawable.ic_menu_revert);
    backButton.setContentDescription(context.getString(android.R.string.cancel));
    // Hidden until setOnBackPressedListener gives a non-null listener.
    backButton.setVisibility(GONE);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (backPressedListener != null) {
          backPressedListener.onBackPressed();
        }
      }
    });
    addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    titleView = new TextView(context);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    titleView.setSingleLine(true);
    // Turns 12dp into pixels for the current screen, so a density of 2 gives 24px of padding on
    // each side.
    int padding = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
    titleView.setPadding(padding, 0, padding, 0);
    // A width of 0 with weight 1 gives the title all space left after the back button and the
    // button row, which both wrap their content.
    addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

    buttonsView = new LinearLayout(context);
    buttonsView.setOrientation(HORIZONTAL);
    addView(buttonsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  public void setTitle(int titleResId) {
    titleView.setText(titleResId);
  }

  @Override
  public void setTitle(String title) {
    titleView.setText(title);
  }

  @Override
  public void setButtonSpecs(List<TitleBarButtonSpec> buttonSpecs) {
    // The list is kept as given, not copied, and each call replaces the whole set of buttons.
    this.buttonSpecs = buttonSpecs == null ? ImmutableList.<TitleBarButtonSpec>of() : buttonSpecs;
    // Clears the old buttons first, so calling this again never leaves duplicates.
    buttonsView.removeAllViews();
    for (final TitleBarButtonSpec spec : this.buttonSpecs) {
      final View button;
      // A nonzero drawable resource gives an icon button, and the text then serves only as its
      // content description. With 0 the text is shown on a plain button.
      if (spec.drawableResId != 0) {
        ImageButton imageButton = new ImageButton(getContext());
        imageButton.setImageResource(spec.drawableResId);
        imageButton.setContentDescription(spec.text);
        button = imageButton;
      } else {
        Button textButton = new Button(getContext());
        textButton.setText(spec.text);
        button = textButton;
      }
      button.setEnabled(spec.enabled);
      // The final spec is captured, so the listener is told exactly which spec was pressed.
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (toolbarButtonListener != null) {
            toolbarButtonListener.onButtonClicked(view, spec);
          }
        }
      });
      buttonsView.addView(button);
    }
  }

  @Override
  public void setOnToolbarButtonListener(FbTitleBar$OnToolbarButtonListener listener) {
    this.toolbarButtonListener = listener;
  }

  @Override
  public void setOnBackPressedListener(FbTitleBar$OnBackPressedListener listener) {
    this.backPressedListener = listener;
    // A null listener also hides the back button, so clearing the listener removes the button from
    // view.
    backButton.setVisibility(listener == null ? GONE : VISIBLE);
  }
}
