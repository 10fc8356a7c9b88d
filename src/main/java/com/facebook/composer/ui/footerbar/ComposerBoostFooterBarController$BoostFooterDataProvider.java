/*
 * Supplies the current composition and page data that the boost footer controller reads on each
 * refresh.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerPageData;

public interface ComposerBoostFooterBarController$BoostFooterDataProvider {
    Composition getComposition();

    ComposerPageData getPageData();
}
