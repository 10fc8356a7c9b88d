/*
 * Builds the photo gallery's menu for the photo currently on screen and routes clicks on that menu
 * to a listener. A caller first hands in the getters for the current photo and photo set, and a
 * listener. getMenuItems then reads the current photo, works out the viewer id and whether the
 * photo counts as the viewer's own, and runs the add*Item helpers. Those helpers share that state
 * through fields and append items with fixed ids. onMenuItemClicked fetches the current photo
 * again and maps those ids back to listener callbacks, while the app product and page context hide
 * some items.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.R;
import com.facebook.auth.annotations.ViewerContextUserId;
import com.facebook.auth.module.String_ViewerContextUserIdMethodAutoProvider;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.Product;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.menu.ExportMenuToFbHostActivity$CustomFbHostMenuItem;
import com.facebook.photos.data.model.PhotoSet;
import com.facebook.photos.photogallery.LaunchableGalleryFragment$CurrentPhotoGetter;
import com.facebook.photos.photogallery.LaunchableGalleryFragment$CurrentPhotoSetGetter;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates menu items relevant to the current photo being viewed.
 */
public class PhotoGalleryMenuDelegate implements GalleryMenuDelegate {
    private final FbErrorReporter errorReporter;
    private final Provider<String> viewerIdProvider;
    private final ViewerContext viewerContext;

    /**
     * Replaced with a new builder at every getMenuItems call; the add*Item helpers append to it,
     * so they only work when called from there.
     */
    private ImmutableList.Builder<ExportMenuToFbHostActivity$CustomFbHostMenuItem> menuItemsBuilder;
    private PhotoGalleryMenuDelegateListener listener;
    private LaunchableGalleryFragment$CurrentPhotoGetter<ConsumptionPhoto> currentPhotoGetter;
    private LaunchableGalleryFragment$CurrentPhotoSetGetter currentPhotoSetGetter;
    /**
     * Set to -1 whenever the viewer id string cannot be parsed as a long.
     */
    private long viewerId;
    private boolean isOwnPhoto;
    /**
     * Snapshot used by the add*Item helpers during one getMenuItems call; onMenuItemClicked uses
     * its own freshly fetched photo instead.
     */
    private ConsumptionPhoto currentPhoto;
    private final FbAppType appType;

    /**
     * Each call constructs a new delegate; the viewer id is kept as a Provider and read at every
     * getMenuItems call rather than once here.
     */
    private static PhotoGalleryMenuDelegate createFromInjector(InjectorLike injector) {
        return new PhotoGalleryMenuDelegate(
                String_ViewerContextUserIdMethodAutoProvider.getScopedProvider(injector),
                injector.getInstance(FbAppType.class),
                (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
                ViewerContextMethodAutoProvider.getInstance(injector));
    }

    public static PhotoGalleryMenuDelegate getInstance(InjectorLike injector) {
        return createFromInjector(injector);
    }

    /**
     * The returned provider's get() ends in getInstance, so every get() yields a new delegate.
     */
    public static Provider<PhotoGalleryMenuDelegate> getProvider(InjectorLike injector) {
        return new Provider_PhotoGalleryMenuDelegate__com_facebook_photos_consumptiongallery_PhotoGalleryMenuDelegate__INJECTED_BY_TemplateInjector(
                injector);
    }

    @Inject
    public PhotoGalleryMenuDelegate(
            @ViewerContextUserId Provider<String> viewerIdProvider,
            FbAppType appType,
            FbErrorReporter errorReporter,
            ViewerContext viewerContext) {
        this.viewerIdProvider = viewerIdProvider;
        this.errorReporter = errorReporter;
        this.appType = appType;
        this.viewerContext = viewerContext;
    }

    /**
     * Must be called before getMenuItems or onMenuItemClicked, since both dereference
     * currentPhotoGetter without a null check.
     */
    @Override
    public final void setCurrentPhotoGetters(LaunchableGalleryFragment$CurrentPhotoGetter currentPhotoGetter,
            LaunchableGalleryFragment$CurrentPhotoSetGetter currentPhotoSetGetter) {
        this.currentPhotoGetter = currentPhotoGetter;
        this.currentPhotoSetGetter = currentPhotoSetGetter;
    }

    /**
     * The cast throws ClassCastException if the object is not a PhotoGalleryMenuDelegateListener.
     */
    @Override
    public final void setListener(Object listener) {
        setListener((PhotoGalleryMenuDelegateListener) listener);
    }

    private void setListener(PhotoGalleryMenuDelegateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMenuItemClicked(int itemId) {
        // Fetched again at click time, so the action applies to whatever photo is current when
        // clicked, not necessarily the one the menu was built for.
        ConsumptionPhoto currentPhoto = currentPhotoGetter.getCurrentPhoto();
        // A missing listener or photo makes the click a silent no-op.
        if (listener == null || currentPhoto == null) {
            return;
        }

        // A null image URL blocks every action, including edit and delete, which take no photo; it
        // is reported to the error reporter and to the log under the same key.
        if (currentPhoto.getImageUrl() == null) {
            String errorString = "PhotoGalleryMenuDelegate: currentPhoto.getImageUrl() is null";
            errorReporter.report(
                    "photo-gallery-menu-delegate-photo-url-null",
                    errorString);
            BLog.e("photo-gallery-menu-delegate-photo-url-null", errorString);
            return;
        }
        // These ids must match the ones given to ExportMenuToFbHostActivity$CustomFbHostMenuItem in the add*Item helpers; an
        // unknown id does nothing.
        switch (itemId) {
            case 2000:
                listener.onDontLike(currentPhoto);
                return;
            case 2001:
                listener.onMakeProfilePicture(currentPhoto);
                return;
            case 2002:
                listener.onEdit();
                return;
            case 2003:
                listener.onDelete();
                return;
            case 2004:
                listener.onShare(currentPhoto);
                return;
            case 2005:
                String photoSetUri = currentPhoto.getFullUrl();
                // With a null URL the click ends without calling the listener.
                if (photoSetUri != null) {
                    listener.onViewAlbum(photoSetUri);
                }
                return;
            case 2006:
                listener.onSave(currentPhoto);
                return;
            case 2007:
                listener.onMakeCoverPhoto(currentPhoto);
                return;
            case 2008:
                listener.onRemoveTag(currentPhoto);
                return;
            case 2009:
                listener.onHideFromPage();
                return;
        }
    }

    /**
     * A PAA product hides the profile picture, cover photo, remove tag and don't-like items.
     */
    private boolean isPaaProduct() {
        return appType.getProduct() == Product.PAA;
    }

    @Override
    public final List<ExportMenuToFbHostActivity$CustomFbHostMenuItem> getMenuItems() {
        // A null photo yields null rather than an empty list, so callers must handle null.
        currentPhoto = currentPhotoGetter.getCurrentPhoto();
        if (currentPhoto == null) {
            return null;
        }

        // Reset before parsing so a failed parse leaves -1: Long.parseLong throws
        // NumberFormatException for both null and non-numeric input. For example, "123" gives 123,
        // while "abc" keeps -1.
        viewerId = -1;
        try {
            viewerId = Long.parseLong(viewerIdProvider.get());
        } catch (NumberFormatException e) {
            //no-op
        }
        // True when the parsed viewer id equals the photo's getPosition() value.
        isOwnPhoto = viewerId == currentPhoto.getPosition();
        // A fresh builder keeps items from piling up across calls, and the order of the calls
        // below is the order of items in the returned list.
        menuItemsBuilder = ImmutableList.builder();
        addMakeProfilePicItem();
        addMakeCoverPhotoItem();
        addAlbumsItem();
        addEditItem();
        addDeleteItem();
        addSaveItem();
        addShareItem();
        addRemoveTagItem();
        addDontLikeItem();
        addHideFromPageItem();

        // The list can be empty when no helper's condition holds.
        return menuItemsBuilder.build();
    }

    private void addAlbumsItem() {
        String photoSetUri = currentPhotoSetGetter.getCurrentPhotoSetId();
        // Shown only when a set id exists, PhotoSet.isAlbum accepts it and the photo is not
        // marked.
        if (photoSetUri != null && PhotoSet.isAlbum(photoSetUri) && !currentPhoto.isMarked()) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2005,
                    R.string.albums_view,
                    R.drawable.fbui_menu_album_dark_grey_l));
        }
    }

    private void addEditItem() {
        // Requires both the viewer's own photo and an unmarked photo.
        if (isOwnPhoto && !currentPhoto.isMarked()) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2002,
                    R.string.view_photo_edit,
                    R.drawable.fbui_menu_edit_dark_grey_l));
        }
    }

    private void addDeleteItem() {
        if (currentPhoto.isHidden() && !currentPhoto.isMarked()) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2003,
                    R.string.view_photo_delete,
                    R.drawable.fbui_menu_delete_dark_grey_l));
        }
    }

    private void addMakeProfilePicItem() {
        // Needs an image URL, a non-PAA product and an unmarked photo before ownership is even
        // considered.
        if (currentPhoto.getImageUrl() == null || isPaaProduct() || currentPhoto.isMarked()) {
            return;
        }
        // && binds tighter than ||, so this reads own photo, or tagged photo containing the
        // viewer. For example, a non-owner with viewerId 42 gets the item only if hasTags() is
        // true and isTagged(42) is true.
        if (isOwnPhoto || currentPhoto.hasTags() && currentPhoto.isTagged(viewerId)) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2001,
                    R.string.view_photo_make_profile_pic,
                    R.drawable.fbui_menu_profilephoto_dark_grey_l));
        }
    }

    private void addMakeCoverPhotoItem() {
        if (currentPhoto.getImageUrl() == null || isPaaProduct() || currentPhoto.isMarked()) {
            return;
        }
        // Same eligibility as the profile picture item, so the two items appear or disappear
        // together.
        if (isOwnPhoto || currentPhoto.hasTags() && currentPhoto.isTagged(viewerId)) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2007,
                    R.string.view_photo_make_cover_photo,
                    R.drawable.fbui_menu_coverphoto_dark_grey_l));
        }
    }

    private void addSaveItem() {
        // Unlike share, this does not check isMarked, so a marked but visible photo can still be
        // saved.
        if (currentPhoto.getImageUrl() != null && currentPhoto.isVisible()) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2006,
                    R.string.view_photo_save,
                    R.drawable.fbui_menu_download_dark_grey_l));
        }
    }

    private void addShareItem() {
        if (currentPhoto.getImageUrl() != null && !currentPhoto.isMarked()
                && currentPhoto.isVisible()) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2004,
                    R.string.view_photo_share,
                    R.drawable.fbui_menu_share_dark_grey_l));
        }
    }

    private void addRemoveTagItem() {
        // Offered only to a viewer tagged in someone else's unmarked photo, outside PAA.
        boolean hasTag = currentPhotoGetter.getCurrentPhoto().isTagged(viewerId);
        if (!isOwnPhoto && !isPaaProduct() && hasTag && !currentPhoto.isMarked()) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2008,
                    R.string.view_photo_remove_tag,
                    R.drawable.ic_menu_messages_spam));
        }
    }

    private void addDontLikeItem() {
        // Appears for every unmarked photo the viewer does not own, outside PAA.
        if (!isOwnPhoto && !isPaaProduct() && !currentPhoto.isMarked()) {
            menuItemsBuilder.add(
                    new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                            2000,
                            R.string.view_photo_dont_like,
                            R.drawable.fbui_menu_cross_dark_grey_l));
        }
    }

    private void addHideFromPageItem() {
        // Depends on the viewer context acting as a page rather than on ownership.
        if (!currentPhoto.isHidden() && viewerContext.isPageContext()) {
            menuItemsBuilder.add(new ExportMenuToFbHostActivity$CustomFbHostMenuItem(
                    2009,
                    R.string.view_photo_hide_from_page,
                    R.drawable.fbui_menu_hide_dark_grey_l));
        }
    }
}
