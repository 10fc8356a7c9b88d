/*
 * Works out whether the sticker preview popup is enabled by passing the quick experiment
 * controller and the stickers usability experiment to StickerAbTestingModule. provide() gets both
 * from the caller's injector, while get() gets them from this provider.
 */
package com.facebook.stickers.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class Boolean_IsPreviewStickerPopupEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    // This uses this provider as the injector, whereas provide() takes an injector from its
    // caller.
    return provideValue();
  }

  /**
   * Nothing is cached here, so each call asks the module again and sees the current experiment
   * state.
   */
  public static final Boolean provide(InjectorLike injector) {
    return StickerAbTestingModule.isPreviewStickerPopupEnabled((QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector), StickersUsabilityImprovementsQuickExperiment.getInstance(injector));
  }

  public static final Provider<Boolean> getProvider(InjectorLike injector) {
    return new Provider_Boolean_IsPreviewStickerPopupEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_stickers_abtest_IsPreviewStickerPopupEnabled__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Passing this as the injector compiles because AbstractProvider is an InjectorLike, so the
   * result is the same as provide(this).
   */
  private Boolean provideValue() {
    return StickerAbTestingModule.isPreviewStickerPopupEnabled((QuickExperimentController) QuickExperimentControllerImpl.getInstance(this), StickersUsabilityImprovementsQuickExperiment.getInstance(this));
  }
}
