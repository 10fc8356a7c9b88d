/*
 * Builds and fills the plain title rows that separate sections of the edit list. createView
 * inflates a TextView and bindView sets the String data as its text, ignoring the listener, input
 * type, fragment and focus information.
 */
package com.facebook.crowdsourcing.suggestedits.view.factory;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.crowdsourcing.enums.SuggestEditsInputType;
import com.facebook.crowdsourcing.enums.SuggestEditsListViewType;
import com.facebook.crowdsourcing.suggestedits.listener.SuggestEditsFieldChangedListener;
import com.google.common.base.Optional;

import javax.inject.Inject;

/**
 * This factory constructs and binds views that contain just a section title
 */
public class SuggestEditsSectionTitleViewFactory implements SuggestEditsViewFactory {
  @Override
  public final SuggestEditsListViewType getViewType() {
    return SuggestEditsListViewType.SECTION_TITLE;
  }

  @Override
  public final View createView(ViewGroup parent) {
    return inflateRow(parent);
  }

  @Override
  public final void bindView(
      View view,
      Object data,
      SuggestEditsFieldChangedListener listener,
      SuggestEditsInputType inputType,
      Fragment fragment,
      Optional focusInformation) {
    // The data must be a String and the row a TextView from createView here; anything else throws
    // ClassCastException.
    bindTitle((TextView) view, (String) data);
  }

  @Inject
  public SuggestEditsSectionTitleViewFactory() {}

  private static SuggestEditsSectionTitleViewFactory createInstance() {
    return new SuggestEditsSectionTitleViewFactory();
  }

  /**
   * Returns a new stateless factory on each call, so any instance behaves the same.
   */
  public static SuggestEditsSectionTitleViewFactory getInstance() {
    return createInstance();
  }

  private static TextView inflateRow(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The section header layout's root must itself be a TextView or the cast fails; attachToRoot
    // false leaves attaching the row to the caller while the parent still supplies layout
    // parameters.
    return (TextView) inflater.inflate(
        R.layout.suggest_edits_section_header, parent, false);
  }

  private static void bindTitle(
      TextView sectionTitle, String title) {
    sectionTitle.setText(title);
  }
}
