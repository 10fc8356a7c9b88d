package com.facebook.stickers.store;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.stickers.graphql.FetchStickersGraphQLModels$StickerPackFieldsModel;

/**
 * The sticker store's page of one pack (the "stickerPack" extra): its name, artist and
 * description.
 */
public class StickerStoreActivity extends FbFragmentActivity {
  @Override
  protected void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    FetchStickersGraphQLModels$StickerPackFieldsModel stickerPack = getIntent().getParcelableExtra("stickerPack");
    LinearLayout page = new LinearLayout(this);
    page.setOrientation(LinearLayout.VERTICAL);
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    page.setPadding(padding, padding, padding, padding);
    if (stickerPack != null) {
      addLine(page, stickerPack.getName());
      addLine(page, stickerPack.getArtist());
      addLine(page, stickerPack.getDescription());
    }
    setContentView(page);
  }

  private void addLine(LinearLayout page, String text) {
    if (text != null) {
      TextView line = new TextView(this);
      line.setText(text);
      page.addView(line);
    }
  }
}
