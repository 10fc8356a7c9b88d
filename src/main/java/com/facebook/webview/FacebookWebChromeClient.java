package com.facebook.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a page's file input pick a file: the picker is started for result with
 * FILE_CHOOSER_REQUEST_CODE, and the screen that hosts the web view hands the result back.
 */
public class FacebookWebChromeClient extends WebChromeClient {
  public static final int FILE_CHOOSER_REQUEST_CODE = 2;

  private final Context context;

  public FacebookWebChromeClient(Context context) {
    this.context = context;
  }

  public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType(acceptType == null || acceptType.length() == 0 ? "*/*" : acceptType);
    ((Activity) context).startActivityForResult(Intent.createChooser(pick, null), FILE_CHOOSER_REQUEST_CODE);
  }

  /** Web views of Android 5 and later ask here, for a list of files: one picked file is handed on. */
  @Override
  public boolean onShowFileChooser(
      WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
    String[] acceptTypes = params.getAcceptTypes();
    openFileChooser(new ValueCallback<Uri>() {
      @Override
      public void onReceiveValue(Uri value) {
        filePathCallback.onReceiveValue(value == null ? null : new Uri[] {value});
      }
    }, acceptTypes == null || acceptTypes.length == 0 ? null : acceptTypes[0], null);
    return true;
  }
}
