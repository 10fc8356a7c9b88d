/*
 * Builds and fills the header row of the edit list, showing the page name and photo and whether
 * each may be edited. bindView casts the row and the SuggestEditsHeader data, then bindHeader
 * copies four values read through ExtractValuesHelper onto the view. The listener, input type,
 * fragment and focus information are ignored for this row type.
 */
package com.facebook.crowdsourcing.suggestedits.view.factory;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.crowdsourcing.enums.SuggestEditsInputType;
import com.facebook.crowdsourcing.enums.SuggestEditsListViewType;
import com.facebook.crowdsourcing.protocol.graphql.ExtractValuesHelper;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces;
import com.facebook.crowdsourcing.suggestedits.listener.SuggestEditsFieldChangedListener;
import com.facebook.crowdsourcing.suggestedits.view.SuggestEditsPageHeaderView;
import com.google.common.base.Optional;

import javax.inject.Inject;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsHeader;

/**
 * This factory constructs and binds views that contain the header content for a page. In the
 * default case, this is the page name and profile photo.
 */
public class SuggestEditsPageHeaderViewFactory implements SuggestEditsViewFactory {
  @Override
  public final SuggestEditsListViewType getViewType() {
    return SuggestEditsListViewType.PAGE_HEADER;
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
    // A row not made by createView here, or data of another type, fails with ClassCastException.
    bindHeader((SuggestEditsPageHeaderView)view, (SuggestEditsInterfaces$SuggestEditsHeader) data);
  }

  @Inject
  public SuggestEditsPageHeaderViewFactory() {}

  private static SuggestEditsPageHeaderViewFactory createInstance() {
    return new SuggestEditsPageHeaderViewFactory();
  }

  /**
   * Returns a new factory on every call; the factory holds no state, so any instance behaves the
   * same.
   */
  public static SuggestEditsPageHeaderViewFactory getInstance() {
    return createInstance();
  }

  private static SuggestEditsPageHeaderView inflateRow(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // With attachToRoot false the parent only supplies layout parameters, and the returned root,
    // which must be a SuggestEditsPageHeaderView, is not attached here.
    return (SuggestEditsPageHeaderView) inflater.inflate(
        R.layout.suggest_edits_header_list_row, parent, false);
  }

  private static void bindHeader(
      SuggestEditsPageHeaderView pageHeaderView, SuggestEditsInterfaces$SuggestEditsHeader header) {
    // All four setters run on every bind, so a reused row takes the name, photo and both editable
    // flags from the current header rather than keeping any from an earlier one.
    pageHeaderView.setPageName(ExtractValuesHelper.getPageName(header));
    pageHeaderView.setPageNameEditable(ExtractValuesHelper.isPageNameEditable(header));
    pageHeaderView.setPhoto(ExtractValuesHelper.getPhoto(header));
    pageHeaderView.setPhotoEditable(ExtractValuesHelper.isPhotoEditable(header));
  }
}
