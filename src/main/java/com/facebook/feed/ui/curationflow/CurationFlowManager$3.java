/*
 * Handles the outcome of the curation-flow GraphQL query that fetchCurationFlow starts, on the
 * executor passed to Futures.addCallback. A successful result yields the current step for the
 * unit, which is recorded on the manager's per-unit stack and then given to the optional callback.
 * A failure is reported through the manager's error reporter under its tag and then forwarded.
 * Unlike the undo path, neither outcome is reposted through runOnUiThread.
 */
package com.facebook.feed.ui.curationflow;

import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel;

class CurationFlowManager$3 implements FutureCallback {
     final CurationFlowManager manager;
     final String unitToken;
     final FutureCallback callback;

     /**
      * The unit token keys both the manager's step stacks and its stored feedback tokens. The
      * callback may be null.
      */
     CurationFlowManager$3(CurationFlowManager curationFlowManager, String unitToken, FutureCallback futureCallback) {
         this.manager = curationFlowManager;
         this.unitToken = unitToken;
         this.callback = futureCallback;
     }

     @Override
     public final void onSuccess(Object result) {
         handleResult((GraphQLResult) result);
     }

     private void handleResult(@Nullable GraphQLResult<FetchCurationFlowGraphQLModels$FetchCurationFlowModel> stepResult) {
         // Assumes the result and its data are non-null. A null value throws here.
         FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel step =
                 stepResult.getData().getFeedCurationFlowStep();
         // The fetched step is pushed onto the unit's stack before the callback sees it, so
         // peekStep returns the same step.
         CurationFlowManager.pushStepFor(this.manager, this.unitToken, step);
         if (this.callback != null) {
             this.callback.onSuccess(step);
         }
     }

     @Override
     public final void onFailure(Throwable throwable) {
         // The error is reported whether or not a callback was given.
         this.manager.errorReporter.report(CurationFlowManager.TAG, "Fetch curation flow failed", throwable);
         if (this.callback != null) {
             this.callback.onFailure(throwable);
         }
     }
 }
