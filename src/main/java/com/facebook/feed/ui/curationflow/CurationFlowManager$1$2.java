/*
 * Carries a failure from the undo request's failure handler onto the UI thread through
 * runOnUiThread, and CurationFlowManager$1 only builds it when a callback exists.
 */
package com.facebook.feed.ui.curationflow;

class CurationFlowManager$1$2 implements Runnable {
     final CurationFlowManager$1 parent;
     final Throwable error;

     CurationFlowManager$1$2(CurationFlowManager$1 parent, Throwable throwable) {
         this.parent = parent;
         this.error = throwable;
     }

     @Override
     public void run() {
         // Forwards the failure to the caller's callback.
         this.parent.callback.onFailure(this.error);
     }
 }
