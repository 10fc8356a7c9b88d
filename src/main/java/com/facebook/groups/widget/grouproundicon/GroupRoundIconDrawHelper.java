/*
 * Paints a bitmap as a circle. The bitmap becomes a clamped shader on an anti-aliased, filtered
 * paint, and a circle spanning the shorter side of the bounds is filled with it. The shader is
 * rebuilt only when a different bitmap instance arrives. reset drops the shader so the next draw
 * builds a fresh one.
 */
package com.facebook.groups.widget.grouproundicon;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public class GroupRoundIconDrawHelper {
    private BitmapShader shader;
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap = null;
    private final Paint paint = new Paint();

    public GroupRoundIconDrawHelper() {
        this.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.paint.setFilterBitmap(true);
    }

    public final void drawBitmap(Canvas canvas, Bitmap bitmap, Rect rect) {
        // The check compares instances, not pixels, so a new bitmap with the same content still
        // rebuilds the shader.
        if (bitmap != this.bitmap) {
            this.bitmap = bitmap;
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.paint.setShader(this.shader);
        }
        this.matrix.reset();
        // Centers the bitmap in rect without scaling it. For example, 100x100 bounds at the origin
        // and a 60x60 bitmap give an offset of (20,20). A larger bitmap gets a negative offset and
        // is cropped by the circle. A smaller one has its edge pixels stretched by CLAMP to fill
        // the circle.
        this.matrix.setTranslate((float) (rect.left + ((rect.width() - bitmap.getWidth()) / 2)), (float) (rect.top + ((rect.height() - bitmap.getHeight()) / 2)));
        this.shader.setLocalMatrix(this.matrix);
        canvas.drawCircle((float) rect.centerX(), (float) rect.centerY(), ((float) Math.min(rect.width(), rect.height())) / 2.0f, this.paint);
    }

    public final void reset() {
        this.paint.setShader(null);
        this.bitmap = null;
        this.shader = null;
    }
}
