/*
 * Opens a promotion's link as a VIEW intent. Facebook URIs and all other URIs go through different
 * SecureContextHelper start methods. When no activity can handle the intent, the failure is
 * reported instead of thrown.
 */
package com.facebook.quickpromotion.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.util.FacebookUriUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.ContextScoped;

import javax.inject.Inject;

@ContextScoped
public class QuickPromotionActionHandler {
    private final Context context;
    private final SecureContextHelper secureContextHelper;
    private final FbErrorReporter errorReporter;

    @Inject
    QuickPromotionActionHandler(Context context, SecureContextHelper secureContextHelper, FbErrorReporter fbErrorReporter) {
        this.context = context;
        this.secureContextHelper = secureContextHelper;
        this.errorReporter = fbErrorReporter;
    }

    /**
     * Runs on the caller's thread. Only ActivityNotFoundException is caught, so any other
     * exception from the start calls reaches the caller.
     */
    public final void openUri(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (FacebookUriUtil.isFacebookUri(uri)) {
                this.secureContextHelper.startFacebookActivity(intent, this.context);
            } else {
                this.secureContextHelper.startNonFacebookActivity(intent, this.context);
            }
        } catch (ActivityNotFoundException e) {
            // The failure is reported under the "QuickPromotion_action" category and the method
            // then returns normally.
            this.errorReporter.report("QuickPromotion_action", e);
        }
    }
}
