package com.facebook.pages.promotion.ui;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.common.util.CollectionUtil;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageAdminInfo;

/**
 * Callback for the page fetch that loads the ad accounts usable for boosting.
 */
class StoryPromotionView$19 extends AbstractDisposableFutureCallback<GraphQLPage>
{
  final StoryPromotionView view;

  StoryPromotionView$19(StoryPromotionView paramStoryPromotionView)
  {
    this.view = paramStoryPromotionView;
  }

  protected final void handleSuccess(Object paramObject)
  {
    onPageFetched((GraphQLPage)paramObject);
  }

  protected final void handleFailure(Throwable paramThrowable)
  {
    this.view.showErrorDialog();
  }

  private void onPageFetched(GraphQLPage paramGraphQLPage)
  {
    GraphQLPageAdminInfo localGraphQLPageAdminInfo = paramGraphQLPage.getAdminInfo();
    // If there is no admin info or no accounts, nothing changes.
    if ((localGraphQLPageAdminInfo != null) && (localGraphQLPageAdminInfo.getAdAccountsForBoostedPost() != null) && (CollectionUtil.isNotEmpty(localGraphQLPageAdminInfo.getAdAccountsForBoostedPost().getNodes())))
    {
      this.view.adAccounts = localGraphQLPageAdminInfo.getAdAccountsForBoostedPost().getNodes();
      // A saved view state restores the selected account position.
      if (this.view.viewState != null)
        this.view.accountSpinner.setSelection(this.view.viewState.selectedAccountPosition);
      // selectedAccountIndex must be within the fetched list, or get throws.
      this.view.setupPaymentInfo((GraphQLAdAccount)this.view.adAccounts.get(this.view.selectedAccountIndex));
    }
  }
}
