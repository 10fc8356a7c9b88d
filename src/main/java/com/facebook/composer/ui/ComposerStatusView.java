/*
 * Wraps an inflated layout that holds the status editor, the activity icon, the sale fields, the
 * attachment strip and the link preview frame, and gives the composer methods to read and change
 * them. The status editor holds the user's text followed by a meta text marked with a span.
 * setStatusText replaces only the first part and setMetaText only the second, and both take the
 * editor's user-text length as the boundary. refreshAttachments and refreshLinkPreview pull fresh
 * data from the providers, so setDataProviders must come first; otherwise the first does nothing
 * and the second hides the preview. Listeners hear of the first draw and of a change in the total
 * of photo tags.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ShareParamsProvider;
import com.facebook.composer.Composition;
import com.facebook.composer.metatext.MetaTextSpan;
import com.facebook.composer.metatext.MinutiaeIcon;
import com.facebook.composer.ui.text.ComposerEditText;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.tagging.graphql.utils.MentionsUtils$MentionChangeListener;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.tagging.graphql.utils.MentionsSpannableStringBuilder;
import com.facebook.tagging.model.TaggingProfiles;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The composer's writing area: the status text (the user's text followed by the meta text of
 * what is tagged), the icon of the feeling or activity tagged, the fields of a sale post, the
 * strip of attached media and the link preview's frame. The composition and share params are
 * read from the providers given to setDataProviders whenever the attachments or the link preview
 * are refreshed.
 */
public class ComposerStatusView extends FrameLayout {
  /**
   * Passed along with each icon URI loaded into the activity icon view.
   */
  private static final AnalyticsTagContext analyticsTagContext =
      AnalyticsTagContext.create(AnalyticsTag.COMPOSER, ComposerStatusView.class);
  /** The attachments strip shows this many thumbnails, then a "+N" tile for the rest. */
  private static final int MAX_THUMBNAILS = 3;

  /**
   * Holds the user's text and then the meta text; this view treats getUserText().length() as the
   * boundary between the two parts in every edit.
   */
  private final ComposerEditText statusText;
  private final SimpleDrawableHierarchyView minutiaeIconView;
  private final View sellFields;
  private final EditText titleText;
  private final EditText pickupDeliveryText;
  private final EditText priceText;
  private final CheckBox priceNegotiable;
  private final ComposerEditPhotosView attachmentsView;
  private final View linkPreview;

  /**
   * Both providers stay null until setDataProviders is called; until then refreshAttachments
   * returns at once and refreshLinkPreview hides the preview.
   */
  @Nullable private ComposerDataProviders$CompositionProvider compositionProvider;
  @Nullable private ComposerDataProviders$ShareParamsProvider shareParamsProvider;
  @Nullable private ComposerStatusView$OnFirstDrawListener onFirstDrawListener;
  @Nullable private ComposerStatusView$TagsChangedListener tagsChangedListener;
  /**
   * Handed to the mention builder on each setStatusText call, so it reaches only text set after it
   * was given.
   */
  @Nullable private MentionsUtils$MentionChangeListener mentionChangeListener;
  /**
   * Set on the first dispatchDraw whether or not a listener is present, so a listener set after
   * that draw is never called.
   */
  private boolean drawn;
  /**
   * Total of photo tags at the last refreshAttachments; it starts at 0, so a first refresh that
   * finds no tags does not notify.
   */
  private int tagCount;

  public ComposerStatusView(Context context) {
    this(context, null);
  }

  public ComposerStatusView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Inflates the layout into this view itself; the lookups below expect these ids in that
    // layout.
    LayoutInflater.from(context).inflate(R.layout.composer_status_view, this);
    statusText = (ComposerEditText) findViewById(R.id.composer_status_text);
    minutiaeIconView = (SimpleDrawableHierarchyView) findViewById(R.id.composer_minutiae_icon);
    sellFields = findViewById(R.id.composer_sell_fields);
    titleText = (EditText) findViewById(R.id.composer_sell_title_text);
    pickupDeliveryText = (EditText) findViewById(R.id.composer_sell_pickup_delivery_text);
    priceText = (EditText) findViewById(R.id.composer_sell_price_text);
    priceNegotiable = (CheckBox) findViewById(R.id.composer_sell_price_negotiable);
    attachmentsView = (ComposerEditPhotosView) findViewById(R.id.composer_attachments);
    linkPreview = findViewById(R.id.composer_link_preview);
  }

  /**
   * The providers are kept and read again on every refresh, so a later change in what they return
   * shows at the next refresh.
   */
  public final void setDataProviders(ComposerDataProviders$CompositionProvider compositionProvider,
      ComposerDataProviders$ShareParamsProvider shareParamsProvider) {
    this.compositionProvider = compositionProvider;
    this.shareParamsProvider = shareParamsProvider;
  }

  public final void setOnFirstDrawListener(@Nullable ComposerStatusView$OnFirstDrawListener listener) {
    this.onFirstDrawListener = listener;
  }

  public final void setTagsChangedListener(@Nullable ComposerStatusView$TagsChangedListener listener) {
    this.tagsChangedListener = listener;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // The children are drawn first, so the listener runs after the first frame's content is drawn.
    super.dispatchDraw(canvas);
    if (!drawn) {
      drawn = true;
      if (onFirstDrawListener != null) {
        onFirstDrawListener.onFirstDraw();
      }
    }
  }

  /** The user's own text, without the meta text after it. */
  public final CharSequence getStatusText() {
    return statusText.getUserText();
  }

  /**
   * Replaces the user's text; the meta text after it stays. Mentions written as their markup
   * ("@[id:name]", as Composition.getEncodedStatusText keeps them) become mentions again.
   */
  public final void setStatusText(CharSequence text) {
    // A null text gives an empty user text; otherwise the mention builder turns mention markup
    // back into mention spans, using the tagging profiles from the injector.
    CharSequence userText = text == null ? "" : MentionsSpannableStringBuilder.fromSequence(text,
        getResources(), TaggingProfiles.getInstance(FbInjector.get(getContext())),
        mentionChangeListener);
    Editable editable = statusText.getText();
    // Replaces from 0 to the current end of the user's text, so the meta text after it stays; e.g.
    // "hi" followed by " with X" becomes "hello with X" when "hello" is set.
    editable.replace(0, statusText.getUserText().length(), userText);
  }

  /** Told when a mention in the text given to setStatusText changes. */
  public final void setMentionChangeListener(MentionsUtils$MentionChangeListener listener) {
    this.mentionChangeListener = listener;
  }

  public final void addStatusTextWatcher(TextWatcher watcher) {
    // Watchers see every edit, meta-text replacements included, not only what the user types.
    statusText.addTextChangedListener(watcher);
  }

  /**
   * Puts the meta text (who and where the post is with, and the feeling or activity) after the
   * user's text and a space, in place of the one shown before; the activity's icon shows only with an activity.
   */
  public final void setMetaText(SpannableStringBuilder metaText, boolean hasMinutiae) {
    Editable editable = statusText.getText();
    // Everything from this offset to the end of the editor is taken to be the meta text shown now.
    int userTextEnd = statusText.getUserText().length();
    // A space sets the meta text apart from the user's text, if any, as the story's title sets it
    // apart from the poster's name.
    SpannableStringBuilder meta = new SpannableStringBuilder();
    // A null or empty meta text leaves meta empty, and the replace below then removes any meta
    // text shown.
    if (metaText != null && metaText.length() > 0) {
      // E.g. user text "hi" and meta text "with X" give " with X"; with no user text the result is
      // just "with X".
      meta.append(userTextEnd > 0 ? " " : "").append(metaText);
    }
    // Editing the text tells its watchers, who set the meta text again: the same text is left be,
    // and the old meta text is replaced in one edit, so a watcher never sees it half changed.
    if (TextUtils.equals(editable.subSequence(userTextEnd, editable.length()), meta)) {
      return;
    }
    // The span covers the whole meta text. An empty meta text gets no span, because Android
    // rejects a zero-length exclusive-exclusive span.
    if (meta.length() > 0) {
      meta.setSpan(new MetaTextSpan(), 0, meta.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // A single replace from userTextEnd to the end swaps the old meta text for the new one and
    // leaves the user's text untouched.
    editable.replace(userTextEnd, editable.length(), meta);
    // The icon is only ever hidden here, never shown, since setMinutiaeIcon shows it; the early
    // return above also skips this step when the meta text is unchanged.
    if (!hasMinutiae) {
      minutiaeIconView.setVisibility(View.GONE);
    }
  }

  public final void setMinutiaeIcon(@Nullable MinutiaeIcon icon) {
    // A null icon, or one without a URI, hides the icon view.
    if (icon == null || icon.uri == null) {
      minutiaeIconView.setVisibility(View.GONE);
      return;
    }
    minutiaeIconView.setImageURI(icon.uri, analyticsTagContext);
    minutiaeIconView.setVisibility(View.VISIBLE);
  }

  public final void focusStatusText() {
    statusText.requestFocus();
    // Puts the cursor at the end of the user's text, before the meta text, so typing extends the
    // user's part.
    statusText.setSelection(statusText.getUserText().length());
  }

  public final void showKeyboard() {
    InputMethodManager inputMethodManager =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_IMPLICIT makes this an implicit request, which the system may decline.
    inputMethodManager.showSoftInput(statusText, InputMethodManager.SHOW_IMPLICIT);
  }

  public final void hideKeyboard() {
    InputMethodManager inputMethodManager =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard by this view's window token, whichever field has focus.
    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
  }

  public final void hideStatusText() {
    statusText.setVisibility(View.GONE);
  }

  public final void hideAttachments() {
    attachmentsView.setVisibility(View.GONE);
  }

  /** Shows the title, pickup or delivery, price and negotiable fields of a sale post. */
  public final void setSellFieldsVisible(boolean visible) {
    sellFields.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final CharSequence getTitleText() {
    return titleText.getText();
  }

  public final CharSequence getPickupDeliveryText() {
    return pickupDeliveryText.getText();
  }

  /** The price typed for a sale post; absent when none (or no number) is typed. */
  public final Optional<Long> getPrice() {
    // The text is trimmed first, so " 25 " reads as 25; a decimal such as "9.99", or a number
    // beyond the long range, throws and gives absent.
    String price = priceText.getText().toString().trim();
    if (price.isEmpty()) {
      return Optional.absent();
    }
    try {
      return Optional.of(Long.valueOf(price));
    } catch (NumberFormatException e) {
      return Optional.absent();
    }
  }

  public final boolean isPriceNegotiable() {
    return priceNegotiable.isChecked();
  }

  /**
   * Shows the composition's media in the strip anew, and tells the tags listener when the number
   * of people tagged in its photos has changed.
   */
  public final void refreshAttachments() {
    // Without a composition provider nothing changes and the tags listener is not told.
    if (compositionProvider == null) {
      return;
    }
    Composition composition = compositionProvider.getComposition();
    ImmutableList<MediaItem> mediaItems = composition.getMediaItems();
    List<String> uris = Lists.newArrayList();
    // Takes at most MAX_THUMBNAILS URIs from the front; e.g. five media items give three URIs and
    // a remainder of 2 passed to setAttachments.
    for (int i = 0; i < mediaItems.size() && i < MAX_THUMBNAILS; i++) {
      uris.add(mediaItems.get(i).getUri().toString());
    }
    // The old thumbnails are cleared before the new list is set.
    attachmentsView.removeAllAttachments();
    attachmentsView.setAttachments(uris, mediaItems.size() - uris.size());

    int newTagCount = 0;
    // Sums the tags of the photo items only; other media add nothing to the total.
    for (PhotoItem photoItem : composition.getPhotoItems()) {
      newTagCount += photoItem.getFacebookPhotoTags().size();
    }
    // Only a change in the total notifies; e.g. moving a tag from one photo to another keeps the
    // total the same, so the listener is not told.
    if (newTagCount != tagCount) {
      tagCount = newTagCount;
      if (tagsChangedListener != null) {
        tagsChangedListener.onTagsChanged();
      }
    }
  }

  /** The link preview's frame shows while the post shares a link. */
  public final void refreshLinkPreview() {
    ComposerShareParams shareParams =
        shareParamsProvider == null ? null : shareParamsProvider.getShareParams();
    // A null share params object or an empty link counts as no link, the same test that
    // SharePreviewFragment.hasLink makes.
    boolean hasLink = shareParams != null && !TextUtils.isEmpty(shareParams.linkForShare);
    linkPreview.setVisibility(hasLink ? View.VISIBLE : View.GONE);
  }

  /**
   * Rebuilds the strip and the tag count from the composition provider.
   */
  public final void onFacesDetected(ImmutableList<MediaItem> mediaItems) {
    refreshAttachments();
  }

  public final void onFaceDetectionFinished(ImmutableList<MediaItem> mediaItems) {
    refreshAttachments();
  }

  /**
   * Both link events check the share params again rather than assuming the link's state.
   */
  public final void onLinkAdded() {
    refreshLinkPreview();
  }

  public final void onLinkRemoved() {
    refreshLinkPreview();
  }

  /** The composer is left: the media strip lets its thumbnails go. */
  public final void onComposerCancelled() {
    // Clears only the strip's thumbnails; the tag count and the other fields stay as they are.
    attachmentsView.removeAllAttachments();
  }
}
