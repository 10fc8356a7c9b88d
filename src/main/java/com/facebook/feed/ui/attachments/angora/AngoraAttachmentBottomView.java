/*
 * Looks up the strip's child views once in init and hands them out through getters so a controller
 * can fill them. resetViews and clearContent prepare the view for reuse: the first hides the
 * picture and text parts, the second drops the picture, the texts and the tap listeners. The
 * rating bar starts as a stub. Whoever inflates it stores the result through setRatingBar, and
 * getRatingBar returns null until then.
 */
package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.ui.attachments.angora.actionbutton.AngoraActionButtonContainer;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.images.UrlImage;

import javax.annotation.Nullable;

/**
 * The strip under an inline video: the target's picture, the attachment's title and context
 * lines, and an action button. Its controller binds it; every part starts hidden.
 */
public class AngoraAttachmentBottomView extends CustomFrameLayout {
  private UrlImage profileImage;
  private LinearLayout attachmentTextContainer;
  private TextView attachmentTitleText;
  private TextView attachmentContextText;
  private AngoraActionButtonContainer actionButtonContainer;
  private ImageView profileImagePlayButton;
  private ViewStub ratingBarStub;
  @Nullable private RatingBar ratingBar;

  public AngoraAttachmentBottomView(Context context) {
    super(context);
    init();
  }

  public AngoraAttachmentBottomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Both constructors run init, so the children exist whether the view is built in code or
   * inflated with attributes.
   */
  private void init() {
    setContentView(R.layout.angora_attachment_bottom_view);
    profileImage = getView(R.id.angora_bottom_profile_image);
    attachmentTextContainer = getView(R.id.angora_bottom_text_container);
    attachmentTitleText = getView(R.id.angora_bottom_title_text);
    attachmentContextText = getView(R.id.angora_bottom_context_text);
    actionButtonContainer = getView(R.id.angora_bottom_action_button_container);
    profileImagePlayButton = getView(R.id.angora_bottom_profile_image_play_button);
    // Only the stub is kept here; inflating it is up to the caller.
    ratingBarStub = getView(R.id.angora_bottom_rating_bar_stub);
  }

  public final UrlImage getProfileImage() {
    return profileImage;
  }

  public final LinearLayout getAttachmentTextContainer() {
    return attachmentTextContainer;
  }

  public final TextView getAttachmentTitleText() {
    return attachmentTitleText;
  }

  public final TextView getAttachmentContextText() {
    return attachmentContextText;
  }

  public final AngoraActionButtonContainer getActionButtonContainer() {
    return actionButtonContainer;
  }

  /** The play mark over the profile image, for attachments that play a video. */
  public final ImageView getProfileImagePlayButton() {
    return profileImagePlayButton;
  }

  /** Inflates the rating bar on first use; setRatingBar keeps what it inflated. */
  public final ViewStub getRatingBarStub() {
    return ratingBarStub;
  }

  /** Null until the rating bar stub was inflated. */
  @Nullable
  public final RatingBar getRatingBar() {
    return ratingBar;
  }

  public final void setRatingBar(RatingBar ratingBar) {
    // Stored as given; nothing checks that the bar came from ratingBarStub.
    this.ratingBar = ratingBar;
  }

  /** Hides every part, so a bind shows only what the new attachment has. */
  public final void resetViews() {
    // The action button, the play button and the rating bar keep their visibility; callers that
    // use them set it themselves.
    profileImage.setVisibility(GONE);
    attachmentTextContainer.setVisibility(GONE);
    attachmentTitleText.setVisibility(GONE);
    attachmentContextText.setVisibility(GONE);
  }

  /** Drops the previous attachment's picture, texts and tap handling. */
  public final void clearContent() {
    // The cast selects the FetchImageParams overload of setImageParams, since a bare null would be
    // ambiguous between overloads.
    profileImage.setImageParams((FetchImageParams) null);
    attachmentTitleText.setText(null);
    attachmentContextText.setText(null);
    actionButtonContainer.clearClickListener();
    // Also clears the whole strip's tap listener, not just the action button's.
    setOnClickListener(null);
  }
}
