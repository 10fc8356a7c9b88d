/*
 * Routes each gallery request to one helper: feedback calls go to the comments controller, links
 * go to the uri handler, and sharing builds a send intent and starts it through the secure context
 * helper. The class keeps no state beyond its four collaborators, so every call forwards and
 * returns.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;
import android.content.Intent;

import com.facebook.analytics.tagging.AnalyticsTag;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The gallery's host when it is opened from a feed story: links open through the app's uri
 * handler, a photo's feedback (its likes and comments) shows in the comments popover over the
 * gallery, which takes the back key while it shows, and sharing goes through the system's share
 * chooser.
 */
public class ConsumptionUxAdapterImpl implements ConsumptionUxAdapter {
  private final Context context;
  private final FbUriIntentHandler uriIntentHandler;
  private final SecureContextHelper secureContextHelper;
  private final ConsumptionUfiController ufiController;

  @Inject
  public ConsumptionUxAdapterImpl(
      Context context,
      FbUriIntentHandler uriIntentHandler,
      SecureContextHelper secureContextHelper,
      ConsumptionUfiController ufiController) {
    this.context = context;
    this.uriIntentHandler = uriIntentHandler;
    this.secureContextHelper = secureContextHelper;
    this.ufiController = ufiController;
  }

  /**
   * Builds an instance by hand from the injector, pulling each collaborator's own instance in the
   * same order as the injected constructor's arguments.
   */
  public static ConsumptionUxAdapterImpl getInstance(InjectorLike injector) {
    return new ConsumptionUxAdapterImpl(
        injector.getInstance(Context.class),
        FbUriIntentHandler.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector),
        ConsumptionUfiController.getInstance(injector));
  }

  /** The comments popover, while it shows, takes the back key first; true when it took it. */
  @Override
  public final boolean handleBackPressed() {
    return ufiController.handleBackPressed();
  }

  @Override
  public final boolean isFeedbackShown() {
    // True while the comments popover is showing.
    return ufiController.isFlyoutShowing();
  }

  @Override
  public final void hideFeedback() {
    ufiController.hideFlyout();
  }

  /** Shows the photo's likes and comments in the comments popover over the gallery. */
  @Override
  public final void openFeedback(long photoId) {
    ufiController.showPhotoComments(photoId, AnalyticsTag.MODULE_PHOTO_GALLERY);
  }

  @Override
  public final void openLink(String uri) {
    // Hands the uri and the stored context to the uri handler; nothing here checks the uri's form
    // first.
    uriIntentHandler.handleUri(context, uri);
  }

  /** Offers the photo's link to the apps that share text, with the photo's title as subject. */
  @Override
  public final void sharePhoto(String title, String photoId) {
    Intent send = new Intent(Intent.ACTION_SEND);
    send.setType("text/plain");
    send.putExtra(Intent.EXTRA_SUBJECT, title);
    // The share text is the photo's link, made by putting the photo id into the link path pattern.
    send.putExtra(Intent.EXTRA_TEXT, StringLocaleUtil.format(FBLinks.photoPath, photoId));
    // The photo's title serves twice: it labels the chooser and fills the subject.
    Intent chooser = Intent.createChooser(send, title);
    // The context is the application's, so the chooser starts a task of its own.
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The chooser goes through the secure helper as an external activity, since its targets are
    // other apps.
    secureContextHelper.startExternalActivity(chooser, context);
  }
}
