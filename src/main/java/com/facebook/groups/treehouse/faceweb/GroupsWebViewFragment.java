/*
 * Shows a web page inside a groups popover and bridges it to native navigation. newInstance stores
 * the URL in the arguments, and the fragment lifecycle then runs onCreate (fields filled from the
 * FbInjector), onCreateView (views found), onViewCreated (web view given cookies, JavaScript
 * handlers, a file-chooser chrome client and GroupsWebViewClient) and onActivityCreated (URL
 * loaded), so everything is set up before the first load. GroupsWebViewClient and the retry tap
 * share pageError and switch between page, progress and error views through setLoading. URLs
 * claimed by the injected request listeners close the popover or pop the back stack, and later
 * links that the URI mapper resolves open as native activities. A file upload is a round trip:
 * openFileChooser keeps the callback, and onActivityResult with request code 2 answers it once and
 * clears it.
 */
package com.facebook.groups.treehouse.faceweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragmentWithExtraData;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.datastore.AuthDataStore;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.StringUtil;
import com.facebook.config.server.NetworkLogUrl;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.content.SecureWebViewHelper;
import com.facebook.fbui.draggable.Direction;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.groups.treehouse.popover.GroupsPopoverContentFragment;
import com.facebook.groups.treehouse.popover.GroupsPopoverContentFragmentWithWindowFlags;
import com.facebook.groups.treehouse.popover.TreehousePopoverUtil;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.webview.FacebookWebChromeClient;
import com.facebook.webview.FacebookWebView;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class GroupsWebViewFragment extends FbFragment implements
    AnalyticsFragmentWithExtraData, GroupsPopoverContentFragment, GroupsPopoverContentFragmentWithWindowFlags {
  /**
   * Key for the URL in the arguments bundle. onActivityCreated reads it back, and getExtraData
   * uses it as a fallback.
   */
  private static final String ARG_URL = "arg_url";

  private View errorView;
  /**
   * Holds the page's upload callback between openFileChooser and onActivityResult. It is cleared
   * after one delivery, so a second result with code 2 finds null and is ignored.
   */
  private ValueCallback<Uri> fileChooserCallback;
  /**
   * Set by onReceivedError, and cleared by the retry tap and by onActivityCreated. onPageFinished
   * reads it to choose between the page and the error view.
   */
  boolean pageError;
  LinearLayout emptyProgressView;

  private String url;
  private boolean urlLoadPending;

  @Inject
  SecureContextHelper secureContextHelper;
  @Inject
  FbNetworkManager networkManager;
  @Inject
  ObjectMapper objectMapper;
  @Inject
  SecureWebViewHelper secureWebViewHelper;
  @Inject
  LoggedInUserSessionManager sessionManager;
  @Inject
  AuthDataStore authDataStore;

  @Inject
  UriIntentMapper uriIntentMapper;
  /**
   * One listener claiming a URL is enough for isCloseUrl or isBackUrl to return true. With an
   * empty set, no URL counts as a close or back request.
   */
  @Inject
  Set<OnGroupsWebViewRequestListener> requestListeners;

  FacebookWebView webView;

  /**
   * The URL goes into the arguments rather than a field, because Android restores a fragment's
   * arguments when it recreates the fragment.
   */
  public static GroupsWebViewFragment newInstance(String url) {
    GroupsWebViewFragment fragment = new GroupsWebViewFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ARG_URL, url);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onCreateView and onViewCreated, because configureWebView and
    // loadSessionCookies use the injected authDataStore and objectMapper.
    inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.groups_faceweb_fragment, container, false);
    webView = (FacebookWebView) v.findViewById(R.id.webview);
    emptyProgressView = (LinearLayout) v.findViewById(R.id.list_empty_progress);
    setUpErrorView(v);
    NavHeaderView navHeader = (NavHeaderView) v.findViewById(R.id.treehouse_nav_header);
    navHeader.setListener(new NavHeaderListener() {
      @Override
      public void onRightImageClicked() {
      }

      @Override
      public void onLeftImageClicked() {
        // With one back-stack entry or none, this page is the only one to leave, so the whole
        // popover is dismissed. With two or more entries (for example 2), only the top fragment is
        // popped.
        if (getFragmentManager().getBackStackEntryCount() <= 1) {
          closePopover();
        } else {
          goBack();
        }
      }
    });
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Configuring here, before onActivityCreated calls loadUrl, ensures the cookies, JavaScript
    // handlers and client are in place for the first request.
    configureWebView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (webView != null) {
      // Detaching the client stops later page callbacks from calling setLoading on views of a
      // layout that has been torn down.
      webView.setWebViewClient(null);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    url = getArguments().getString(ARG_URL);
    urlLoadPending = true;
    pageError = false;
    if (urlLoadPending) {
      secureWebViewHelper.loadUrl(webView, url);
      urlLoadPending = false;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 2 is the file chooser result.
    if (requestCode != 2 || fileChooserCallback == null) {
      return;
    }

    // A cancelled chooser (for example RESULT_CANCELED) or a missing intent gives null. The page
    // still receives an answer, so its chooser request is completed.
    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

    fileChooserCallback.onReceiveValue(result);
    fileChooserCallback = null;
  }

  @Override
  public boolean shouldAllowDrag(Direction direction) {
    switch (direction) {
      case DOWN:
        // A downward drag is allowed only when the page is scrolled to the top (scrollY 0).
        // Otherwise the gesture scrolls the page. Other directions never drag.
        return webView.getScrollY() <= 0;
      default:
        return false;
    }
  }

  private void setUpErrorView(View v) {
    errorView = v.findViewById(R.id.feed_error_view);
    View errorViewContents = errorView.findViewById(R.id.feed_error_view_contents);
    errorViewContents.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the flag before the reload lets that reload's onPageFinished show the page
        // instead of the error view again.
        pageError = false;
        setLoading(true);
        webView.reload();
      }
    });
  }

  private void loadSessionCookies() {
    String authToken = authDataStore.getCredentials().getSessionCookiesString();
    // A null cookie string, or a parse result of null, skips both the cookie setup and the
    // session-manager notice.
    if (authToken != null) {
      ImmutableList<SessionCookie> sessionCookies =
          SessionCookie.parse(objectMapper, authToken);
      if (sessionCookies != null) {
        String domain = NetworkLogUrl.formatUrl(getContext(), "https://m.%s/");
        FacebookWebView.setSessionCookies(
            getContext().getApplicationContext(),
            domain,
            sessionCookies);
        sessionManager.onSessionCookiesSet();
      }
    }
  }

  private void configureWebView() {
    webView.setFocusable(true);
    webView.setFocusableInTouchMode(true);
    // Registers the two JavaScript calls the page can make, "dismissModalDialog" and
    // "closeDialogWebview". Each handler receives this fragment.
    webView.registerJavascriptHandler("dismissModalDialog", new GroupsWebViewFragment$ModalDialogJavascriptHandler(this));
    webView.registerJavascriptHandler("closeDialogWebview", new GroupsWebViewFragment$CloseDialogWebviewJavascriptHandler(this));
    loadSessionCookies();
    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);

    FacebookWebChromeClient chromeClient = new FacebookWebChromeClient(getContext()) {
      @Override
      public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Stores the callback before delegating, so that onActivityResult can later answer the
        // chooser launched by the superclass.
        fileChooserCallback = uploadMsg;
        super.openFileChooser(uploadMsg, acceptType, capture);
      }
    };

    webView.setFileChooserChromeClient(chromeClient);
    webView.setWebViewClient(new GroupsWebViewClient());
  }

  private void setLoading(boolean loading) {
    // The web view is hidden in both states. Only onPageFinished with no error makes it visible
    // again.
    webView.setVisibility(View.GONE);
    if (loading) {
      emptyProgressView.setVisibility(View.VISIBLE);
      errorView.setVisibility(View.GONE);
    } else {
      emptyProgressView.setVisibility(View.GONE);
      // When offline, the error text reads no_internet_connection. When connected, it shows the
      // generic error message.
      final int errorMessageId = networkManager.isConnected()
          ? R.string.generic_error_message
          : R.string.no_internet_connection;
      TextView errorText = (TextView) errorView.findViewById(R.id.feed_error_text);
      errorText.setText(errorMessageId);
      errorView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUP_WEBVIEW;
  }

  @Override
  public Map<String, Object> getExtraData() {
    // Falls back to the arguments when called before onActivityCreated has set url. It returns
    // null when neither source holds a non-empty URL.
    String analyticsUrl = this.url;
    if (StringUtil.isEmpty(analyticsUrl)) {
      analyticsUrl = getArguments().getString(ARG_URL);
    }
    if (StringUtil.isEmpty(analyticsUrl)) {
      return null;
    }

    return ImmutableMap.<String, Object>of("url", analyticsUrl);
  }

  @Override
  public void applyWindowFlags(Window win) {
    // The window resizes when the soft keyboard opens, rather than keeping its size.
    win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  private class GroupsWebViewClient extends WebViewClient {
    /**
     * Stays false until this client's first onPageFinished. Until then, shouldOverrideUrlLoading
     * leaves every navigation to the web view, without close, back or intent mapping.
     */
    private boolean pageFinished = false;

    @Override
    public void onLoadResource(WebView view, String url) {
      // Every resource URL is checked, and close is tested before back. isAdded() keeps
      // closePopover and goBack from running once the fragment is detached.
      if (isCloseUrl(url) && isAdded()) {
        closePopover();
      } else if (isBackUrl(url) && isAdded()) {
        goBack();
      } else {
        super.onLoadResource(view, url);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      if (!pageFinished) {
        return false;
      }
      if (isCloseUrl(url)) {
        closePopover();
        return true;
      } else if (isBackUrl(url)) {
        goBack();
        return true;
      }
      // If the mapper returns an intent, the link opens as a native activity and true cancels the
      // web load. Otherwise false lets the web view load the URL itself.
      Intent intent = uriIntentMapper.getIntentForUri(getContext(), url);
      if (intent != null) {
        secureContextHelper.startActivity(intent, getContext());
        return true;
      }
      return false;
    }

    private boolean isCloseUrl(String url) {
      for (OnGroupsWebViewRequestListener listener : requestListeners) {
        if (listener.isCloseRequest(url)) {
          return true;
        }
      }
      return false;
    }

    private boolean isBackUrl(String url) {
      for (OnGroupsWebViewRequestListener listener : requestListeners) {
        if (listener.isBackRequest(url)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Each page start hides the web view and shows the progress view until onPageFinished
      // decides what to show.
      setLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      pageFinished = true;
      super.onPageFinished(view, url);
      // An error during this load makes the finish show the error view rather than the page.
      if (pageError) {
        setLoading(false);
      } else {
        if (webView != null) {
          webView.setVisibility(View.VISIBLE);
          emptyProgressView.setVisibility(View.GONE);
        }
      }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      // pageError is reset only by a tap on the error view, so until then every later page finish
      // shows the error view again.
      pageError = true;
      setLoading(false);
    }
  }

  void goBack() {
    getFragmentManager().popBackStack();
  }

  void closePopover() {
    TreehousePopoverUtil.dismiss(this);
  }

  private static <T extends InjectableComponentWithContext> void inject(T component) {
    // The component's own context is used to look up the FbInjector.
    injectFields(component, component.getContext());
  }

  private static void injectFields(Object component, Context context) {
    FbInjector injector = FbInjector.get(context);
    // The cast means injectFields works only for GroupsWebViewFragment instances.
    GroupsWebViewFragment fragment = (GroupsWebViewFragment) component;
    fragment.secureContextHelper = DefaultSecureContextHelper.getInstance(injector);
    fragment.networkManager = FbNetworkManager.getInstance(injector);
    fragment.objectMapper = FbObjectMapper.getInstance(injector);
    fragment.secureWebViewHelper = SecureWebViewHelper.getInstance(injector);
    fragment.sessionManager = LoggedInUserSessionManager.getInstance(injector);
    fragment.authDataStore = LoggedInUserSessionManager.getInstance(injector);
    fragment.uriIntentMapper = GroupsUriIntentMapper.getInstance(injector);
    // Fills requestListeners with the multibound set of OnGroupsWebViewRequestListener
    // implementations.
    fragment.requestListeners = STATICDI_MULTIBIND_PROVIDER$OnGroupsWebViewRequestListener.getSet(injector);
  }

}
