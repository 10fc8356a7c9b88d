/*
 * An upload button tile. It inflates its layout, switches the nested lines header to upload
 * colors, sizes a square margin view from the screen width, and centers the plus sign.
 */
package com.facebook.photos.albums;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.widget.CustomLinearLayout;

public class PandoraAlbumUploadButtonView extends CustomLinearLayout {
  public PandoraAlbumUploadButtonView(Context context) {
    super(context);
    setUp();
  }

  public PandoraAlbumUploadButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUp();
  }

  public PandoraAlbumUploadButtonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setUp();
  }

  private void setUp() {
    setContentView(R.layout.album_upload_button);
    PandoraAlbumLinesHeaderView blueLinesView = (PandoraAlbumLinesHeaderView) findViewById(R.id.lines_header);
    blueLinesView.setUploadButtonLines(true);

    LinearLayout marginView = (LinearLayout) findViewById(R.id.upload_button_margin);

    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    int oneAlbumSize = getResources().getDimensionPixelSize(R.dimen.pandora_album_edge_size);
    // Unlike the lines header, no line edges are subtracted. Example: a 1080 px screen and 100 px
    // album edge give 780, so the margin view is 390 by 390 px.
    int albumWidth = screenWidth - oneAlbumSize * 3;
    int width = albumWidth / 2;

    LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(width, width);
    marginView.setLayoutParams(marginLayoutParams);

    ImageView plusSignView = (ImageView) findViewById(R.id.plus_sign);
    LinearLayout.LayoutParams plusSignLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    // Wrap-content size with both vertical and horizontal center gravity inside its linear layout.
    plusSignLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
    plusSignView.setLayoutParams(plusSignLayoutParams);
  }
}
