/*
 * A white, centered, padded text link that stays hidden until setPivotStoryId gives it a non-null
 * story; a tap then opens the graph search query path built from that story.
 */
package com.facebook.search.pivots.photos;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.FbInjector;

import javax.annotation.Nullable;

/**
 * The footer of a photo list opened from photo search: a link to the search results of photos
 * related to the story the list was opened from. It shows once the story is set.
 */
public class PhotoPivotFooterView extends TextView {
  @Nullable private String storyId;

  public PhotoPivotFooterView(Context context) {
    super(context);
    // Turns 16 dp into pixels: at density 2.0 the padding is 32 px, and at 1.33 it is 21.28, which
    // the int cast cuts to 21.
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);
    setGravity(Gravity.CENTER);
    setTextColor(0xFFFFFFFF);
    setText(R.string.photo_pivot_footer_text);
    setVisibility(GONE);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tap while no story is set does nothing; otherwise the link fills the query path with
        // the encoded story id, "photos" and the encoded footer text.
        if (storyId != null) {
          String title = getContext().getString(R.string.photo_pivot_footer_text);
          FbUriIntentHandler.getInstance(FbInjector.get(getContext())).handleUri(
              getContext(),
              StringLocaleUtil.format(
                  FBLinks.graphSearchQueryPath, Uri.encode(storyId), "photos", Uri.encode(title)));
        }
      }
    });
  }

  public final void setPivotStoryId(@Nullable String storyId) {
    this.storyId = storyId;
    setVisibility(storyId != null ? VISIBLE : GONE);
  }
}
