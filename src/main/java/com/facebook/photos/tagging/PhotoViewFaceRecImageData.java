/*
 * Adapts a tagging photo view and its photo item to the face-recognition image interface, so
 * detection runs on the view's bitmap and its results flow back into the photo, the item and the
 * view. Face boxes set here are written to the LocalPhoto, mirrored onto the item's photo when it
 * is taggable, and then redrawn. Tags suggested during recognition build up in a private list that
 * callers read as a copy through getAddedTags.
 */
package com.facebook.photos.tagging;

import android.graphics.Bitmap;

import com.facebook.facerec.manager.FaceRecManager;
import com.facebook.facerec.model.FaceRecImageData;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.tagging.ui.TaggablePhotoView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

public class PhotoViewFaceRecImageData implements FaceRecImageData {
    final LocalPhoto photo;
    private final PhotoItem photoItem;
    private List<Tag> addedTags;
    private final TaggablePhotoView photoView;

    public PhotoViewFaceRecImageData(TaggablePhotoView taggablePhotoView, PhotoItem photoItem) {
        this.photoView = taggablePhotoView;
        // The view must hold a LocalPhoto, or construction fails with ClassCastException.
        this.photo = (LocalPhoto) (Object) this.photoView.getPhoto();
        this.photoItem = photoItem;
        this.addedTags = Lists.newArrayList();
    }

    @Override
    public final boolean needsFaceDetection() {
        return this.photo.needsFaceDetection();
    }

    @Override
    public final ListenableFuture<List<FaceBox>> detectFaces(final FaceRecManager faceRecManager) {
        // A cached bitmap lets detection start at once without waiting for a load.
        Bitmap cachedBitmap = this.photoView.getCachedBitmap();
        if (cachedBitmap != null) {
            return faceRecManager.detectFaces(cachedBitmap, this.photo.getOrientation());
        }
        // No cached bitmap: detect faces once the bitmap has loaded.
        return Futures.transformAsync(this.photoView.getBitmap(), new AsyncFunction<Bitmap, List<FaceBox>>() {
            @Override
            public ListenableFuture<List<FaceBox>> apply(Bitmap bitmap) {
                return faceRecManager.detectFaces(bitmap, photo.getOrientation());
            }
        }, MoreExecutors.directExecutor());
    }

    @Override
    public final List<FaceBox> getFaceBoxes() {
        return this.photo.getFaceBoxes();
    }

    @Override
    public final boolean hasFaceBoxes() {
        return this.photo.hasFaceBoxes();
    }

    @Override
    public final List<Tag> getTags() {
        return this.photo.getTags();
    }

    @Override
    public final void setFaceBoxes(List<FaceBox> list) {
        this.photo.setFaceBoxes(list);
        // Mirrors the boxes onto the item's photo; this is skipped when there is no item or its
        // photo is not taggable.
        if (this.photoItem != null && this.photoItem.getPhoto() instanceof TaggablePhoto) {
            ((TaggablePhoto) this.photoItem.getPhoto()).setFaceBoxes(list);
        }
        this.photoView.refreshFaceBoxes();
    }

    @Override
    public final List<Tag> getAddedTags() {
        // Returns a snapshot, so later addTag calls do not change a list already handed out, and
        // callers cannot modify the internal list.
        return ImmutableList.copyOf(this.addedTags);
    }

    /** Tags added here are pre-filled by face recognition, so they are kept marked as auto tags. */
    @Override
    public final void addTag(Tag tag) {
        // A tag not already flagged is rebuilt with the same box, name, id, removability, type and
        // source, and only the final flag is changed to true.
        this.addedTags.add(tag.isAutoTag() ? tag : new Tag(tag.getBox(), tag.getName(), tag.getId(),
            tag.isRemovable(), tag.getTagType(), tag.getTagSource(), true));
    }

    @Override
    public final boolean isFaceDetectionFinished() {
        return this.photo.isFaceDetectionFinished();
    }

    @Override
    public final String getPath() {
        return this.photo.getPath();
    }

    @Override
    public final long getPhotoId() {
        return this.photo.getId();
    }

    @Override
    public final PhotoItem getPhotoItem() {
        return this.photoItem;
    }
}
