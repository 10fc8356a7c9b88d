/*
 * Holds at most one dialog at a time. showDialog builds a new dialog, refresh lets the subclass
 * fill it through getDialog, and onDialogDestroyed drops the reference, after which getDialog is
 * empty.
 */
package com.facebook.profile.inforequest.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;

import com.facebook.content.SecureContextHelper;
import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * Drives one ProfileDialerDialog: fills its options (refresh) and acts on the option the user taps.
 * The dialog it shows stays reachable through getDialog until the dialog is destroyed.
 */
public abstract class ProfileDialerDialogPresenter {
    private static final String DIALOG_TAG = "profile_dialer_dialog";

    private final SecureContextHelper secureContextHelper;
    @Nullable
    private ProfileDialerDialog dialog;

    protected ProfileDialerDialogPresenter(SecureContextHelper secureContextHelper) {
        this.secureContextHelper = secureContextHelper;
    }

    /** Called when the option at position is tapped in the dialog. */
    public abstract void onOptionSelected(ProfileDialerDialog dialog, int position);

    /** Fills the current dialog's options. */
    protected abstract void refresh();

    /** Creates the dialog, lets the presenter fill it and shows it. */
    public final void showDialog(FragmentManager fragmentManager) {
        // Replaces any earlier dialog reference. It must come before refresh so that getDialog
        // returns the dialog while the options are filled.
        this.dialog = new ProfileDialerDialog();
        refresh();
        this.dialog.show(fragmentManager, DIALOG_TAG);
    }

    protected final Optional<ProfileDialerDialog> getDialog() {
        return Optional.fromNullable(this.dialog);
    }

    final void onDialogDestroyed(ProfileDialerDialog destroyedDialog) {
        // Compares by identity, so a late destroy of an older dialog does not clear the one shown
        // by a newer showDialog call.
        if (this.dialog == destroyedDialog) {
            this.dialog = null;
        }
    }

    /** Opens the phone's dialer with the number filled in; the user places the call. */
    protected final void dialNumber(Context context, String number) {
        // Uri.fromParts encodes the number, so characters such as '#' reach the dialer escaped
        // rather than read as a fragment.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        this.secureContextHelper.startNonFacebookActivity(intent, context);
    }
}
