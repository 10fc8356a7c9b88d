/*
 * Read-only accessors that give the implicit-location footer controller the current composition,
 * composer configuration and page data; the controller handles null page data.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerPageData;

/**
 * Provides data to {@link ComposerImplicitLocationFooterBarController}
 */
public interface ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider {
  Composition getComposition();
  ComposerConfiguration getConfiguration();
  ComposerPageData getPageData();
}
