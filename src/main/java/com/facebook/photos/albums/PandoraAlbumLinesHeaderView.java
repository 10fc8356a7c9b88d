/*
 * A header holding two 1-pixel lines whose widths and margins come from the screen width and album
 * dimensions. setUploadButtonLines recolors both lines for either the upload button or the
 * ordinary header.
 */
package com.facebook.photos.albums;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.widget.CustomLinearLayout;

public class PandoraAlbumLinesHeaderView extends CustomLinearLayout {

  public PandoraAlbumLinesHeaderView(Context context) {
    super(context);
    setUp();
  }

  public PandoraAlbumLinesHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUp();
  }

  public PandoraAlbumLinesHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setUp();
  }

  private void setUp() {
    setContentView(R.layout.album_lines_header);

    View topLine = findViewById(R.id.top_line);
    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    int oneAlbumSize = getResources().getDimensionPixelSize(R.dimen.pandora_album_edge_size);
    int edgesSize = getResources().getDimensionPixelSize(R.dimen.pandora_lines_edges);
    // Screen width minus three album edges and four line edges, halved with integer division.
    // Example: a 1080 px screen, 100 px album edge and 10 px line edge give 1080-300-40 = 740, so
    // the line width is 370.
    int albumWidth = screenWidth - oneAlbumSize * 3 - edgesSize * 4;
    int lineWidth = albumWidth / 2;

    // The top line is two edges shorter and starts two edges in: 350 px at a 20 px margin in that
    // example, while the bottom line is 370 px at a 10 px margin.
    int topLineWidth = lineWidth - edgesSize * 2;
    LinearLayout.LayoutParams topLineParams = new LinearLayout.LayoutParams(topLineWidth, 1);
    topLineParams.leftMargin = 2 * edgesSize;
    topLineParams.topMargin = getResources().getDimensionPixelSize(R.dimen.pandora_lines_spacing_top);
    topLine.setLayoutParams(topLineParams);

    View bottomLine = findViewById(R.id.bottom_line);

    LinearLayout.LayoutParams bottomLineParams = new LinearLayout.LayoutParams(lineWidth, 1);
    bottomLineParams.topMargin =  getResources().getDimensionPixelSize(R.dimen.pandora_lines_spacing);
    bottomLineParams.leftMargin = 1 * edgesSize;
    bottomLine.setLayoutParams(bottomLineParams);
  }

  /**
   * Both lines always get the same color: the upload button color when true, and the header line
   * color otherwise.
   */
  public void setUploadButtonLines(boolean isUploadButton) {
    View topLine = findViewById(R.id.top_line);
    if (isUploadButton) {
      topLine.setBackgroundColor(getResources().getColor(R.color.pandora_album_upload_button));
    } else {
      topLine.setBackgroundColor(getResources().getColor(R.color.pandora_album_header_line));
    }

    View bottomLine = findViewById(R.id.bottom_line);
    if (isUploadButton) {
      bottomLine.setBackgroundColor(getResources().getColor(R.color.pandora_album_upload_button));
    } else {
      bottomLine.setBackgroundColor(getResources().getColor(R.color.pandora_album_header_line));
    }
  }
}
