/*
 * Decides whether the composer should show a dialog that suggests moving from the current audience
 * to a suggested one, shows that dialog, and ends the guardrail once it is answered or dismissed.
 * bind() supplies the composer's context, data providers and callback, and reset() drops them.
 * show() and getState() both go through canShow(), which checks the privacy gate, the composer
 * type and whether the guardrail manager's config matches the composer's selected privacy. When
 * canShow() passes, it caches that config, and the body text and event reports read from that
 * cache. The interstitialHidden flag is shared with the cancel listener so that a close started by
 * the controller is not reported as a user dismissal.
 */
package com.facebook.composer.tip;

import com.facebook.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Parcelable;
import android.text.style.StyleSpan;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.StyledStringBuilder;
import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.privacy.PrivacyOptionsClient;
import com.facebook.privacy.TriState_IsDefaultPostPrivacyEnabledMethodAutoProvider;
import com.facebook.privacy.audience.ComposerStickyGuardrailConfig;
import com.facebook.privacy.audience.StickyGuardrailManager;
import com.facebook.privacy.gating.IsDefaultPostPrivacyEnabled;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams$StickyGuardrailEvent;

public class StickyGuardrailInterstitialController implements ComposerInterstitialTip {
    /**
     * Cached copy of the manager's config, replaced by refreshConfig(). It is null until canShow()
     * first passes, and buildBodyText(), getSuggestedPrivacyOption() and reportEvent() all
     * dereference it.
     */
    private ComposerStickyGuardrailConfig guardrailConfig;
    private Context context;
    StickyGuardrailInterstitialController$StickyGuardrailCallback callback;
    private ComposerDataProviders$PrivacyDataProvider privacyDataProvider;
    private ComposerDataProviders$ConfigurationProvider configurationProvider;
    private AlertDialog dialog;
    // Set when the dialog is closed by the controller, so the cancel listener does not report a dismissal.
    boolean interstitialHidden = false;
    /**
     * The three listeners are built once per controller and attached to every dialog that show()
     * creates.
     */
    private final DialogInterface.OnClickListener acceptListener = new StickyGuardrailInterstitialController$1(this);
    private final DialogInterface.OnClickListener declineListener = new StickyGuardrailInterstitialController$2(this);
    private final DialogInterface.OnCancelListener cancelListener = new StickyGuardrailInterstitialController$3(this);
    private final Resources resources;
    private final StickyGuardrailManager guardrailManager;
    final PrivacyOptionsClient privacyOptionsClient;
    private final Clock clock;
    /**
     * This is a Provider, so the gate is read again on every eligibility check rather than once at
     * construction.
     */
    private final Provider<TriState> triStateProvider;

    private static StickyGuardrailInterstitialController createInstance(InjectorLike injector) {
        return new StickyGuardrailInterstitialController(ResourcesMethodAutoProvider.getResources(injector),
                StickyGuardrailManager.getInstance(injector),
                PrivacyOptionsClient.getInstance(injector),
                (Clock) SystemClockMethodAutoProvider.getInstance(injector),
                TriState_IsDefaultPostPrivacyEnabledMethodAutoProvider.getProvider(injector));
    }

    /**
     * This returns a new controller on every call rather than a shared instance, so each caller
     * holds its own bind state and cache.
     */
    public static StickyGuardrailInterstitialController getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    /**
     * Static bridge that lets the listener classes, such as the cancel listener, reach the private
     * reportEvent().
     */
    static void reportEvent(StickyGuardrailInterstitialController controller,
            ReportStickyGuardrailActionParams$StickyGuardrailEvent event) {
        controller.reportEvent(event);
    }

    @Inject
    public StickyGuardrailInterstitialController(Resources resources, StickyGuardrailManager guardrailManager, PrivacyOptionsClient privacyOptionsClient, Clock clock, @IsDefaultPostPrivacyEnabled Provider<TriState> isDefaultPostPrivacyEnabled) {
        this.resources = resources;
        this.guardrailManager = guardrailManager;
        this.privacyOptionsClient = privacyOptionsClient;
        this.clock = clock;
        this.triStateProvider = isDefaultPostPrivacyEnabled;
    }

    /**
     * This must run before show() or dismiss(), because both check isConfigured(). It also clears
     * interstitialHidden so a fresh composer starts with reporting enabled.
     */
    public final void bind(Context context, ComposerDataProviders$PrivacyDataProvider privacyDataProvider,
            ComposerDataProviders$ConfigurationProvider configurationProvider,
            StickyGuardrailInterstitialController$StickyGuardrailCallback callback) {
        this.context = context;
        this.privacyDataProvider = privacyDataProvider;
        this.configurationProvider = configurationProvider;
        this.callback = callback;
        this.interstitialHidden = false;
    }

    /**
     * Drops the references to the composer; afterwards isConfigured() is false, so show() and
     * dismiss() throw until bind() is called again.
     */
    @Override
    public final void reset() {
        this.context = null;
        this.privacyDataProvider = null;
        this.configurationProvider = null;
        this.callback = null;
    }

    /**
     * This is true only when all four values from bind() are non-null.
     */
    private boolean isConfigured() {
        return (this.context == null || this.privacyDataProvider == null || this.configurationProvider == null || this.callback == null) ? false : true;
    }

    @Override
    public final void dismiss(boolean animated) {
        // Throws IllegalStateException when the controller is unbound, for example after reset().
        Preconditions.checkState(isConfigured());
        if (this.dialog != null && this.dialog.isShowing()) {
            // The flag has to be set before cancel(), because cancel() fires the cancel listener,
            // and that listener skips its DISMISSED report and finish() only when the flag is
            // already true. When no dialog is showing, the method does nothing.
            this.interstitialHidden = true;
            this.dialog.cancel();
            this.dialog = null;
        }
    }

    @Override
    public final void show() {
        Preconditions.checkState(isConfigured());
        // A second dialog is never stacked over one that is visible. canShow() has to run before
        // buildBodyText(), because it refreshes the cached config that the body text reads.
        if ((this.dialog == null || !this.dialog.isShowing()) && canShow()) {
            // The flag is re-armed so that a back press on this new dialog is reported.
            this.interstitialHidden = false;
            this.dialog = new AlertDialog$Builder(this.context).setTitle(this.resources.getString(R.string.sticky_guardrail_title)).setMessage(buildBodyText()).setNegativeButton(this.resources.getString(R.string.sticky_guardrail_decline), this.declineListener).setPositiveButton(this.resources.getString(R.string.sticky_guardrail_accept), this.acceptListener).setOnCancelListener(this.cancelListener).create();
            this.dialog.show();
        }
    }

    private boolean canShow() {
        // The checks short-circuit from left to right. hasSuggestedPrivacy() comes last because it
        // can clear the manager's stored config as a side effect.
        boolean shouldShow = isConfigured() && isNotDefaultPostPrivacy() && isSupportedComposerType() && hasSuggestedPrivacy();
        if (shouldShow) {
            // The cache is refreshed only on success, so after a failed check it still holds
            // whatever was loaded before.
            refreshConfig();
        }
        return shouldShow;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger$Action.COMPOSER));
    }

    /**
     * Zero means the interstitial asks for no wait before showing.
     */
    public final long getDelay() {
        return 0L;
    }

    public final InterstitialController$InterstitialControllerState getState() {
        // Reports INELIGIBLE while unbound. Otherwise the result comes from canShow(), which means
        // a state query can also refresh the cache or clear the manager's config.
        return !isConfigured() ? InterstitialController$InterstitialControllerState.INELIGIBLE : canShow() ? InterstitialController$InterstitialControllerState.ELIGIBLE : InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    public final ImmutableMap<String, String> getExtras() {
        // There are no extras and no parcelable payload, and setData() ignores whatever it is
        // given.
        return null;
    }

    public final Class<? extends Parcelable> getParcelableClass() {
        return null;
    }

    public final void setData(Parcelable parcelable) {}

    @Override
    public final String getInterstitialId() {
        // The id is looked up by this object's runtime class rather than stored on the controller.
        return ComposerInterstitialControllers.forControllerClass(getClass()).interstitialId;
    }

    @Override
    public final ComposerTip$Action getAction(ComposerEvent event) {
        // No composer event triggers a tip action from this controller.
        return ComposerTip$Action.NONE;
    }

    private CharSequence buildBodyText() {
        // StyleSpan(1) is Typeface.BOLD, so both audience names appear in bold. The suggested name
        // is put in for %1$s through two calls, and the current name is put in for %2$s.
        return new StyledStringBuilder(this.resources).append(R.string.sticky_guardrail_body).replaceToken("%1$s", this.guardrailConfig.getSuggestedPrivacyOption().getName(), new StyleSpan(1)).replaceToken("%1$s", this.guardrailConfig.getSuggestedPrivacyOption().getName(), new StyleSpan(1)).replaceToken("%2$s", this.guardrailConfig.getCurrentPrivacyOption().getName(), new StyleSpan(1)).build();
    }

    /**
     * Reads the cached config, so the result is valid only after canShow() has refreshed it.
     */
    final GraphQLPrivacyOption getSuggestedPrivacyOption() {
        return this.guardrailConfig.getSuggestedPrivacyOption();
    }

    private boolean hasSuggestedPrivacy() {
        // Reads the manager's config directly rather than the cache, because the cache may be
        // stale or still null at this point.
        ComposerStickyGuardrailConfig composerStickyGuardrailConfig = this.guardrailManager.getConfig();
        return composerStickyGuardrailConfig.isEligible() && composerStickyGuardrailConfig.mSuggestedPrivacyOption != null ? matchesPrivacy(composerStickyGuardrailConfig) : false;
    }

    private boolean matchesPrivacy(ComposerStickyGuardrailConfig composerStickyGuardrailConfig) {
        // If the composer has no privacy data, no selectable data or no selected option, the
        // method returns false and leaves the manager's config untouched.
        if (this.privacyDataProvider.getPrivacyData() != null && this.privacyDataProvider.getPrivacyData().selectablePrivacyData != null && this.privacyDataProvider.getPrivacyData().selectablePrivacyData.getSelectedPrivacyOption() != null) {
            // Matches only when the selected option's legacy JSON equals the config's
            // current-option JSON and both option names are non-empty. For example, if the JSON
            // matches but the suggested name is empty, the check fails.
            if (StringUtil.equal(this.privacyDataProvider.getPrivacyData().selectablePrivacyData.getSelectedPrivacyOption().getLegacyGraphApiPrivacyJson(), composerStickyGuardrailConfig.getCurrentPrivacyOption().getLegacyGraphApiPrivacyJson()) && !StringUtil.isAnyEmpty(new CharSequence[]{composerStickyGuardrailConfig.getCurrentPrivacyOption().getName(), composerStickyGuardrailConfig.getSuggestedPrivacyOption().getName()})) {
                return true;
            }
            // Once the composer's selection is known and does not fit the guardrail, the stored
            // config is cleared, so later checks see the cleared state rather than the old
            // suggestion.
            this.guardrailManager.clear();
            refreshConfig();
        }
        return false;
    }

    private boolean isNotDefaultPostPrivacy() {
        // The guardrail is allowed only when the default-post-privacy gate does not resolve to
        // true; false is passed as the fallback value.
        return !this.triStateProvider.get().asBoolean(false);
    }

    private boolean isSupportedComposerType() {
        boolean supported;
        // Only status, photo and check-in composers can show the guardrail, and any other composer
        // type falls to the default branch.
        switch (this.configurationProvider.getConfiguration().composerType) {
            case STATUS:
            case PHOTO:
            case CHECK_IN:
                supported = true;
                break;
            default:
                supported = false;
                break;
        }
        return supported;
    }

    private void refreshConfig() {
        this.guardrailConfig = this.guardrailManager.getConfig();
    }

    /**
     * Ends the guardrail. It sets the flag, clears the manager's config, reloads the cache from
     * the cleared manager and tells the callback. The callback must still be bound, so finish()
     * has to run before reset().
     */
    final void finish() {
        this.interstitialHidden = true;
        this.guardrailManager.clear();
        refreshConfig();
        this.callback.onInterstitialNuxShown();
    }

    private void reportEvent(ReportStickyGuardrailActionParams$StickyGuardrailEvent stickyGuardrailEvent) {
        // now() is divided by 1000 using integer division, so 1,700,000,123 becomes 1,700,000 and
        // the remainder is dropped. The other fields come from the cache, so this must run before
        // finish() reloads it; the cancel listener keeps that order.
        this.privacyOptionsClient.reportStickyGuardrailAction(stickyGuardrailEvent, Long.valueOf(this.clock.now() / 1000), Long.valueOf(this.guardrailConfig.getTimestamp()), this.guardrailConfig.getCurrentPrivacyOption().getLegacyGraphApiPrivacyJson(), this.guardrailConfig.getSuggestedPrivacyOption().getLegacyGraphApiPrivacyJson());
    }
}
