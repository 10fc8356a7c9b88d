/*
 * Builds an AudienceEducatorController for the composer by combining dependencies fetched from the
 * injector with four composer data providers supplied by the caller. The provider itself is passed
 * as the lookup context for each injected value. The injected values are a manager, a network
 * manager, an error reporter, two values obtained through getLazy, a tablet flag and four
 * tri-state providers. Each call constructs a new controller, so controllers never share the
 * caller-supplied providers.
 */
package com.facebook.composer.activity;

import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.composer.TriState_IsAudienceAlignmentRoadblockEnabledGatekeeperAutoProvider;
import com.facebook.composer.TriState_IsAudienceAlignmentTuxEnabledGatekeeperAutoProvider;
import com.facebook.composer.TriState_IsNewcomerAudienceSelectorEnabledGatekeeperAutoProvider;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.privacy.PrivacyOptionsClient;
import com.facebook.privacy.TriState_IsDefaultPostPrivacyEnabledMethodAutoProvider;
import com.facebook.privacy.audience.AudienceEducatorManager;
import com.facebook.privacy.educator.AudienceEducatorTooltipGenerator;
import com.facebook.tablet.Boolean_IsTabletMethodAutoProvider;

import javax.annotation.Nonnull;
import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;

public class AudienceEducatorControllerProvider extends AbstractAssistedProvider<AudienceEducatorController> {
  public final AudienceEducatorController createAudienceEducatorController(@Nonnull ComposerDataProviders$AudienceEducatorDataProvider parameterAudienceEducatorDataProvider, @Nonnull ComposerDataProviders$CompositionProvider parameterCompositionProvider, @Nonnull ComposerDataProviders$ConfigurationProvider parameterConfigurationProvider, @Nonnull ComposerDataProviders$PrivacyDataProvider parameterPrivacyDataProvider) {
    // Argument order must match the controller constructor: the injector-resolved values come
    // first, then the four parameters in the order received. The three gatekeeper providers are
    // built through createProvider on every call, while the default-privacy one comes from
    // getProvider.
    return new AudienceEducatorController(AudienceEducatorManager.getInstance(this), FbNetworkManager.getInstance(this), FbErrorReporterImpl.getInstance(this), PrivacyOptionsClient.getLazy(this), AudienceEducatorTooltipGenerator.getLazy(this), Boolean_IsTabletMethodAutoProvider.getIsTablet(this), TriState_IsDefaultPostPrivacyEnabledMethodAutoProvider.getProvider(this), TriState_IsNewcomerAudienceSelectorEnabledGatekeeperAutoProvider.createProvider(this), TriState_IsAudienceAlignmentTuxEnabledGatekeeperAutoProvider.createProvider(this), TriState_IsAudienceAlignmentRoadblockEnabledGatekeeperAutoProvider.createProvider(this), parameterAudienceEducatorDataProvider, parameterCompositionProvider, parameterConfigurationProvider, parameterPrivacyDataProvider);
  }
}
