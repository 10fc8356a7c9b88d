/*
 * Puts the photo drawable and the empty-cover drawable behind one forwarding drawable and draws a
 * ring around whichever is current. loadImage passes the request to the photo drawable and makes
 * it current. showEmptyIcon gives the group id to the empty drawable and makes that current. clear
 * resets both children, while close goes only to the photo drawable. The ring uses a stroke paint
 * set up from resources, and hideStroke turns it off by setting the width to zero.
 */
package com.facebook.groups.widget.grouproundicon;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.drawablehierarchy.drawable.ForwardingDrawable;
import com.facebook.inject.InjectorLike;

import java.io.Closeable;

import javax.inject.Inject;

public class GroupRoundIconDrawable extends ForwardingDrawable implements Closeable {
    private final Paint strokePaint;
    private final GroupsEmptyRoundDrawable emptyDrawable;
    private final GroupPhotoRoundDrawable photoDrawable;

    @Inject
    public GroupRoundIconDrawable(Resources resources, GroupsEmptyRoundDrawable groupsEmptyRoundDrawable, GroupPhotoRoundDrawable groupPhotoRoundDrawable) {
        // The photo drawable is current from the start, so before any call this shows its
        // placeholder.
        super(groupPhotoRoundDrawable);
        this.emptyDrawable = groupsEmptyRoundDrawable;
        this.photoDrawable = groupPhotoRoundDrawable;
        this.strokePaint = new Paint();
        this.strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(resources.getColor(R.color.group_round_icon_color));
        this.strokePaint.setStrokeWidth((float) resources.getDimensionPixelSize(R.dimen.group_round_icon_stroke_width));
    }

    public static GroupRoundIconDrawable getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    private static GroupRoundIconDrawable createInstance(InjectorLike injectorLike) {
        return new GroupRoundIconDrawable(ResourcesMethodAutoProvider.getResources(injectorLike), GroupsEmptyRoundDrawable.getInstance(injectorLike), GroupPhotoRoundDrawable.getInstance(injectorLike));
    }

    /**
     * Resets both children but leaves whichever one is current in place.
     */
    public final void clear() {
        this.photoDrawable.clearImage();
        this.emptyDrawable.reset();
    }

    public final void loadImage(String url, int width, int height) {
        this.photoDrawable.loadImage(url, width, height);
        setCurrent(this.photoDrawable);
    }

    public final void loadImage(String url, int width, int height, int placeholderColor) {
        this.photoDrawable.loadImage(url, width, height, placeholderColor);
        setCurrent(this.photoDrawable);
    }

    /**
     * The id is handed on unchanged; GroupsEmptyRoundDrawable parses it as a number and throws if
     * it is not numeric.
     */
    public final void showEmptyIcon(String groupId) {
        this.emptyDrawable.setGroupId(groupId);
        setCurrent(this.emptyDrawable);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.strokePaint.getStrokeWidth() > 0.0f) {
            // The radius shrinks by half the stroke width because the stroke is centered on the
            // path. For example, 100x80 bounds and a width of 4 give a radius of 40 - 2 = 38,
            // which keeps the ring inside the bounds.
            float f = ((float) Math.min(getBounds().width(), getBounds().height())) / 2.0f;
            canvas.drawCircle((float) getBounds().centerX(), (float) getBounds().centerY(), f - (this.strokePaint.getStrokeWidth() / 2.0f), this.strokePaint);
        }
    }

    /**
     * A zero width makes the check in draw skip the ring entirely. invalidateSelf requests a
     * redraw so the ring disappears at once.
     */
    public final void hideStroke() {
        this.strokePaint.setStrokeWidth(0.0f);
        invalidateSelf();
    }

    @Override
    public void close() {
        this.photoDrawable.close();
    }
}
