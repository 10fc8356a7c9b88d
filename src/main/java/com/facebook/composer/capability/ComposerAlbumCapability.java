/*
 * Decides whether album creation is offered, from the composer type, target, publish mode and
 * several flags, with the app product deciding page targets.
 */
package com.facebook.composer.capability;

import com.facebook.composer.publish.common.PublishMode;
import com.facebook.config.application.Product;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;

import javax.inject.Inject;

public class ComposerAlbumCapability {
  private final Product product;

  private static ComposerAlbumCapability createInstance(InjectorLike injector) {
    return new ComposerAlbumCapability(ProductMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public ComposerAlbumCapability(Product product) {
    this.product = product;
  }

  /**
   * Builds a new instance on each call, reading the product from the injector.
   */
  public static ComposerAlbumCapability getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  /**
   * Every condition must hold, so any single false one rejects. Page targets pass only when
   * isPageRestricted is true and the product is PAA; undirected targets skip that clause, and any
   * other target already fails the target check. Example: STATUS to a PAGE, restricted, product
   * PAA, NORMAL mode, feature on, not blocked, sheet mode off, not excluded gives true.
   */
  public final boolean isSupported(ComposerType composerType, TargetType targetType, PublishMode publishMode, boolean isBlocked, boolean featureEnabled, boolean sheetModeEnabled, boolean isPageRestricted, boolean isExcluded) {
    return featureEnabled && composerType != ComposerType.SHARE && composerType != ComposerType.ALBUM_CREATION && composerType != ComposerType.EDIT &&
        composerType != ComposerType.SELL && !isBlocked && !sheetModeEnabled && publishMode == PublishMode.NORMAL &&
            (targetType == TargetType.UNDIRECTED || targetType == TargetType.PAGE) &&
            (targetType != TargetType.PAGE || isPageRestricted && this.product == Product.PAA) &&
            !isExcluded;
  }
}
