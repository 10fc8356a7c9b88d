/*
 * Deprecated singleton helper that sizes Android drawables and turns pipeline images into
 * drawables. setIntrinsicBounds and getDrawablePadding both use getPadding, which reads a
 * drawable's padding into a new Rect. toDrawable wraps a CloseableImage reference as a GIF or
 * bitmap drawable and then releases the reference, and asAnimationDrawable unwraps an animated
 * bitmap drawable. The only instance state is the injected Resources, which is used to load
 * resource drawables and to build bitmap drawables. getInstance creates the shared instance once,
 * under a lock, inside the singleton scope.
 */
package com.facebook.widget.images;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.imagepipeline.common.CloseableGIFImage;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.webp.BitmapAnimationDrawable;
import com.facebook.widget.gif.CloseableGifDrawable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class DrawableUtil {
    private final Resources resources;

    @Inject
    public DrawableUtil(Resources resources) {
        this.resources = resources;
    }

    /**
     * Places the bounds at the origin, sized to the intrinsic size plus the padding on both sides,
     * and returns the same drawable; a null drawable gives null. Example: an intrinsic size of
     * 10x8 with padding left 2, right 3, top 1 and bottom 0 gives bounds (0, 0, 15, 9).
     */
    @Nullable
    public static Drawable setIntrinsicBounds(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Rect rect = getPadding(drawable);
        drawable.setBounds(0, 0,
                rect.left + drawable.getIntrinsicWidth() + rect.right,
                rect.top + drawable.getIntrinsicHeight() + rect.bottom);
        return drawable;
    }

    /**
     * Returns the padding of a certain drawable resource.
     */
    public final Rect getDrawablePadding(int drawableResource) {
        return getPadding(this.resources.getDrawable(drawableResource));
    }

    /**
     * Returns a GIF drawable when the referenced image is a CloseableGIFImage and a
     * CloseableBitmapDrawable otherwise; any exception gives null. The finally block closes the
     * passed reference on every path, on success as well as on failure.
     */
    public final Drawable toDrawable(CloseableReference<CloseableImage> imageReference) {
        try {
            CloseableImage image = imageReference.get();

            if (image instanceof CloseableGIFImage) {
                return CloseableGifDrawable.create(((CloseableGIFImage) image).getGif());
            }
            return new CloseableBitmapDrawable(this.resources, imageReference);

        } catch (Exception e) {
            return null;
        } finally {
            imageReference.close();
        }
    }

    private static Rect getPadding(Drawable drawable) {
        // Starts from an empty rect, so when reading the padding throws, the result reads as zero
        // padding on all sides.
        Rect rect = new Rect(0, 0, 0, 0);
        try {
            drawable.getPadding(rect);
        } catch (NullPointerException ignored) {
            // The padding stays empty when it can't be read
        }
        return rect;
    }

    /**
     * Returns the drawable itself when it is already a BitmapAnimationDrawable, or the current
     * drawable of a CloseableBitmapDrawable whose bitmap type is ANIMATED; anything else,
     * including null, gives null.
     */
    public static BitmapAnimationDrawable asAnimationDrawable(Drawable drawable) {
        if (drawable instanceof BitmapAnimationDrawable) {
            return (BitmapAnimationDrawable) drawable;
        }
        if (drawable instanceof CloseableBitmapDrawable) {
            CloseableBitmapDrawable closeableBitmapDrawable = (CloseableBitmapDrawable) drawable;
            if (closeableBitmapDrawable.getBitmapType().equals(CloseableBitmapDrawable$BitmapType.ANIMATED)) {
                return (BitmapAnimationDrawable) closeableBitmapDrawable.getCurrent();
            }
        }
        return null;
    }

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile DrawableUtil instance;
    private static DrawableUtil createInstance(InjectorLike injector) {
        return new DrawableUtil(ResourcesMethodAutoProvider.getResources(injector.getApplicationInjector()));
    }
    /**
     * Double-checked locking: an existing instance is returned without locking, otherwise it is
     * created once under the class lock. With a null injector and no instance yet, this returns
     * null.
     */
    public static DrawableUtil getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (DrawableUtil.class) {
                if (instance == null && injector != null) {
                    // The instance is created inside the singleton scope
                    ScopeSet scopeSet = ScopeSet.get();
                    // Scopes are left in reverse order of entry: the singleton scope is exited
                    // first and then the previous scope set state is restored, even when creation
                    // throws.
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack =
                                injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }


}
