/*
 * Builds SetTokenMediaQuery instances by hand. The caller supplies the IdQueryParam, and the
 * metadata helper and error reporter are looked up through this provider each time create is
 * called.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;

public class SetTokenMediaQueryProvider extends AbstractAssistedProvider<SetTokenMediaQuery> {
  public final SetTokenMediaQuery create(IdQueryParam queryParams) {
    return new SetTokenMediaQuery(
        queryParams,
        MediaMetadataUtil.getInstance(this),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(this));
  }
}
