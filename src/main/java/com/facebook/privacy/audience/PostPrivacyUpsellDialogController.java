/*
 * Shows a two-button alert that names the option's label. Accepting hands the option to
 * PrivacyOptionsClient.applyPrivacyOption, and either button logs an analytics event tagged with
 * the entry point. Construction takes a client and a logger, either injected or built from an
 * injector.
 */
package com.facebook.privacy.audience;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.privacy.PrivacyOptionsClient;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * After a post whose audience the viewer changed from the one offered, asks whether that audience
 * should be the one their next posts start with; yes makes it the composer's sticky privacy.
 */
public class PostPrivacyUpsellDialogController {
  private final PrivacyOptionsClient privacyOptionsClient;
  private final AnalyticsLogger analyticsLogger;

  @Inject
  public PostPrivacyUpsellDialogController(PrivacyOptionsClient privacyOptionsClient, AnalyticsLogger analyticsLogger) {
    this.privacyOptionsClient = privacyOptionsClient;
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Builds a new controller, with a new PrivacyOptionsClient, on every call.
   */
  public static PostPrivacyUpsellDialogController getInstance(InjectorLike injector) {
    return new PostPrivacyUpsellDialogController(PrivacyOptionsClient.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector));
  }

  public static Lazy<PostPrivacyUpsellDialogController> getLazyInstance(final InjectorLike injector) {
    // Defers construction until the Lazy is first read, then uses getInstance with the captured
    // injector.
    return ProviderLazy.create(new Provider<PostPrivacyUpsellDialogController>() {
      @Override
      public PostPrivacyUpsellDialogController get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final void showDialog(Context context, FragmentManager fragmentManager,
      final GraphQLPrivacyOption privacyOption, final PostPrivacyUpsellDialogController$EntryPoint entryPoint) {
    // The dialog is shown right away; dismissing it without pressing a button runs neither
    // listener, so nothing is logged.
    new AlertDialog.Builder(context)
        .setMessage(context.getString(R.string.privacy_upsell_message, privacyOption.getLabel()))
        .setPositiveButton(R.string.privacy_upsell_accept, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Fires the server call and logs at once, without waiting on the future, so the
            // accepted event is logged even if the server later refuses.
            privacyOptionsClient.applyPrivacyOption(privacyOption);
            logAnswer(entryPoint, true);
          }
        })
        .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Declining only logs; the sticky privacy is left as it was.
            logAnswer(entryPoint, false);
          }
        })
        .show();
  }

  private void logAnswer(PostPrivacyUpsellDialogController$EntryPoint entryPoint, boolean accepted) {
    // For example, accepting from PERMALINK logs privacy_upsell_accepted with entry_point
    // PERMALINK, and declining logs privacy_upsell_declined.
    analyticsLogger.reportEvent(new HoneyClientEvent(accepted ? "privacy_upsell_accepted" : "privacy_upsell_declined")
        .addParameter("entry_point", entryPoint.name()));
  }
}
