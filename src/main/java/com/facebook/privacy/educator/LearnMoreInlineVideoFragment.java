/*
 * Shows a full-screen default-privacy explanation made of an inline video and styled text whose
 * strings come from a quick experiment config. createFromIntent copies the intent extras into the
 * fragment arguments. onCreate injects dependencies, records and turns on the immersive-views
 * session flag, and reads the config, educator type and video from those arguments. onViewCreated
 * wires the close button and prepares the video player, which is shown only when canPlayVideo
 * passes. onStart rebuilds the text each time, and onStop puts the session flag back to its
 * recorded value.
 */
package com.facebook.privacy.educator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.apptab.state.IsImmersiveViewsEnabledForSession;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.StyledStringBuilder;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.device.ScreenUtil;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.privacy.abtest.DefaultPrivacyTransitionStringsQuickExperiment;
import com.facebook.privacy.abtest.DefaultPrivacyTransitionStringsQuickExperiment$Config;
import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$StreamSourceType;
import com.facebook.video.engine.Constants$VideoMediaState;
import com.facebook.video.engine.Constants$VideoError;
import com.facebook.video.engine.VideoDataSource;
import com.facebook.video.engine.VideoPlayer$PlayerState;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.video.player.InlineVideoPlayer;
import com.facebook.video.server.VideoServer;
import com.facebook.video.server.VideoServerMethodAutoProvider;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public final class LearnMoreInlineVideoFragment extends FbFragment {
  private QuickExperimentController quickExperimentController;
  private DefaultPrivacyTransitionStringsQuickExperiment transitionStringsExperiment;
  private SecureContextHelper secureContextHelper;
  private IsImmersiveViewsEnabledForSession immersiveViewsSession;
  private VideoServer videoServer;

  private DefaultPrivacyTransitionStringsQuickExperiment$Config transitionStringsConfig;
  private View rootView;
  /**
   * Captured once in onCreate and written back in every onStop, so repeated start/stop cycles
   * always restore the value seen when the fragment was created.
   */
  private boolean wereImmersiveViewsEnabled;
  InlineVideoPlayer videoPlayer;
  private GraphQLVideo educationVideo;
  private AudienceEducatorManager$AudienceEducatorType educatorType;
  private ScreenUtil screenUtil;

  /**
   * Every intent extra becomes an argument, so onCreate can read the educator type and the
   * education video from getArguments() under the intent's own extra keys.
   */
  public static Fragment createFromIntent(Intent intent) {
    Bundle bundle = new Bundle();
    bundle.putAll(intent.getExtras());
    LearnMoreInlineVideoFragment fragment = new LearnMoreInlineVideoFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Filled only through injectMembers, which onCreate calls via injectMe, so these fields are null
   * until onCreate has run.
   */
  @Inject
  private void inject(SecureContextHelper secureContextHelper,
      IsImmersiveViewsEnabledForSession immersiveViewsSession,
      QuickExperimentController quickExperimentController,
      DefaultPrivacyTransitionStringsQuickExperiment transitionStringsExperiment,
      VideoServer videoServer, ScreenUtil screenUtil) {
    this.secureContextHelper = secureContextHelper;
    this.immersiveViewsSession = immersiveViewsSession;
    this.quickExperimentController = quickExperimentController;
    this.transitionStringsExperiment = transitionStringsExperiment;
    this.videoServer = videoServer;
    this.screenUtil = screenUtil;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before the session, experiment and argument reads below, since all of them use the
    // injected fields.
    injectMe(this);

    // Remember the previous state so onStop can restore it.
    wereImmersiveViewsEnabled = immersiveViewsSession.get();
    // Immersive views stay on only while this fragment is started: onStart turns them on again after
    // onStop put back the value saved just above.
    immersiveViewsSession.set(true);

    // Read once per creation; bindText reads its strings from this same object on every onStart.
    transitionStringsConfig = (DefaultPrivacyTransitionStringsQuickExperiment$Config) quickExperimentController.getConfig(transitionStringsExperiment);

    educatorType = (AudienceEducatorManager$AudienceEducatorType) getArguments().getSerializable(
        "extra_audience_educator_type");
    // A missing type or NONE both fall back to the interstitial type, so the field is never null
    // or NONE after this point.
    if (educatorType == null || educatorType == AudienceEducatorManager$AudienceEducatorType.NONE) {
      educatorType = AudienceEducatorManager$AudienceEducatorType.DEFAULT_TRANSITION_INTERSTITIAL;
    }

    // May be null; canPlayVideo checks for that and the player is then hidden rather than set up.
    educationVideo = (GraphQLVideo) getArguments().getParcelable(
        "default_privacy_education_video_extra");
  }

  @Override
  public final void onStop() {
    super.onStop();
    immersiveViewsSession.set(wereImmersiveViewsEnabled);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // With no parent passed, the view is not attached here and the root's XML layout attributes
    // are not applied; the fragment host adds the returned view itself.
    return inflater.inflate(R.layout.learn_more_inline_video_fragment, null);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Kept so bindText, setUpVideoPlayer and the helpers can look up child views; onStart's
    // bindText depends on this having been set first.
    rootView = view;
    rootView.findViewById(R.id.close_button).setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            // Finishes the whole hosting activity instead of only removing this fragment.
            dismiss();
          }
        });

    // Runs once per view creation, unlike the text, which is rebound on each start.
    setUpVideoPlayer();
  }

  @Override
  public final void onStart() {
    super.onStart();
    immersiveViewsSession.set(true);
    bindText();
  }

  /**
   * For each of the four sections, appends the bold title and then the message, each followed by a
   * blank line, and skips empty ones. Example: titles T1,T2 and messages M1 and empty give
   * "T1\n\nM1\n\nT2\n\n", followed by the help center line.
   */
  private void bindText() {
    TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
    TextView bodyText = (TextView) rootView.findViewById(R.id.body_text);

    titleText.setText(styleBold(transitionStringsConfig.headerTitle));
    // Guava's ImmutableList.of rejects null elements, so a null section string throws here, while
    // an empty string is just skipped by the loop.
    ImmutableList<String> mainTitles = ImmutableList.of(transitionStringsConfig.firstSectionTitle,
        transitionStringsConfig.secondSectionTitle, transitionStringsConfig.thirdSectionTitle,
        transitionStringsConfig.fourthSectionTitle);
    ImmutableList<String> mainMessages = ImmutableList.of(transitionStringsConfig.firstSectionMessage,
        transitionStringsConfig.secondSectionMessage, transitionStringsConfig.thirdSectionMessage,
        transitionStringsConfig.fourthSectionMessage);
    StyledStringBuilder stringBuilder = new StyledStringBuilder(getResources());
    for (int i = 0; i < mainTitles.size(); i++) {
      if (!StringUtil.isEmpty((CharSequence) mainTitles.get(i))) {
        stringBuilder.append(styleBold(mainTitles.get(i))).append("\n\n");
      }
      if (!StringUtil.isEmpty((CharSequence) mainMessages.get(i))) {
        stringBuilder.append((CharSequence) mainMessages.get(i)).append("\n\n");
      }
    }
    stringBuilder.append(buildHelpCenterLink());
    SpannableString categoryString = stringBuilder.build();
    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and the
    // help center link would do nothing.
    bodyText.setMovementMethod(LinkMovementMethod.getInstance());
    bodyText.setText(categoryString);
  }

  /**
   * Wraps the whole text in a single bold span by pushing the span, appending and then popping.
   */
  private SpannableString styleBold(String text) {
    return new StyledStringBuilder(getResources())
        .pushSpan(new StyleSpan(android.graphics.Typeface.BOLD))
        .append(text)
        .popSpan()
        .build();
  }

  /**
   * Takes helpCenterText and puts helpCenterLinkText in place of its "{Help Center}" token, with
   * the clickable span attached to the inserted words.
   */
  private SpannableString buildHelpCenterLink() {
    ClickableSpan helpCenterClickListener = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        openLearnMoreLink();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setColor(getResources().getColor(R.color.fbui_white));
      }
    };

    SpannableString textWithLink = new StyledStringBuilder(getResources())
        .append(transitionStringsConfig.helpCenterText)
        .replaceToken("{Help Center}", transitionStringsConfig.helpCenterLinkText, helpCenterClickListener)
        .build();

    return textWithLink;
  }

  final void openLearnMoreLink() {
    Intent learnMoreIntent = new Intent();
    // Builds an implicit intent whose data is the help path and launches it through
    // secureContextHelper with this fragment's context.
    learnMoreIntent.setData(Uri.parse(FBLinks.helpPath));
    secureContextHelper.startActivity(learnMoreIntent, getContext());
  }

  final void dismiss() {
    getActivity().finish();
  }

  /**
   * Order matters: sizing runs before setCoverImage, which copies the player's size, and
   * configureVideoData ends by hiding the player, so the VISIBLE call has to come last or the
   * player would stay gone.
   */
  private void setUpVideoPlayer() {
    videoPlayer = (InlineVideoPlayer) rootView.findViewById(R.id.education_video);
    if (canPlayVideo()) {
      sizeVideoPlayer();
      configureVideoData();
      setCoverImage();
      setVideoListeners();
      videoPlayer.setVisibility(View.VISIBLE);
    } else {
      videoPlayer.setVisibility(View.GONE);
    }
  }

  private void setCoverImage() {
    // With no image, no cover is set, but the player is still shown.
    if (educationVideo.getImage() != null) {
      ViewGroup.LayoutParams coverImgParams =
          videoPlayer.getCoverImage().getLayoutParams();
      ViewGroup.LayoutParams playerLayoutParams = videoPlayer.getLayoutParams();

      // Gives the cover the same width and height that sizeVideoPlayer set on the player.
      coverImgParams.width = playerLayoutParams.width;
      coverImgParams.height = playerLayoutParams.height;

      FetchImageParams imageParams =
          FetchImageParams.fromUri(educationVideo.getImage().getUri());
      videoPlayer.setCoverImage(imageParams, coverImgParams);
      videoPlayer.setVideoCoverImageScaleType(ImageView.ScaleType.CENTER_CROP);
    }
  }

  private void setVideoListeners() {
    videoPlayer.setOnClickPlayerListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap toggles playback. Stopping uses the PAUSED media state, and both branches
        // report a user trigger.
        if (videoPlayer.isPlaying()) {
          videoPlayer.stop(VideoAnalytics$EventTriggerType.BY_USER, Constants$VideoMediaState.PAUSED);
        } else {
          videoPlayer.play(VideoAnalytics$EventTriggerType.BY_USER);
        }
      }
    });

    videoPlayer.setVideoListener(new EducationVideoEventListener());
  }

  /**
   * Fills the screen width and derives the height from the video's aspect ratio. Example: a
   * 640x360 video on a 1080 px screen gives a ratio of about 1.7778 and a height of (int) 607.49…
   * = 607. A height of 0 makes the float ratio infinite, so the computed height is 0.
   */
  private void sizeVideoPlayer() {
    if (canPlayVideo()) {
      double videoAspectRatio = ((float) educationVideo.getWidth()) / educationVideo.getHeight();
      int displayWidth = screenUtil.getScreenWidth();

      ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
      layoutParams.width = displayWidth;
      layoutParams.height = (int) (displayWidth / videoAspectRatio);
      videoPlayer.setLayoutParams(layoutParams);
    }
  }

  private void configureVideoData() {
    // The playable URL is turned into a proxy URI from videoServer, keyed by the video id.
    Uri videoUri = videoServer.getProxyUri(educationVideo.getPlayableUrlString(), educationVideo.getId(),
        true);

    VideoDataSource videoDataSource = VideoDataSource.newBuilder()
        .setStreamSourceType(VideoAnalytics$StreamSourceType.FROM_STREAM)
        .setUri(videoUri)
        .build();

    VideoPlayerParams videoParams = VideoPlayerParams.newBuilder()
        .setLooping(false)
        .setVideoDataSource(videoDataSource)
        .setVideoId(educationVideo.getId())
        .setVideoDurationMs(educationVideo.getPlayableDuration() * 1000)
        .build();

    videoPlayer.setVideoData(videoParams);
    videoPlayer.setCaptionsUrl(educationVideo.getCaptionsUrlString());
    videoPlayer.setFreezeOnPause(true);
    // Prepared before it is shown; the GONE below is undone by setUpVideoPlayer once all setup
    // steps have run.
    videoPlayer.prepareVideo();
    videoPlayer.setVisibility(View.GONE);
  }

  /**
   * Requires API 14 or later, a non-null video, a positive duration and a non-empty playable URL.
   * Short-circuit order means no getter runs on a null video.
   */
  private boolean canPlayVideo() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
        && educationVideo != null
        && educationVideo.getPlayableDuration() > 0
        && educationVideo.getPlayableUrlString() != null
        && !StringUtil.isEmpty(educationVideo.getPlayableUrlString().toString());
  }

  /**
   * Resolves dependencies from the component's own context, so it needs a context-bearing
   * component, as in onCreate.
   */
  private static <T extends InjectableComponentWithContext> void injectMe(T component) {
    injectMembers(component, component.getContext());
  }

  /**
   * Takes each dependency from the context's FbInjector, except the transition-strings experiment,
   * which comes from a no-argument getInstance. The target is cast to this fragment class.
   */
  private static void injectMembers(Object target, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((LearnMoreInlineVideoFragment) target)
        .inject((SecureContextHelper) DefaultSecureContextHelper.getInstance(injector),
            (IsImmersiveViewsEnabledForSession) IsImmersiveViewsEnabledForSession.getInstance(injector),
            (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
            (DefaultPrivacyTransitionStringsQuickExperiment) DefaultPrivacyTransitionStringsQuickExperiment.getInstance(),
            (VideoServer) VideoServerMethodAutoProvider.getInstance(injector),
            (ScreenUtil) ScreenUtil.getInstance(injector));
  }

  /**
   * Only buffering updates act, refreshing the player on each progress report; every other player
   * event is ignored.
   */
  private class EducationVideoEventListener implements VideoPlayerListener {
    @Override
    public final void onStarted() { }

    @Override
    public final void onPaused() { }

    @Override
    public final void onBufferingUpdate(int percentage) {
      videoPlayer.refresh();
    }

    @Override
    public final void onCompleted() { }

    @Override
    public final void onReleased() { }

    @Override
    public final void onFrameCaptured(Bitmap bitmap) { }

    @Override
    public final void onEventStateChanged(VideoAnalytics$EventTriggerType eventTrigger, boolean value) { }

    @Override
    public final void onEventPauseChanged(VideoAnalytics$EventTriggerType eventTrigger, boolean value) { }

    @Override
    public final void onEventCompletedChanged(VideoAnalytics$EventTriggerType eventTrigger, boolean value) { }

    @Override
    public final void onSeeked(int timeMs) { }

    @Override
    public final void onEventStarted(VideoAnalytics$EventTriggerType eventTrigger) { }

    @Override
    public final void onEventPaused(VideoAnalytics$EventTriggerType eventTrigger) { }

    @Override
    public final void onEventCompleted(VideoAnalytics$EventTriggerType eventTrigger) { }

    @Override
    public final void onViewLayoutChanged(View view, int width, int height) { }

    @Override
    public final void onViewReplaced(View oldView, View newView) { }

    @Override
    public final void onViewAttached(View view) { }

    @Override
    public final void onVideoSizeChanged(int videoWidth, int videoHeight) { }

    @Override
    public final void onPlayerStateChanged(VideoPlayer$PlayerState playerState) { }

    @Override
    public final void onPlayerStateReset(VideoPlayer$PlayerState playerState) { }

    @Override
    public final void onError(String str, Constants$VideoError error) { }
  }
}
