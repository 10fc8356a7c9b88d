/*
 * Builds a view intent for the page's Messenger thread, limits it to the Messenger package, and
 * starts it through the secure context helper.
 */
package com.facebook.messaging.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.content.SecureContextHelper;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Opens a Messenger conversation with a page about one of its posts: the thread with the page,
 * with the post's link to send.
 */
public class SendAsMessageUtil {
  private final SecureContextHelper secureContextHelper;

  @Inject
  public SendAsMessageUtil(SecureContextHelper secureContextHelper) {
    this.secureContextHelper = secureContextHelper;
  }

  public static SendAsMessageUtil getInstance(InjectorLike injector) {
    return new SendAsMessageUtil(DefaultSecureContextHelper.getInstance(injector));
  }

  public final void sendAsMessage(GraphQLStory story, Context context, String pageName, long pageId, String postId) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/" + pageId))
        .setPackage(MessengerAppUtils.MESSENGER_PACKAGE)
        .putExtra(Intent.EXTRA_TEXT, story.getUrlString() != null ? story.getUrlString() : postId)
        .putExtra(Intent.EXTRA_TITLE, pageName);
    secureContextHelper.startFacebookActivity(intent, context);
  }
}
