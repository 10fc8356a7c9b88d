/*
 * Builds a vertical picker view: a close button, a text for the empty case, and a four-column grid
 * of sticker images. The constructor takes its dependencies from the injector, lays out the
 * children and starts loadStickers. loadStickers reads recent stickers on the executor and posts
 * them into the adapter on the UI thread. Tapping a grid item runs onStickerPicked, which stores
 * the sticker on the executor and tells the listener at once.
 */
package com.facebook.stickers.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.stickers.data.StickerCache;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerInterface;
import com.facebook.widget.images.UrlImage;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

/**
 * The sticker picker shown in place of the keyboard: a close button and a grid of the stickers
 * the viewer used most recently (read from the sticker cache off the UI thread). Picking one
 * records it as recently used and tells the listener.
 */
public class StickerPopup extends LinearLayout {
  private static final int COLUMNS = 4;

  private final StickerCache stickerCache;
  private final ExecutorService executor;
  /**
   * Owned by this view alone; its list is only replaced on the UI thread, by the runnable that
   * loadStickers posts.
   */
  private final StickerGridAdapter adapter = new StickerGridAdapter();
  private final TextView emptyView;
  @Nullable private StickerPopup$StickerPopupListener listener;
  private StickerInterface stickerInterface = StickerInterface.COMMENTS;

  public StickerPopup(Context context) {
    super(context);
    FbInjector injector = FbInjector.get(context);
    stickerCache = StickerCache.getInstance(injector);
    executor = ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    setOrientation(VERTICAL);

    TextView closeButton = new TextView(context);
    closeButton.setText(R.string.sticker_popup_close);
    closeButton.setGravity(Gravity.END);
    // Twelve density-independent pixels in pixels, e.g. 24 at density 2.0; the cast truncates, so
    // density 1.33 gives 15, not 16.
    int padding = (int) (12 * getResources().getDisplayMetrics().density);
    closeButton.setPadding(padding, padding, padding, padding);
    closeButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // The listener is optional, so a tap before setStickerPopupListener, or after it is set to
        // null, does nothing.
        if (listener != null) {
          listener.onClose();
        }
      }
    });
    addView(closeButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    emptyView = new TextView(context);
    emptyView.setText(R.string.sticker_popup_empty);
    emptyView.setGravity(Gravity.CENTER);
    emptyView.setPadding(padding, padding, padding, padding);
    addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    GridView grid = new GridView(context);
    grid.setNumColumns(COLUMNS);
    grid.setAdapter(adapter);
    // The grid hides itself and shows emptyView while the adapter has no items, which is the case
    // until the first load posts its result.
    grid.setEmptyView(emptyView);
    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onStickerPicked(adapter.getItem(position));
      }
    });
    addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    loadStickers();
  }

  /** Where the picked sticker is posted (comments or messages). */
  public final void setInterface(StickerInterface stickerInterface) {
    this.stickerInterface = stickerInterface;
  }

  public final StickerInterface getInterface() {
    return stickerInterface;
  }

  public final void setStickerPopupListener(@Nullable StickerPopup$StickerPopupListener listener) {
    this.listener = listener;
  }

  public final void setBackgroundColour(int color) {
    setBackgroundColor(color);
  }

  private void loadStickers() {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        final ImmutableList<Sticker> stickers = stickerCache.getRecentStickers();
        // The adapter and its grid may only change on the UI thread, so the result is posted back
        // to this view instead of being set here.
        post(new Runnable() {
          @Override
          public void run() {
            adapter.setStickers(stickers);
          }
        });
      }
    });
  }

  private void onStickerPicked(final Sticker sticker) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // Written on the executor and not awaited, so the listener below may run before the
        // sticker is stored, and a load started meanwhile may miss it.
        stickerCache.addRecentSticker(sticker);
      }
    });
    if (listener != null) {
      listener.onStickerSelected(sticker);
    }
  }

  private static class StickerGridAdapter extends BaseAdapter {
    private ImmutableList<Sticker> stickers = ImmutableList.of();

    void setStickers(ImmutableList<Sticker> stickers) {
      this.stickers = stickers;
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return stickers.size();
    }

    @Override
    public Sticker getItem(int position) {
      return stickers.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The position serves as id, so ids change whenever a new list shifts items.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Reuses a recycled cell only when it is a UrlImage; otherwise it builds a new one.
      UrlImage image = convertView instanceof UrlImage
          ? (UrlImage) convertView
          : new UrlImage(parent.getContext());
      // 72 dp per cell, e.g. 144 pixels at density 2.0; this is set on reused cells too.
      int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
      image.setLayoutParams(new GridView.LayoutParams(size, size));
      image.setImageParams(getItem(position).getUri());
      return image;
    }
  }
}
