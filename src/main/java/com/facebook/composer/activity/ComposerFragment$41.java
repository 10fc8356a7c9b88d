/*
 * Starts fetching page information for the place captured at construction, using the fragment's
 * composer service. The request is keyed only by the place's page id.
 */
package com.facebook.composer.activity;

import com.facebook.composer.protocol.ComposerService;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import com.facebook.pages.identity.protocol.graphql.PageInformationDataModels$PageInformationDataModel;

class ComposerFragment$41
  implements Callable<ListenableFuture<PageInformationDataModels$PageInformationDataModel>>
{
  final ComposerFragment fragment;
  final FacebookPlace place;

  ComposerFragment$41(ComposerFragment fragment, FacebookPlace place)
  {
    this.fragment = fragment;
    this.place = place;
  }

  public ListenableFuture<PageInformationDataModels$PageInformationDataModel> call()
  {
    ComposerService composerService = this.fragment.composerService;
    // Only the page id is read from the place; none of its other fields play any part in the
    // request.
    long pageId = this.place.mPageId;
    return composerService.fetchPageInformation(pageId);
  }
}
