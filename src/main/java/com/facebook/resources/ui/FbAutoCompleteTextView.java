/*
 * AutoCompleteTextView that, when built with attributes, injects an
 * InteractionEventListenerDispatcher from the context's FbInjector. It registers that dispatcher
 * as a text-change listener and reloads the android:hint resource through the context. The
 * one-argument constructor skips initAttributes, so there the dispatcher stays null and no
 * listener is added.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.facebook.R;
import com.facebook.analytics.eventlisteners.InteractionEventListenerDispatcher;
import com.facebook.inject.FbInjector;

import javax.inject.Inject;

public class FbAutoCompleteTextView extends AutoCompleteTextView {
  // dependencies
  @Inject InteractionEventListenerDispatcher interactionDispatcher;

  public FbAutoCompleteTextView(Context context) {
    super(context);
  }

  public FbAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initAttributes(context, attrs);
  }

  public FbAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    // Injection must run first; otherwise a null dispatcher field would be registered below.
    FbAutoCompleteTextView.injectView(this);
    addTextChangedListener(interactionDispatcher);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FbEditText);
    // Yields 0 when no hint is given, and 0 is never a valid resource id.
    int hintStringResId = a.getResourceId(R.styleable.FbEditText_android_hint, 0);
    a.recycle();

    // load the hint text through the context from its resource id
    if (hintStringResId != 0) {
      setHint(context.getText(hintStringResId));
    }
  }

  private static <T extends View> void injectView(T view) {
    Context context = view.getContext();
    FbAutoCompleteTextView.injectDependencies(view, context);
  }

  static private void injectDependencies(Object view, Context context) {
    FbInjector injector = FbInjector.get(context);
    FbAutoCompleteTextView fbAutoCompleteTextView = (FbAutoCompleteTextView) view;

    // The @Inject field is filled by hand here from the static getInstance, not by a binder.
    fbAutoCompleteTextView.interactionDispatcher =
        InteractionEventListenerDispatcher.getInstance(injector);
  }
}
