/*
 * Builds the pack page in code on activity creation, with no layout resource: a vertical
 * LinearLayout inside a ScrollView. onActivityCreate reads both intent extras, adds an optional
 * preview image and up to three text lines, then passes the pack and the image options to
 * addStickers. addStickers lays the sticker images out in rows of equal square cells and has each
 * one loaded by sticker id through a StickerUrlImageHelper taken from the injector.
 */
package com.facebook.stickers.store;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.FbInjector;
import com.facebook.stickers.client.StickerUrlImageHelper;
import com.facebook.stickers.graphql.FetchStickersGraphQLModels$StickerPackFieldsModel;
import com.facebook.stickers.graphql.FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel;
import com.facebook.stickers.model.StickerInterface;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.UrlImage;

/**
 * The sticker store's page of one pack (the "stickerPack" extra): its preview, name, artist and
 * description, and its stickers, four to a row. Stickers for comments (the "stickerContext" extra)
 * are shown on the comment background they are posted on.
 */
public class StickerStoreActivity extends FbFragmentActivity {
  private static final int STICKERS_PER_ROW = 4;

  @Override
  protected void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    FetchStickersGraphQLModels$StickerPackFieldsModel stickerPack = getIntent().getParcelableExtra("stickerPack");
    StickerInterface stickerContext = (StickerInterface) getIntent().getSerializableExtra("stickerContext");
    LinearLayout page = new LinearLayout(this);
    page.setOrientation(LinearLayout.VERTICAL);
    // Converts 16 dp to pixels with the display density, truncating; at density 2.0 the padding is
    // 32 px on each side, and at 1.5 it is 24 px.
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    page.setPadding(padding, padding, padding, padding);
    // Without a pack, nothing is added to the page, but the empty page is still set as the content
    // view.
    if (stickerPack != null) {
      // The preview is skipped unless both the image and its uri are present, because Uri.parse is
      // given the uri directly.
      if (stickerPack.getPreviewImage() != null && stickerPack.getPreviewImage().getUri() != null) {
        UrlImage preview = new UrlImage(this);
        preview.setImageParams(FetchImageParams.newBuilder(Uri.parse(stickerPack.getPreviewImage().getUri())).build());
        page.addView(preview);
      }
      addLine(page, stickerPack.getName());
      addLine(page, stickerPack.getArtist());
      addLine(page, stickerPack.getDescription());
      // Only comment stickers get a background colour in their cache options; any other context,
      // including a missing extra, leaves the options null.
      ImageCacheKey$Options options = stickerContext == StickerInterface.COMMENTS
          ? ImageCacheKey$Options.newBuilder().setBackgroundColor(getResources().getColor(R.color.comment_background)).build()
          : null;
      addStickers(page, stickerPack, options);
    }
    // The page goes inside a ScrollView so that a long list of sticker rows can scroll.
    ScrollView scrollView = new ScrollView(this);
    scrollView.addView(page);
    setContentView(scrollView);
  }

  /**
   * Null text adds no view, so a pack without an artist or description just shows fewer lines.
   */
  private void addLine(LinearLayout page, String text) {
    if (text != null) {
      TextView line = new TextView(this);
      line.setText(text);
      page.addView(line);
    }
  }

  /** One image a sticker, each fetched by the sticker's id. */
  private void addStickers(LinearLayout page, FetchStickersGraphQLModels$StickerPackFieldsModel stickerPack,
      ImageCacheKey$Options options) {
    if (stickerPack.getStickers() == null) {
      return;
    }
    FbInjector injector = FbInjector.get(this);
    // Each cell is square and takes a quarter of the width inside the page padding: on a 1080 px
    // screen with 32 px padding on each side, (1080 - 64) / 4 = 254 px, and integer division drops
    // any remainder.
    int size = (getResources().getDisplayMetrics().widthPixels - page.getPaddingLeft() - page.getPaddingRight()) / STICKERS_PER_ROW;
    LinearLayout row = null;
    for (FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel sticker : stickerPack.getStickers().getNodes()) {
      // A new row starts before the first sticker and whenever the current row holds four, so 10
      // stickers make rows of 4, 4 and 2.
      if (row == null || row.getChildCount() == STICKERS_PER_ROW) {
        row = new LinearLayout(this);
        page.addView(row);
      }
      UrlImage image = new UrlImage(this);
      row.addView(image, new LinearLayout.LayoutParams(size, size));
      // Called once for each sticker; the helper is bound to this image before the id and options
      // are set and update() is called.
      StickerUrlImageHelper imageHelper = StickerUrlImageHelper.getInstance(injector);
      imageHelper.setUrlImage(image);
      imageHelper.setStickerId(sticker.getId()).setOptions(options).update();
    }
  }
}
