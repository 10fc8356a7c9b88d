package com.facebook.photos.consumptiongallery;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The gallery's host when it is opened from a feed story: links open through the app's uri
 * handler, a photo's feedback opens as the photo's own screen and sharing goes through the
 * system's share chooser. As feedback never shows inside the gallery, the gallery's back key is
 * never taken for it.
 */
public class ConsumptionUxAdapterImpl implements ConsumptionUxAdapter {
  private final Context context;
  private final FbUriIntentHandler uriIntentHandler;
  private final SecureContextHelper secureContextHelper;

  @Inject
  public ConsumptionUxAdapterImpl(
      Context context,
      FbUriIntentHandler uriIntentHandler,
      SecureContextHelper secureContextHelper) {
    this.context = context;
    this.uriIntentHandler = uriIntentHandler;
    this.secureContextHelper = secureContextHelper;
  }

  public static ConsumptionUxAdapterImpl getInstance(InjectorLike injector) {
    return new ConsumptionUxAdapterImpl(
        (Context) injector.getInstance(Context.class),
        FbUriIntentHandler.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector));
  }

  /** The feedback screen is a screen of its own and takes its own back key. */
  @Override
  public final boolean handleBackPressed() {
    return false;
  }

  /** Feedback is never shown inside the gallery (see openFeedback). */
  @Override
  public final boolean isFeedbackShown() {
    return false;
  }

  /** Called only while isFeedbackShown(), which never holds here: there is nothing to hide. */
  @Override
  public final void hideFeedback() {
    return;
  }

  /** Opens the photo's screen, which shows its likes and comments. */
  @Override
  public final void openFeedback(long photoId) {
    openLink(StringLocaleUtil.format(FBLinks.photoPath, Long.toString(photoId)));
  }

  @Override
  public final void openLink(String uri) {
    uriIntentHandler.handleUri(context, uri);
  }

  /** Offers the photo's link to the apps that share text, with the photo's title as subject. */
  @Override
  public final void sharePhoto(String title, String photoId) {
    Intent send = new Intent(Intent.ACTION_SEND);
    send.setType("text/plain");
    send.putExtra(Intent.EXTRA_SUBJECT, title);
    send.putExtra(Intent.EXTRA_TEXT, StringLocaleUtil.format(FBLinks.photoPath, photoId));
    Intent chooser = Intent.createChooser(send, title);
    // The context is the application's, so the chooser starts a task of its own.
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    secureContextHelper.startExternalActivity(chooser, context);
  }
}
