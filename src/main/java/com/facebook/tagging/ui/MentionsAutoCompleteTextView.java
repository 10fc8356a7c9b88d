/*
 * A text field with mention typeahead. All three constructors end in init, which gets the
 * typeahead adapter from the injector for this view's context and installs it as the dropdown
 * adapter. setGroupId and setExtraDataSource pass straight through to that adapter. getEncodedText
 * turns the current text and its MentionSpans into markup through MentionsUtils. Focus changes are
 * watched so an optional listener can be told the keyboard came up.
 */
package com.facebook.tagging.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import com.facebook.inject.FbInjector;
import com.facebook.tagging.adapter.MentionsTagTypeaheadAdapter;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.graphql.utils.MentionsUtils;
import com.facebook.widget.text.SoftKeyboardStateAwareEditTextInterface;

import javax.annotation.Nullable;

/**
 * A text field where people can be mentioned: the dropdown offers profiles from the mentions
 * typeahead, and the text is handed on with its mentions encoded.
 */
public class MentionsAutoCompleteTextView extends AutoCompleteTextView
    implements SoftKeyboardStateAwareEditTextInterface {
  /**
   * Set in init during construction, so it is non-null once any constructor returns; the setters
   * below rely on that.
   */
  private MentionsTagTypeaheadAdapter typeaheadAdapter;
  /**
   * Optional. Null means nobody is told, and setting a new listener replaces the old one.
   */
  @Nullable private MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener softKeyboardListener;

  public MentionsAutoCompleteTextView(Context context) {
    super(context);
    init();
  }

  public MentionsAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MentionsAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    typeaheadAdapter = MentionsTagTypeaheadAdapter.getInstance(FbInjector.get(getContext()));
    setAdapter(typeaheadAdapter);
  }

  /** The text with each mention written in the encoded form the server reads. */
  public final String getEncodedText() {
    // Example: "hi Ann" with a mention span over "Ann" for profile 12 gives "hi @[12:Ann]"; text
    // with no spans comes back as typed.
    return MentionsUtils.toEncodedText(getText());
  }

  /** Offers the members of the group as well, when the text is written in a group. */
  public final void setGroupId(Long groupId) {
    typeaheadAdapter.setGroupId(groupId);
  }

  /** Offers the profiles of one more source (e.g. the people in the thread). */
  public final void setExtraDataSource(TagTypeaheadDataSource dataSource) {
    // Each call adds a source through addDataSource; nothing here removes one.
    typeaheadAdapter.addDataSource(dataSource);
  }

  public final void setOnSoftKeyboardVisibleListener(
      @Nullable MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener listener) {
    this.softKeyboardListener = listener;
  }

  /**
   * Taking focus in touch mode brings up the soft keyboard for this field, so the listener hears
   * of it then.
   */
  @Override
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    // Losing focus, or gaining it outside touch mode, never reaches the listener.
    if (focused && isInTouchMode() && softKeyboardListener != null) {
      InputMethodManager inputMethodManager =
          (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // getSystemService may give null, and that case is skipped. isActive(this) checks that the
      // input method is serving this view before the listener is called.
      if (inputMethodManager != null && inputMethodManager.isActive(this)) {
        softKeyboardListener.onSoftKeyboardVisible();
      }
    }
  }
}
