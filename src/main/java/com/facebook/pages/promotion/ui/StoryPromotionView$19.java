/*
 * Future callback for the page fetch. When the page lists ad accounts for boosted posts, it stores
 * them on the view, restores the saved spinner selection and sets up payment info for the selected
 * account. A failure only shows an error dialog.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.common.util.CollectionUtil;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageAdminInfo;

class StoryPromotionView$19 extends AbstractDisposableFutureCallback<GraphQLPage>
{
  final StoryPromotionView view;

  StoryPromotionView$19(StoryPromotionView view)
  {
    this.view = view;
  }

  protected final void handleSuccess(Object result)
  {
    onPageFetched((GraphQLPage)result);
  }

  protected final void handleFailure(Throwable throwable)
  {
    this.view.showErrorDialog();
  }

  private void onPageFetched(GraphQLPage page)
  {
    GraphQLPageAdminInfo adminInfo = page.getAdminInfo();
    // A null admin info, a null account connection or an empty node list leaves adAccounts and the
    // payment info as they were.
    if ((adminInfo != null) && (adminInfo.getAdAccountsForBoostedPost() != null) && (CollectionUtil.isNotEmpty(adminInfo.getAdAccountsForBoostedPost().getNodes())))
    {
      this.view.adAccounts = adminInfo.getAdAccountsForBoostedPost().getNodes();
      if (this.view.viewState != null)
        this.view.accountSpinner.setSelection(this.view.viewState.selectedAccountPosition);
      this.view.setupPaymentInfo((GraphQLAdAccount)this.view.adAccounts.get(this.view.selectedAccountIndex));
    }
  }
}
