/*
 * Turns face boxes given as a center and a size into rectangles, and sorts boxes by left edge,
 * then top edge. The sort uses FaceBoxComparator, which calls toRectF on both boxes in every
 * comparison. getInstance lazily builds one shared instance inside the singleton scope.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.RectF;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FaceBoxInfoUtils {

    public static RectF toRectF(PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBox) {
        // A missing box, center or size throws NullPointerException before any arithmetic.
        Preconditions.checkNotNull(faceBox);
        Preconditions.checkNotNull(faceBox.getFaceboxCenter());
        Preconditions.checkNotNull(faceBox.getFaceboxSize());
        RectF face = new RectF();
        // Half the size is taken from each side of the center in double precision, then cast to
        // float. Example: center (0.5, 0.4) and size (0.2, 0.1) give left 0.4, top 0.35, right
        // 0.6, bottom 0.45.
        face.left = (float)(faceBox.getFaceboxCenter().getX() - (faceBox.getFaceboxSize().getX() / 2.0));
        face.top = (float)(faceBox.getFaceboxCenter().getY() - (faceBox.getFaceboxSize().getY() / 2.0));
        face.right = (float)(faceBox.getFaceboxCenter().getX() + (faceBox.getFaceboxSize().getX() / 2.0));
        face.bottom = (float)(faceBox.getFaceboxCenter().getY() + (faceBox.getFaceboxSize().getY() / 2.0));
        return new RectF(face);
    }

    /**
     * Sorts the provided collection of {@link FaceBoxInfo} in left to right, top to bottom order
     */
    public final List<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> sortFaceBoxes(Collection<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> faceBoxes) {
        Preconditions.checkNotNull((faceBoxes));

        // Sorting a copy leaves the caller's collection untouched. Collections.sort is stable, so
        // boxes with equal left and top keep their input order.
        List<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> facesList = Lists.newArrayList(faceBoxes);
        Collections.sort(facesList, new FaceBoxComparator(this));
        return facesList;
    }

    private static FaceBoxInfoUtils create() {
        return new FaceBoxInfoUtils();
    }

    @Inject
    public FaceBoxInfoUtils() {
    }

    private static volatile FaceBoxInfoUtils instance;

    public static FaceBoxInfoUtils getInstance(@Nullable InjectorLike injector) {
        // With a null injector nothing is created, and the current instance, possibly null, is
        // returned. A later call with an injector can still create it.
        if (instance == null) {
            synchronized (FaceBoxInfoUtils.class) {
                if (instance == null && injector != null) {
                    final ScopeSet scopeSet = ScopeSet.get();
                    // Creation happens inside the singleton scope. The previous scope is restored
                    // in the finally blocks even if creation throws.
                    final byte previousScope = scopeSet.enterSingletonScope();
                    try {
                        final SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
                        final InjectorThreadStack threadStack = singletonScope.enterScope();
                        try {
                            injector.getApplicationInjector();
                            instance = create();
                        }
                        finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    }
                    finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return instance;
    }
}
