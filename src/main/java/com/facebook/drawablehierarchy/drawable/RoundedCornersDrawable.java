/*
 * Draws a wrapped drawable so it looks rounded. It either paints the overlay color over everything
 * outside a rounded or circular path, or clips to that path and strokes a border along it. Each
 * shape setter and each bounds change rebuilds the path from the current bounds, so draw only
 * reads it.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public class RoundedCornersDrawable extends ForwardingDrawable {
    @VisibleForTesting
    final Paint paint = new Paint(1);
    @VisibleForTesting
    final float[] radii = new float[8];
    private final Path path = new Path();
    @VisibleForTesting
    RoundedCornersDrawable$Type drawType = RoundedCornersDrawable$Type.OVERLAY_COLOR;
    @VisibleForTesting
    boolean circular = false;
    private final RectF bounds = new RectF();

    public RoundedCornersDrawable(Drawable drawable) {
        super(drawable);
    }

    public final void setCircular(boolean circular) {
        this.circular = circular;
        this.updatePath();
        this.invalidateSelf();
    }

    public final void setRadii(float[] radii) {
        // Null resets to square corners; otherwise the eight values are copied, so later writes to
        // the caller's array do not change the path.
        if (radii == null) {
            Arrays.fill(this.radii, 0.0F);
        } else {
            Preconditions.checkArgument(radii.length == 8, "radii should have exactly 8 values");
            System.arraycopy(radii, 0, this.radii, 0, 8);
        }

        this.updatePath();
        this.invalidateSelf();
    }

    public final void setOverlayColor(int color) {
        this.paint.setColor(color);
        this.invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.updatePath();
    }

    private void updatePath() {
        this.path.reset();
        this.bounds.set(this.getBounds());
        if (this.circular) {
            // The circle fits the shorter side: bounds of 100 by 60 give radius 30, centred at
            // (50, 30).
            this.path.addCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0F, Path.Direction.CW);
        } else {
            this.path.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        switch (this.drawType) {
            case CLIPPING_WITH_BORDER: {
                int restoreCount = canvas.save();
                canvas.clipPath(this.path);
                super.draw(canvas);
                canvas.restoreToCount(restoreCount);
                // The border is drawn after the restore so the stroke, which is centred on the
                // path, is not cut in half by the clip.
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(2.0F);
                canvas.drawPath(this.path, this.paint);
                break;
            }
            case OVERLAY_COLOR:
                super.draw(canvas);
                this.paint.setStyle(Paint.Style.FILL);
                // The inverse fill covers everything outside the path, hiding the image's corners
                // under the overlay color.
                this.path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
                canvas.drawPath(this.path, this.paint);
                break;
            default:
                break;
        }
    }
}
