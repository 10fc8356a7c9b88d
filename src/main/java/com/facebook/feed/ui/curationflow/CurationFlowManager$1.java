/*
 * Handles the result of the undo request that CurationFlowManager.undoCurationStep sends. On
 * success it stores the returned feedback token for the unit, pops the undone step from the unit's
 * stack, and posts the new top step to the UI thread for the caller's callback. On failure it
 * reports the error and posts a CurationFlowManager$1$2 built with the throwable. With a null
 * callback both paths skip the posting, but on success the token and stack are still updated.
 */
package com.facebook.feed.ui.curationflow;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Stack;

import javax.annotation.Nullable;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel;

class CurationFlowManager$1 implements FutureCallback {
     final CurationFlowManager manager;
     final String unitToken;
     final FutureCallback callback;

     CurationFlowManager$1(CurationFlowManager curationFlowManager, String unitToken, FutureCallback futureCallback) {
         this.manager = curationFlowManager;
         this.unitToken = unitToken;
         this.callback = futureCallback;
     }

     @Override
     public final void onSuccess(Object result) {
         handleResult((OperationResult) result);
     }

     private void handleResult(@Nullable OperationResult result) {
         String newFeedbackToken = result.getResultString();
         this.manager.setUnitToken(this.unitToken, newFeedbackToken);
         Stack stack = (Stack) this.manager.curationStacks.get(this.unitToken);
         // The empty check lets the handler go on without popping when the stack has already been
         // drained.
         if (!stack.empty()) {
             stack.pop();
         }
         FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel popped =
                 this.manager.peekStep(this.unitToken);
         if (this.callback != null) {
             this.manager.threadUtil.runOnUiThread(new CurationFlowManager$1$1(this, popped));
         }
     }

     @Override
     public final void onFailure(Throwable throwable) {
         this.manager.errorReporter.report(CurationFlowManager.TAG, "Undo curation flow failed", throwable);
         if (this.callback != null) {
             this.manager.threadUtil.runOnUiThread(new CurationFlowManager$1$2(this, throwable));
         }
     }
 }
