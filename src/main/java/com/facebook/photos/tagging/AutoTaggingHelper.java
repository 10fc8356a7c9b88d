/*
 * Applies face-recognition tag suggestions to photo items and records when a local photo has been
 * auto-tagged, with every step gated by the pre-filled tag experiment flag. Results arrive through
 * applyFaceRecResults. It persists each added tag through TagStore and appends it to the item's
 * Facebook tag list. It then marks the photo once every face box is tagged, and copies the outcome
 * to other items with the same id. prepare and endSession reset the face-box prioritizer between
 * sessions, and endSession also logs the surface.
 */
package com.facebook.photos.tagging;

import android.content.Context;
import android.graphics.PointF;

import com.facebook.facerec.abtest.PreFilledTagQEManager;
import com.facebook.facerec.manager.FaceBoxPrioritizer;
import com.facebook.facerec.model.FaceRecImageData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.analytics.PreFilledTagLogger;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.PrefilledTaggingActivator;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTag;
import com.facebook.photos.tagging.local.LocalPhotoMetaDataStore;
import com.facebook.photos.tagging.local.TagStore;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class AutoTaggingHelper implements PrefilledTaggingActivator {
    private PreFilledTagQEManager preFilledTagQEManager;
    /**
     * Resolved only inside prepare when the experiment is enabled, so the prioritizer is not built
     * while the feature is off.
     */
    private Lazy<FaceBoxPrioritizer> faceBoxPrioritizer;
    private final TagStore tagStore;
    private final PreFilledTagLogger preFilledTagLogger;
    private LocalPhotoMetaDataStore localPhotoMetaDataStore;

    private static AutoTaggingHelper createInstance(InjectorLike injectorLike) {
        return new AutoTaggingHelper(PreFilledTagQEManager.getInstance(injectorLike), FaceBoxPrioritizer.getLazy(injectorLike), TagStore.getInstance(injectorLike), PreFilledTagLogger.getInstance(injectorLike), LocalPhotoMetaDataStore.getInstance(injectorLike));
    }

    /**
     * Returns a new helper on every call; only the dependencies fetched through their own lazily
     * created singletons are shared.
     */
    public static AutoTaggingHelper getInstance(InjectorLike injectorLike) {
        return AutoTaggingHelper.createInstance(injectorLike);
    }

    @Inject
    public AutoTaggingHelper(PreFilledTagQEManager preFilledTagQEManager, Lazy<FaceBoxPrioritizer> lazy, TagStore tagStore, PreFilledTagLogger preFilledTagLogger, LocalPhotoMetaDataStore localPhotoMetaDataStore) {
        this.preFilledTagQEManager = preFilledTagQEManager;
        this.faceBoxPrioritizer = lazy;
        this.tagStore = tagStore;
        this.preFilledTagLogger = preFilledTagLogger;
        this.localPhotoMetaDataStore = localPhotoMetaDataStore;
    }

    public final void prepare() {
        if (this.preFilledTagQEManager.isEnabled()) {
            this.faceBoxPrioritizer.get().reset();
        }
    }

    // Marks the photo as auto-tagged once all of its face boxes are tagged.
    private void maybeMarkAutoTagged(Context context, PhotoItem photoItem) {
        // The loop returns at the first untagged box, so with three boxes where the second is
        // untagged nothing is marked; applyAutoTag then further requires the photo to be a
        // LocalPhoto.
        if (this.preFilledTagQEManager.isEnabled() && photoItem != null && photoItem.getPhoto() != null && (photoItem.getPhoto() instanceof TaggablePhoto) && ((TaggablePhoto) photoItem.getPhoto()).hasFaceBoxes()) {
            Iterator it = ((TaggablePhoto) photoItem.getPhoto()).getFaceBoxes().iterator();
            while (it.hasNext()) {
                if (!((FaceBox) it.next()).isTagged()) {
                    return;
                }
            }
            applyAutoTag(context, photoItem);
        }
    }

    public final boolean needsAutoTagging(PhotoItem photoItem) {
        // Non-local photos never report needing auto tagging, and nothing does while the
        // experiment is off.
        if (!this.preFilledTagQEManager.isEnabled() || photoItem == null || photoItem.getPhoto() == null || !((Object) photoItem.getPhoto() instanceof LocalPhoto)) {
            return false;
        }
        return !((LocalPhoto) (Object) photoItem.getPhoto()).isAutoTagged();
    }

    public final void applyAutoTag(Context context, PhotoItem photoItem) {
        if (this.preFilledTagQEManager.isEnabled() && photoItem != null && photoItem.getPhoto() != null && ((Object) photoItem.getPhoto() instanceof LocalPhoto)) {
            LocalPhoto localPhoto = (LocalPhoto) (Object) photoItem.getPhoto();
            // The in-memory flag is set before the store write, so repeat calls for the same photo
            // object write the metadata at most once.
            if (!localPhoto.isAutoTagged()) {
                localPhoto.markAutoTagged();
                this.localPhotoMetaDataStore.setAutoTagged(context, photoItem);
            }
        }
    }

    public static void addFacebookTag(Tag tag, PhotoItem photoItem) {
        PointF position = tag.getBox().getPosition();
        // Position is scaled by 100, so (0.25, 0.5) becomes x 25.0 and y 50.0; the empty string
        // and 0L are passed as they are.
        FacebookPhotoTag photoTag = new FacebookPhotoTag("", tag.getText(), position.x * 100.0f, position.y * 100.0f, 0L, tag.getTaggedUser().getId(), tag.getBox().getBounds(), tag.getTagType(), tag.getTagSource());
        photoTag.setType(tag.getTaggedUser().getType());
        photoItem.getFacebookPhotoTags().add(photoTag);
    }

    public final void applyFaceRecResults(Context context, FaceRecImageData faceRecImageData, @Nullable List<PhotoItem> list) {
        PhotoItem photoItem = faceRecImageData.getPhotoItem();
        if (photoItem != null) {
            for (Tag tag : faceRecImageData.getAddedTags()) {
                this.tagStore.addTag(context, photoItem, tag);
                AutoTaggingHelper.addFacebookTag(tag, photoItem);
            }
            // Runs after the added tags are stored and appended, once per call, even when no tags
            // were added.
            maybeMarkAutoTagged(context, photoItem);
            if (list != null) {
                // Copy the tags and face boxes to other items showing the same photo.
                for (PhotoItem otherItem : list) {
                    // Matches other items by id and skips the source item itself.
                    if (photoItem.getId() == otherItem.getId() && photoItem != otherItem) {
                        otherItem.setFacebookPhotoTags(photoItem.getFacebookPhotoTags());
                        // Both photos must be TaggablePhoto, otherwise the cast throws
                        // ClassCastException.
                        TaggablePhoto otherPhoto = (TaggablePhoto) otherItem.getPhoto();
                        TaggablePhoto sourcePhoto = (TaggablePhoto) photoItem.getPhoto();
                        otherPhoto.setTags(sourcePhoto.getTags());
                        otherPhoto.setFaceBoxes(sourcePhoto.getFaceBoxes());
                    }
                }
            }
        }
    }

    public final void endSession(String surface) {
        // Resets the prioritizer before logging, so the reset has happened even if logging throws.
        prepare();
        this.preFilledTagLogger.log(surface);
    }

    public final boolean isEnabled() {
        return this.preFilledTagQEManager.isEnabled();
    }
}
