/*
 * Handles the result of the feedback action sent by CurationFlowManager.performCurationAction. On
 * success it saves the returned feedback token and starts fetchCurationFlow for the same unit and
 * action type, passing the caller's callback on. On failure it hands the throwable straight to
 * that callback, without a UI-thread post.
 */
package com.facebook.feed.ui.curationflow;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class CurationFlowManager$2 implements FutureCallback {
     final CurationFlowManager manager;
     final String unitToken;
     final GraphQLNegativeFeedbackActionType actionType;
     final FutureCallback callback;

     CurationFlowManager$2(CurationFlowManager curationFlowManager, String unitToken, GraphQLNegativeFeedbackActionType graphQLNegativeFeedbackActionType, FutureCallback futureCallback) {
         this.manager = curationFlowManager;
         this.unitToken = unitToken;
         this.actionType = graphQLNegativeFeedbackActionType;
         this.callback = futureCallback;
     }

     @Override
     public final void onSuccess(Object result) {
         handleResult((OperationResult) result);
     }

     private void handleResult(@Nullable OperationResult result) {
         // The new token is stored before the fetch is started, so the query string reads it.
         String newFeedbackToken = result.getResultString();
         this.manager.setUnitToken(this.unitToken, newFeedbackToken);
         this.manager.fetchCurationFlow(this.unitToken, this.actionType, this.callback);
     }

     @Override
     public final void onFailure(Throwable throwable) {
         // A null callback makes failure silent here; unlike the undo path, nothing is reported to
         // errorReporter.
         if (this.callback != null) {
             this.callback.onFailure(throwable);
         }
     }
 }
