/*
 * Answers the layout questions an angora attachment asks about its size and content. Every size
 * comes from the content width that a StoryImageSizes provider reports at call time. The image
 * checks compare an image's pixels against that width or against a wanted ratio. The text getters
 * wrap display strings into Spannables and pass null through. One shared instance is built lazily
 * inside the injector's singleton scope, so the first getInstance call must get a non-null
 * injector.
 */
package com.facebook.feed.ui.attachments.angora;

import android.text.Spannable;
import android.text.SpannableString;

import com.facebook.feed.util.StoryAttachmentUtil;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.story.StoryImageSizes;
import com.facebook.story.StoryImageSizesMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Sizes, texts and image checks shared by the angora attachment views and their part definitions.
 * An angora attachment is as wide as the story content; its large image is cropped to the
 * attachment's aspect ratio.
 */
@Singleton
public class LegacyAngoraAttachmentUtil {
  /** The default large image ratio, e.g. 340 px wide by 100 px high. */
  private static final float DEFAULT_ASPECT_RATIO = 3.4f;

  /** Two aspect ratios closer than this share (relative) count as the same. */
  private static final float ASPECT_RATIO_TOLERANCE = 0.05f;

  /** Title lines when no profile image stands beside the title (it stands at 2 with one). */
  private static final int TITLE_MAX_LINES = 3;

  /** Side of the profile image shown beside the title, in content widths. */
  private static final float PROFILE_IMAGE_SHARE_OF_WIDTH = 0.25f;

  /**
   * Volatile so that the double-checked read in getInstance sees a fully built instance from any
   * thread.
   */
  private static volatile LegacyAngoraAttachmentUtil INSTANCE = null;

  private final Provider<StoryImageSizes> storyImageSizesProvider;

  @Inject
  public LegacyAngoraAttachmentUtil(Provider<StoryImageSizes> storyImageSizesProvider) {
    this.storyImageSizesProvider = storyImageSizesProvider;
  }

  /**
   * Returns the shared instance, building it on the first call under the class lock with the
   * singleton scope entered. If no instance exists yet and the injector is null, it builds nothing
   * and returns null.
   */
  public static LegacyAngoraAttachmentUtil getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (LegacyAngoraAttachmentUtil.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte previousScope = scopeSet.enterDefault();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              // Both finally blocks run even if creation throws, so the singleton scope is always
              // left and the previous scope set is restored.
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static LegacyAngoraAttachmentUtil createInstance(InjectorLike injector) {
    return new LegacyAngoraAttachmentUtil(StoryImageSizesMethodAutoProvider.createProvider(injector));
  }

  private int getContentWidth() {
    // Asked of the provider on every call and never cached, so every size below follows whatever
    // StoryImageSizes the provider returns at that moment.
    return storyImageSizesProvider.get().getContentWidth();
  }

  /**
   * True when the image, cropped to the given aspect ratio, fills the attachment's width without
   * being enlarged more than twice: an image that small would show blurred.
   */
  public final boolean isImageUsable(@Nullable GraphQLImage image, float aspectRatio) {
    // A missing image or URI, or a non-positive size or ratio, rejects the image before any
    // arithmetic is done with it.
    if (image == null || image.getUriString() == null
        || image.getWidth() <= 0 || image.getHeight() <= 0 || aspectRatio <= 0) {
      return false;
    }
    // Width left after cropping the image to the ratio.
    float croppedWidth = Math.min(image.getWidth(), image.getHeight() * aspectRatio);
    // Example with content width 1080 and ratio 3.4: a 600x400 image crops to min(600, 1360) = 600
    // wide, and 1200 >= 1080, so it is usable. A 300x100 image crops to min(300, 340) = 300, and
    // 600 < 1080, so it is not.
    return croppedWidth * 2 >= getContentWidth();
  }

  /** True when the image's width over height is the given ratio, within a 5% tolerance. */
  public final boolean hasAspectRatio(@Nullable GraphQLImage image, float aspectRatio) {
    if (image == null || image.getWidth() <= 0 || image.getHeight() <= 0) {
      return false;
    }
    float imageRatio = (float) image.getWidth() / image.getHeight();
    // The tolerance scales with the wanted ratio: for 3.4 it is 0.17, so 700x200 (3.5) matches and
    // 720x200 (3.6) does not. A non-positive ratio gives a bound of zero or less, so it never
    // matches a positive image ratio.
    return Math.abs(imageRatio - aspectRatio) <= aspectRatio * ASPECT_RATIO_TOLERANCE;
  }

  /** The link title of the attachment, else its own title; null when it has neither. */
  @Nullable
  public final Spannable getTitle(GraphQLStoryAttachment attachment) {
    return toSpannable(StoryAttachmentUtil.getDisplayTitle(attachment));
  }

  /** The source line under the title (e.g. the link's site), else null. */
  @Nullable
  public static Spannable getContextText(GraphQLStoryAttachment attachment) {
    return toSpannable(StoryAttachmentUtil.getDisplaySource(attachment));
  }

  /** The link description of the attachment, else its own description; null when neither. */
  @Nullable
  public static Spannable getDescription(GraphQLStoryAttachment attachment) {
    return toSpannable(StoryAttachmentUtil.getDisplayDescription(attachment));
  }

  /** Height of the large image at the content width and the default aspect ratio. */
  public final int getDefaultHeight() {
    // Example: a content width of 1080 / 3.4 = 317.6, which rounds to 318.
    return Math.round(getContentWidth() / DEFAULT_ASPECT_RATIO);
  }

  /** Height of an attachment that shows a square profile image beside its title. */
  public final int getHeightWithProfileImage() {
    // A square a quarter of the content width: a width of 1080 gives 270.
    return Math.round(getContentWidth() * PROFILE_IMAGE_SHARE_OF_WIDTH);
  }

  public final int getTitleMaxLines() {
    return TITLE_MAX_LINES;
  }

  @Nullable
  private static Spannable toSpannable(@Nullable String text) {
    // Null stays null instead of becoming an empty Spannable.
    return text == null ? null : new SpannableString(text);
  }
}
