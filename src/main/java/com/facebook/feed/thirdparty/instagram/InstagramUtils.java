/*
 * A process-wide singleton holding the application context and preferences. It tells whether a
 * story came from Instagram by its app name, reads the hide-photos preference and checks whether
 * the package is installed. launchInstagram tries the app's launch intent, then a store link
 * carrying the entry point as referrer, then the web store page. Static isInstagramStory needs no
 * instance.
 */
package com.facebook.feed.thirdparty.instagram;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Instagram in the feed: which stories were posted from Instagram, whether the viewer asked to
 * leave Instagram photos out of the feed, and the way into the Instagram app (opened when it is
 * installed, else its page in the app store, to install it).
 */
@Singleton
public class InstagramUtils {
  private static final String INSTAGRAM_APP_NAME = "Instagram";
  private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
  static final PrefKey HIDE_INSTAGRAM_PHOTOS =
      SharedPrefKeys.ROOT.extend("feed/hide_instagram_photos");

  /**
   * volatile so the double-checked initialization in getInstance publishes the instance across
   * threads.
   */
  private static volatile InstagramUtils instance;

  private final Context context;
  private final FbSharedPreferences sharedPreferences;

  /**
   * The injector is used only on the first call; later calls return the cached instance whatever
   * injector is passed.
   */
  public static InstagramUtils getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (InstagramUtils.class) {
        if (instance == null) {
          instance = new InstagramUtils(
              injector.getInstance(Context.class),
              FbSharedPreferencesImpl.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public InstagramUtils(Context context, FbSharedPreferences sharedPreferences) {
    // Keeps the application context when there is one, so the singleton does not hold on to an
    // activity.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.sharedPreferences = sharedPreferences;
  }

  /** The story was posted through the Instagram app. */
  public static boolean isInstagramStory(@Nullable GraphQLStory story) {
    // Matches the posting app's name without regard to case; a null story or a story with no
    // application is not an Instagram story.
    return story != null && story.getApplication() != null
        && INSTAGRAM_APP_NAME.equalsIgnoreCase(story.getApplication().getName());
  }

  /** The viewer's setting to leave Instagram photos out of the feed (off unless set). */
  public final boolean shouldHideInstagramPhotos() {
    return sharedPreferences.getBoolean(HIDE_INSTAGRAM_PHOTOS, false);
  }

  /**
   * The entry point offers to install Instagram, so it is shown only while the app is not on the
   * device.
   */
  public final boolean isEnabledForEntryPoint(InstagramEntryPoint entryPoint) {
    // entryPoint is not read, so every entry point gets the same answer.
    return !isInstagramInstalled();
  }

  /** Opens Instagram when installed; otherwise its store page, naming the entry point. */
  public final void launchInstagram(Context launchContext, InstagramEntryPoint entryPoint,
      @Nullable GraphQLStory story) {
    // getLaunchIntentForPackage returns null when the package is absent or has no launcher
    // activity, which selects the store link; the story argument is not read.
    Intent intent = launchContext.getPackageManager().getLaunchIntentForPackage(INSTAGRAM_PACKAGE);
    if (intent == null) {
      // The referrer is the encoded enum name; for Text it is the plain word Text.
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
          "market://details?id=" + INSTAGRAM_PACKAGE + "&referrer=" + Uri.encode(entryPoint.name())));
    }
    // NEW_TASK lets startActivity work when launchContext is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      launchContext.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      launchContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://play.google.com/store/apps/details?id=" + INSTAGRAM_PACKAGE))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }

  /**
   * Uses the stored application context, not the caller's; NameNotFoundException means the package
   * is not installed.
   */
  private boolean isInstagramInstalled() {
    try {
      context.getPackageManager().getPackageInfo(INSTAGRAM_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
