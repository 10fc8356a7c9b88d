/*
 * Shows a full-screen video player above a list of related channel videos, with a feedback view
 * for the playing video. show() adds the view to the window manager if it has no parent, loads the
 * item at currentItem and starts playback. Taps on list rows and, when autoplay is on, the
 * completion of a video take the same path: setCurrentItem, loadItem, play, then a report to the
 * events listener with depthLevel raised by one. The adapter and the completion listener read the
 * player's attachments, currentItem, autoplay and depthLevel fields directly. setItems must supply
 * a non-empty list before show(), because show() reads attachments.get(currentItem). The back key
 * hides and detaches the view, and orientation changes resize the player and hide the list in
 * landscape.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.device.ScreenUtil;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.abtest.VideoPivotChannelExperiment;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$StreamSourceType;
import com.facebook.video.engine.AbstractVideoPlayerListener;
import com.facebook.video.engine.Constants$VideoMediaState;
import com.facebook.video.engine.VideoDataSource;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.video.player.InlineVideoPlayer;
import com.facebook.video.server.VideoServer;
import com.facebook.video.server.VideoServerMethodAutoProvider;
import com.facebook.video.util.VideoPlayerUtils;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.listview.BaseOnScrollListener;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.FbBaseAdapter;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.nineoldandroids.view.ViewHelper;

import javax.inject.Inject;

public class FullScreenChannelVideoPlayer extends CustomLinearLayout {

  /**
   * Called each time the player switches to a video, with the trigger that caused it: the first
   * show, a list tap or autoplay; depthLevel is incremented just before each call.
   */
  public interface ChannelVideoEventsListener {
    public void onVideoEvent(GraphQLStoryAttachment attachment, VideoAnalytics$EventTriggerType trigger);
  }

  /**
   * Reads the player's attachments and currentItem on every call, so the player calls
   * notifyDataSetChanged after changing either.
   */
  static class ChannelVideoAdapter extends FbBaseAdapter {
    private final FullScreenChannelVideoPlayer player;

    private ChannelVideoAdapter(FullScreenChannelVideoPlayer player) {
      this.player = player;
    }

    @Override
    public int getCount() {
      return player.attachments.size();
    }

    @Override
    public Object getItem(int position) {
      return player.attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
      // Positions serve as ids, so an id names a different attachment after setItems.
      return position;
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
      return LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_video_row_view,
          parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // The cast requires the inflated channel_video_row_view root to be a
      // ChannelVideoListItemView, otherwise a ClassCastException is thrown here.
      ChannelVideoListItemView view =
          (ChannelVideoListItemView) super.getView(position, convertView, parent);

      view.setItemPosition(position);
      // Both branches set a background because recycled rows keep the highlight of the row they
      // last showed.
      view.setBackgroundResource(
          position == player.currentItem ? R.color.channel_video_list_selector_color
              : R.color.transparent);

      return view;
    }

    @Override
    public final void bindView(Object data, View view, int position, ViewGroup parent) {
      GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) data;
      ChannelVideoListItemView itemView = (ChannelVideoListItemView) view;

      // nullToEmpty keeps a missing title or actor name from reaching the row as null.
      itemView.setTitle(Strings.nullToEmpty(VideoPlayerUtils.getAttachmentTitle(attachment)));
      itemView.setSubtitle(Strings.nullToEmpty(VideoPlayerUtils.getPrimaryActorName(attachment)));
      itemView.setViewsCount(VideoPlayerUtils.getPlayCount(attachment));
      // The row thumbnail comes from the media image, while the player's cover image comes from
      // the video's own image in getThumbnailParams.
      itemView.setImage(getThumbnailUri(attachment));
      itemView.setDuration(getDuration(attachment));
    }

  }

  /**
   * Advances to the next video when playback completes, if autoplay is enabled.
   */
  static class ChannelVideoPlayerListener extends AbstractVideoPlayerListener {

    private final FullScreenChannelVideoPlayer player;

    private ChannelVideoPlayerListener(FullScreenChannelVideoPlayer player) {
      this.player = player;
    }

    @Override
    public final void onEventCompleted(VideoAnalytics$EventTriggerType triggerCause) {
      // With three attachments and currentItem 2, position is 3 and fails the size check, so
      // playback stops after the last item with no wraparound.
      int position = player.currentItem + 1;
      if (player.autoplay && position < player.attachments.size()) {
        player.setCurrentItem(position);
        player.loadItem(position);
        player.videoPlayer.play(VideoAnalytics$EventTriggerType.BY_CHANNEL_AUTOPLAY);
        if (player.eventsListener != null) {
          // loadItem has already built the player params at this point, so the new video carries
          // the depthLevel from before this increment.
          player.depthLevel++;
          player.eventsListener.onVideoEvent(player.attachments.get(position),
              VideoAnalytics$EventTriggerType.BY_CHANNEL_AUTOPLAY);
        }
      }
    }
  }

  InlineVideoPlayer videoPlayer;
  BetterListView listView;
  private FbTextView titleView;
  ImmutableList<GraphQLStoryAttachment> attachments;
  private View progressBar;

  /**
   * Created on the constructing thread, normally the UI thread; scrollToPosition posts to it.
   */
  private final Handler handler = new Handler();

  /**
   * Player box from the last updateVideoLayout; it is set in initViews, so bindAttachment can rely
   * on it.
   */
  private Point videoPlayerSize;

  private FullScreenVideoFeedbackView feedbackView;

  /**
   * True between show() and a back-key dismissal; the back key is handled only while it is true.
   */
  private boolean isAttached = false;

  private boolean addedToWindow = false;

  /**
   * Set only when show() itself added the view, so back removes the view from the window manager
   * only in that case.
   */
  private boolean addedByPlayer = false;

  /**
   * Full-screen overlay window: matches the parent in both directions, may extend past screen
   * decor, uses a translucent pixel format and is anchored top-left.
   */
  private WindowManager.LayoutParams windowLayoutParams;

  /**
   * Index into attachments of the loaded video; the adapter highlights this row.
   */
  int currentItem;

  private ChannelVideoAdapter channelVideoAdapter;

  /**
   * Read once from the experiment config at construction; later config changes have no effect on
   * this instance.
   */
  boolean autoplay;

  @Inject
  VideoServer videoServer;

  @Inject
  WindowManager windowManager;

  @Inject
  ScreenUtil screenUtil;

  @Inject
  QuickExperimentController quickExperimentController;

  @Inject
  VideoPivotChannelExperiment channelVideoExperiment;

  /**
   * Passed into each video's player params and raised each time a switch is reported to the events
   * listener.
   */
  int depthLevel;

  ChannelVideoEventsListener eventsListener;

  private boolean isLoading = false;

  public FullScreenChannelVideoPlayer(Context context) {
    super(context);
    initViews();
  }

  public FullScreenChannelVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public FullScreenChannelVideoPlayer(
      Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  private void initViews() {
    // Must run first: updateVideoLayout needs screenUtil and the autoplay lookup needs
    // quickExperimentController.
    injectMembers(this);

    setContentView(R.layout.full_screen_channel_video_player);
    setOrientation(LinearLayout.VERTICAL);

    windowLayoutParams = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT);
    windowLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;

    videoPlayer = getView(R.id.channel_video_player);
    titleView = getView(R.id.channel_video_list_title);
    listView = getView(R.id.channel_video_list);
    feedbackView = getView(R.id.channel_video_ufi);
    progressBar = getView(R.id.channel_video_list_progress_bar);
    // Starts empty so the adapter reports zero rows before setItems.
    attachments = ImmutableList.of();
    currentItem = 0;

    videoPlayer.setAlwaysPlayVideoUnmuted(false);
    videoPlayer.setShouldShowSoundWave(false);
    videoPlayer.setVideoListener(new ChannelVideoPlayerListener(this));
    videoPlayer.setFreezeOnPause(true);
    videoPlayer.setShouldShowPlayButton(false);
    // The setters above run before applySettings.
    videoPlayer.applySettings();

    channelVideoAdapter = new ChannelVideoAdapter(this);
    listView.setAdapter(channelVideoAdapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A list tap stops the current video as STOPPED, not PAUSED, before loading the tapped
        // one.
        videoPlayer.setPlayerOrigin(VideoAnalytics$PlayerOrigin.VIDEO_CHAINING_INLINE);
        videoPlayer.stop(VideoAnalytics$EventTriggerType.BY_USER, Constants$VideoMediaState.STOPPED);
        setCurrentItem(position);
        loadItem(position);
        videoPlayer.play(VideoAnalytics$EventTriggerType.BY_CHANNEL_VIEW_TAP);
        if (eventsListener != null) {
          depthLevel++;
          eventsListener.onVideoEvent(attachments.get(position),
              VideoAnalytics$EventTriggerType.BY_CHANNEL_VIEW_TAP);
        }
      }
    });
    listView.setOnItemLongClickListener(new AbsListView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long presses unconsumed.
        return false;
      }
    });
    // A touch-down removes any scroll listener left by scrollToPosition, so a scroll the user
    // starts is not snapped back by setSelection when it settles; returning false lets the list
    // still handle the touch.
    listView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          listView.setOnScrollListener(null);
        }
        return false;
      }
    });

    // Passes true, so the player starts with no top margin.
    updateVideoLayout(true);

    autoplay = quickExperimentController.getConfig(channelVideoExperiment).autoplayEnabled;
  }

  public void setDepthLevel(int depthLevel) {
    this.depthLevel = depthLevel;
  }

  public void setCurrentItem(int position) {
    this.currentItem = position;
  }

  public void setItems(ImmutableList<GraphQLStoryAttachment> items) {
    attachments = items;
    // Reset so currentItem stays in range for the new list; the playing video is not reloaded
    // here.
    currentItem = 0;
    channelVideoAdapter.notifyDataSetChanged();
  }

  private void showContent() {
    titleView.setVisibility(View.VISIBLE);
    listView.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  private void showLoading() {
    titleView.setVisibility(View.GONE);
    listView.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  public void setIsLoading(boolean isLoading) {
    // Relayout only on a real change; the layout picks the progress bar or the content in
    // portrait.
    if (isLoading != this.isLoading) {
      this.isLoading = isLoading;
      setLayoutBasedOnOrientation(isPortrait());
    }
  }

  public void setChannelVideoEventsListener(ChannelVideoEventsListener listener) {
    this.eventsListener = listener;
  }

  public final void show() {
    quickExperimentController.logExposure(channelVideoExperiment);
    isAttached = true;

    // Add this player to the window if it has no parent yet
    if (getParent() == null && !addedToWindow) {
      windowManager.addView(this, windowLayoutParams);
      addedToWindow = true;
      addedByPlayer = true;
    }

    setLayoutBasedOnOrientation(isPortrait());

    videoPlayer.setPlayerOrigin(VideoAnalytics$PlayerOrigin.VIDEO_CHAINING_INLINE);
    // Jumps to the top first; loadItem then scrolls to currentItem.
    listView.setSelection(0);
    loadItem(currentItem);

    setVisibility(View.VISIBLE);
    videoPlayer.setVisibility(View.VISIBLE);

    // Here the listener is told before play starts, the reverse of the list-tap order.
    if (eventsListener != null) {
      depthLevel++;
      eventsListener.onVideoEvent(
          attachments.get(currentItem),
          VideoAnalytics$EventTriggerType.BY_VIDEO_CHAINING_TAP);
    }
    videoPlayer.play(VideoAnalytics$EventTriggerType.BY_VIDEO_CHAINING_TAP);
  }

  /**
   * Every switch of video goes through here; it throws if position is outside attachments.
   */
  private void loadItem(int position) {
    GraphQLStoryAttachment attachment = attachments.get(position);
    videoPlayer.setIsVideoCompleted(false);
    videoPlayer.setPauseMediaPlayerOnVideoPause(true);
    videoPlayer.setVideoData(buildPlayerParams(attachment));
    // The click listener is replaced on each load; a tap pauses a playing video and resumes a
    // stopped one.
    videoPlayer.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (videoPlayer.isPlaying()) {
          videoPlayer.stop(VideoAnalytics$EventTriggerType.BY_USER, Constants$VideoMediaState.PAUSED);
        } else {
          videoPlayer.play(VideoAnalytics$EventTriggerType.BY_USER);
        }
      }
    });
    bindAttachment(attachment);

    // smoothScrollToPositionFromTop needs API 11, so older devices jump directly.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      listView.setSelection(position);
    } else {
      scrollToPosition(position);
    }

    // Redraws rows so the highlight moves to the new currentItem.
    channelVideoAdapter.notifyDataSetChanged();
    // Assumes media and video are present; a null in that chain throws a NullPointerException.
    feedbackView.bindStory(attachment.getMedia().getVideo().getCreationStory(), 0);
    // Prepared last, after the data, cover image and size are set.
    videoPlayer.prepareVideo();
  }

  @TargetApi(11)
  private void scrollToPosition(final int position) {
    // Deferred to a later message on the handler's thread, so the scroll starts after the current
    // work, including the data change, has finished.
    handler.post(new Runnable() {

      @Override
      public void run() {
        listView.setOnScrollListener(new BaseOnScrollListener() {
          @Override
          public void onScrollStateChanged(final AbsListView view, int scrollState) {
            // When the smooth scroll settles, the listener removes itself and sets the selection
            // once more so the row lands exactly at the top.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
              view.setOnScrollListener(null);
              new Handler().post(new Runnable() {
                @Override
                public void run() {
                  view.setSelection(position);
                }
              });
            }
          }
        });
        listView.smoothScrollToPositionFromTop(position, 0);
      }
    });
  }

  private void updateVideoLayout(boolean fitWidth) {
    // The box is recomputed each time because the screen width changes with orientation.
    videoPlayerSize = getVideoPlayerSize();
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        videoPlayerSize.x,
        videoPlayerSize.y);
    if (!fitWidth) {
      // Centers the player vertically when fitWidth is false; with a screen height of 1000 and a
      // box height of 607 the margin is 196, and a negative result is clamped to 0.
      lp.setMargins(0, Math.max(0, (screenUtil.getScreenHeight() - videoPlayerSize.y) / 2), 0, 0);
    }
    videoPlayer.setLayoutParams(lp);
  }

  private boolean isPortrait() {
    return getResources().getConfiguration().orientation ==
        Configuration.ORIENTATION_PORTRAIT;
  }

  private void bindAttachment(GraphQLStoryAttachment attachment) {
    // Fits the video's aspect ratio inside the current player box, then centers the cover image at
    // that size.
    Point fittedPlayerSize =
        computeFittedSize(attachment, videoPlayerSize.x, videoPlayerSize.y);
    videoPlayer.setCoverImage(
        getThumbnailParams(attachment),
        createCenteredLayoutParams(fittedPlayerSize));
    videoPlayer.setVideoSize(
        fittedPlayerSize.x, fittedPlayerSize.y);
  }

  /**
   * Returns null if media, video or image is missing.
   */
  private static FetchImageParams getThumbnailParams(GraphQLStoryAttachment attachment) {
    Preconditions.checkNotNull(attachment);
    if (attachment.getMedia() != null
        && attachment.getMedia().getVideo() != null
        && attachment.getMedia().getVideo().getImage() != null) {
      return FetchImageParams.fromUri(attachment.getMedia().getVideo().getImage().getUri());
    }

    return null;
  }

  private static int getDuration(GraphQLStoryAttachment attachment) {
    return attachment.getMedia().getVideo().getPlayableDuration();
  }

  private static Uri getThumbnailUri(GraphQLStoryAttachment attachment) {
    GraphQLImage image = attachment.getMedia().getImage();
    if (image != null && image.getUri() != null) {
      return image.getUri();
    }

    return null;
  }

  /**
   * Centers a view of the fitted size inside a RelativeLayout parent.
   */
  private static RelativeLayout.LayoutParams createCenteredLayoutParams(Point fittedPlayerSize) {
    RelativeLayout.LayoutParams lp =
        new RelativeLayout.LayoutParams(fittedPlayerSize.x, fittedPlayerSize.y);
    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
    return lp;
  }

  private Point getVideoPlayerSize() {
    int width = screenUtil.getScreenWidth();
    // 0.5625 is 9/16, so the box is 16:9; a 1080 width gives a height of 607 after truncating
    // 607.5.
    int height = (int) (width * 0.5625);
    return new Point(width, height);
  }

  /**
   * Compute a width and height that maintains the aspect ratio of the original
   * size, but fits within the smaller size provided.
   */
  private static Point computeFittedSize(
      GraphQLStoryAttachment attachment,
      int parentWidth, int parentHeight) {

    Preconditions.checkNotNull(attachment);
    Preconditions.checkNotNull(attachment.getMedia());
    GraphQLVideo video = attachment.getMedia().getVideo();

    int originalWidth = video.getWidth();
    int originalHeight = video.getHeight();
    // Ratios are height over width. For a 640x480 video in a 1080x607 box, 0.75 beats 0.562, so
    // the result is ceil(607/0.75)=810 wide and 607 high; a 1280x720 video gives 0.5625 against
    // 0.56204 and becomes 1080x607.
    double originalRatio = 1.0 * originalHeight / originalWidth;
    double parentRatio = 1.0 * parentHeight / parentWidth;

    if (originalRatio > parentRatio) {
      return new Point((int)Math.ceil(parentHeight / originalRatio), parentHeight);
    } else {
      return new Point(parentWidth, (int)Math.ceil(parentWidth * originalRatio));
    }
  }

  private VideoPlayerParams buildPlayerParams(GraphQLStoryAttachment attachment) {
    GraphQLVideo video = attachment.getMedia().getVideo();
    ArrayNode trackingCodes = attachment.getTrackingCodes();

    boolean isLocalVideo =
        attachment.getParentStory() != null &&
        attachment.getParentStory().isLocal();

    // The playable URL is passed through the video server to get the URI that is actually played.
    Uri uri = videoServer.getVideoUri(video.getPlayableUrlString(), video.getId(), true);

    VideoDataSource source = VideoDataSource.newBuilder()
        .setStreamSourceType(VideoAnalytics$StreamSourceType.FROM_STREAM)
        .setUri(uri)
        .build();

    // Duration is scaled by 1000 for the millisecond field, and depthLevel is captured as it
    // stands at load time.
    return VideoPlayerParams.newBuilder()
        .setVideoDataSource(source)
        .setVideoId(video.getId())
        .setVideoDurationMs(video.getPlayableDuration() * 1000)
        .setTrackingCodes(trackingCodes)
        .setIsLocalVideo(isLocalVideo)
        .setDepthLevel(depthLevel)
        .build();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Children see the key first; only an unhandled back key release dismisses the player.
    boolean result = super.dispatchKeyEvent(event);
    if (!result &&
        event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
        event.getAction() == KeyEvent.ACTION_UP) {
      if (isAttached) {
        // Hides the view instead of only removing it, because a player that was in a layout stays
        // attached there.
        videoPlayer.stop(VideoAnalytics$EventTriggerType.BY_USER);

        setVisibility(View.INVISIBLE);
        videoPlayer.setVisibility(View.INVISIBLE);
        isAttached = false;
        // The view is removed from the window only when show() added it; a player found in a
        // layout is just hidden.
        if (addedToWindow) {
          if (addedByPlayer) {
            windowManager.removeViewImmediate(this);
            addedByPlayer = false;
          }
          addedToWindow = false;
        }
        return true;
      }
    }
    return result;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    setLayoutBasedOnOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    // The guard covers an empty list; bindAttachment re-fits the video to the box that
    // setLayoutBasedOnOrientation just recomputed.
    if (attachments != null && attachments.size() > currentItem) {
      bindAttachment(attachments.get(currentItem));
    }
  }

  /**
   * In landscape only the video stays visible, with a vertical margin; in portrait the feedback
   * view returns with the list or the progress bar, depending on isLoading.
   */
  private void setLayoutBasedOnOrientation(boolean portrait) {
    updateVideoLayout(portrait);
    if (portrait) {
      feedbackView.setVisibility(View.VISIBLE);
      if (isLoading) {
        showLoading();
      } else {
        showContent();
      }
    } else {
      feedbackView.setVisibility(View.GONE);
      titleView.setVisibility(View.GONE);
      listView.setVisibility(View.GONE);
      progressBar.setVisibility(View.GONE);
    }
  }

  private static <T extends View> void injectMembers(T view) {
    injectFields(view, view.getContext());
  }

  @SuppressWarnings("unchecked")
  private static void injectFields(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    FullScreenChannelVideoPlayer player = (FullScreenChannelVideoPlayer) instance;
    player.videoServer = VideoServerMethodAutoProvider.getInstance(injector);
    player.windowManager = WindowManagerMethodAutoProvider.getWindowManager(injector);
    player.screenUtil = ScreenUtil.getInstance(injector);
    player.quickExperimentController = QuickExperimentControllerImpl.getInstance(injector);
    player.channelVideoExperiment = VideoPivotChannelExperiment.getInstance();
  }
}
