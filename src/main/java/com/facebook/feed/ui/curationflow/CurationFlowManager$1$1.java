/*
 * Runs on the UI thread after an undo succeeds and passes the step now on top of the unit's stack
 * to the caller's callback through onSuccess; that step is null when the stack is empty or absent.
 */
package com.facebook.feed.ui.curationflow;

import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel;
import com.facebook.feed.protocol.FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel;

class CurationFlowManager$1$1 implements Runnable {
     final CurationFlowManager$1 parent;
     final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel popped;

     CurationFlowManager$1$1(CurationFlowManager$1 parent,
             FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel popped) {
         this.parent = parent;
         this.popped = popped;
     }

     @Override
     public void run() {
         this.parent.callback.onSuccess(this.popped);
     }
 }
