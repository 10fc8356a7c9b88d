/*
 * Builds a vertical row of a Snowphoto image, caption text, tag names and a SnowflakeUfi bar, and
 * binds them to one ConsumptionPhoto through setPhoto, which runs the four refresh methods. Clicks
 * on the image and on the bar's buttons go to the row's listener. Each is skipped when there is no
 * listener, and image and tag clicks are also skipped when there is no photo. The row also gives
 * out its image view, size and window bounds and can hide or show the image, which
 * SnowflakePhotoViewController uses to find and hide photos.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.consumptiongallery.snowphoto.Snowphoto;
import com.facebook.photos.galleryutil.Measuring;

import javax.annotation.Nullable;

/**
 * One row of the snowflake photo list: the photo (its height kept to the photo's proportions), its
 * caption, the people tagged on it, and its like / comment / tag bar.
 */
public class ConsumptionSnowflakePhotoView extends LinearLayout {
    private final Snowphoto snowphoto;
    private final TextView captionView;
    private final TextView tagsView;
    private final SnowflakeUfi ufi;
    @Nullable private ConsumptionPhoto photo;
    @Nullable private ConsumptionSnowflakePhotoView$SnowflakePhotoViewListener listener;

    public ConsumptionSnowflakePhotoView(Context context) {
        this(context, null);
    }

    public ConsumptionSnowflakePhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        snowphoto = new Snowphoto(context);
        addView(snowphoto, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        captionView = new TextView(context);
        captionView.setTextColor(0xFFFFFFFF);
        addView(captionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tagsView = new TextView(context);
        tagsView.setTextColor(0xFFCCCCCC);
        addView(tagsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ufi = new SnowflakeUfi(context);
        // Share is off for every row, so the bar offers only like, comment and, when enabled, tag.
        ufi.setShareButtonEnabled(false);
        addView(ufi, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The bottom padding uses the same dimension SnowflakePhotoViewPositioner adds as a margin
        // when it places a row.
        setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.snowflake_photo_view_bottom_margin));

        snowphoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photo != null && listener != null) {
                    listener.onPhotoClicked(photo.getId());
                }
            }
        });
        snowphoto.setOnImageLoaded(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPhotoLoaded();
                }
            }
        });
        ufi.setListener(new SnowflakeUfi$SnowflakeUfiListener() {
            @Override
            public void onLikeClicked(Feedback feedback, boolean liked) {
                if (listener != null) {
                    listener.onLikeClicked(feedback, liked);
                }
            }

            @Override
            public void onCommentClicked(Feedback feedback, View view) {
                if (listener != null) {
                    listener.onCommentClicked(feedback, view);
                }
            }

            // The bar knows no photo, so the row adds its own photo's id here.
            @Override
            public void onTagClicked() {
                if (photo != null && listener != null) {
                    listener.onTagClicked(photo.getId());
                }
            }

            // Left empty because this bar's share button is turned off above.
            @Override
            public void onShareClicked() {
            }
        });
    }

    public final void setListener(@Nullable ConsumptionSnowflakePhotoView$SnowflakePhotoViewListener listener) {
        this.listener = listener;
    }

    /**
     * Null clears the row: the image falls back to wrap content, the caption and tags hide, the
     * tag button turns off and like and comment hide.
     */
    public final void setPhoto(@Nullable ConsumptionPhoto photo) {
        this.photo = photo;
        refreshImage();
        refreshCaption();
        refreshTags();
        refreshFeedback();
    }

    public final void refreshImage() {
        snowphoto.setPhoto(photo);
        LayoutParams params = (LayoutParams) snowphoto.getLayoutParams();
        // Rows keep the photo's proportions across the list's width once its size is known.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // A 1080-pixel width and a 400 by 300 thumbnail give 1080 * 300 / 400 = 810; a zero
        // thumbnail width falls back to wrap content and avoids dividing by zero.
        params.height = photo != null && photo.getThumbnailWidth() > 0
            ? width * photo.getThumbnailHeight() / photo.getThumbnailWidth()
            : LayoutParams.WRAP_CONTENT;
        snowphoto.setLayoutParams(params);
    }

    public final void refreshCaption() {
        boolean hasCaption = photo != null && photo.hasCaption();
        // The caption is read only when present; otherwise the text is cleared and the view
        // collapses.
        captionView.setText(hasCaption ? photo.getCaption() : null);
        captionView.setVisibility(hasCaption ? VISIBLE : GONE);
    }

    public final void refreshTags() {
        StringBuilder names = new StringBuilder();
        // A photo with no tag list shows no names instead of failing.
        if (photo != null && photo.getTags() != null) {
            for (Tag tag : photo.getTags()) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                // Names are joined with commas: tags A and B give "A, B".
                names.append(tag.getText());
            }
        }
        tagsView.setText(names);
        tagsView.setVisibility(names.length() > 0 ? VISIBLE : GONE);
        // The tag button is on for uploadable photos or photos that already have tags; whether it
        // shows also depends on the bar's menu state.
        ufi.setTagButtonEnabled(photo != null && (photo.isUploadable() || photo.hasTags()));
    }

    public final void refreshFeedback() {
        // A new Feedback is built on each call, so the counts and like state are those of the
        // photo at this moment.
        ufi.setFeedback(photo == null ? null : new Feedback(photo));
    }

    @Nullable
    public final Snowphoto getSnowphoto() {
        return snowphoto;
    }

    /** The image's bounds in the window. */
    public final RectF getImageRect() {
        // The context must be an Activity, since the cast is used to reach its window.
        return new RectF(Measuring.getRectInWindow(((Activity) getContext()).getWindow(), snowphoto));
    }

    public final int getImageHeight() {
        return snowphoto.getHeight();
    }

    public final void hideImage() {
        snowphoto.setVisibility(INVISIBLE);
    }

    public final void showImage() {
        snowphoto.setVisibility(VISIBLE);
    }

    /** The id of the photo shown; -1 without one. */
    public final long getPhotoId() {
        return photo == null ? -1 : photo.getId();
    }
}
