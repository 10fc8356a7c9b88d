/*
 * Builds the intents and handles the links that feed stories lead to. Most screens are one intent
 * aimed at the fragment chrome component, carrying a fragment type and extras. App links, photo
 * links and web links are resolved by the URI intent handler or mapper. getInstance creates the
 * one shared instance lazily under a class lock inside the singleton scope, wiring it from the
 * application injector, and getProvider defers that call until a value is asked for.
 */
package com.facebook.intent.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.uri.DefaultUriIntentMapper;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.ProfileListParamType;
import com.facebook.ipc.feed.StoryPermalinkParamsType;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Native screens open in the fragment chrome activity, which picks the fragment from the
 * "target_fragment" extra and hands it the other extras; links go through the app's URI
 * mappings.
 */
@Singleton
public class DefaultFeedIntentBuilder implements IFeedIntentBuilder {
  private final Context context;
  private final FbUriIntentHandler uriIntentHandler;
  private final UriIntentMapper uriIntentMapper;
  private final SecureContextHelper secureContextHelper;
  /**
   * A provider, not a ComponentName, so the component is fetched each time fragmentIntent builds
   * an intent.
   */
  private final Provider<ComponentName> fragmentChromeComponent;

  @Inject
  public DefaultFeedIntentBuilder(
      Context context,
      FbUriIntentHandler uriIntentHandler,
      UriIntentMapper uriIntentMapper,
      SecureContextHelper secureContextHelper,
      @FragmentChromeActivity Provider<ComponentName> fragmentChromeComponent) {
    this.context = context;
    this.uriIntentHandler = uriIntentHandler;
    this.uriIntentMapper = uriIntentMapper;
    this.secureContextHelper = secureContextHelper;
    this.fragmentChromeComponent = fragmentChromeComponent;
  }

  @Override
  public final boolean launch(Context context, String uri) {
    return uriIntentHandler.handleUri(context, uri);
  }

  @Override
  public final boolean openUrl(Context context, String url) {
    if (uriIntentHandler.handleUri(context, url)) {
      return true;
    }
    // No screen of the app takes the link: the browser opens it.
    secureContextHelper.startExternalActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context);
    // Always true: once the app's own handling declines, the link goes to an external activity and
    // the outcome of that call isn't checked.
    return true;
  }

  /**
   * The key is passed through Uri.encode before it goes into the path, so slashes or spaces in it
   * can't change the link's structure.
   */
  @Override
  public final boolean launchPlatformStory(Context context, String key) {
    // The platform key is the story's web path; the web view shows it.
    return uriIntentHandler.handleUri(
        context, StringLocaleUtil.format(FBLinks.facewebHrefFormatPath, Uri.encode(key)));
  }

  @Override
  public final Intent createIntent() {
    return fragmentIntent(FragmentConstants.nativeNewsFeedFragmentType);
  }

  @Override
  public final Intent createLikersIntent(String feedbackId) {
    // Likers and seen-by open the same fragment and differ only in the profile list type extra.
    return profileListIntent(feedbackId, ProfileListParamType.LIKERS_FOR_FEEDBACK_ID);
  }

  @Override
  public final Intent getSeenByIntent(String feedbackId) {
    return profileListIntent(feedbackId, ProfileListParamType.SEEN_BY_FOR_FEEDBACK_ID);
  }

  @Override
  public final Intent getPermalinkIntent(GraphQLStory story) {
    Intent intent = fragmentIntent(FragmentConstants.nativePermalinkFragmentType);
    // The enum goes in by name, so reading it back needs valueOf on the string.
    intent.putExtra("permalink_param_type", StoryPermalinkParamsType.FEED_STORY_ID_KEY.name());
    intent.putExtra("permalink_param", new PermalinkStoryIdParams(story.getId(), story.getCacheId()));
    return intent;
  }

  @Override
  public final Intent getCommentPermalinkIntent(String commentId, String feedbackId) {
    // The same extras that a comment link carries to the comment permalink.
    Intent intent = fragmentIntent(FragmentConstants.commentPermalinkFragmentType);
    intent.putExtra("comment_id", commentId);
    intent.putExtra("feedback_id", feedbackId);
    return intent;
  }

  @Override
  @Nullable
  public final Intent buildPhotoIntent(
      long photoId,
      @Nullable String mediaReferenceToken,
      PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
    String uri = mediaReferenceToken == null
        ? StringLocaleUtil.format(FBLinks.photoPath + "/", photoId)
        : StringLocaleUtil.format(FBLinks.photoSetQueryPath, photoId, Uri.encode(mediaReferenceToken));
    // Uses the context given at construction, since this method takes none; a null from the mapper
    // is returned as is.
    Intent intent = uriIntentMapper.getIntentForUri(context, uri);
    if (intent != null) {
      // The gallery source is added by enum name, and only when an intent was found.
      intent.putExtra("fullscreen_gallery_source", gallerySource.name());
    }
    return intent;
  }

  private Intent profileListIntent(String feedbackId, ProfileListParamType type) {
    Intent intent = fragmentIntent(FragmentConstants.profileListFragmentType);
    intent.putExtra("graphql_feedback_id", feedbackId);
    intent.putExtra("profile_list_type", type.name());
    return intent;
  }

  private Intent fragmentIntent(int fragmentType) {
    // The app names its fragment chrome activity through the @FragmentChromeActivity binding.
    Intent intent = new Intent().setComponent(fragmentChromeComponent.get());
    intent.putExtra("target_fragment", fragmentType);
    return intent;
  }

  /**
   * volatile so that the unlocked null check in getInstance sees a fully built object.
   */
  private static volatile DefaultFeedIntentBuilder instance;

  private static DefaultFeedIntentBuilder createInstance(InjectorLike injector) {
    // Every dependency comes from the injector passed in, which getInstance makes the application
    // injector; the chrome component stays a provider and is resolved later.
    return new DefaultFeedIntentBuilder(
        injector.getInstance(Context.class),
        FbUriIntentHandler.getInstance(injector),
        DefaultUriIntentMapper.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector),
        injector.getProvider(ComponentName.class, FragmentChromeActivity.class));
  }

  public static DefaultFeedIntentBuilder getInstance(@Nullable InjectorLike injector) {
    // The first null test skips the lock once the instance exists. With a null injector and no
    // instance yet, null is returned and nothing is created.
    if (instance == null) {
      synchronized (DefaultFeedIntentBuilder.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The mask is only saved here, not set to SINGLETON as SingletonScope's own provider
          // does; the outer finally puts it back whatever creation changes.
          byte scopeState = scopeSet.saveState();
          try {
            // Enters the application scope through the caller's SingletonScope binding so the
            // dependencies see the application Context; the inner finally leaves that scope even
            // if creation throws.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }

  public static Provider<IFeedIntentBuilder> getProvider(final InjectorLike injector) {
    // Each get calls getInstance with the captured injector, so creation waits until the first get
    // rather than happening when the provider is made.
    return new Provider<IFeedIntentBuilder>() {
      @Override
      public IFeedIntentBuilder get() {
        return getInstance(injector);
      }
    };
  }
}
