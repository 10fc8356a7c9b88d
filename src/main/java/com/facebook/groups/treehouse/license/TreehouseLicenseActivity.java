/*
 * Shows the license text in a WebView, with a text view that reads as loading until replaced. On
 * Honeycomb and newer the WebView loads the licenses URL directly; on older versions loadLicenses
 * runs the task in TreehouseLicenseActivity$3 on the background executor and passes its result to
 * TreehouseLicenseActivity$4 on the UI executor, along with both views. Both executors are
 * injected in onBeforeActivityCreate, which has to run before onActivityCreate so that they are
 * set when loadLicenses uses them.
 */
package com.facebook.groups.treehouse.license;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.facebook.R;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.widget.text.BetterTextView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.InputStream;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * An activity which loads and displays the Treehouse OSS licenses.
 */
public class TreehouseLicenseActivity extends FbFragmentActivity {
  static final String LICENSES_URL = "fb://licenses";

  @Inject
  @ForUiThread
  Executor uiExecutor;
  @Inject
  @DefaultExecutorService
  ListeningExecutorService backgroundExecutor;

  /**
   * Fills the executor fields that loadLicenses needs; without this they would stay null.
   */
  protected final void onBeforeActivityCreate(Bundle savedInstanceState) {
    TreehouseLicenseActivity.injectMembers(this);
  }

  @Override
  protected final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    setContentView(R.layout.treehouse_license_activity);

    NavHeaderView headerView = (NavHeaderView) findView(R.id.treehouse_nav_header);
    headerView.setListener(new TreehouseLicenseActivity$1(this));

    final WebView webView = (WebView) findView(R.id.wv);
    final BetterTextView emptyView = (BetterTextView) findView(R.id.about_empty_view);
    // The loading text stays until the WebView client or the load callback changes it.
    emptyView.setText(R.string.generic_loading);

    webView.setWebViewClient(new TreehouseLicenseActivity$2(this, emptyView));

    // Older API levels get the license text loaded from the raw resource instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      webView.loadUrl(LICENSES_URL);
    } else {
      loadLicenses();
    }
  }

  /**
   * Loads the licenses on the background executor and hands the result to the views on the UI thread.
   */
  private void loadLicenses() {
    final WebView webView = (WebView) findView(R.id.wv);
    final BetterTextView emptyView = (BetterTextView) findView(R.id.about_empty_view);

    // The task runs off the UI thread, and the returned future carries the license text.
    ListenableFuture<String> getLicenseTextFuture =
        backgroundExecutor.submit(new TreehouseLicenseActivity$3(this));

    // Passing uiExecutor makes the callback run on the UI thread, where it may touch the views.
    Futures.addCallback(getLicenseTextFuture, new TreehouseLicenseActivity$4(this, webView, emptyView),
        uiExecutor);
  }

  /**
   * The stream is not closed here, so whoever reads it must close it.
   */
  final InputStream openLicenseStream() {
    return getResources().openRawResource(R.raw.treehouse_licenses);
  }

  private static <T extends Context> void injectMembers(T context) {
    TreehouseLicenseActivity.injectFields(context, context);
  }

  /**
   * Looks up the FbInjector for the context and sets both executor fields; object must be a
   * TreehouseLicenseActivity, or the cast throws.
   */
  private static void injectFields(Object object, Context context) {
    FbInjector injector = FbInjector.get(context);
    TreehouseLicenseActivity target = (TreehouseLicenseActivity) object;
    target.backgroundExecutor = ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    target.uiExecutor = (Executor) FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector);
  }
}
