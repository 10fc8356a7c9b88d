/*
 * A fullscreen gallery fragment that pages through photos from a ConsumptionPhotoSource and
 * overlays controls on them: like, comment and tag buttons, an overflow menu, and an information
 * box with the owner, caption, time and privacy. Callers must use initConsumption, because the
 * base init throws, and it must run before onCreateView, which uses photoSource. onGalleryCreated
 * subscribes the fragment to the source. From then on, page changes and source callbacks refresh
 * the counts, the information box, the tag buttons and the menu for the current photo. Tagging
 * mode is held in taggingActive and pushed to each visible page. The gatekeeper read from
 * menuEnabledProvider picks between two tag-button layouts and decides whether like and comment
 * are disabled while tagging.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$Event;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.appirater.InternalStarRatingController;
import com.facebook.appirater.InternalStarRatingController$InteractionType;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.hardware.FbViewConfigurationCompat;
import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.composer.metatext.MetaTextBuilder$StyleParamsBuilder;
import com.facebook.composer.metatext.MetaTextModel$Builder;
import com.facebook.composer.metatext.TagsTextViewContainer;
import com.facebook.debug.log.BLog;
import com.facebook.device.ScreenUtil;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.fbui.popover.PopoverMenuWindow;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.menu.ExportMenuToFbHostActivity$CustomFbHostMenuItem;
import com.facebook.photos.annotation.IsNewConsumptionGalleryMenuEnabled;
import com.facebook.photos.base.analytics.MediaLogger;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.photos.galleryutil.GalleryDeepLinkBinder;
import com.facebook.photos.galleryutil.PhotoPerfUtil;
import com.facebook.photos.galleryutil.PhotosKeyboard;
import com.facebook.photos.galleryutil.VisibilityAnimator;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.gating.IsMinutiaeSuffixEnabled;
import com.facebook.photos.gating.TriState_IsMinutiaeSuffixEnabledGatekeeperAutoProvider;
import com.facebook.photos.gating.TriState_IsNewConsumptionGalleryMenuEnabledGatekeeperAutoProvider;
import com.facebook.photos.photogallery.LaunchableGalleryFragment;
import com.facebook.photos.photogallery.PhotoGallery;
import com.facebook.photos.photogallery.PhotoSource;
import com.facebook.photos.photogallery.PhotoView;
import com.facebook.photos.photogallery.PhotoViewFactory;
import com.facebook.photos.tagging.shared.TagTypeahead;
import com.facebook.photos.tagging.ui.TaggablePhotoView;
import com.facebook.photos.tagging.ui.TaggingInstructions;
import com.facebook.photos.tagging.ui.TaggingInterfaceController;
import com.facebook.photos.tagging.ui.TaggingInterfaceController$TaggingInterfaceControllerHost;
import com.facebook.photos.tagging.ui.TaggingInterfaceControllerProvider;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.analytics.UFIServicesAnalyticsEventBuilder;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.animations.ViewHelperViewAnimatorFactory;
import com.facebook.ui.futures.FuturesManager;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheMethodAutoProvider;
import com.facebook.ui.statusbar.StatusBarUtil;
import com.facebook.widget.CountBadge;
import com.facebook.widget.PhotoButton;
import com.facebook.widget.PhotoToggleButton;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.text.BetterLinkMovementMethod;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;

/**
 * This is the generic photo gallery fragment for use with the generic photo gallery
 * datasources. This fragment does not create a photo ux adapter, but instead receives it after
 * the fragment has been constructed.
 */
public class ConsumptionPhotoGalleryFragment
    extends LaunchableGalleryFragment<ConsumptionPhoto, TaggablePhotoView>
    implements ConsumptionPhotoSource$ConsumptionPhotoSourceListener,
    TaggingInterfaceController$TaggingInterfaceControllerHost {

  /**
   * Log tag used only by logPhotoLoaded when a view reports loaded while its image is not.
   */
  private static final String TAG = "ConsumptionPhotoGalleryFragment";

  /**
   * Set by initConsumption. onBackPressed asks it first, and closeCaptionEditor uses it to open
   * feedback.
   */
  ConsumptionUxAdapter uxAdapter;
  /**
   * Supplies the overflow menu items. initConsumption gives it a listener, and onDestroy clears
   * that listener and nulls the field.
   */
  GalleryMenuDelegate<ConsumptionPhoto, PhotoGalleryMenuDelegateListener>
      menuDelegate;
  /**
   * Ids of the visible menu items from the last build. onPageSelected empties it, showOverflowMenu
   * rebuilds it, and refreshMenuForPhoto compares a fresh build against it.
   */
  private List<Integer> menuItemIds = Lists.newArrayList();

  /**
   * Starts at -1, so the first real photo id always differs and logs a swipe. Selecting the same
   * photo again logs nothing.
   */
  private long lastPhotoId = -1;
  /**
   * Passed to the perf timer when it is stopped or cancelled, so timings are grouped by the
   * gallery's source.
   */
  private PhotoLoggingConstants$FullscreenGallerySource gallerySource;
  String sourceId;

  private InternalStarRatingController starRatingController;
  ConsumptionPhotoEventBus eventBus;
  MediaLogger mediaLogger;
  private FetchDefaultTagSuggestions tagSuggestionsFetcher;
  private ViewAnimatorFactory viewAnimatorFactory;
  private InteractionLogger interactionLogger;
  private TaggingInterfaceControllerProvider taggingControllerProvider;
  private FbViewConfigurationCompat viewConfiguration;

  private AnalyticsLogger analyticsLogger;
  private UFIServicesAnalyticsEventBuilder analyticsEventBuilder;

  private AnalyticsTagger analyticsTagger;
  private FbErrorReporter errorReporter;
  private ConsumptionPhotoCache photoCache;
  private GalleryDeepLinkBinder deepLinkBinder;
  ConsumptionPhotoSource photoSource;
  ListeningExecutorService executorService;
  private FuturesManager futuresManager;
  private PhotoPerfUtil photoPerfUtil;
  private BetterLinkMovementMethod linkMovementMethod;
  private UfiPerfUtil perfUtil;
  private ScreenUtil screenUtil;
  private StatusBarUtil statusBarUtil;
  ViewerContext viewerContext;

  /**
   * Read on every use rather than cached. Only TriState.YES selects the new tag button, counter
   * and icons. Any other value, including unset, takes the older layout, where like and comment
   * are disabled during tagging.
   */
  private Provider<TriState> menuEnabledProvider;
  /**
   * When YES, setCaptionText appends the photo's minutiae object as a caption suffix.
   */
  private Provider<TriState> minutiaeSuffixEnabledProvider;
  /**
   * The value is parsed as a long in refreshMenuForPhoto. A value that cannot be parsed makes that
   * method return early.
   */
  Provider<String> loggedInUserIdProvider;
  ImageCache imageCache;

  /**
   * Cancelled in onPause together with the futures manager.
   */
  TasksManager<ConsumptionPhotoGalleryFragment$TaskId> tasksManager;

  private LinearLayout chromeLayout;
  private LinearLayout informationBox;
  private View feedbackButtonsLayout;
  private TextView likeText;
  private TextView commentText;
  private TextView deepLinkView;
  private TextView ownerNameView;
  private View timeAndPrivacyContainer;
  private TextView timestampView;
  EditCaptionView editCaptionView;
  private TagsTextViewContainer captionView;
  private PhotoButton menuButton;
  private PhotoToggleButton likeButton;
  private PhotoButton commentButton;
  private PhotoButton tagButton;
  private PhotoButton tagButtonNew;
  private CountBadge tagCounterButton;
  private UrlImage privacyIcon;
  private LinearLayout feedbackText;
  private View tagFrame;
  /**
   * Non-null only after showOverflowMenu built a menu. onPause dismisses and nulls it, and
   * refreshMenuForPhoto rebuilds it only while it is showing.
   */
  private PopoverMenuWindow popoverMenuWindow;
  TaggingInstructions taggingInstructions;

  // Default state is no tagging
  private boolean taggingActive;

  // Set once the photo source has been bound
  private boolean photoBound = false;

  // Tagging state
  TaggingInterfaceController taggingController;
  /**
   * Copied from atTaggingState in initConsumption. The first onPageSelected that finds a current
   * photo enters tagging mode and clears it, so it applies once.
   */
  private boolean pendingTagMode = false;
  List<TaggingProfile> taggingProfiles;

  // Edit caption state
  boolean captionEditShown;

  // Animators
  VisibilityAnimator chromeAnimator;
  /**
   * Created only when a deep link view was inflated, so it stays null when no binder was given.
   */
  VisibilityAnimator deepLinkAnimator;
  private VisibilityAnimator informationAnimator;
  private VisibilityAnimator likeAnimator;
  private VisibilityAnimator commentAnimator;
  private VisibilityAnimator feedbackAnimator;

  // Chrome state
  private boolean chromeHidden;

  // Tagging instructions cues
  private boolean taggingInstructionsShown;

  // While set, the fragment reports itself as not interactive
  boolean suppressed;

  /**
   * Same view as getCurrentPhotoView, already typed as the taggable view, so callers need no cast.
   */
  public final TaggablePhotoView currentTaggablePhoto() {
    return super.getCurrentPhotoView();
  }

  /**
   * Dependencies are injected right after super.onCreate, so every injected field is set before
   * onCreateView runs.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectFragment(this);
  }

  /**
   * Returns null when canCreateView is false. Otherwise it inflates the layout, binds each view
   * field, wires the listeners and builds the animators. It dereferences photoSource, so
   * initConsumption must already have run.
   */
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = null;
    if (canCreateView()) {
      view = inflater.inflate(R.layout.consumption_photo_gallery_fragment, container, false);
      AnalyticsTagger.tagView(view, AnalyticsTag.PHOTOS_VIEW, this);

      chromeLayout = (LinearLayout) view.findViewById(R.id.photo_chrome);

      // The deep link stub is inflated only when a binder was supplied. Otherwise deepLinkView and
      // deepLinkAnimator stay null, and later code checks for that.
      if (deepLinkBinder != null) {
        deepLinkView = (TextView) ((ViewStub) view.findViewById(R.id.deep_link_stub)).inflate();
        deepLinkBinder.bind(deepLinkView);
      }

      informationBox = (LinearLayout) view.findViewById(R.id.photo_information_box);
      captionView = (TagsTextViewContainer) view.findViewById(R.id.photo_caption);
      ownerNameView = (TextView) view.findViewById(R.id.photo_owner_name);
      timeAndPrivacyContainer = view.findViewById(R.id.photo_time_and_privacy_container);
      timestampView = (TextView) view.findViewById(R.id.photo_timestamp);
      privacyIcon = (UrlImage) view.findViewById(R.id.photo_privacy_icon);
      likeButton = (PhotoToggleButton) view.findViewById(R.id.like_button);
      commentButton = (PhotoButton) view.findViewById(R.id.comment_button);
      tagButtonNew = (PhotoButton) view.findViewById(R.id.tag_button_new);
      tagCounterButton = (CountBadge) view.findViewById(R.id.tag_counter_button);
      tagCounterButton.setTextSize(10);
      // The new tag button and the comment button draw no pressed state.
      tagButtonNew.setShowPressState(false);
      commentButton.setShowPressState(false);

      // Old tag button
      tagButton = (PhotoButton) view.findViewById(R.id.tag_button);

      menuButton = (PhotoButton) view.findViewById(R.id.menu_button);
      tagFrame = view.findViewById(R.id.tag_frame);
      feedbackButtonsLayout = view.findViewById(R.id.feedback_buttons_layout);
      feedbackText = (LinearLayout) view.findViewById(R.id.feedback_text);
      likeText = (TextView) view.findViewById(R.id.like_text);
      commentText = (TextView) view.findViewById(R.id.comment_text);
      editCaptionView = (EditCaptionView) view.findViewById(R.id.edit_caption_view);
      taggingInstructions = (TaggingInstructions) view.findViewById(R.id.tagging_instructions);

      // The movement method makes links inside the caption text respond to taps.
      captionView.setMovementMethod(linkMovementMethod);
      // The suffix part of the caption is drawn white with its own text appearance. setCaptionText
      // fills that suffix with the minutiae object when the gatekeeper is YES.
      captionView.setSuffixStyleParams(
          new MetaTextBuilder$StyleParamsBuilder(getResources())
              .setColorSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)))
              .setAppearanceSpan(new TextAppearanceSpan(getContext(), R.style.photo_caption_suffix_link))
              .build());

      // The source gets the media logger before the gallery is attached and starts asking it for
      // pages.
      photoSource.setMediaLogger(mediaLogger);
      setPhotoGallery((PhotoGallery) view.findViewById(R.id.photo_gallery));

      // create the view for tagging

      TagTypeahead tagTypeahead = (TagTypeahead) view.findViewById(R.id.tag_typeahead);
      // Default suggestions load asynchronously into the typeahead through the listener. onDestroy
      // cancels this fetch.
      tagSuggestionsFetcher.fetch(new ConsumptionPhotoGalleryFragment$FetchDefaultTagSuggestionsListenerImpl(tagTypeahead));

      // The controller gets this fragment as its host plus the typeahead. Its listener sends
      // tagging entry and exit back to onTaggingEntered and onTaggingExited.
      taggingController = taggingControllerProvider.get(getContext(), this, tagTypeahead);
      taggingController.setListener(new ConsumptionPhotoGalleryFragment$TaggingInterfaceControllerImpl(this, (byte) 0));

      // must run after the control views are assigned
      setChromeHidden(chromeHidden);

      likeButton.setOnCheckedChangeListener(new ConsumptionPhotoGalleryFragment$LikeButtonListener(this));
      commentButton.setOnClickListener(new ConsumptionPhotoGalleryFragment$CommentButtonListener(this));

      // the tag buttons in use depend on the gatekeeper
      ConsumptionPhotoGalleryFragment$TagButtonListener tagListener = new ConsumptionPhotoGalleryFragment$TagButtonListener(this);
      // Under YES, taps on both the new tag button and the counter badge toggle tagging. Otherwise
      // only the old tag button is wired.
      if (menuEnabledProvider.get() == TriState.YES) {
        tagButtonNew.setOnClickListener(tagListener);
        tagCounterButton.setOnClickListener(tagListener);
      } else {
        tagButton.setOnClickListener(tagListener);
      }

      // With a hardware menu key the on-screen button is hidden, but showOverflowMenu still uses
      // it as the popover anchor.
      if (shouldShowMenuButton()) {
        menuButton.setOnClickListener(new ConsumptionPhotoGalleryFragment$MenuButtonListener(this));
      } else {
        menuButton.setVisibility(View.GONE);
      }
      // Tapping the like and comment count text does the same as the comment button.
      feedbackText.setOnClickListener(new ConsumptionPhotoGalleryFragment$CommentButtonListener(this));
      editCaptionView.setListener(new ConsumptionPhotoGalleryFragment$EditCaptionListener(this));

      chromeAnimator = new VisibilityAnimator(chromeLayout, 200, false, viewAnimatorFactory);
      if (deepLinkView != null) {
        deepLinkAnimator = new VisibilityAnimator(
            deepLinkView,
            200,
            false,
            viewAnimatorFactory);
      }

      informationAnimator = new VisibilityAnimator(informationBox, 150, false, viewAnimatorFactory);

      likeAnimator = new VisibilityAnimator(
          likeButton, 150, false, viewAnimatorFactory, .3f);
      commentAnimator = new VisibilityAnimator(
          commentButton, 150, false, viewAnimatorFactory, .3f);
      feedbackAnimator = new VisibilityAnimator(
          feedbackText, 150, false, viewAnimatorFactory, .3f);

      captionEditShown = false;

      // The new icons are set only under the gatekeeper; otherwise the layout's own images remain.
      if (menuEnabledProvider.get() == TriState.YES) {
        updateIcons();
      }
    }

    return view;
  }

  /**
   * Called only from injectMembers, which passes the arguments in this exact order. It copies each
   * one into its field.
   */
  @Inject
  private void injectDependencies(
      AnalyticsTagger analyticsTagger,
      TasksManager tasksManager,
      FbErrorReporter errorReporter,
      ConsumptionPhotoCache photoCache,
      @IsNewConsumptionGalleryMenuEnabled Provider<TriState> menuEnabledProvider,
      PhotoPerfUtil photoPerfUtil,
      BetterLinkMovementMethod linkMovementMethod,
      @DefaultExecutorService ListeningExecutorService executorService,
      FuturesManager futuresManager,
      UfiPerfUtil perfUtil,
      ScreenUtil screenUtil,
      StatusBarUtil statusBarUtil,
      InternalStarRatingController starRatingController,
      ConsumptionPhotoEventBus eventBus,
      MediaLogger mediaLogger,
      @LoggedInUserId Provider<String> loggedInUserIdProvider,
      FetchDefaultTagSuggestions tagSuggestionsFetcher,
      InteractionLogger interactionLogger,
      ViewAnimatorFactory viewAnimatorFactory,
      ImageCache imageCache,
      AnalyticsLogger analyticsLogger,
      UFIServicesAnalyticsEventBuilder analyticsEventBuilder,
      TaggingInterfaceControllerProvider taggingControllerProvider,
      @IsMinutiaeSuffixEnabled Provider<TriState> minutiaeSuffixEnabledProvider,
      ViewerContext viewerContext,
      FbViewConfigurationCompat viewConfiguration) {
    this.analyticsTagger = analyticsTagger;
    this.errorReporter = errorReporter;
    this.photoCache = photoCache;
    this.menuEnabledProvider = menuEnabledProvider;
    this.photoPerfUtil = photoPerfUtil;
    this.linkMovementMethod = linkMovementMethod;
    this.executorService = executorService;
    this.futuresManager = futuresManager;
    this.perfUtil = perfUtil;
    this.screenUtil = screenUtil;
    this.statusBarUtil = statusBarUtil;
    this.starRatingController = starRatingController;
    this.eventBus = eventBus;
    this.mediaLogger = mediaLogger;
    this.loggedInUserIdProvider = loggedInUserIdProvider;
    this.tagSuggestionsFetcher = tagSuggestionsFetcher;
    this.interactionLogger = interactionLogger;
    this.viewAnimatorFactory = viewAnimatorFactory;
    this.imageCache = imageCache;
    this.analyticsLogger = analyticsLogger;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.minutiaeSuffixEnabledProvider = minutiaeSuffixEnabledProvider;
    this.tasksManager = tasksManager;
    this.viewerContext = viewerContext;
    this.taggingControllerProvider = taggingControllerProvider;
    this.viewConfiguration = viewConfiguration;
  }

  private void updateIcons() {
    likeButton.setUncheckedImageResId(R.drawable.like_icon_new);
    likeButton.setCheckedImageResId(R.drawable.like_icon_active_new);
    commentButton.setImageResource(R.drawable.comment_icon_new);
    menuButton.setImageResource(R.drawable.menu_icon);
  }

  /**
   * Cancels outstanding futures and tasks, dismisses and drops any open popover, ends the
   * star-rating interaction that onResume opened, and cancels the load timer, all before the base
   * pause.
   */
  @Override
  public final void onPause() {
    if (futuresManager != null) {
      futuresManager.cancelAll();
    }

    starRatingController.trackInteraction(InternalStarRatingController$InteractionType.CONSUMPTION_GALLERY, false);

    if (popoverMenuWindow != null) {
      if (popoverMenuWindow.isShowing()) {
        popoverMenuWindow.dismiss();
      }

      popoverMenuWindow = null;
    }

    tasksManager.cancelAll();

    // Clears the suppression flag, so the fragment reports itself interactive again after a pause.
    suppressed = false;

    photoPerfUtil.cancelTimer(gallerySource);
    super.onPause();
  }

  /**
   * Always throws. This fragment needs the UX adapter and menu delegate that only initConsumption
   * accepts.
   */
  @Override
  public final void init(
      final int startIndex,
      final PhotoSource photoSource,
      final PhotoViewFactory viewFactory,
      final PhotoLoggingConstants$FullscreenGallerySource source) {
    throw new IllegalArgumentException("Missing data adapter, use other init method");
  }

  /**
   * Runs the base init with the same source and factory, then stores the consumption-specific
   * collaborators. menuDelegate is dereferenced here, so a null delegate throws.
   */
  public final void initConsumption(
      final int startIndex,
      final String sourceId,
      final boolean atTaggingState,
      final ConsumptionPhotoSource photoSource,
      final PhotoViewFactory viewFactory,
      final ConsumptionUxAdapter uxAdapter,
      final GalleryMenuDelegate<ConsumptionPhoto, PhotoGalleryMenuDelegateListener>
          menuDelegate,
      final PhotoLoggingConstants$FullscreenGallerySource source,
      @Nullable GalleryDeepLinkBinder deepLinkBinder) {
    super.init(startIndex, photoSource, viewFactory, source);
    this.photoSource = photoSource;
    this.deepLinkBinder = deepLinkBinder;
    this.uxAdapter = uxAdapter;

    this.pendingTagMode = atTaggingState;

    this.menuDelegate = menuDelegate;
    // menuDelegate must be non-null here; its menu listener is wired once per init and cleared in
    // onDestroy. The menu's downloads (save) run in that listener.
    this.menuDelegate.setListener(new ConsumptionPhotoGalleryFragment$MenuDelegateListener(this, (byte) 0));

    this.sourceId = sourceId;
    this.gallerySource = source;
  }

  /**
   * True unless suppressed is set. onPause clears suppressed.
   */
  public final boolean isInteractive() {
    return !suppressed;
  }

  /**
   * Binds this fragment to the photo source and starts loading.
   */
  protected final void onGalleryCreated() {
    // Set before anything else. onPageSelected returns early until this is true, so page events
    // that arrive before binding do nothing.
    photoBound = true;

    // The listener is registered before loadMore, so callbacks caused by that load already reach
    // this fragment.
    photoSource.addListener(this);
    photoSource.loadMore();

    // The current photo can still be null before the first page loads. In that case the chrome
    // state is not pushed to a photo.
    ConsumptionPhoto photo = getCurrentPhoto();
    if (photo != null) {
      photo.setChromeHidden(chromeHidden);
    }
  }


  /**
   * The first page never passes through onPageSelected's tagging check, so tagging is started here
   * when tagging is already on. The view listener is attached here too. This assumes a current
   * photo exists.
   */
  protected final void onFirstPhotoViewShown(PhotoView photoView) {
    final TaggablePhotoView taggablePhoto = (TaggablePhotoView) photoView;
    if (isTaggingActive()) {
      taggablePhoto.startTagging();
      if (getCurrentPhoto().hasTagSuggestions()) {
        taggablePhoto.showTagSuggestions();
      }
    }

    taggablePhoto.setListener(new ConsumptionPhotoGalleryFragment$TaggablePhotoViewListenerImpl(this, taggablePhoto));

    refreshCounts();
    updateTagButtonVisibility();
  }

  /**
   * Runs on each page change once bound. It keeps tagging consistent on the new page, prefetches
   * the next page, logs a swipe for a new photo id, refreshes the counts and tag buttons, and
   * consumes a pending tag request.
   */
  protected final void onPageSelected(int currentPosition, PhotoView photoView) {
    if (!photoBound) {
      return;
    }

    TaggablePhotoView taggablePhoto = (TaggablePhotoView) photoView;
    // Views created after enterTaggingMode did not get startTagging, so a page swiped in while
    // tagging starts tagging here.
    if (isTaggingActive() && !taggablePhoto.isTagging()) {
      taggablePhoto.startTagging();
      if (getCurrentPhoto().hasTagSuggestions()) {
        taggablePhoto.showTagSuggestions();
      }
    }

    photoPerfUtil.onPageChanged();

    // After this clear, the next refreshMenuForPhoto compares against an empty list. For example,
    // a new build of 3 items differs in size from 0, so the ownership check runs. A new build of 0
    // items matches and returns.
    menuItemIds.clear();

    // The set's next page is fetched once the page after this one is not fetched yet.
    photoSource.prefetchAt(currentPosition + 1);

    ConsumptionPhoto photo = getCurrentPhoto();
    // A null current photo is reported with index, count, id and cache contents, and the page is
    // then left without further updates.
    if (photo == null) {
      // The current index, the source count, the id at that index and the cache contents are
      // gathered into one message so the null photo can be diagnosed.
      int currentIndex = getCurrentIndex();
      int photoCount = photoSource.getCount();
      long photoId = photoSource.getPhotoIdAt(currentIndex);
      String metadata = "";
      metadata += "getCurrentPhoto returned null inside onPageSelected";
      metadata += " -- Current index: " + currentIndex;
      metadata += ", Photo count: " + photoCount;
      metadata += ", Photo ID: " + photoId;
      metadata += ", Cache size: " + photoCache.getCount();
      metadata += ", Photo: " + photoCache.getPhoto(photoId);
      errorReporter.report(
          "ConsumptionPhotoGalleryFragment getCurrentPhoto is null",
          metadata);
      return;
    }

    // The current view's pending requests are cancelled before its counts and buttons are
    // refreshed.
    if (getCurrentPhotoView() != null) {
      getCurrentPhotoView().cancelPendingRequests();
    }

    long photoId = getCurrentPhoto().getId();
    // A swipe event goes out only when the photo id differs from the last one logged, so repeat
    // selections of the same photo don't log twice.
    if (photoId != lastPhotoId) {
      interactionLogger.log(
          new HoneyClientEvent(PhotoLoggingConstants$Event.PHOTO_SWIPE_ACTION.name())
              .setObjectId(Long.toString(photoId))
              .setObjectType("fbobj")
              .setModule("photo_viewer"));

      lastPhotoId = photoId;
    }

    refreshCounts();
    updateTagButtonVisibility();

    // The flag is cleared right after entering tagging, so the tagging state requested at init
    // applies to one page only.
    if (pendingTagMode) {
      enterTaggingMode();
      pendingTagMode = false;
    }
  }

  /**
   * Back is offered in a fixed order: the UX adapter, then open feedback, then the caption editor,
   * then the tagging popup. Only when none of them takes it does this return false, so the caller
   * can handle back itself.
   */
  protected final boolean onBackPressed() {
    boolean handledBack = true;

    if (!uxAdapter.handleBackPressed()) {
      if (uxAdapter.isFeedbackShown()) {
        uxAdapter.hideFeedback();
      } else if (editCaptionView != null && editCaptionView.isEditing()) {
        editCaptionView.close();

        // Closing a caption editor that was opened from tagging brings the tagging instructions
        // back.
        if (captionEditShown) {
          captionEditShown = false;
          taggingInstructions.show();
        }
      } else if (taggingController.isShowing()) {
        taggingController.dismiss();
      } else {
        handledBack = false;
      }
    }

    return handledBack;
  }

  /**
   * Either select the correct page or close if necessary
   */
  @Override
  public final void onPhotoSelected(long photoId) {
    // Ignored when the fragment is detached. An id of -1 closes the gallery. Any other id moves
    // the pager to that photo's position in the source.
    if (isAdded()) {
      if (photoId != -1) {
        int position = photoSource.getPositionOf(photoId);
        photoGallery.setCurrentItem(position);
      } else {
        close();
      }
    }
  }


  /**
   * Any open tagging popup is dismissed after a configuration change.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // dismiss the tagging controller after a configuration change
    if (taggingController != null && taggingController.isShowing()) {
      taggingController.dismiss();
    }
  }

  /* ConsumptionPhotoSourceListener */

  @Override
  public final void onPhotoInfoChanged(long photoId) {
    // Source callback for changed photo info. It loads the photo at each visible position until it
    // finds the id, binds that page's view if it is unbound and, for the current photo, refreshes
    // the info box, tag buttons and first-time instructions.
    if (!isAdded()) {
      return;
    }

    // Make sure we update any displayed view, if applicable
    for (Pair<Integer, PhotoView> position_photo : getVisiblePhotoViews()) {
      // Each visible position is loaded before it is read, so the id comparison sees the source's
      // current data.
      getPhotoSource().loadPhotoAt(position_photo.first);
      Photo photo = getPhotoSource().getPhotoAt(position_photo.first);
      PhotoView photoView = position_photo.second;
      if (photoId == photo.getId()) {
        if (!photoView.isBound()) {
          photoView.bind();
        }
        if (photoId == getCurrentPhoto().getId()) {
          updateInformationBox();
          updateTagButtonVisibility();
          if (isTaggingActive() &&
              getCurrentPhoto().hasTagSuggestions()) {
            // taggingInstructionsShown is set here and nowhere else, so this cue appears at most
            // once per fragment instance.
            if (!taggingInstructionsShown) {
              taggingInstructions.show();
              taggingInstructionsShown = true;
            }
          }
        }
        // Only the first visible view that holds the id is updated.
        break;
      }
    }

    // The menu check runs even when no visible view matched the id.
    refreshMenuForPhoto(photoId);
  }

  /**
   * Ignored when detached. Counts are refreshed only when the changed photo is the current one,
   * because only its counts are shown.
   */
  @Override
  public final void onPhotoLikeChanged(long photoId) {
    if (!isAdded()) {
      return;
    }

    // only the current photo's counts are displayed
    if (photoId == getCurrentPhoto().getId()) {
      refreshCounts();
    }
  }

  @Override
  public final void onPhotoDataChanged(long photoId) {
    // Redraws the matching visible page. When that page is the current photo, the tag buttons and
    // the menu are refreshed as well.
    if (!isAdded()) {
      return;
    }

    for (Pair<Integer, PhotoView> position_photo : getVisiblePhotoViews()) {
      Photo photo = getPhotoSource().getPhotoAt(position_photo.first);
      PhotoView photoView = position_photo.second;
      if (photoId == photo.getId()) {
        ((TaggablePhotoView) photoView).refreshPhoto();
        if (photoId == getCurrentPhoto().getId()) {
          updateTagButtonVisibility();
          refreshMenuForPhoto(photoId);
        }
        break;
      }
    }
  }

  @Override
  public final void onPhotoTagsChanged(long photoId) {
    // Redraws only the tags of the matching visible page. The tag buttons and the menu are left as
    // they are.
    if (!isAdded()) {
      return;
    }

    for (Pair<Integer, PhotoView> position_photo : getVisiblePhotoViews()) {
      Photo photo = getPhotoSource().getPhotoAt(position_photo.first);
      PhotoView photoView = position_photo.second;
      if (photoId == photo.getId()) {
        ((TaggablePhotoView) photoView).refreshTags();
        break;
      }
    }
  }

  @Override
  public final void onPhotoFacesChanged(long photoId) {
    // Like onPhotoTagsChanged, but it also refreshes the tag buttons when the current photo
    // changed.
    if (!isAdded()) {
      return;
    }

    // The face boxes are drawn with the tags, so the page of the photo redraws both.
    for (Pair<Integer, PhotoView> position_photo : getVisiblePhotoViews()) {
      Photo photo = getPhotoSource().getPhotoAt(position_photo.first);
      if (photoId == photo.getId()) {
        ((TaggablePhotoView) position_photo.second).refreshTags();
        if (photoId == getCurrentPhoto().getId()) {
          updateTagButtonVisibility();
        }
        break;
      }
    }
  }

  /** The typeahead for a spot opened: the tagging instructions make way for it. */
  final void onTaggingEntered() {
    taggingInstructions.hide();
  }

  /** The typeahead closed: the tag controls show the new count, the instructions come back. */
  final void onTaggingExited() {
    // Returns when detached or when there is no current photo, because updateTagButtonVisibility
    // reads the current photo's tags.
    if (!isAdded() || getCurrentPhoto() == null) {
      return;
    }
    updateTagButtonVisibility();
    if (isTaggingActive()) {
      taggingInstructions.show();
    }
  }

  /**
   * Rebuilds menuItemIds, then fills a new popover with the delegate's visible items. With a
   * hardware menu key it calls show(menuButton); otherwise it shows at the anchor. When the
   * delegate returns null, no popover is made and the old field is kept.
   */
  final void showOverflowMenu() {
    menuItemIds = buildMenuItemIds();
    List<ExportMenuToFbHostActivity$CustomFbHostMenuItem> menuItems = menuDelegate.getMenuItems();
    if (menuItems != null) {
      popoverMenuWindow = new PopoverMenuWindow(getContext());
      final PopoverMenu menu = popoverMenuWindow.getMenu();
      for (ExportMenuToFbHostActivity$CustomFbHostMenuItem item : menuItems) {
        if (item.visible) {
          // Each entry reuses the delegate's item id, so the click listener and buildMenuItemIds
          // refer to items by the same id.
          MenuItem menuItem = (MenuItem) menu.add(0, item.itemId, 0, item.title);
          menuItem.setIcon(item.icon);
        }
      }
      popoverMenuWindow.setOnMenuItemClickListener(new ConsumptionPhotoGalleryFragment$PopoverMenuWindowListener(this));
      popoverMenuWindow.setAnchorView(menuButton);
      if (viewConfiguration.hasPermanentMenuKey()) {
        popoverMenuWindow.show(menuButton);
      } else {
        popoverMenuWindow.showAtAnchor();
      }
    }
  }

  /**
   * Collects the ids of visible items in the delegate's order. A null item list gives an empty
   * list.
   */
  private List<Integer> buildMenuItemIds() {
    List<ExportMenuToFbHostActivity$CustomFbHostMenuItem> menuItems = menuDelegate.getMenuItems();
    List<Integer> menuItemIds = Lists.newArrayList();
    if (menuItems != null) {
        for (ExportMenuToFbHostActivity$CustomFbHostMenuItem item : menuItems) {
        if (item.visible) {
          menuItemIds.add(item.itemId);
        }
      }
    }
    return menuItemIds;
  }

  /**
   * The on-screen menu button is shown only on devices without a permanent hardware menu key.
   */
  private boolean shouldShowMenuButton() {
    if (viewConfiguration.hasPermanentMenuKey()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * The box shows only when the photo allows it and tagging is off. The time-and-privacy row needs
   * a positive creation time and a privacy icon, so a creation time of 0 hides both the timestamp
   * and the icon.
   */
  private void updateInformationBox() {
    ConsumptionPhoto photo = getCurrentPhoto();
    if (photo.shouldShowInformation() && !isTaggingActive()) {
      if (photo.hasOwnerName()) {
        ownerNameView.setText(photo.getOwnerName());
        ownerNameView.setVisibility(View.VISIBLE);
      } else {
        ownerNameView.setVisibility(View.GONE);
      }

      if (photo.hasCaption() || photo.hasMinutiaeObject()) {
        setCaptionText(photo);
      } else {
        captionView.setVisibility(View.GONE);
      }

      if (photo.getCreatedAt() > 0 && photo.hasPrivacyIcon()) {
        timeAndPrivacyContainer.setVisibility(View.VISIBLE);
        // The creation time is multiplied by 1000 before formatting. For example, 1500 is passed
        // as 1500000, and the relative text is upper-cased in the default locale.
        timestampView
            .setText(
                DefaultTimeFormatUtil.formatWithContext(getContext(),
                    TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE,
                    photo.getCreatedAt() * 1000L)
                .toUpperCase(Locale.getDefault()));
        privacyIcon.setImageParams(Uri.parse(photo.getPrivacyIconUri()));
      } else {
        timeAndPrivacyContainer.setVisibility(View.GONE);
      }

      informationAnimator.show(false);
    } else {
      informationAnimator.hide(false);
    }
  }

  /**
   * Set the chrome visibility without animation.
   * @param hidden whether the chrome controls are hidden
   */
  public final void setChromeHidden(boolean hidden) {
    // The value is stored so that onCreateView reapplies it once the controls exist and
    // onGalleryCreated hands it to the current photo.
    chromeHidden = hidden;

    setControlsVisible(!hidden);
  }

  /**
   * The caption always comes from the photo. The minutiae suffix is added only under its
   * gatekeeper, and the movement method is set again each time the text changes.
   */
  private void setCaptionText(ConsumptionPhoto photo) {
    MetaTextModel$Builder captionBuilder =
        new MetaTextModel$Builder().setCaption(photo.getCaption());
    if (minutiaeSuffixEnabledProvider.get() == TriState.YES) {
      captionBuilder.setSuffix(photo.getMinutiaeObject());
    }
    captionView.setText(captionBuilder.build());
    captionView.setMovementMethod(linkMovementMethod);
    captionView.setVisibility(View.VISIBLE);
  }

  /**
   * Each view is null-checked because setChromeHidden can run before onCreateView. Visible
   * controls put the feedback buttons on the left; hidden ones center them.
   */
  private void setControlsVisible(boolean visible) {
    int visibility = visible ? View.VISIBLE : View.GONE;
    if (likeButton != null) {
      likeButton.setVisibility(visibility);
    }

    if (commentButton != null) {
      commentButton.setVisibility(visibility);
    }

    if (tagFrame != null) {
      tagFrame.setVisibility(visibility);
    }


    // move the feedback buttons to the right place
    if (feedbackButtonsLayout != null) {
      int gravity = visible ?  Gravity.LEFT : Gravity.CENTER;
            ((FrameLayout.LayoutParams) feedbackButtonsLayout.getLayoutParams()).gravity = gravity;
    }
  }

  /**
   * The like button's checked state comes from isPinned. An empty count string hides its text: 0
   * likes gives an empty string, while 3 likes gives the plural resource string for 3. It then
   * refreshes the information box.
   */
  private void refreshCounts() {
    likeButton.setChecked(getCurrentPhoto().isPinned());

    String likes = formatLikeCount();
    if (!Strings.isNullOrEmpty(likes)) {
      likeText.setText(likes);
      likeText.setVisibility(View.VISIBLE);
    } else {
      likeText.setVisibility(View.GONE);
    }

    // Refresh the comment text
    String comments = formatCommentCount();
    if (!Strings.isNullOrEmpty(comments)) {
      commentText.setText(comments);
      commentText.setVisibility(View.VISIBLE);
    } else {
      commentText.setVisibility(View.GONE);
    }

    updateInformationBox();
  }

  /**
   * The tag control shows when the current photo is uploadable or has tag suggestions. The old
   * layout also always hides tagFrame.
   */
  private void updateTagButtonVisibility() {
    boolean tagVisibility = getCurrentPhoto().isUploadable() || getCurrentPhoto().hasTagSuggestions();

    if (menuEnabledProvider.get() == TriState.YES) {
        setTagButtonsVisible(tagVisibility);
    } else {
        tagFrame.setVisibility(View.GONE);
        tagButton.setVisibility(tagVisibility ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * The counter first follows the flag but is then set again by the tag count alone. For example,
   * with the flag false and 2 tags, the tag button is GONE while the counter shows 2. The button
   * icon depends on whether the counter is shown and whether tagging is on.
   */
  private void setTagButtonsVisible(boolean visibility) {
    int visibilityState = visibility ? View.VISIBLE : View.GONE;
    tagButtonNew.setVisibility(visibilityState);
    tagCounterButton.setVisibility(visibilityState);

    // if tags is not empty, we show the counter
    if (!getCurrentPhoto().getTags().isEmpty()) {
      tagCounterButton.setVisibility(View.VISIBLE);
      tagCounterButton.setCount(getCurrentPhoto().getTags().size());
    } else {
      tagCounterButton.setVisibility(View.GONE);
    }

    if (isTaggingActive()) {
      tagButtonNew.setImageResource(
          tagCounterButton.getVisibility() == View.GONE ?
              R.drawable.tag_icon_active_new : R.drawable.tag_icon_active_for_counter);
    } else {
      tagButtonNew.setImageResource(
          tagCounterButton.getVisibility() == View.GONE ?
              R.drawable.tag_icon_new : R.drawable.tag_icon_for_counter);
    }
  }

  /**
   * Returns an empty string for zero likes, which refreshCounts takes as the signal to hide the
   * text.
   */
  private String formatLikeCount() {
    ConsumptionPhoto photo = getCurrentPhoto();
    if (photo.getLikeCount() == 0) {
      return "";
    } else {
      int likeCount = photo.getLikeCount();
      return getResources().getQuantityString(R.plurals.photo_num_likes, likeCount, likeCount);
    }
  }

  /**
   * Same rule as formatLikeCount, applied to the comment count.
   */
  private String formatCommentCount() {
    ConsumptionPhoto photo = getCurrentPhoto();
    if (photo.getCommentCount() == 0) {
      return "";
    } else {
      int commentCount = photo.getCommentCount();
      return getResources().getQuantityString(R.plurals.photo_num_comments, commentCount, commentCount);
    }
  }

  public final boolean isTaggingActive() {
    return taggingActive;
  }

  // Tagging related methods:


  public final void enterTaggingMode() {
    // Tagging starts on every visible page, not just the current one, so neighbours are already
    // tagging when swiped in. Suggestions show only on pages whose photo has them.
    for (Pair<Integer, PhotoView> position_photo : getVisiblePhotoViews()) {
      TaggablePhotoView photoView = (TaggablePhotoView) position_photo.second;
      photoView.startTagging();
      if (((ConsumptionPhoto) photoView.getPhoto()).hasTagSuggestions()) {
        photoView.showTagSuggestions();
      }
    }

    // Under the new layout, the counter is checked and the button takes the active icon that
    // matches the counter's visibility.
    if (menuEnabledProvider.get() == TriState.YES) {
      tagCounterButton.setChecked(true);
      tagButtonNew.setImageResource(
          tagCounterButton.getVisibility() == View.GONE ?
              R.drawable.tag_icon_active_new : R.drawable.tag_icon_active_for_counter);
      tagButtonNew.setVisibility(View.VISIBLE);
    }

    if (getCurrentPhoto().hasTagSuggestions()) {
      taggingInstructions.show();
    }

    // Disable like, comment, info box
    if (menuEnabledProvider.get() != TriState.YES) {
        // Under the old layout, feedback is disabled and faded out for as long as tagging lasts.
        likeButton.setEnabled(false);
        commentButton.setEnabled(false);
        feedbackText.setEnabled(false);
        informationAnimator.fadeOut();

        likeAnimator.fadeOut();
        commentAnimator.fadeOut();
        feedbackAnimator.fadeOut();
    }
    // The flag is set last, so the calls above still see tagging as off. Afterwards
    // updateInformationBox keeps the box hidden.
    taggingActive = true;
  }


  public final void exitTaggingMode() {
    // An open tagging popup is closed before tagging stops on the pages.
    if (taggingController.isShowing()) {
      taggingController.dismiss();
    }

    for (Pair<Integer, PhotoView> position_photo : getVisiblePhotoViews()) {
      ((TaggablePhotoView) position_photo.second).stopTagging();
      ((TaggablePhotoView) position_photo.second).hideTagSuggestions();
    }

    if (menuEnabledProvider.get() == TriState.YES) {
      tagCounterButton.setChecked(false);
      tagButtonNew.setImageResource(
          tagCounterButton.getVisibility() == View.GONE ?
              R.drawable.tag_icon_new : R.drawable.tag_icon_for_counter);
      tagButtonNew.setVisibility(View.VISIBLE);
    }

    // The instructions are hidden in both layouts.
    taggingInstructions.hide();

    // Enable like, comment
    if (menuEnabledProvider.get() != TriState.YES) {

        likeButton.setEnabled(true);
        commentButton.setEnabled(true);
        feedbackText.setEnabled(true);


        // The information box fades back in only when the current photo allows it; the feedback
        // controls always fade in.
        if (getCurrentPhoto().shouldShowInformation()) {
            informationAnimator.fadeIn();
        }

        likeAnimator.fadeIn();
        commentAnimator.fadeIn();
        feedbackAnimator.fadeIn();
    }
    taggingActive = false;
  }


  /**
   * Does nothing when detached. Otherwise it logs an event for the current photo, starts the perf
   * timer, hides the keyboard (the context must be an Activity), and opens feedback for that
   * photo.
   */
  final void closeCaptionEditor() {
    if (isAdded()) {
      analyticsLogger.reportEvent(analyticsEventBuilder.buildEvent(
          false,
          Long.toString(getCurrentPhoto().getId()),
          null,
          null,
          null,
          AnalyticsTag.MODULE_PHOTO_GALLERY));

      perfUtil.startTimer();

      // Hide the keyboard
      PhotosKeyboard.hideKeyboard(((Activity) getContext())
          .getWindow());

      uxAdapter.openFeedback(getCurrentPhoto().getId());
    }

  }

  @Override
  public final void onDestroy() {
    // Each collaborator is null-checked, since onDestroy can run without onCreateView or
    // initConsumption having run. Listeners are detached so late callbacks don't reach a destroyed
    // fragment.
    if (tagSuggestionsFetcher != null) {
      tagSuggestionsFetcher.cancel();
    }

    if (photoSource != null) {
      photoSource.removeListener(this);
    }

    if (menuDelegate != null) {
      menuDelegate.setListener(null);
    }

    menuDelegate = null;
    privacyIcon = null;
    editCaptionView = null;
    chromeLayout = null;
    deepLinkBinder = null;
    super.onDestroy();
  }

  /**
   * Builds the menu ids again and returns if they match the previous set. It then reopens an open
   * popover for the current photo when the user is the owner or can edit it.
   */
  private void refreshMenuForPhoto(long photoId) {
      //Clone menuItemIds
      List<Integer> oldMenuItems = Lists.newArrayList(menuItemIds);
      menuItemIds = buildMenuItemIds();

      // There are no items that need to be refreshed if old and new sets are the same
      if (oldMenuItems.size() == menuItemIds.size()) {
          // id is an Integer, so remove takes the element, not an index. For example, old [1, 2]
          // against new [2, 1] ends empty and returns, while old [1, 2] against new [1, 3] leaves
          // [2] and goes on.
          for (Integer id : menuItemIds) {
              oldMenuItems.remove(id);
          }

          if (oldMenuItems.isEmpty()) {
              return;
          }
      }

      ConsumptionPhoto photo = getCurrentPhoto();
      boolean isOwner = false;
      boolean canEdit = false;

      // Bail out if the logged-in user id cannot be parsed
      long loggedInUserId;
      try {
          // Long.parseLong also throws NumberFormatException for null, so a missing user id
          // returns here as well.
          loggedInUserId = Long.parseLong(loggedInUserIdProvider.get());
      } catch (NumberFormatException ne) {
          return;
      }

      // Check if the logged-in user is the photo owner
      isOwner = loggedInUserId == photo.getPosition();
      // Check if the logged-in user can edit the photo
      canEdit = photo.canEdit(loggedInUserId);

      // Only recreate the menu if something has changed
      if (popoverMenuWindow != null &&
              popoverMenuWindow.isShowing() &&
              photoId == photo.getId() &&
              (isOwner || canEdit)) {
          popoverMenuWindow.dismiss();
          popoverMenuWindow = null;
          showOverflowMenu();
      }
  }

  /**
   * Reopens the star-rating interaction that onPause closes.
   */
  @Override
  public final void onResume() {
    super.onResume();

    starRatingController.trackInteraction(
        InternalStarRatingController$InteractionType.CONSUMPTION_GALLERY,
        true);
  }

  /**
   * Start the timer for performance of loading a photo
   */
  protected final void onPhotoViewDisplayed(PhotoView photoView) {
    // The timer starts for every displayed view. An already loaded view stops it at once; a
    // loading view stops it through its load listener. A null view leaves it running until onPause
    // cancels it.
    photoPerfUtil.startTimer();

    if (photoView != null) {
      if (!photoView.isLoading()) {
        // Already loaded, so mark the perf done.
        photoPerfUtil.markPhotoLoaded();
        photoPerfUtil.stopTimer(gallerySource);
      } else {
        photoView.addLoadListener(
            new ConsumptionPhotoGalleryFragment$PhotoViewListenerImpl(this, photoView));
      }
    }
  }

  /**
   * Stop the performance timer once the photo view has loaded
   *
   * @param view the view whose photo was loaded
   */
  final void logPhotoLoaded(PhotoView view) {
    // The timer is stopped even when the image is not loaded; that case is only logged.
    if (view != null) {
      UrlImage urlImage = view.getUrlImage();
      if (urlImage == null || !urlImage.isLoaded()) {
        BLog.log(TAG, "Photo is not fully loaded");
      }
      photoPerfUtil.stopTimer(gallerySource);
    }
  }

  /**
   * Dependencies are resolved through the component's own context.
   */
  private static <T extends InjectableComponentWithContext> void injectFragment(T component) {
    injectMembers(component, component.getContext());
  }

  /**
   * Every dependency is looked up from the context's injector except FuturesManager, which is
   * created new for each fragment. The arguments must keep the parameter order of
   * injectDependencies.
   */
  private static void injectMembers(Object fragment, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((ConsumptionPhotoGalleryFragment) fragment).injectDependencies(
        AnalyticsTagger.getInstance(injector),
        TasksManager.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
        ConsumptionPhotoCache.getInstance(injector),
        TriState_IsNewConsumptionGalleryMenuEnabledGatekeeperAutoProvider.getProvider(injector),
        PhotoPerfUtil.getInstance(injector),
        BetterLinkMovementMethod.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        FuturesManager.create(),
        UfiPerfUtil.getInstance(injector),
        ScreenUtil.getInstance(injector),
        StatusBarUtil.getInstance(injector),
        InternalStarRatingController.getInstance(injector),
        ConsumptionPhotoEventBus.getInstance(injector),
        MediaLogger.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getProvider(injector),
        FetchDefaultTagSuggestions.getInstance(injector),
        InteractionLogger.getInstance(injector),
        (ViewAnimatorFactory) ViewHelperViewAnimatorFactory.getInstance(injector),
        ImageCacheMethodAutoProvider.getImageCache(injector),
        (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector),
        UFIServicesAnalyticsEventBuilder.getInstance(injector),
        injector.getInstance(TaggingInterfaceControllerProvider.class),
        TriState_IsMinutiaeSuffixEnabledGatekeeperAutoProvider.getProvider(injector),
        ViewerContextMethodAutoProvider.getInstance(injector),
        FbViewConfigurationCompat.getInstance(injector));
  }

}
