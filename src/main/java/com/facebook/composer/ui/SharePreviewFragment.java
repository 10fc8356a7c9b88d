/*
 * A fragment whose view is filled from the last share params and app name it was given; each
 * setter stores its value and binds the view again if the view exists. hasLink, true for a
 * non-empty linkForShare, decides both whether the view shows and whether a new link is reported.
 * The remove button only tells its listener, and the fragment keeps its share params until new
 * ones are set.
 */
package com.facebook.composer.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.ipc.composer.intent.ComposerShareParams;

import javax.annotation.Nullable;

/**
 * The preview, under the composer's text, of the link the post shares: its title (the link
 * itself while no title is known), the link, the app it is shared through, and a button that
 * removes it. Listeners hear when a link comes and when the user removes it.
 */
public class SharePreviewFragment extends FbFragment {
  /**
   * Null until the first setShareParams call; bind hides the view while it is null or has no link.
   */
  @Nullable private ComposerShareParams shareParams;
  @Nullable private String appName;
  @Nullable private SharePreviewFragment$OnLinkRemovedListener onLinkRemovedListener;
  @Nullable private SharePreviewFragment$OnLinkAddedListener onLinkAddedListener;
  /**
   * These text views are null until onCreateView; bind checks titleView as the sign that they
   * exist.
   */
  @Nullable private TextView titleView;
  @Nullable private TextView linkView;
  @Nullable private TextView appNameView;

  public final void setOnLinkRemovedListener(
      @Nullable SharePreviewFragment$OnLinkRemovedListener onLinkRemovedListener) {
    this.onLinkRemovedListener = onLinkRemovedListener;
  }

  public final void setOnLinkAddedListener(
      @Nullable SharePreviewFragment$OnLinkAddedListener onLinkAddedListener) {
    this.onLinkAddedListener = onLinkAddedListener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.composer_share_preview, container, false);
    titleView = (TextView) view.findViewById(R.id.composer_share_preview_title);
    linkView = (TextView) view.findViewById(R.id.composer_share_preview_link);
    appNameView = (TextView) view.findViewById(R.id.composer_share_preview_app_name);
    // The click only notifies the listener; with no listener it does nothing.
    view.findViewById(R.id.composer_share_preview_remove).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (onLinkRemovedListener != null) {
              onLinkRemovedListener.onLinkRemoved();
            }
          }
        });
    // Applies any values that were set before the view existed.
    bind(view);
    return view;
  }

  /**
   * Shows the link the post shares now (of the composer session given); a link where there was
   * none is told to the link-added listener.
   */
  public final void setShareParams(ComposerShareParams shareParams, String composerSessionId) {
    // Compared before the field is replaced: no link to a link notifies, one link to another does
    // not, and a link to none does not.
    boolean linkAdded = !hasLink(this.shareParams) && hasLink(shareParams);
    this.shareParams = shareParams;
    // getView() is null before onCreateView; the values are applied there instead.
    bind(getView());
    if (linkAdded && onLinkAddedListener != null) {
      onLinkAddedListener.onLinkAdded();
    }
  }

  /** The name of the app the link is shared through. */
  public final void setAppName(String appName) {
    this.appName = appName;
    bind(getView());
  }

  private static boolean hasLink(@Nullable ComposerShareParams shareParams) {
    return shareParams != null && !TextUtils.isEmpty(shareParams.linkForShare);
  }

  private void bind(@Nullable View view) {
    // Returns without work before onCreateView, or when no root view is given.
    if (view == null || titleView == null) {
      return;
    }
    if (!hasLink(shareParams)) {
      view.setVisibility(View.GONE);
      return;
    }
    view.setVisibility(View.VISIBLE);
    // A missing or empty title falls back to the link itself; e.g. with no preview title, the URL
    // shows in both the title row and the link row.
    String title = shareParams.sharePreview == null ? null : shareParams.sharePreview.title;
    titleView.setText(TextUtils.isEmpty(title) ? shareParams.linkForShare : title);
    linkView.setText(shareParams.linkForShare);
    appNameView.setText(appName);
    // The app-name row is gone when the name is null or empty.
    appNameView.setVisibility(TextUtils.isEmpty(appName) ? View.GONE : View.VISIBLE);
  }
}
