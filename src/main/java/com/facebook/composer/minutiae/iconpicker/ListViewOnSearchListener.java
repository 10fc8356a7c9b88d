/*
 * A TextWatcher whose only work is in afterTextChanged, where it reports to the picker's shared
 * state and to its performance logger.
 */
package com.facebook.composer.minutiae.iconpicker;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.R;

/**
 * Watches the picker's search box from its construction on: a non-empty search is noted in the
 * picker's state and starts the timing that ends when the filtered icons are drawn. It is added
 * before the picker's own watcher, so the timing starts before the filtering.
 */
class ListViewOnSearchListener implements TextWatcher {
  private final MinutiaeNewIconPickerActivity activity;

  ListViewOnSearchListener(MinutiaeNewIconPickerActivity activity) {
    // The activity's layout must already be set, or findViewById will not find the search box;
    // each instance registers itself again.
    this.activity = activity;
    ((EditText) activity.findViewById(R.id.minutiae_taggable_object_search_text_view))
        .addTextChangedListener(this);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Whitespace-only text counts as empty, e.g. "  " trims to length 0 and is ignored. Every
    // non-empty edit makes both calls again, not just the first one.
    if (s.toString().trim().length() > 0) {
      activity.pickerState.onSearched();
      activity.performanceLogger.markSearchStarted();
    }
  }
}
