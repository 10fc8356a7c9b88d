package com.facebook.profile.inforequest.phone;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.ui.dialogs.FbDialogFragment;

import java.util.List;
import com.facebook.fbui.dialog.AlertDialog$Builder;

/**
 * Lists the items given to setItems and forwards a tap, with the tapped item's index, to the
 * presenter; onDestroy unhooks the presenter, which then stops getting taps.
 */
public class ProfileDialerDialog extends FbDialogFragment {

    ProfileDialerDialogPresenter presenter;

    private String[] items = new String[0];

    private final DialogInterface.OnClickListener itemClickListener =
        new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int what) {
                presenter.onOptionSelected(ProfileDialerDialog.this, what);
            }
        };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing to offer, so the dialog closes right away.
        if (items.length == 0) {
            dismiss();
        }
    }

    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog$Builder builder = new AlertDialog$Builder(getContext());
        builder.setItems(items, itemClickListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    public final void setPresenter(ProfileDialerDialogPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Copies the list into an array, so later changes to the list do not reach the dialog; call
     * before the dialog is created.
     */
    public final void setItems(List<String> items) {
        this.items = items.toArray(new String[items.size()]);
    }

    /** Shows a spinner over the options, which stop taking taps, while the presenter's request runs. */
    public final void showProgress() {
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
            ((AlertDialog) dialog).getListView().setEnabled(false);
        }
        if (dialog != null) {
            dialog.addContentView(new ProgressBar(getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Only a dialog that still has a presenter notifies it and resets its items, so a second
        // destroy does nothing.
        final ProfileDialerDialogPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDialogDestroyed(this);
            this.presenter = null;
            items = new String[]{};
        }
    }
}
