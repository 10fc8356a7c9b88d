/*
 * View factory for typeahead rows whose checkbox uses the exclude checkmark drawable, so picked
 * rows appear as excluded.
 */
package com.facebook.composer.ui;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.widget.tokenizedtypeahead.ui.listview.DefaultViewFactory;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadItemRow;

class CustomPrivacyTypeaheadFragment$ExcludedItemViewFactory extends DefaultViewFactory
{
  public CustomPrivacyTypeaheadFragment$ExcludedItemViewFactory()
  {
  }

  public final View createView(ViewGroup parent)
  {
    TypeaheadItemRow row = new TypeaheadItemRow(parent.getContext());
    row.setCheckboxBackground(R.drawable.exclude_checkmark);
    return row;
  }
}
