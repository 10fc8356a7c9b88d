/*
 * Builds and fills single-value text field rows. Each bind resets the view, shows the field's hint
 * and current text, and wires the action button to a click listener from
 * SuggestEditsContextMenuManager. Given both an input type and a fragment, it also decides how the
 * field is edited: picker-style fields open SuggestEditsPickerLauncher on tap, inline fields get
 * no extra listener, and any other style goes to the error reporter. Focus information, when
 * present, puts the cursor back at its saved selection start.
 */
package com.facebook.crowdsourcing.suggestedits.view.factory;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.crowdsourcing.enums.SuggestEditsInputType;
import com.facebook.crowdsourcing.enums.SuggestEditsListViewType;
import com.facebook.crowdsourcing.picker.SuggestEditsPickerLauncher;
import com.facebook.crowdsourcing.protocol.graphql.ExtractValuesHelper;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces;
import com.facebook.crowdsourcing.suggestedits.controller.SuggestEditsContextMenuManager;
import com.facebook.crowdsourcing.suggestedits.list.SuggestEditsListAdapter;
import com.facebook.crowdsourcing.suggestedits.listener.SuggestEditsFieldChangedListener;
import com.facebook.crowdsourcing.suggestedits.view.SuggestEditsTextFieldView;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsField;

public class SuggestEditsTextFieldViewFactory implements SuggestEditsViewFactory {
  /**
   * Taken from a class literal, so reports carry this class's simple name even when a subclass
   * does the binding.
   */
  private static final String TAG = SuggestEditsTextFieldViewFactory.class.getSimpleName();

  private final FbErrorReporter errorReporter;
  protected final SuggestEditsContextMenuManager contextMenuManager;
  final SuggestEditsPickerLauncher pickerLauncher;

  /**
   * Not final, unlike createView, so a subclass may return a different view type while reusing
   * this binding.
   */
  @Override
  public SuggestEditsListViewType getViewType() {
    return SuggestEditsListViewType.TEXT_FIELD;
  }

  @Override
  public final View createView(ViewGroup parent) {
    return inflateRow(parent);
  }

  @Override
  public void bindView(
      View view,
      Object data,
      SuggestEditsFieldChangedListener listener,
      @Nullable SuggestEditsInputType inputType,
      @Nullable Fragment fragment,
      Optional focusInformation) {
    // The row must come from createView here and the data must be a SuggestEditsField, or the
    // casts throw; the untyped Optional is passed straight on to bindTextField.
    bindTextField(
        (SuggestEditsTextFieldView)view,
        (SuggestEditsInterfaces$SuggestEditsField)data,
        listener,
        inputType,
        fragment,
        focusInformation);
  }

  @Inject
  public SuggestEditsTextFieldViewFactory(
      SuggestEditsPickerLauncher pickerLauncher,
      FbErrorReporter errorReporter,
      SuggestEditsContextMenuManager contextMenuManager) {
    this.pickerLauncher = pickerLauncher;
    this.errorReporter = errorReporter;
    this.contextMenuManager = contextMenuManager;
  }

  /**
   * Each call builds a new factory; the context menu manager is obtained without the injector,
   * unlike the other two dependencies.
   */
  private static SuggestEditsTextFieldViewFactory createFromInjector(InjectorLike injector) {
    return new SuggestEditsTextFieldViewFactory(
        SuggestEditsPickerLauncher.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector),
        SuggestEditsContextMenuManager.getInstance());
  }

  public static SuggestEditsTextFieldViewFactory getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  private static SuggestEditsTextFieldView inflateRow(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return (SuggestEditsTextFieldView) inflater.inflate(
        R.layout.suggest_edits_text_field_list_row, parent, false);
  }

  /**
   * Public, so a caller already holding the typed view and field can bind without going through
   * the casts in bindView.
   */
  public void bindTextField(
      SuggestEditsTextFieldView textFieldView,
      SuggestEditsInterfaces$SuggestEditsField field,
      SuggestEditsFieldChangedListener listener,
      @Nullable SuggestEditsInputType inputType,
      @Nullable Fragment fragment,
      Optional<SuggestEditsListAdapter.ViewFocusInformation> focusInformation) {
    // reset runs first so each bind starts from the view's reset state rather than from settings
    // left by a previous field.
    textFieldView.reset();
    textFieldView.setFieldHintText(field.getHint());
    textFieldView.setFieldText(ExtractValuesHelper.getFieldText(field));
    // The action button listener is attached on every bind, whatever the input type.
    textFieldView.setActionButtonOnClickListener(
        contextMenuManager.createClickListener(field, listener));
    // Without both an input type and a fragment, no tap behaviour is attached and no style is
    // checked or reported.
    if (inputType != null && fragment != null) {
      bindFieldInteraction(textFieldView, field, listener, inputType, fragment);
    }

    // Runs after setFieldText, so the saved selection start is applied to the text just set for
    // this field.
    if (focusInformation.isPresent()) {
      textFieldView.setFocusOnTextField(focusInformation.get().getSelectionStart());
    }
  }

  private void bindFieldInteraction(
      SuggestEditsTextFieldView textFieldView,
      final SuggestEditsInterfaces$SuggestEditsField field,
      final SuggestEditsFieldChangedListener listener,
      final SuggestEditsInputType inputType,
      final Fragment fragment) {
    // An INLINE style attaches nothing here; only styles other than PICKER and INLINE reach the
    // error report.
    switch (inputType.getInputStyle()) {
      case PICKER:
        textFieldView.setFieldOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Field, input type, listener and fragment are captured at bind time and handed to the
            // picker on each tap.
            pickerLauncher.launchPicker(field, inputType, listener, fragment);
          }
        });
        break;
      case INLINE:
        break;
      default:
        errorReporter.report(TAG, "Input style not supported by field");
    }
  }
}
