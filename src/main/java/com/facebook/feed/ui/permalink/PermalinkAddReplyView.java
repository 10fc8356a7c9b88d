/*
 * Builds the comment composer shown under a permalink story: a mention-aware text field, a photo
 * attachment button with a preview and remove badge, an optional dictation button, and one send
 * button that also opens and closes a sticker popup. Typing, attaching, choosing a sticker and
 * markReady all funnel into refreshButtons, which picks the send button's icon and description
 * from the shared mediaItem, stickerItem, stickerActive and ready state. A comment leaves the view
 * only as a CommentPostEvent on the feed event bus, and the composer is then cleared. Injection
 * must finish before the constructor reads injected fields, and the sticker button stays hidden
 * until markReady is called.
 */
package com.facebook.feed.ui.permalink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.executors.BackgroundExecutorService;
import com.facebook.common.executors.ExecutorService_BackgroundExecutorServiceMethodAutoProvider;
import com.facebook.common.ui.keyboard.CustomKeyboardLayout;
import com.facebook.common.ui.keyboard.CustomKeyboardLayout$OnCoverListener;
import com.facebook.common.util.StringUtil;
import com.facebook.content.event.FbEvent;
import com.facebook.fbui.popover.PopoverWindow;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.facebook.sounds.fb4a.qe.SoundsQuickExperimentController;
import com.facebook.stickers.abtest.Boolean_IsStickerCommentingEnabledGatekeeperAutoProvider;
import com.facebook.stickers.abtest.IsStickerCommentingEnabled;
import com.facebook.stickers.data.StickerCache;
import com.facebook.stickers.data.StickersDatabaseSupplier;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerInterface;
import com.facebook.stickers.perf.StickerSequences;
import com.facebook.stickers.popup.StickerPopup;
import com.facebook.stickers.preferences.StickerPrefKeys;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener;
import com.facebook.ufiservices.annotations.IsSpeechCommentEnabled;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.module.Boolean_IsSpeechCommentEnabledGatekeeperAutoProvider;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.keyboard.KeyboardUtils;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.images.UrlImage;
import com.facebook.zero.ZeroFeatureVisibilityHelper;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.google.common.base.Strings;

import java.io.File;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.fbui.popover.PopoverWindow$OnDismissListener;
import com.facebook.feed.util.event.UfiEvents$CommentAddAttachmentEvent;
import com.facebook.feed.util.event.UfiEvents$CommentFocusEventSubscriber;
import com.facebook.feed.util.event.UfiEvents$SpeechCommentEvent;
import com.facebook.feed.util.event.UfiEvents$CommentPostEvent;
import com.facebook.stickers.popup.StickerPopup$StickerPopupListener;

/**
 * Reply box that handles commenting.
 */
public class PermalinkAddReplyView extends CustomLinearLayout {
  MentionsAutoCompleteTextView commentField;
  private final ImageButton sendButton;
  private final View photoButton;
  private final UrlImage imagePreview;
  private final View imagePreviewBadge;
  private final View dictationButton;
  private CustomKeyboardLayout keyboardLayout;

  private ViewStub mirroredNoticeStub;
  private String legacyApiPostId;
  private String feedbackId;
  /**
   * Either this or stickerItem counts as content for hasContent and is sent with the comment; the
   * single preview image shows whichever of the two setters ran last.
   */
  private MediaItem mediaItem;
  StickerItem stickerItem;
  StickerPopup stickerPopup;
  /**
   * True while the sticker popup is open; it selects the highlighted sticker icon and disables the
   * photo button, and it is cleared whenever the send icon is chosen.
   */
  private boolean stickerActive = false;

  private Provider<Boolean> stickerCommentingEnabled;
  private Provider<Boolean> speechCommentingEnabled;
  FeedEventBus eventBus;
  TipSeenTracker tipSeenTracker;
  StickersDatabaseSupplier stickersDatabaseSupplier;

  private final Context context;
  private InputMethodManager inputMethodManager;
  private SoundsQuickExperimentController soundsController;
  private Tooltip tooltip;
  private SequenceLogger sequenceLogger;
  private Lazy<StickerCache> stickerCacheLazy;
  private ZeroFeatureVisibilityHelper zeroFeatureHelper;
  private ExecutorService backgroundExecutor;

  /**
   * Set only by markReady; until then shouldShowStickerButton returns false whatever the
   * gatekeeper says.
   */
  private boolean ready = false;

  /**
   * Called from injectMembers during construction, before the constructor body reads
   * soundsController or speechCommentingEnabled.
   */
  @Inject
  private void inject(@IsStickerCommentingEnabled Provider<Boolean> stickerCommentingEnabled,
      @IsSpeechCommentEnabled Provider<Boolean> speechCommentingEnabled, FeedEventBus eventBus,
      InputMethodManager inputMethodManager, SoundsQuickExperimentController soundsController,
      StickersDatabaseSupplier stickersDatabaseSupplier, TipSeenTracker tipSeenTracker,
      SequenceLogger sequenceLogger, Lazy<StickerCache> stickerCacheLazy,
      ZeroFeatureVisibilityHelper zeroFeatureHelper,
      @BackgroundExecutorService ExecutorService backgroundExecutor) {
    this.eventBus = eventBus;
    this.inputMethodManager = inputMethodManager;
    this.stickerCommentingEnabled = stickerCommentingEnabled;
    this.soundsController = soundsController;
    this.stickersDatabaseSupplier = stickersDatabaseSupplier;
    this.tipSeenTracker = tipSeenTracker;
    this.sequenceLogger = sequenceLogger;
    this.stickerCacheLazy = stickerCacheLazy;
    this.zeroFeatureHelper = zeroFeatureHelper;
    this.backgroundExecutor = backgroundExecutor;
    this.stickerCommentingEnabled = stickerCommentingEnabled;
    this.speechCommentingEnabled = speechCommentingEnabled;
  }

  public PermalinkAddReplyView(Context context) {
    this(context, null);
  }

  public PermalinkAddReplyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must come first: the checks on soundsController and speechCommentingEnabled below would hit
    // null fields if injection ran later.
    injectMe(this);
    this.context = context;
    setContentView(R.layout.feed_permalink_add_reply);
    setOrientation(VERTICAL);
    stickerActive = false;
    commentField = (MentionsAutoCompleteTextView) getView(R.id.permalink_add_reply_text_field);
    sendButton = (ImageButton) findViewById(R.id.commenter_send_button);
    photoButton = getView(R.id.permalink_add_photo_button);
    imagePreview = (UrlImage) getView(R.id.permalink_image_preview_image);
    imagePreviewBadge = getView(R.id.permalink_image_preview_badge);
    dictationButton = getView(R.id.permalink_dictation_button);

    // With a custom send sound enabled the platform click sound is switched off so the two do not
    // both play.
    if (soundsController.isCustomSoundEnabled()) {
      sendButton.setSoundEffectsEnabled(false);
    }

    commentField.setImeOptions(EditorInfo.IME_ACTION_DONE);
    commentField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          postComment();
        }

        // Returning false leaves the event unconsumed, so the field's default editor-action
        // handling still runs.
        return false;
      }
    });

    imagePreviewBadge.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clears only the media item; setUpPhotoPreview then hides the preview and badge and
        // re-enables the photo button.
        setMediaItem(null);
      }
    });

    photoButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        addAttachment();
      }
    });

    // Only show the dictation button if a recognizer is installed
    if (speechCommentingEnabled.get() && getContext().getPackageManager()
        .queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).size() > 0) {
      // The click only posts a SpeechCommentEvent on the feed bus; this view does not start
      // recognition itself.
      dictationButton.setVisibility(View.VISIBLE);
      dictationButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          eventBus.post(new UfiEvents$SpeechCommentEvent());
        }
      });
    } else {
      dictationButton.setVisibility(View.GONE);
    }

    commentField.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit re-evaluates the send button, so typing the first character swaps the sticker
        // icon for the send icon and deleting the last one swaps it back.
        refreshButtons();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // Sets the initial icon for the empty field before any text change has fired.
    refreshButtons();

    commentField.setOnSoftKeyboardVisibleListener(new MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener() {
      @Override
      public void onSoftKeyboardVisible() {
        maybeShowStickerTooltip();
      }
    });

    // The button has three modes, tried in order. Example: empty field, no attachment, gatekeeper
    // on and ready set: the first tap opens the sticker popup, the second tap closes it, and after
    // typing "hi" a tap posts the comment instead.
    sendButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (hasContent()) {
          postComment();
        } else if (stickerPopup != null && stickerPopup.getVisibility() == View.VISIBLE) {
          hideStickerPopup();
        } else if (shouldShowStickerButton()) {
          showStickerPopup();
        }
      }
    });

    keyboardLayout = (CustomKeyboardLayout) findViewById(R.id.custom_keyboard_layout);
    keyboardLayout.setOnCoverListener(new CustomKeyboardLayout$OnCoverListener() {

      @Override
      public void onKeyboardCovered() {
        maybeShowStickerTooltip();
      }
    });

    // Any comment-focus event on the bus then focuses the field and raises the keyboard.
    registerEventSubscriber(new CommentFocusSubscriber());
  }

  /**
   * Calls the supplier's get on the background executor so the sticker database is opened off the
   * UI thread; the returned value is discarded.
   */
  private synchronized void prefetchStickers() {
    //fetch sticker data from database in the background
    backgroundExecutor.execute(new Runnable() {
      @Override
      public void run() {
        stickersDatabaseSupplier.get();
      }
    });
  }

  public final boolean shouldShowStickerButton() {
    // Both conditions must hold: the gatekeeper value is read on every call, and ready stays false
    // until markReady.
    return stickerCommentingEnabled.get() && ready;
  }

  private void maybeShowStickerTooltip() {
    // Track the sticker comment tip under its pref key
    tipSeenTracker.setPrefKey(StickerPrefKeys.STICKER_COMMENT_NUX);
    if (tipSeenTracker.shouldShow() && !zeroFeatureHelper.isFeatureEnabled(ZeroFeatureKey.PREVIEW_MODE)) {
      // Only show the tooltip while the activity is not finishing
      if (!((Activity) context).isFinishing()) {
        // Check to see if tooltip has been initialized
        if (tooltip == null) {
          // If tooltip has not been initialized but should be, do so here
          tooltip = new Tooltip(context);
          tooltip.setText(R.string.sticker_comment_nux);
          tooltip.setTheme(Tooltip$Theme.BLUE);
          tooltip.setDuration(-1);
          tooltip.setOnDismissListener(new PopoverWindow$OnDismissListener() {
            @Override
            public boolean onDismiss(PopoverWindow popoverWindow) {
              // Dismissing the tooltip marks the tip as seen, after which shouldShow stops the
              // tooltip from appearing again.
              tipSeenTracker.markAsSeen();
              return false;
            }
          });
        }
        tooltip.setAnchorView(sendButton);
        tooltip.show();
        // Each time the tooltip is shown the sticker data is also warmed in the background, ahead
        // of the popup likely being opened.
        prefetchStickers();
      }
    }
  }

  /**
   * With stickers allowed the icon depends on content: empty gives the sticker icon and the "open
   * sticker popup" description, any content gives the send icon. With stickers not allowed the
   * send icon is always used, in its disabled form when there is no content.
   */
  public final void updateSendButton() {
    if (shouldShowStickerButton()) {
      sendButton.setImageResource(hasContent() ? getSendImageResourceId() : getStickerImageResourceId());
      String description = hasContent() ?
        getResources().getString(R.string.send_button_description) :
        getResources().getString(R.string.sticker_open_popup);
      sendButton.setContentDescription(description);
      // Warm up the sticker cache
      stickerCacheLazy.get();
    } else {
      sendButton.setImageResource(getSendImageResourceId());
      sendButton.setContentDescription(getResources().getString(R.string.send_button_description));
    }

    sendButton.invalidate();
  }

  private int getSendImageResourceId() {
    // Choosing the send icon has a side effect: stickerActive is reset, which setIsStickerActive
    // relies on when it then sets the photo button.
    stickerActive = false;
    return hasContent() ?
      R.drawable.orca_composer_send :
      R.drawable.orca_composer_send_disabled;
  }

  private int getStickerImageResourceId() {
    // Choosing the sticker icon also tries to show the sticker tooltip, so every refresh with an
    // empty composer may show it.
    maybeShowStickerTooltip();
    return stickerActive ?
      R.drawable.orca_composer_stickers_button_selected :
      R.drawable.orca_composer_stickers_button_normal;
  }

  final void refreshButtons() {
    updateSendButton();
  }

  final boolean hasContent() {
    // Only null or empty text is excluded, so whitespace-only text counts as content and enables
    // sending.
    return (commentField != null && !Strings.isNullOrEmpty(commentField.getText().toString()))
      || mediaItem != null || stickerItem != null;
  }

  public void setLegacyApiPostId(String legacyApiPostId) {
    this.legacyApiPostId = legacyApiPostId;
  }

  public void setFeedbackId(String feedbackId) {
    this.feedbackId = feedbackId;
  }

  public final void showMirroredNotice(String mirroredName) {
    // A null or empty name leaves the notice hidden.
    if (!TextUtils.isEmpty(mirroredName)) {
      // The stub is inflated on the first call only; later calls with a different name do not
      // change the notice text.
      if (mirroredNoticeStub == null) {
        mirroredNoticeStub = (ViewStub) getView(R.id.comments_mirrored_notice_stub);
        TextView view = (TextView) mirroredNoticeStub.inflate();
        view.setPadding(view.getPaddingLeft(),
            view.getPaddingTop(), view.getPaddingRight(),
            getResources().getDimensionPixelSize(R.dimen.permalink_add_reply_mirrored_notice_bottom_padding));
        view.setText(context.getResources().getString(R.string.comments_mirrored_notice, mirroredName));
        view.setVisibility(VISIBLE);
      }
    }
  }

  final void postComment() {
    // Focus and keyboard are dropped before the emptiness check, so even an empty send closes the
    // keyboard.
    commentField.clearFocus();
    KeyboardUtils.hideSoftKeyboard(context, this);

    // The encoded text carries mention markup from the field, not just the visible characters.
    String text = commentField.getEncodedText();
    // Nothing is posted or cleared when there is no text and no attachment.
    if (mediaItem != null || stickerItem != null || !StringUtil.isEmpty(text)) {
      eventBus.post(new UfiEvents$CommentPostEvent(new PendingCommentInputEntry(
              feedbackId, legacyApiPostId, text, mediaItem, stickerItem)));
      commentField.setText("");
      setMediaItem(null);
      setStickerItem(null);
      // After a sticker is picked from an open popup, the popup stays visible, so the sticker
      // state stays active; otherwise it is turned off.
      setIsStickerActive(stickerPopup != null && stickerPopup.getVisibility() == VISIBLE);
    }
  }

  final void addAttachment() {
    eventBus.post(new UfiEvents$CommentAddAttachmentEvent());
  }

  public final void restorePendingComment(PendingCommentInputEntry entry) {
    if (entry != null) {
      commentField.setText(entry.commentText);
      // Cleared directly first so a sticker from an earlier draft does not survive when the
      // restored entry has none.
      stickerItem = null;
      // Called even with a null media item so the preview and photo button match the restored
      // entry.
      setMediaItem(entry.mediaItem);
      if (entry.stickerItem != null) {
        // When the entry has both attachments, this setter runs last, so the preview shows the
        // sticker.
        setStickerItem(entry.stickerItem);
      }
      focusAndShowKeyboard();
    }
  }

  public void setStickerItem(StickerItem anotherStickerItem) {
    stickerItem = anotherStickerItem;
    // A null sticker passes a null path, which hides the preview and re-enables the photo button.
    setUpPhotoPreview((stickerItem != null) ?
      stickerItem.getFilePath() : null);
    refreshButtons();
  }

  public void setMediaItem(MediaItem anotherMediaItem) {
    mediaItem = anotherMediaItem;
    setUpPhotoPreview((mediaItem!= null) ?
            mediaItem.getPath() : null);
    refreshButtons();
  }

  private void setUpPhotoPreview(String filePath) {
    // An empty path means no attachment: the preview is hidden and another photo may be chosen.
    if (StringUtil.isEmpty(filePath)) {
      photoButton.setEnabled(true);

      imagePreview.setVisibility(View.GONE);
      imagePreviewBadge.setVisibility(View.GONE);
    } else {
      // While a preview is shown the photo button is disabled, allowing one attachment at a time.
      photoButton.setEnabled(false);
      imagePreview.setVisibility(View.VISIBLE);
      imagePreviewBadge.setVisibility(View.VISIBLE);

      // The fetch is sized from the preview's layout params so the cached image matches the view's
      // declared size.
      int width = imagePreview.getLayoutParams().width;
      int height = imagePreview.getLayoutParams().height;
      ImageCacheKey$Options options = ImageCacheKey$Options.newBuilder()
          .setSize(width, height)
          .build();
      FetchImageParams params = FetchImageParams.newBuilder(Uri.fromFile(new File(filePath)))
          .setOptions(options)
          .build();
      imagePreview.setImageParams(params);
    }
  }

  public final void hidePhotoAttachment() {
    imagePreview.setVisibility(View.GONE);
    imagePreviewBadge.setVisibility(View.GONE);
    // The photo button is hidden here, and setUpPhotoPreview only toggles its enabled state, so it
    // stays hidden afterwards.
    photoButton.setVisibility(View.GONE);
  }

  final void showStickerPopup() {
    // Does nothing when the popup already exists and is visible.
    if (stickerPopup == null || stickerPopup.getVisibility() != VISIBLE) {
      // Starts the popup-open timing sequence, annotated with the current sticker-commenting
      // gatekeeper value.
      sequenceLogger.startSequence(StickerSequences.POPUP_OPEN)
          .addAnnotation("android_comments_with_stickers", stickerCommentingEnabled.get().booleanValue());
      if (stickerPopup == null) {
        // Instantiate new StickerPopup
        stickerPopup = new StickerPopup(getContext());
        stickerPopup.setInterface(StickerInterface.COMMENTS);
        stickerPopup.setStickerPopupListener(new StickerPopup$StickerPopupListener() {
          @Override
          public void onStickerSelected(Sticker sticker) {
            if (sticker != null) {
              // The sticker id is parsed with Long.parseLong, so a non-numeric id throws
              // NumberFormatException here.
              stickerItem = StickerItem.newBuilder()
                  .setSticker(sticker)
                  .setId(Long.parseLong(sticker.getId()))
                  .setUri(sticker.getUri().toString())
                  .build();
              // The text is cleared before posting so only the sticker is sent, not any typed
              // text.
              commentField.setText("");
              postComment();
            }
          }

          @Override
          public void onClose() {
            hideStickerPopup();
          }
        });
        // The soft keyboard is hidden before the popup is added to the keyboard layout, so it does
        // not stay open over the popup.
        inputMethodManager.hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
        addToKeyboardLayout(stickerPopup);
      }

      stickerPopup.setBackgroundColour(Color.WHITE);
      stickerPopup.setVisibility(VISIBLE);
      stickerPopup.requestFocus();
      // isShown is true only when the popup and all its ancestors are visible, so the active state
      // follows what is actually on screen.
      setIsStickerActive(stickerPopup.isShown());
    }
  }

  final void hideStickerPopup() {
    if (stickerPopup != null) {
      stickerPopup.setVisibility(GONE);
      removeFromKeyboardLayout(stickerPopup);
      // The instance is discarded, so the next showStickerPopup builds a new popup with a fresh
      // listener.
      stickerPopup = null;
    }
    // Runs even when no popup existed, so the button always leaves the active state.
    setIsStickerActive(false);
  }

  /**
   * refreshButtons runs before the photo button is set, and choosing the send icon clears
   * stickerActive, so whenever the composer has content the photo button ends up enabled even if
   * isActive was true.
   */
  private void setIsStickerActive(boolean isActive) {
    stickerActive = isActive;
    refreshButtons();
    photoButton.setEnabled(!stickerActive);
  }

  private void removeFromKeyboardLayout(View view) {
    if (view != null && keyboardLayout != null) {
      keyboardLayout.removeView(view);
    }
  }

  /**
   * Looks the layout up if it was not yet found, then brings the view to the front so the popup
   * draws above its siblings.
   */
  private void addToKeyboardLayout(View view) {
    if (view != null && keyboardLayout != null) {
      keyboardLayout.addView(view);
    } else if (view != null){
      // keyboardLayout is not set yet, so look it up first
      keyboardLayout = (CustomKeyboardLayout) findViewById(R.id.custom_keyboard_layout);
      keyboardLayout.addView(view);
    }
    view.bringToFront();
  }

  public void setHint(String hint) {
    commentField.setHint(hint);
  }

  final void focusAndShowKeyboard() {
    commentField.requestFocus();
    KeyboardUtils.showSoftKeyboard(context, commentField);
  }

  /**
   * Exposes the injected feed bus, the same one this view posts comment, attachment and speech
   * events to.
   */
  @Override
  protected FeedEventBus getEventBus() {
    return eventBus;
  }

  public final void markReady() {
    // Unlocks the sticker button; the refresh applies the change at once instead of waiting for
    // the next edit.
    ready = true;
    refreshButtons();
  }

  public final void addTextWatcher(TextWatcher watcher) {
    // Added watchers run alongside the internal one that refreshes the send button.
    commentField.addTextChangedListener(watcher);
  }

  public void setExtraTaggingDataSource(TagTypeaheadDataSource dataSource) {
    commentField.setExtraDataSource(dataSource);
  }

  public void setTaggingGroupId(Long groupId) {
    commentField.setGroupId(groupId);
  }

  public final void appendText(String text) {
    // The new text is appended after the current content, so existing mentions are kept.
    commentField.append(text);
  }

  /**
   * Resolves each dependency from the injector for the view's context and passes them in inject's
   * parameter order; the cast assumes the target is this view.
   */
  private static void injectMembers(Object target, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((PermalinkAddReplyView) target).inject(
        Boolean_IsStickerCommentingEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsSpeechCommentEnabledGatekeeperAutoProvider.getProvider(injector),
        FeedEventBus.getInstance(injector),
        InputMethodManagerMethodAutoProvider.getInstance(injector),
        SoundsQuickExperimentController.getInstance(injector),
        injector.getInstance(StickersDatabaseSupplier.class),
        TipSeenTracker.getInstance(injector),
        (SequenceLogger) SequenceLoggerImpl.getInstance(injector),
        StickerCache.getLazy(injector),
        ZeroFeatureVisibilityHelper.getInstance(injector),
        ExecutorService_BackgroundExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  private static <T extends View> void injectMe(T view) {
    injectMembers(view, view.getContext());
  }

  /**
   * Responds to every comment-focus event the same way, focusing the field and raising the soft
   * keyboard.
   */
  private class CommentFocusSubscriber extends UfiEvents$CommentFocusEventSubscriber {
    @Override
    public void onEvent(FbEvent event) {
      focusCommentField();
    }

    private void focusCommentField() {
      focusAndShowKeyboard();
    }
  }
}
