/*
 * Feeds snowflake list rows from a PhotoSource, either in the source's own order or in the order
 * of an optional list of ids. Each row is a ConsumptionSnowflakePhotoView, and all rows share one
 * photo view listener. For each row, getView asks the source to load the photo, binds it and logs
 * a view event to the MediaLogger. After clearPhotoIds the adapter shows the whole source, because
 * nothing here sets the id list again.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.R;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.photos.base.analytics.MediaLogger;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.photogallery.PhotoSource;

import java.util.List;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants$ContentViewingSurface;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants$UserAction;

public class ConsumptionSnowflakeListAdapter extends BaseAdapter {
    /**
     * Outside listener, null until setListener is called.
     */
    ConsumptionSnowflakeListAdapter$SnowflakeListAdapterListener listener;
    /**
     * Belongs to the adapter, not to a photo, and is never set back to true.
     */
    private boolean isFirstView = true;
    private PhotoSource photoSource;
    /**
     * When not null, holds the ids shown, in display order: position i shows the photo whose id is
     * photoIds.get(i).
     */
    private List<Long> photoIds;
    private ConsumptionSnowflakeListAdapter$SnowflakePhotoViewListener photoViewListener;
    private LayoutInflater layoutInflater;
    private MediaLogger mediaLogger;
    private PhotoLoggingConstants$FullscreenGallerySource gallerySource;
    private String loggingId;

    public ConsumptionSnowflakeListAdapter(Context context, PhotoSource photoSource, List<Long> list, PhotoLoggingConstants$FullscreenGallerySource fullscreenGallerySource, MediaLogger mediaLogger, String loggingId) {
        this.photoSource = photoSource;
        this.photoIds = list;
        this.photoViewListener = new ConsumptionSnowflakeListAdapter$SnowflakePhotoViewListener(this, (byte) 0);
        this.layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.gallerySource = fullscreenGallerySource;
        this.mediaLogger = mediaLogger;
        this.loggingId = loggingId;
    }

    public final void setListener(ConsumptionSnowflakeListAdapter$SnowflakeListAdapterListener snowflakeListAdapterListener) {
        this.listener = snowflakeListAdapterListener;
    }

    /**
     * Switches to the whole source. Observers are notified only when a list was actually dropped,
     * so repeat calls do nothing.
     */
    public final void clearPhotoIds() {
        if (this.photoIds != null) {
            this.photoIds = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // For example, with ids [7, 3] the count is 2, however many photos the source holds.
        return this.photoIds != null ? this.photoIds.size() : this.photoSource.getCount();
    }

    @Override
    public Object getItem(int i) {
        // Continuing the example, getItem(1) looks up id 3 in the source; without a list, it reads
        // the source's photo at position i.
        return this.photoIds != null ? this.photoSource.getPhoto(this.photoIds.get(i).longValue()) : this.photoSource.getPhotoAt(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it is not tied to a photo and shifts when the data
        // changes.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ConsumptionSnowflakePhotoView consumptionSnowflakePhotoView = (ConsumptionSnowflakePhotoView) view;
        // Only newly inflated rows get the listener; a recycled row already carries it from its
        // first inflation.
        if (consumptionSnowflakePhotoView == null) {
            consumptionSnowflakePhotoView = (ConsumptionSnowflakePhotoView) this.layoutInflater.inflate(R.layout.snowflake_list_item, viewGroup, false);
            consumptionSnowflakePhotoView.setListener(this.photoViewListener);
        }
        if (this.photoIds != null) {
            // The source loads the photo by its position in its own order, not the adapter position.
            this.photoSource.loadPhotoAt(this.photoSource.getPositionOf(this.photoIds.get(i).longValue()));
        } else {
            this.photoSource.loadPhotoAt(i);
        }
        // May be null; logPhotoView skips a null photo.
        ConsumptionPhoto consumptionPhoto = (ConsumptionPhoto) getItem(i);
        consumptionSnowflakePhotoView.setPhoto(consumptionPhoto);
        logPhotoView(consumptionPhoto);
        return consumptionSnowflakePhotoView;
    }

    // The first logged photo counts as a click, later ones as loads.
    private void logPhotoView(ConsumptionPhoto consumptionPhoto) {
        // Photos at position 0 are never logged. A skipped photo leaves isFirstView set, so the
        // click goes to the next photo that is logged.
        if (consumptionPhoto != null && consumptionPhoto.getPosition() != 0L) {
            this.mediaLogger.logPhotoEvent(String.valueOf(consumptionPhoto.getId()), String.valueOf(consumptionPhoto.getPosition()), this.isFirstView ? ConsumptionLoggingConstants$UserAction.CLICK : ConsumptionLoggingConstants$UserAction.LOAD, this.loggingId, ConsumptionLoggingConstants$ContentViewingSurface.SNOWFLAKE, this.gallerySource);
            this.isFirstView = false;
        }
    }
}
