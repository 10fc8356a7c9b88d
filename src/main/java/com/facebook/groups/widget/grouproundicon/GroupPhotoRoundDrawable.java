/*
 * Shows a remotely loaded image clipped to a circle, with a solid-color placeholder while no image
 * is available. loadImage first calls clearImage to cancel any earlier fetch, then recolors the
 * shared placeholder. When a URL is given, it starts a fetch through RemoteDrawableLoader and
 * forwards to the fetched drawable. draw unwraps nested current drawables: a bitmap is painted as
 * a circle by GroupRoundIconDrawHelper, and anything else is drawn by the forwarding parent. close
 * releases a closeable current drawable, then clears state back to the placeholder.
 */
package com.facebook.groups.widget.grouproundicon;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.drawablehierarchy.drawable.ForwardingDrawable;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.images.DrawableFetch;
import com.facebook.widget.images.DrawableFetchRequest;
import com.facebook.widget.images.RemoteDrawableLoader;
import com.google.common.io.Closeables;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

public class GroupPhotoRoundDrawable extends ForwardingDrawable implements Closeable {
    private final int defaultColor;
    /**
     * Non-null only between a loadImage call with a URL and the next clearImage call, which uses
     * it to cancel the pending future.
     */
    private DrawableFetch fetch;
    private final RemoteDrawableLoader remoteLoader;
    /**
     * One instance serves every load and only its color changes. It is current whenever no fetch
     * is in progress.
     */
    private final ColorDrawable placeholder;
    private final GroupRoundIconDrawHelper drawHelper = new GroupRoundIconDrawHelper();

    @Inject
    public GroupPhotoRoundDrawable(Resources resources, RemoteDrawableLoader remoteLoader) {
        // The parent receives a transparent ColorDrawable that is replaced at once by the
        // placeholder through setCurrent.
        super(new ColorDrawable(0));
        this.remoteLoader = remoteLoader;
        this.placeholder = new ColorDrawable(0);
        setCurrent(this.placeholder);
        this.defaultColor = resources.getColor(R.color.group_round_icon_default_bg_color);
    }

    public static GroupPhotoRoundDrawable getInstance(InjectorLike injectorLike) {
        return create(injectorLike);
    }

    private static GroupPhotoRoundDrawable create(InjectorLike injectorLike) {
        return new GroupPhotoRoundDrawable(ResourcesMethodAutoProvider.getResources(injectorLike), RemoteDrawableLoader.getInstance(injectorLike));
    }

    public static Provider<GroupPhotoRoundDrawable> getProvider(InjectorLike injectorLike) {
        return new Provider_GroupPhotoRoundDrawable__com_facebook_groups_widget_grouproundicon_GroupPhotoRoundDrawable__INJECTED_BY_TemplateInjector(injectorLike);
    }

    /**
     * Uses the resource color read in the constructor as the placeholder color.
     */
    public final void loadImage(String url, int width, int height) {
        loadImage(url, width, height, this.defaultColor);
    }

    public final void loadImage(String url, int width, int height, int placeholderColor) {
        // Clearing first cancels the previous fetch and drops the helper's cached bitmap shader
        // before the new request starts.
        clearImage();
        this.placeholder.setColor(placeholderColor);
        // With a null url no fetch is made and the placeholder stays current in the given color.
        // It is drawn by the parent, not clipped here.
        if (url != null) {
            // The placeholder is passed along so the
            // fetched drawable shows it while loading.
            this.fetch = this.remoteLoader.fetch(DrawableFetchRequest.newBuilder(url).setHeight(height).setWidth(width).setPlaceholder(this.placeholder).build());
            setCurrent(this.fetch.getDrawable());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable current;
        // Unwrap nested drawables down to the innermost current one.
        for (current = getCurrent(); current != current.getCurrent(); current = current.getCurrent()) {
        }
        if (current instanceof BitmapDrawable) {
            this.drawHelper.drawBitmap(canvas, ((BitmapDrawable) current).getBitmap(), getBounds());
        } else {
            super.draw(canvas);
        }
    }

    public final void clearImage() {
        this.drawHelper.reset();
        setCurrent(this.placeholder);
        if (this.fetch != null) {
            // Passing false does not interrupt a task that is already running; the future is only
            // marked cancelled.
            this.fetch.getFuture().cancel(false);
            this.fetch = null;
        }
    }

    @Override
    public void close() {
        // The check runs before clearImage, because clearImage swaps the current drawable back to
        // the placeholder.
        if (getCurrent() instanceof Closeable) {
            try {
                Closeables.close((Closeable) getCurrent(), true);
            } catch (IOException e) {
                // Not thrown: close swallows it when its second argument is true.
            }
        }
        clearImage();
    }
}
