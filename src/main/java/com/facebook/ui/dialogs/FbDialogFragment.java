/*
 * Gives the support dialog fragment a getContext that returns the hosting activity, which is how
 * it meets InjectableComponentWithContext.
 */
package com.facebook.ui.dialogs;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.facebook.inject.InjectableComponentWithContext;

/**
 * The app's base dialog fragment: like FbFragment, it is injected from the injector of the
 * activity it is shown in.
 */
public class FbDialogFragment extends DialogFragment implements InjectableComponentWithContext {

  /**
   * The hosting activity, or null while the dialog is not attached.
   */
  @Override
  public Context getContext() {
    return getActivity();
  }
}
