/*
 * An image view for a sponsor's logo: a logo given as a string is parsed to a Uri and loaded as
 * the image, and show, hide and clear only switch visibility or drop the image. It keeps no state
 * beyond what UrlImage and View already hold.
 */
package com.facebook.video.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.widget.images.UrlImage;

/**
 * The sponsor's logo shown over a sponsored video while it plays.
 */
public class SponsorshipLabelOnPlayer extends UrlImage {
  public SponsorshipLabelOnPlayer(Context context) {
    super(context);
  }

  public SponsorshipLabelOnPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setSponsorshipLogo(String logoUri) {
    setSponsorshipLogo(Uri.parse(logoUri));
  }

  public final void setSponsorshipLogo(Uri logoUri) {
    setImageParams(logoUri);
  }

  public final void show() {
    setVisibility(VISIBLE);
  }

  public final void hide() {
    setVisibility(GONE);
  }

  /** Hides the label and drops its logo, e.g. before another video is shown. */
  public final void clear() {
    // The cast selects the Uri overload of setImageParams for the null.
    setImageParams((Uri) null);
    hide();
  }

  /** Marks clicks on the label for analytics: the tag is stored under the given key. */
  public final void setClickTag(int key, Object clickTag) {
    // View.setTag(int, Object) needs the key to be an id resource; other keys make it throw.
    setTag(key, clickTag);
  }
}
