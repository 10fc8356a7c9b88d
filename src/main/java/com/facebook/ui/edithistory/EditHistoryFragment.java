/*
 * Builds the list, attaches the subclass's adapter and starts the query for the node. The result
 * comes back on the main thread and fills the adapter; a failure shows a toast instead. The
 * pending future is kept so onDestroyView can cancel it, and the callbacks check for a missing
 * adapter or context before acting.
 */
package com.facebook.ui.edithistory;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.ui.flyout.FlyoutFragment;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.FbInjector;
import com.facebook.ui.edithistory.protocol.FetchEditHistoryGraphQL;
import com.facebook.ui.edithistory.protocol.FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.listview.BetterListView;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Lists the earlier versions of an edited post or comment. Its arguments name the node
 * ("node_id") and the screen it is opened from ("module"); subclasses give the layout, which
 * holds a list with the id edit_history_list, and the adapter that draws the versions.
 */
public abstract class EditHistoryFragment extends FlyoutFragment {
  private BetterListView listView;
  private EditHistoryAdapter adapter;
  /**
   * Set by fetchEditHistory and cleared in onDestroyView. null means there is no fetch to cancel.
   */
  private ListenableFuture<GraphQLResult<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel>> pendingFetch;

  protected abstract int getLayoutId();

  protected abstract EditHistoryAdapter getAdapter();

  protected final FbInjector getInjector() {
    return FbInjector.get(getContext());
  }

  @Override
  protected void createContentView(LayoutInflater inflater, ViewGroup container) {
    // Inflated without attaching and then added by hand, so inflate returns the layout's own root
    // and findViewById searches inside it.
    View view = inflater.inflate(getLayoutId(), container, false);
    container.addView(view);
    listView = (BetterListView) view.findViewById(R.id.edit_history_list);
    adapter = getAdapter();
    listView.setAdapter(adapter);
    // The fetch starts only after the adapter is set, because onSuccess writes into it.
    fetchEditHistory(getArguments().getString("node_id"));
  }

  public final BetterListView getListView() {
    return listView;
  }

  private static boolean pendingFetchCancelled(Throwable throwable) {
    return throwable instanceof CancellationException;
  }

  private void fetchEditHistory(String nodeId) {
    // Callbacks are posted through this handler, so onSuccess and onFailure run on the main thread
    // no matter which thread completes the future.
    final Handler mainThread = new Handler(Looper.getMainLooper());
    pendingFetch = GraphQLQueryExecutor.getInstance(getInjector()).execute(
        GraphQLRequest.create(FetchEditHistoryGraphQL.fetchEditHistoryQuery().setNodeId(nodeId)));
    Futures.addCallback(pendingFetch,
        new FutureCallback<GraphQLResult<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel>>() {
          @Override
          public void onSuccess(GraphQLResult<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel> result) {
            FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel data =
                result == null ? null : result.getData();
            // If any layer of the result is missing, the list stays as it was and no error toast
            // is shown.
            if (adapter != null && data != null && data.getEditHistory() != null) {
              adapter.setEditHistory(data.getEditHistory().getNodes());
            }
          }

          // Also called for the CancellationException that follows cancel in onDestroyView. A null
          // getContext, after the fragment is detached, also skips the toast.
          @Override
          public void onFailure(Throwable throwable) {
            // A cancelled fetch (the view went away) needs no message.
            if (!pendingFetchCancelled(throwable) && getContext() != null) {
              Toaster.showResToast(getContext(), R.string.error_occurred);
            }
          }
        },
        new Executor() {
          @Override
          public void execute(Runnable command) {
            mainThread.post(command);
          }
        });
  }

  @Override
  public void onDestroyView() {
    if (pendingFetch != null) {
      // false lets a request already running finish without an interrupt. The future still
      // completes as cancelled.
      pendingFetch.cancel(false);
      // Cleared so a later call finds nothing pending.
      pendingFetch = null;
    }
    super.onDestroyView();
  }
}
