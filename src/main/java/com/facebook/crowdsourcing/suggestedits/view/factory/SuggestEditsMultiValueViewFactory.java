/*
 * Builds and fills list rows that show the several user-supplied values of one crowdsourced field,
 * plus an add control labelled with the field's label. Tapping a value removes it. bindView casts
 * the row and the data, then hands off to bindFieldValues. That method reads the value edges
 * through getUserValueEdges and attaches one removal listener per shown value. Only when both an
 * input type and a fragment are given does it also attach an add listener that opens the picker.
 * Removal never edits the view directly: clicks pass the field and the result of
 * SuggestEditsFieldMutator.removeUserValueAt to the supplied listener.
 */
package com.facebook.crowdsourcing.suggestedits.view.factory;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.crowdsourcing.enums.SuggestEditsInputStyle;
import com.facebook.crowdsourcing.enums.SuggestEditsInputType;
import com.facebook.crowdsourcing.enums.SuggestEditsListViewType;
import com.facebook.crowdsourcing.picker.SuggestEditsPickerLauncher;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces;
import com.facebook.crowdsourcing.suggestedits.data.SuggestEditsFieldMutator;
import com.facebook.crowdsourcing.suggestedits.listener.SuggestEditsFieldChangedListener;
import com.facebook.crowdsourcing.suggestedits.view.SuggestEditsMultiValueView;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$CrowdsourcedField;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsField;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$CrowdsourcedField$UserValues;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges;

public class SuggestEditsMultiValueViewFactory implements SuggestEditsViewFactory {
  /**
   * Receives a report, instead of an exception, when a field asks for an input style other than
   * picker.
   */
  private FbErrorReporter errorReporter;

  SuggestEditsPickerLauncher pickerLauncher;

  @Override
  public final SuggestEditsListViewType getViewType() {
    return SuggestEditsListViewType.MULTI_VALUE_FIELD;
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
      @Nullable SuggestEditsInputType inputType,
      @Nullable Fragment fragment,
      Optional focusInformation) {
    // The casts assume the row came from createView here and the data is a SuggestEditsField; any
    // other pairing throws ClassCastException. The focus information is not used by this row type.
    bindFieldValues(
        (SuggestEditsMultiValueView) view,
        (SuggestEditsInterfaces$SuggestEditsField) data,
        listener,
        inputType,
        fragment);
  }

  @Inject
  public SuggestEditsMultiValueViewFactory(FbErrorReporter errorReporter,
                                           SuggestEditsPickerLauncher pickerLauncher) {
    this.errorReporter = errorReporter;
    this.pickerLauncher = pickerLauncher;
  }

  /**
   * Each call builds a new factory from the injector's error reporter and picker launcher;
   * getInstance adds nothing beyond this.
   */
  private static SuggestEditsMultiValueViewFactory createFromInjector(InjectorLike injector) {
    return new SuggestEditsMultiValueViewFactory(
        FbErrorReporterImpl.getInstance(injector),
        SuggestEditsPickerLauncher.getInstance(injector));
  }

  public static SuggestEditsMultiValueViewFactory getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  private static SuggestEditsMultiValueView inflateRow(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Passing the parent with attachToRoot false lets the parent supply layout parameters while
    // leaving attachment to the caller; the layout's root must be a SuggestEditsMultiValueView or
    // the cast fails.
    return (SuggestEditsMultiValueView) inflater.inflate(
        R.layout.suggest_edits_multi_value_list_row, parent, false);
  }

  private void bindFieldValues(
      SuggestEditsMultiValueView multiValueView,
      SuggestEditsInterfaces$SuggestEditsField field,
      SuggestEditsFieldChangedListener listener,
      @Nullable SuggestEditsInputType inputType,
      @Nullable Fragment fragment) {
    // Runs before any addValue so each bind starts from the view's cleared state rather than
    // adding to values left by an earlier bind of the same row.
    multiValueView.clearValues();
    final ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges>
        userValueEdges = getUserValueEdges(field);
    // i indexes the full edge list, skipped edges included, so removal positions match the field's
    // data rather than what is on screen: for edges [A, edge with null node, C], two values show
    // and tapping C removes position 2.
    for (int i = 0; i < userValueEdges.size(); i++) {
      final SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges userValueEdge =
          userValueEdges.get(i);
      // Edges without a node, without a value, or with null or empty text are skipped, so they get
      // no entry in the row and no removal listener.
      if (userValueEdge.getNode() != null
          && userValueEdge.getNode().getValue() != null
          && !Strings.isNullOrEmpty(userValueEdge.getNode().getValue().getText())) {
        multiValueView.addValue(
            userValueEdge.getNode().getValue().getText(),
            createValueClickListener(field, i, listener));
      }
    }

    // The add control's text is set on every bind, even when no add listener is attached below.
    multiValueView.setAddText(field.getLabel());
    // Without both an input type and a fragment there is nothing to launch the picker with, so
    // this bind attaches no add listener.
    if (inputType != null && fragment != null) {
      bindAddValueListener(multiValueView, field, listener, inputType, fragment);
    }
  }

  private void bindAddValueListener(
      SuggestEditsMultiValueView multiValueView,
      final SuggestEditsInterfaces$SuggestEditsField field,
      final SuggestEditsFieldChangedListener listener,
      final SuggestEditsInputType inputType,
      final Fragment fragment) {
    // Only picker style is handled; any other style is reported on every bind and leaves the add
    // control without a listener from this call.
    if (inputType.getInputStyle() == SuggestEditsInputStyle.PICKER) {
      multiValueView.setAddValueListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          pickerLauncher.launchPicker(field, inputType, listener, fragment);
        }
      });
    } else {
      errorReporter.report("SuggestEdits", "Input style not supported by field");
    }
  }

  private static ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges>
      getUserValueEdges(SuggestEditsInterfaces$SuggestEditsField field) {
    // Short-circuits so a missing crowdsourced field or user-values object yields an empty list,
    // and the loop in bindFieldValues then runs zero times.
    if (field.getCrowdsourcedField() == null
        || field.getCrowdsourcedField().getUserValues() == null
        || field.getCrowdsourcedField().getUserValues().getEdges().isEmpty()) {
      return ImmutableList.of();
    }
    return field.getCrowdsourcedField().getUserValues().getEdges();
  }

  private View.OnClickListener createValueClickListener(
      final SuggestEditsInterfaces$SuggestEditsField field,
      final int position,
      final SuggestEditsFieldChangedListener listener) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // field and position are captured at bind time, so the click reports the removal against
        // that snapshot: the listener gets the unchanged field plus the result of removing the
        // edge at that index.
        listener.onFieldChanged(
          field,
          SuggestEditsFieldMutator.removeUserValueAt(field, position));
      }
    };
  }
}
