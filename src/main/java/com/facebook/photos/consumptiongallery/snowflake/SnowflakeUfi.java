/*
 * Builds a horizontal row of a counts label and five text buttons, and sets their visibility in
 * updateButtons, which every setter and the menu toggle call. Like and comment show only while
 * feedback is set. Tag and share follow their enabled flags and, when the menu button is on,
 * whether the menu is open. A like tap reports the opposite of the state last shown and changes
 * nothing itself, so the display changes only when setFeedback is called again.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.photos.consumptiongallery.Feedback;

import javax.annotation.Nullable;

/**
 * The like / comment / tag / share bar of a snowflake photo or of the story they were posted in,
 * with the like and comment counts of the feedback set. The tag and share buttons can be turned
 * off; with the menu button on, they are folded behind it until it is tapped.
 */
public class SnowflakeUfi extends LinearLayout {
    private final TextView likeButton;
    private final TextView commentButton;
    private final TextView tagButton;
    private final TextView shareButton;
    private final TextView menuButton;
    private final TextView countsView;
    @Nullable private SnowflakeUfi$SnowflakeUfiListener listener;
    @Nullable private Feedback feedback;
    /**
     * Copied from the feedback in setFeedback; false when there is none.
     */
    private boolean liked;
    private boolean tagButtonEnabled = true;
    private boolean shareButtonEnabled = true;
    /**
     * Off by default, so tag and share show directly until the menu is turned on.
     */
    private boolean menuButtonEnabled;
    private boolean menuOpen;

    public SnowflakeUfi(Context context) {
        this(context, null);
    }

    public SnowflakeUfi(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Added first, so the counts sit at the start of the row, before the buttons.
        countsView = addButton(context, null);
        likeButton = addButton(context, context.getString(R.string.footer_like));
        commentButton = addButton(context, context.getString(R.string.footer_comment));
        tagButton = addButton(context, context.getString(R.string.snowflake_ufi_tag));
        shareButton = addButton(context, context.getString(R.string.footer_share));
        menuButton = addButton(context, context.getString(R.string.story_menu_button));
        likeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (feedback != null && listener != null) {
                    // A tap does nothing until setFeedback has given a non-null feedback.
                    listener.onLikeClicked(feedback, !liked);
                }
            }
        });
        commentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (feedback != null && listener != null) {
                    listener.onCommentClicked(feedback, view);
                }
            }
        });
        tagButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTagClicked();
                }
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareClicked();
                }
            }
        });
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the folded tag and share buttons between shown and hidden.
                menuOpen = !menuOpen;
                updateButtons();
            }
        });
        updateButtons();
    }

    private TextView addButton(Context context, @Nullable String text) {
        TextView button = new TextView(context);
        // 8 dp converted to pixels: at density 2.0 this is 16 pixels on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setTextColor(0xFFFFFFFF);
        if (text != null) {
            button.setText(text);
        }
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public final void setListener(@Nullable SnowflakeUfi$SnowflakeUfiListener listener) {
        this.listener = listener;
    }

    /** Shows the like state and counts of the feedback; null (no feedback) hides like and comment. */
    public final void setFeedback(@Nullable Feedback feedback) {
        this.feedback = feedback;
        // Only non-null feedback updates the counts and like button; after null the old text stays
        // but updateButtons hides it.
        this.liked = feedback != null && feedback.isLiked();
        if (feedback != null) {
            StringBuilder counts = new StringBuilder();
            if (feedback.getLikeCount() > 0) {
                // Zero counts are left out: 3 likes and 0 comments show only the likes text, and
                // when both are present two spaces separate them.
                counts.append(getResources().getQuantityString(
                    R.plurals.photo_num_likes, feedback.getLikeCount(), feedback.getLikeCount()));
            }
            if (feedback.getCommentCount() > 0) {
                if (counts.length() > 0) {
                    counts.append("  ");
                }
                counts.append(getResources().getQuantityString(
                    R.plurals.photo_num_comments, feedback.getCommentCount(), feedback.getCommentCount()));
            }
            countsView.setText(counts);
            likeButton.setSelected(liked);
            // An unliked button is dimmed to 70 percent opacity.
            likeButton.setAlpha(liked ? 1f : 0.7f);
        }
        updateButtons();
    }

    public final void setTagButtonEnabled(boolean enabled) {
        this.tagButtonEnabled = enabled;
        updateButtons();
    }

    public final void setShareButtonEnabled(boolean enabled) {
        this.shareButtonEnabled = enabled;
        updateButtons();
    }

    public final void setMenuButtonEnabled(boolean enabled) {
        this.menuButtonEnabled = enabled;
        // Changing the menu setting always closes the menu, so folded buttons start hidden.
        this.menuOpen = false;
        updateButtons();
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
    }

    private void updateButtons() {
        int feedbackVisibility = feedback != null ? VISIBLE : GONE;
        countsView.setVisibility(feedbackVisibility);
        likeButton.setVisibility(feedbackVisibility);
        commentButton.setVisibility(feedbackVisibility);
        // With no menu button, tag and share show whenever enabled; with one, only while the menu
        // is open.
        boolean secondaryShown = !menuButtonEnabled || menuOpen;
        tagButton.setVisibility(tagButtonEnabled && secondaryShown ? VISIBLE : GONE);
        shareButton.setVisibility(shareButtonEnabled && secondaryShown ? VISIBLE : GONE);
        // The menu button shows only when it is on and has something to fold: with tag and share
        // both off, it hides.
        menuButton.setVisibility(menuButtonEnabled && (tagButtonEnabled || shareButtonEnabled) ? VISIBLE : GONE);
    }
}
