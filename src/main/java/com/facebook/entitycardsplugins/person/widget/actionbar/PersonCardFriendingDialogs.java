/*
 * Shows the friending dialogs of a person card and turns each choice into a future. The unfriend,
 * unfollow and block dialogs format a string resource with the user's name and share one confirm
 * or cancel dialog. It resolves with null on confirm and is cancelled on cancel. The
 * friend-request sheet resolves to CONFIRMED or REJECTED, or is cancelled. One shared instance is
 * created lazily inside the injector's singleton scope.
 */
package com.facebook.entitycardsplugins.person.widget.actionbar;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.R;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.friends.constants.FriendRequestResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.dialogs.ActionSheetDialogBuilder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.fbui.dialog.AlertDialog$Builder;

@Singleton
public class PersonCardFriendingDialogs {
    /**
     * volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile PersonCardFriendingDialogs instance;

    // Lazily creates the singleton inside the injector's singleton scope.
    public static PersonCardFriendingDialogs getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PersonCardFriendingDialogs.class) {
                // Re-checked under the lock so only one thread creates it; a null injector leaves
                // instance null, and null is returned.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // Each scope is entered here and restored in a finally block in reverse order,
                    // so the thread's scope state is put back even if creation throws.
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.restoreScope(stack);
                        }
                    } finally {
                        scopeSet.exit(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static PersonCardFriendingDialogs createInstance() {
        return new PersonCardFriendingDialogs();
    }

    @Inject
    public PersonCardFriendingDialogs() {
    }

    public final ListenableFuture<Void> showUnfriendConfirmation(Context context, String userName) {
        return showConfirmationDialog(context, StringLocaleUtil.formatSafe(context.getResources().getString(R.string.dialog_confirm_unfriend), new Object[]{userName}));
    }

    public final ListenableFuture<Void> showUnfollowConfirmation(Context context, String userName) {
        return showConfirmationDialog(context, StringLocaleUtil.formatSafe(context.getResources().getString(R.string.dialog_confirm_unfollow), new Object[]{userName}));
    }

    public final ListenableFuture<Void> showBlockConfirmation(Context context, String userName) {
        return showConfirmationDialog(context, StringLocaleUtil.format(context.getResources().getString(R.string.dialog_confirm_block), new Object[]{userName}));
    }

    public final ListenableFuture<FriendRequestResponse> showFriendRequestResponseDialog(Context context) {
        final SettableFuture future = SettableFuture.create();
        new ActionSheetDialogBuilder(context).addOption(context.getString(R.string.confirm_request), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Skipping set on a cancelled future keeps a late click from trying to resolve a
                // future that is already finished.
                if (!future.isCancelled()) {
                    future.set(FriendRequestResponse.CONFIRMED);
                }
            }
        }).addOption(context.getString(R.string.delete_request), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (!future.isCancelled()) {
                    future.set(FriendRequestResponse.REJECTED);
                }
            }
        }).addOption(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (!future.isCancelled()) {
                    // Cancel is reported as a cancelled future rather than a value, so callers see
                    // it through their failure or cancellation path.
                    future.cancel(true);
                }
            }
        }).show();
        // Returned before any click happens; callers learn the choice only by listening on the
        // future.
        return future;
    }

    private ListenableFuture<Void> showConfirmationDialog(Context context, String confirmationMessage) {
        final SettableFuture future = SettableFuture.create();
        // Confirm resolves the Void future with null, so callers wait for completion rather than
        // read a value.
        new AlertDialog$Builder(context).setMessage(confirmationMessage).setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (!future.isCancelled()) {
                    future.set(null);
                }
            }
        }).setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (!future.isCancelled()) {
                    future.cancel(true);
                }
            }
        }).setCancelable(true).show();
        return future;
    }
}
