/*
 * Turns each gallery menu choice into an action on the owning fragment. Some actions open a link
 * through its UX adapter. Others first show a cancelable confirmation dialog, whose positive
 * button runs a separate callback. Saving and exporting run work on the fragment's executor and
 * hand the resulting future to its task manager, with the photo bytes read from the image cache.
 * Saving to the device copies a file into a Facebook folder under the public DCIM directory, then
 * registers the copy with the media store and reports success as a boolean.
 */
package com.facebook.photos.consumptiongallery;

import android.app.Dialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.io.ByteSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import com.facebook.fbui.dialog.AlertDialog$Builder;

/**
 * Handles the actions chosen from the photo gallery menu.
 */
class ConsumptionPhotoGalleryFragment$MenuDelegateListener implements PhotoGalleryMenuDelegateListener {

    /**
     * Owning fragment; the actions reach its views, adapters, executor, task manager and cache
     * through this reference.
     */
    final ConsumptionPhotoGalleryFragment fragment;

    private ConsumptionPhotoGalleryFragment$MenuDelegateListener(ConsumptionPhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Package-visible entry that ignores its byte argument and delegates to the private
     * constructor.
     */
    ConsumptionPhotoGalleryFragment$MenuDelegateListener(ConsumptionPhotoGalleryFragment fragment, byte unused) {
        this(fragment);
    }

    /**
     * Static bridge that lets code outside this class run the private saveToPictures on the given
     * listener.
     */
    static boolean saveToPictures(ConsumptionPhotoGalleryFragment$MenuDelegateListener listener, File file) {
        return listener.saveToPictures(file);
    }

    @Override
    public final void onDontLike(ConsumptionPhoto photo) {
        // Builds the negative-feedback link from the photo id, the don't-like action and the
        // photo-viewer location, then opens it; nothing is sent from here directly.
        String uri = StringLocaleUtil.format(FBLinks.NEGATIVE_FEEDBACK_LINK_FORMAT, photo.getId(), GraphQLNegativeFeedbackActionType.DONT_LIKE, NegativeFeedbackExperienceLocation.PHOTO_VIEWER.stringValueOf());
        this.fragment.uxAdapter.openLink(uri);
    }

    /**
     * The tag is removed only by the positive-button callback, which is given the photo; cancel or
     * back just dismisses the dialog.
     */
    @Override
    public final void onRemoveTag(ConsumptionPhoto photo) {
        ((Dialog) new AlertDialog$Builder(this.fragment.getContext()).setTitle(R.string.view_photo_remove_tag_confirmation_dialog_title).setMessage(R.string.view_photo_remove_tag_confirmation_dialog_body).setPositiveButton(R.string.dialog_confirm, new ConsumptionPhotoGalleryFragment$MenuDelegateListener$1(this, photo)).setNegativeButton(R.string.dialog_cancel, null).setCancelable(true).create()).show();
    }

    @Override
    public final void onHideFromPage() {
        ((Dialog) new AlertDialog$Builder(this.fragment.getContext()).setTitle(R.string.view_photo_hide_from_page).setMessage(R.string.view_photo_hide_from_page_question).setPositiveButton(R.string.view_photo_hide_from_page_dialog_yes, new ConsumptionPhotoGalleryFragment$MenuDelegateListener$2(this)).setNegativeButton(R.string.consumption_photo_delete_dialog_no, null).setCancelable(true).create()).show();
    }

    @Override
    public final void onEdit() {
        // A null caption opens the editor with an empty string instead of failing on toString.
        CharSequence caption = this.fragment.getCurrentPhoto().getCaption();
        this.fragment.editCaptionView.open(caption != null ? caption.toString() : "");
        // Opening the caption editor dismisses the tagging instructions if they are showing, and
        // marks that the editor was opened from the caption flow, so back brings them back.
        if (this.fragment.taggingInstructions.isShowing()) {
            this.fragment.taggingInstructions.hide();
            this.fragment.captionEditShown = true;
        }
    }

    @Override
    public final void onDelete() {
        AlertDialog$Builder builder = new AlertDialog$Builder(this.fragment.getContext());
        builder.setTitle(R.string.photos_delete);
        builder.setMessage(R.string.photos_delete_photo_question);
        // Deletion happens only in the positive-button callback, which gets this listener but not
        // a photo.
        builder.setPositiveButton(R.string.consumption_photo_delete_dialog_yes, new ConsumptionPhotoGalleryFragment$MenuDelegateListener$3(this));
        builder.setNegativeButton(R.string.consumption_photo_delete_dialog_no, null);
        builder.setCancelable(true);
        ((Dialog) builder.create()).show();
    }

    @Override
    public final void onSave(ConsumptionPhoto photo) {
        // Reads the cached bytes on the executor under the INPUT_STREAM_FROM_PHOTO task id;
        // exportPhoto uses the same id with a different callback, and both callbacks are given the
        // photo.
        this.fragment.tasksManager.startTask(ConsumptionPhotoGalleryFragment$TaskId.INPUT_STREAM_FROM_PHOTO, fetchPhotoBytes(photo), new ConsumptionPhotoGalleryFragment$MenuDelegateListener$4(this, photo));
    }

    @Override
    public final void onMakeProfilePicture(ConsumptionPhoto photo) {
        openPhotoPage(photo);
    }

    @Override
    public final void onMakeCoverPhoto(ConsumptionPhoto photo) {
        openPhotoPage(photo);
    }

    /**
     * Making a profile picture or a cover photo is done on the photo's own page, which offers both
     * actions for a photo the viewer may use that way.
     */
    private void openPhotoPage(ConsumptionPhoto photo) {
        // The photo id is formatted as a decimal string into the photo path link.
        this.fragment.uxAdapter.openLink(StringLocaleUtil.format(FBLinks.photoPath, Long.toString(photo.getId())));
    }

    @Override
    public final void onViewAlbum(String photoSetUri) {
        this.fragment.uxAdapter.openLink(photoSetUri);
    }

    @Override
    public final void onShare(ConsumptionPhoto photo) {
        // Shares by image URL plus the photo id as a string; no bytes are read here.
        this.fragment.uxAdapter.sharePhoto(photo.getImageUrl(), Long.toString(photo.getId()));
    }

    public final void exportPhoto(ConsumptionPhoto photo) {
        this.fragment.tasksManager.startTask(ConsumptionPhotoGalleryFragment$TaskId.INPUT_STREAM_FROM_PHOTO, fetchPhotoBytes(photo), new ConsumptionPhotoGalleryFragment$MenuDelegateListener$5(this, photo));
    }

    private ListenableFuture<ByteSource> fetchPhotoBytes(ConsumptionPhoto photo) {
        // The cache read runs off the calling thread; the submitted task is given this listener
        // and the photo.
        return this.fragment.executorService.submit(new ConsumptionPhotoGalleryFragment$MenuDelegateListener$6(this, photo));
    }

    public final void showMessage(String pageId) {
        this.fragment.uxAdapter.openLink(StringLocaleUtil.format(FBLinks.MESSAGE_LINK_FORMAT, pageId));
    }

    public final void savePhoto(ConsumptionPhoto photo) {
        // Runs the save operation under SAVE_RESULT_FROM_PHOTO; its callback is given only this
        // listener, not the photo.
        this.fragment.tasksManager.startTask(ConsumptionPhotoGalleryFragment$TaskId.SAVE_RESULT_FROM_PHOTO, startSaveOperation(photo), new ConsumptionPhotoGalleryFragment$MenuDelegateListener$7(this));
    }

    private ListenableFuture<OperationResult> startSaveOperation(ConsumptionPhoto photo) {
        return this.fragment.executorService.submit(new ConsumptionPhotoGalleryFragment$MenuDelegateListener$8(this, photo));
    }

    final ByteSource getPhotoByteSource(ConsumptionPhoto photo) {
        // The photo's image URL is parsed as a URI and turned into a cache key, so this reads image
        // bytes already held in the cache rather than fetching them.
        return this.fragment.imageCache.getByteSource(FetchImageParams.newBuilder(Uri.parse(photo.getImageUrl())).build().getProcessedCacheKey());
    }

    private boolean saveToPictures(File srcFile) {
        try {
            // The destination folder is DCIM/Facebook on public external storage.
            File tempPictureFile = new File(Environment.getExternalStoragePublicDirectory("DCIM"), "Facebook");
            // mkdirs returns false both on failure and when the folder already exists, so the save
            // aborts only if the folder is still missing after the attempt.
            if (!tempPictureFile.mkdirs() && !tempPictureFile.exists()) {
                return false;
            }
            // The name is built from nanoTime, e.g. 987654321 gives IMG_987654321.jpeg.
            File imageFile = new File(tempPictureFile, StringLocaleUtil.format("%s_%s.%s", "IMG", Long.valueOf(System.nanoTime()), "jpeg"));
            copyFile(srcFile, imageFile);
            // A copy that lands on disk but fails to register still returns false, and the copied
            // file stays in place.
            return registerInMediaStore(imageFile.getAbsolutePath());
        } catch (FileNotFoundException e) {
            // Open and copy failures are reported as false rather than thrown.
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copyFile(File src, File dst) throws IOException {
        // The input is opened first and closed last by the outer finally, so if opening the output
        // throws, the input channel is still closed.
        FileChannel inChannel = new FileInputStream(src).getChannel();
        try {
            FileChannel outChannel = new FileOutputStream(dst).getChannel();
            try {
                // Copies from offset zero for the source size as measured at this moment.
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } finally {
                outChannel.close();
            }
        } finally {
            inChannel.close();
        }
    }

    private boolean registerInMediaStore(String path) {
        ContentValues values = new ContentValues();
        // Raw column names for the file path, the MIME type and the date taken in milliseconds
        // since the epoch.
        values.put("_data", path);
        values.put("mime_type", "image/jpeg");
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        // Success means the resolver returned a row URI; a null from insert yields false.
        return this.fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) != null;
    }
}
