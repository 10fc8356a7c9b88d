/*
 * Builds the photo viewer's overflow menu for one media item and wires each entry to its action. A
 * caller sets the context, menu, metadata and optional delete source id, queues item ids with
 * addMenuItemId, then calls build, which walks the ids in queue order. Each add step removes any
 * existing item with that id and re-adds it only when the metadata allows it, so rebuilding the
 * same menu for another photo leaves no stale entries. Click listeners start asynchronous work
 * through the helper's task managers, keyed by the item id. Matching callbacks then turn the
 * finished future into a toast, a mutation, an event or a new activity, and every service they use
 * comes from the shared helper's fields.
 */
package com.facebook.photos.mediagallery.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.profile.ProfilePicCoverPhotoEditingParams;
import com.facebook.ipc.profile.TimelinePhotoEditMode;
import com.facebook.photos.crop.activity.CropImageActivity;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$DeletePhotoEvent;
import com.facebook.photos.mediagallery.util.MediaGalleryPrivacyUtil;
import com.facebook.ui.toaster.ToastBuilder;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

public class MediaGalleryMenuHelper$Builder {
    private Context context;
    private Menu menu;
    private PhotosMetadataGraphQLInterfaces$MediaMetadata metadata;
    /**
     * Passed unchanged into the delete event; it stays null when setDeleteSourceId is never called
     * or is given null.
     */
    @Nullable
    private String deleteSourceId;
    /**
     * Ids queued for build, kept unique and in insertion order. That is also the order items reach
     * the menu, since addItem gives every item order 0.
     */
    private final List<Integer> menuItemIds;
    /**
     * Shared helper whose fields supply every service the listeners and callbacks use; the builder
     * holds no services of its own.
     */
    final MediaGalleryMenuHelper helper;

    public MediaGalleryMenuHelper$Builder(MediaGalleryMenuHelper mediaGalleryMenuHelper) {
        this.helper = mediaGalleryMenuHelper;
        this.menuItemIds = Lists.newArrayList();
    }

    public final MediaGalleryMenuHelper$Builder setContext(Context context) {
        this.context = context;
        return this;
    }

    public final MediaGalleryMenuHelper$Builder setMenu(Menu menu) {
        this.menu = menu;
        return this;
    }

    public final MediaGalleryMenuHelper$Builder setMetadata(PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        this.metadata = mediaMetadata;
        return this;
    }

    public final MediaGalleryMenuHelper$Builder setDeleteSourceId(String deleteSourceId) {
        this.deleteSourceId = deleteSourceId;
        return this;
    }

    /**
     * Duplicate ids are dropped, so build never runs the same add step twice for one id.
     */
    public final MediaGalleryMenuHelper$Builder addMenuItemId(int itemId) {
        if (!this.menuItemIds.contains(Integer.valueOf(itemId))) {
            this.menuItemIds.add(Integer.valueOf(itemId));
        }
        return this;
    }

    /**
     * Needs setMenu and setMetadata first, and usually setContext: every add step dereferences
     * menu and metadata, so a missing one throws NullPointerException at the first recognized id.
     * Returns the same menu object it was given.
     */
    public final Menu build() {
        // Ids without a matching item are ignored.
        for (Integer num : this.menuItemIds) {
            switch (num.intValue()) {
                case 2000:
                    addDontLikeItem();
                    break;
                case 2001:
                    addProfilePicItem();
                    break;
                case 2002:
                    addEditItem();
                    break;
                case 2003:
                    addDeleteItem();
                    break;
                case 2004:
                    addShareItem();
                    break;
                case 2005:
                    addAlbumsItem();
                    break;
                case 2006:
                    addSaveItem();
                    break;
                case 2007:
                    addCoverPhotoItem();
                    break;
                case 2010:
                    addPrivacyItem();
                    break;
                default:
                    break;
            }
        }
        return this.menu;
    }

    /**
     * Every add step has the same shape: remove the old item by id, then call addItem only if the
     * viewer's capability flags allow it. A capability lost since the last build therefore removes
     * the entry.
     */
    private void addDontLikeItem() {
        this.menu.removeItem(2000);
        if (this.metadata.isCanViewerReport()) {
            addItem(2000, R.string.view_photo_dont_like, R.drawable.fbui_menu_cross_dark_grey_l, createDontLikeListener(this.context, this.metadata), this.menu);
        }
    }

    private void addProfilePicItem() {
        this.menu.removeItem(2001);
        // Needs the capability flag plus either ownership or a tag of the viewer; a photo the
        // viewer neither owns nor is tagged in gets no entry even when the flag is true.
        if (this.metadata.isCanViewerMakeProfilePicture() && (isOwnedByViewer(this.metadata) || isViewerTagged(this.metadata))) {
            addItem(2001, R.string.view_photo_make_profile_pic, R.drawable.fbui_menu_profilephoto_dark_grey_l, createCropListener(this.context, this.metadata), this.menu);
        }
    }

    private void addEditItem() {
        this.menu.removeItem(2002);
        // Stricter than the profile picture entry: being tagged is not enough, the viewer must own
        // the photo.
        if (this.metadata.isCanViewerEdit() && isOwnedByViewer(this.metadata)) {
            addItem(2002, R.string.view_photo_edit, R.drawable.fbui_menu_edit_dark_grey_l, createEditListener(this.context, this.metadata), this.menu);
        }
    }

    private void addDeleteItem() {
        this.menu.removeItem(2003);
        if (this.metadata.isCanViewerDelete()) {
            addItem(2003, R.string.view_photo_delete, R.drawable.fbui_menu_delete_dark_grey_l, createDeleteListener(this.context, this.metadata, this.deleteSourceId), this.menu);
        }
    }

    private void addShareItem() {
        this.menu.removeItem(2004);
        if (this.metadata.isCanViewerExport()) {
            addItem(2004, R.string.view_photo_share, R.drawable.fbui_menu_share_dark_grey_l, createShareListener(this.context, this.metadata), this.menu);
        }
    }

    private void addAlbumsItem() {
        this.menu.removeItem(2005);
        // This null check at build time is what lets createAlbumsListener call getAlbum().getId()
        // without its own test.
        if (this.metadata.getAlbum() != null) {
            addItem(2005, R.string.albums_view, R.drawable.fbui_menu_album_dark_grey_l, createAlbumsListener(this.context, this.metadata), this.menu);
        }
    }

    private void addSaveItem() {
        this.menu.removeItem(2006);
        // Share and save both depend on the export flag, so they appear or vanish together.
        if (this.metadata.isCanViewerExport()) {
            addItem(2006, R.string.view_photo_save, R.drawable.fbui_menu_download_dark_grey_l, createSaveListener(this.metadata), this.menu);
        }
    }

    private void addCoverPhotoItem() {
        this.menu.removeItem(2007);
        if (this.metadata.isCanViewerMakeCoverPhoto() && (isOwnedByViewer(this.metadata) || isViewerTagged(this.metadata))) {
            addItem(2007, R.string.view_photo_make_cover_photo, R.drawable.fbui_menu_coverphoto_dark_grey_l, createCoverPhotoListener(this.context, this.metadata), this.menu);
        }
    }

    private void addPrivacyItem() {
        this.menu.removeItem(2010);
        if (MediaGalleryPrivacyUtil.canEditPrivacy(this.metadata)) {
            // The title comes from MediaGalleryPrivacyUtil for this photo rather than from a fixed
            // string.
            addItem(2010, MediaGalleryPrivacyUtil.getPrivacyLabelRes(this.metadata), R.drawable.fbui_menu_privacy_dark_grey_l, createPrivacyListener(this.context, this.metadata), this.menu);
        }
    }

    @VisibleForTesting
    private OnMenuItemClickListener createDontLikeListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Builds a report link from the photo id, the DONT_LIKE action and the photo
                // viewer location, and opens it only when the mapper resolves it to an intent; an
                // unmapped link does nothing. Returning true marks the click as handled.
                Intent intent = helper.uriIntentMapper.getIntentForUri(context, StringLocaleUtil.format(FBLinks.trustAfroReportablePath, new Object[]{mediaMetadata.getId(), GraphQLNegativeFeedbackActionType.DONT_LIKE, NegativeFeedbackExperienceLocation.PHOTO_VIEWER.stringValueOf()}));
                if (intent != null) {
                    helper.secureContextHelper.startInternalActivity(intent, context);
                }
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createCropListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(context, CropImageActivity.class);
                intent.putExtra("image_crop_src_fbid", mediaMetadata.getId());
                intent.putExtra("crop_fb_photo", true);
                // The crop screen gets both the photo id and the image URI picked by
                // metadataChooser; if chooseImage returned null, getUri would throw here.
                intent.putExtra("extra_profile_image_url", helper.metadataChooser.chooseImage(mediaMetadata).getUri());
                helper.secureContextHelper.startInternalActivity(intent, context);
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createEditListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The edit dialog's future resolves to the new caption, which
                // createMutationCallback sends as a text update. Keying the task in the integer
                // manager means cancelAll can stop it.
                helper.integerTasksManager.startTask(Integer.valueOf(2002), MediaGalleryActionsGenerator.showEditCaptionDialog(context, mediaMetadata), createMutationCallback(mediaMetadata));
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createDeleteListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata, @Nullable final String deleteSourceId) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Deletion takes two stages: this task only waits on the confirmation dialog, and
                // the actual removal starts in createDeleteCallback once the dialog succeeds.
                helper.integerTasksManager.startTask(Integer.valueOf(2003), helper.actionsGenerator.showDeleteConfirmDialog(context), createDeleteCallback(mediaMetadata, deleteSourceId));
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createSaveListener(final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                helper.integerTasksManager.startTask(Integer.valueOf(2006), helper.actionsGenerator.savePhoto(mediaMetadata), createSaveCallback());
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createCoverPhotoListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Cover photo and share both start by fetching a URI for the image, then split in
                // their callbacks.
                helper.integerTasksManager.startTask(Integer.valueOf(2007), helper.actionsGenerator.fetchPhotoUri(mediaMetadata), createCoverPhotoCallback(context, mediaMetadata));
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createShareListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                helper.integerTasksManager.startTask(Integer.valueOf(2004), helper.actionsGenerator.fetchPhotoUri(mediaMetadata), createShareCallback(context));
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createAlbumsListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = helper.uriIntentMapper.getIntentForUri(context, StringLocaleUtil.format(FBLinks.albumPath, new Object[]{mediaMetadata.getAlbum().getId()}));
                if (intent != null) {
                    helper.secureContextHelper.startInternalActivity(intent, context);
                }
                return true;
            }
        };
    }

    @VisibleForTesting
    private OnMenuItemClickListener createPrivacyListener(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                // canEditPrivacy decided at build time whether this entry exists; at click time
                // checkNotNull throws NullPointerException if no story is found.
                GraphQLStory story = MediaGalleryPrivacyUtil.getStory(mediaMetadata);
                Preconditions.checkNotNull(story);
                helper.secureContextHelper.startInternalActivity(helper.editPrivacyIntentBuilder.buildIntent(story), context);
                return true;
            }
        };
    }

    private AbstractDisposableFutureCallback<Uri> createShareCallback(final Context context) {
        return new AbstractDisposableFutureCallback<Uri>() {
            protected final void handleSuccess(Uri obj) {
                Preconditions.checkNotNull(obj);
                // Wraps a JPEG SEND intent carrying the fetched URI in a system chooser titled
                // with the share string, and starts it as an external activity.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpeg");
                intent.putExtra("android.intent.extra.STREAM", obj);
                helper.secureContextHelper.startExternalActivity(Intent.createChooser(intent, context.getString(R.string.view_photo_share)), context);
            }

            protected final void handleFailure(Throwable throwable) {
                // A failed URI fetch shows a toast instead of opening the chooser.
                helper.toaster.show(new ToastBuilder(R.string.view_photo_no_way_to_share_image));
            }
        };
    }

    final AbstractDisposableFutureCallback<String> createMutationCallback(final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new AbstractDisposableFutureCallback<String>() {
            protected final void handleSuccess(String result) {
                // result is the caption from the edit dialog; it is written against the photo id
                // captured when the menu was built.
                helper.mutationGenerator.updateText(mediaMetadata.getId(), result);
            }

            protected final void handleFailure(Throwable throwable) {
                // Edit and delete dialog failures are reported under the same key, built from TAG.
                helper.errorReporter.report(MediaGalleryMenuHelper.TAG + "_dialog_failed", throwable);
            }
        };
    }

    private AbstractDisposableFutureCallback<String> createDeleteCallback(final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata, @Nullable final String deleteSourceId) {
        return new AbstractDisposableFutureCallback<String>() {
            protected final void handleSuccess(String obj) {
                // The deletion runs under the photo id as its task key.
                helper.stringTasksManager.startTask(mediaMetadata.getId(), new Callable<ListenableFuture<Object>>() {
                    public ListenableFuture<Object> call() {
                        return startDelete();
                    }

                    private ListenableFuture<Object> startDelete() {
                        // The future returned here drives the inner callback below.
                        return helper.mutationGenerator.removeMedia(mediaMetadata.getId());
                    }
                }, new AbstractDisposableFutureCallback<Object>() {
                    protected final void handleSuccess(Object result) {
                        // Long.valueOf parses the photo id, so a non-numeric id throws
                        // NumberFormatException instead of posting the event. The event carries
                        // deleteSourceId, which may be null.
                        helper.consumptionEventBusLazy.get().post(new ConsumptionPhotoEvents$DeletePhotoEvent(deleteSourceId, Long.valueOf(mediaMetadata.getId()).longValue()));
                    }

                    protected final void handleFailure(Throwable throwable) {
                        // Only a failed removal shows a toast; a failed confirmation dialog goes
                        // to the error reporter in the outer handleFailure.
                        helper.toaster.show(new ToastBuilder(R.string.photos_delete_photo_error));
                    }
                });
            }

            protected final void handleFailure(Throwable throwable) {
                helper.errorReporter.report(MediaGalleryMenuHelper.TAG + "_dialog_failed", throwable);
            }
        };
    }

    final AbstractDisposableFutureCallback<File> createSaveCallback() {
        return new AbstractDisposableFutureCallback<File>() {
            protected final void handleSuccess(File obj) {
                helper.toaster.show(new ToastBuilder(R.string.photo_save_success));
            }

            protected final void handleFailure(Throwable throwable) {
                helper.toaster.show(new ToastBuilder(R.string.photo_save_error));
            }
        };
    }

    final AbstractDisposableFutureCallback<Uri> createCoverPhotoCallback(final Context context, final PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        return new AbstractDisposableFutureCallback<Uri>() {
            protected final void handleSuccess(Uri obj) {
                // Requires an owner on the metadata; checkNotNull throws NullPointerException when
                // it is missing.
                Preconditions.checkNotNull(mediaMetadata.getOwner());
                // Opens the viewer's own profile rather than the owner's and attaches the fetched
                // file path in cover photo edit mode. The viewer id is parsed to a long for the
                // link and again for the params, so a non-numeric id throws NumberFormatException.
                Intent intent = helper.uriIntentMapper.getIntentForUri(context, StringLocaleUtil.format(FBLinks.profilePath, new Object[]{Long.valueOf(Long.parseLong(helper.viewerUserIdProvider.get()))}));
                if (intent != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("profile_pic_cover_photo_editing_data", new ProfilePicCoverPhotoEditingParams(TimelinePhotoEditMode.EDIT_COVER_PHOTO, obj.getPath(), Long.parseLong(helper.viewerUserIdProvider.get())));
                    intent.putExtras(bundle);
                    helper.secureContextHelper.startInternalActivity(intent, context);
                }
            }

            protected final void handleFailure(Throwable throwable) {
            }
        };
    }

    private boolean isOwnedByViewer(PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        // False when the owner or its id is missing or empty. Otherwise compares the owner id with
        // the current viewer id: owner 123 with viewer 123 gives true, and any other viewer gives
        // false.
        return (mediaMetadata.getOwner() == null || Strings.isNullOrEmpty(mediaMetadata.getOwner().getId()) || !Objects.equal(mediaMetadata.getOwner().getId(), this.helper.viewerUserIdProvider.get())) ? false : true;
    }

    private boolean isViewerTagged(PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
        PhotosMetadataGraphQLInterfaces$TagInfoQuery tags = mediaMetadata.getTags();
        if (tags != null) {
            // Returns at the first edge whose node id equals the viewer id; null tags yield false
            // and null nodes are skipped.
            for (PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges edge : tags.getEdges()) {
                PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node node = edge.getNode();
                if (node != null && Objects.equal(node.getId(), this.helper.viewerUserIdProvider.get())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Adds the item only when the menu does not contain one with this id yet.
    private static void addItem(int itemId, int titleResId, int iconResId, OnMenuItemClickListener onMenuItemClickListener, Menu menu) {
        if (menu.findItem(itemId) == null) {
            // Group 0 and order 0 for every item, so items show in the order build adds them.
            MenuItem add = menu.add(0, itemId, 0, titleResId);
            add.setIcon(iconResId);
            add.setOnMenuItemClickListener(onMenuItemClickListener);
        }
    }
}
