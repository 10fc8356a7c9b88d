/*
 * Attaches three platform listeners to itself once, at construction, and forwards each event to
 * the single TextInteractionListener field. Each forwarder reads the field when the event arrives,
 * so setting or clearing the listener later takes effect at once. With no listener set, events are
 * dropped.
 */
package com.facebook.widget.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * An EditText that reports its text changes, the keyboard's done key and its focus changes to one
 * TextInteractionListener.
 */
public class BetterEditTextView extends EditText {
  @Nullable private BetterEditTextView$TextInteractionListener listener;

  public BetterEditTextView(Context context) {
    super(context);
    // Both constructors run init, so the forwarders exist however the view is created.
    init();
  }

  public BetterEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    addTextChangedListener(new TextWatcher() {
      // beforeTextChanged is not forwarded.
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (listener != null) {
          listener.onTextChanged(text, start, before, count);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (listener != null) {
          listener.afterTextChanged(editable);
        }
      }
    });
    setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returns true, consuming the event, only for a done action with a listener set; other
        // actions, or done with no listener, fall through to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && listener != null) {
          listener.onDoneButtonPressed();
          return true;
        }
        return false;
      }
    });
    // This takes the view's single OnFocusChangeListener slot, so a later setOnFocusChangeListener
    // call replaces the forwarding.
    setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (listener != null) {
          listener.onEditTextFocusChanged(hasFocus);
        }
      }
    });
  }

  public final void setTextInteractionListener(@Nullable BetterEditTextView$TextInteractionListener listener) {
    this.listener = listener;
  }
}
