/*
 * createView inflates the status text and, the first time only, starts an AsyncTask that runs
 * BugReportUploadMethod through SingleMethodRunnerImpl with a copy of the report arguments;
 * onPostExecute then sets the sent or failed text. The task outlives a view: onDestroyView drops
 * the text view, and a later createView reuses the task rather than sending again.
 */
package com.facebook.reportaproblem.base.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.FbInjector;
import com.facebook.reportaproblem.base.bugreport.BugReportUploadMethod;

/**
 * Sends the report that the composer wrote into the arguments, showing that it is on its way, and
 * then whether it went.
 */
public class BugReportSendScreenController extends ReportAProblemBaseScreenController {
  private TextView statusView;
  private AsyncTask<Bundle, Void, Boolean> sendTask;

  @Override
  public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    statusView = (TextView) layoutInflater.inflate(R.layout.bug_report_send, viewGroup, false);
    statusView.setText(R.string.bug_report_sending);
    // Keeps a recreated view from posting the report a second time.
    if (sendTask == null) {
      final SingleMethodRunnerImpl methodRunner =
          SingleMethodRunnerImpl.getInstance(FbInjector.get(fragment.getContext()));
      sendTask = new AsyncTask<Bundle, Void, Boolean>() {
        @Override
        protected Boolean doInBackground(Bundle... reports) {
          try {
            methodRunner.run(new BugReportUploadMethod(), reports[0]);
            return true;
          } catch (RuntimeException e) {
            return false;
          }
        }

        @Override
        protected void onPostExecute(Boolean sent) {
          // Null after onDestroyView, in which case the result is not shown anywhere.
          if (statusView != null) {
            statusView.setText(sent ? R.string.bug_report_sent : R.string.bug_report_send_failed);
          }
        }
      };
      // Copying the arguments means later additions or removals by the dialog do not reach the
      // Bundle the worker thread reads.
      sendTask.execute(new Bundle(fragment.getReportArguments()));
    }
    return statusView;
  }

  @Override
  public final void onDestroyView() {
    // The task keeps running; only its target view is released.
    statusView = null;
  }
}
