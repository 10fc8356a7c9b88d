/*
 * A horizontal bar, built in code, made of a back button, a title that takes the spare width and a
 * primary button. It redraws all three from a State each time the top of its state stack changes:
 * setState replaces the stack, pushState adds a state on top and popState returns to the one
 * below. The back button calls the set back listener if there is one, and otherwise the host
 * activity's onBackPressed.
 */
package com.facebook.composer.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.util.ContextUtils;
import com.facebook.widget.titlebar.FbTitleBar$OnBackPressedListener;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;
import javax.annotation.Nullable;

/**
 * The composer's title bar. It shows the state on top of its stack: overlays push their own state
 * while they show and pop it when they close, which brings the composer's state back.
 */
public class ComposerTitleBar extends LinearLayout {
  /**
   * The head of the deque is the state being shown; push, pop and peek all act on the head.
   */
  private final Deque<ComposerTitleBar$State> states = new ArrayDeque<ComposerTitleBar$State>();
  private final Button backButton;
  private final TextView titleView;
  private final Button primaryButton;
  /**
   * When set, it takes over back presses entirely and the activity is not called.
   */
  @Nullable private FbTitleBar$OnBackPressedListener onBackPressedListener;

  public ComposerTitleBar(Context context) {
    this(context, null);
  }

  public ComposerTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    backButton = new Button(context);
    backButton.setText("<");
    backButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Looked up on every click, even when the listener will handle the press.
        Activity activity = ContextUtils.findContextOfType(view.getContext(), Activity.class);
        if (onBackPressedListener != null) {
          onBackPressedListener.onBackPressed();
        } else if (activity != null) {
          activity.onBackPressed();
        }
      }
    });
    titleView = new TextView(context);
    primaryButton = new Button(context);
    addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    // Zero width with weight 1 lets the title fill whatever space the two buttons leave.
    addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    addView(primaryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public final void setOnBackPressedListener(@Nullable FbTitleBar$OnBackPressedListener listener) {
    this.onBackPressedListener = listener;
  }

  /** Shows the state in place of every state shown so far. */
  public final void setState(ComposerTitleBar$State state) {
    // Clearing first means a later popState cannot return to states from before this call.
    states.clear();
    pushState(state);
  }

  public final void pushState(ComposerTitleBar$State state) {
    // checkNotNull throws for a null state before anything changes, so the stack never holds null.
    states.push(Preconditions.checkNotNull(state));
    show(state);
  }

  /** Shows the state below the top one again; the bottom state is never popped. */
  public final void popState() {
    // With one state left this does nothing, so extra pops keep the base state shown. For example,
    // with overlay above base, one pop shows base and a second pop changes nothing.
    if (states.size() > 1) {
      states.pop();
      show(states.peek());
    }
  }

  private void show(final ComposerTitleBar$State state) {
    titleView.setText(state.title);
    backButton.setVisibility(state.backButtonVisible ? VISIBLE : GONE);
    final TitleBarButtonSpec spec = state.primaryButton;
    if (spec == null) {
      primaryButton.setVisibility(GONE);
      // Clearing the handler ensures a button hidden from an earlier state cannot fire that
      // state's listener.
      primaryButton.setOnClickListener(null);
      return;
    }
    primaryButton.setVisibility(VISIBLE);
    primaryButton.setText(spec.text);
    // The drawable goes only to the start slot; 0 in the other slots means no drawable there.
    primaryButton.setCompoundDrawablesWithIntrinsicBounds(spec.drawableResId, 0, 0, 0);
    primaryButton.setEnabled(spec.enabled);
    // The handler captures this state and spec, so a click reports the spec of the state that was
    // current when the handler was set.
    primaryButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // A button with no listener is still shown and enabled as its spec says, but clicks are
        // ignored.
        if (state.toolbarButtonListener != null) {
          state.toolbarButtonListener.onButtonClicked(view, spec);
        }
      }
    });
  }
}
