/*
 * Sets up the header button above an album's photo grid: it decides whether the header can be
 * used, labels the button and the optional title bar for profile picture, cover photo or adding
 * photos, and launches the matching picker on click. bind stores the album, tab-mode params and
 * owner id in fields that the mode checks, configureButton and the click listeners read later, so
 * bind must run before any click. Tab-mode params take priority over album type; only when neither
 * profile nor cover mode is set does configureButton choose by album type. Pickers start through
 * the secure context helper, mostly for a result under a fixed request code.
 */
package com.facebook.photos.photoset.controllers;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.profile.TimelinePhotoTabModeParams;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration$Builder;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration$Action;
import com.facebook.ipc.simplepicker.SimplePickerSource;
import com.facebook.widget.titlebar.FbTitleBar;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import javax.inject.Inject;

public class AlbumHeaderSetupController {

  /**
   * Per-instance class name, used as the category when reporting album privacy problems.
   */
  private final String TAG = AlbumHeaderSetupController.class.getName();

  private GraphQLAlbum album;
  private String ownerId;
  private TimelinePhotoTabModeParams tabModeParams;
  /**
   * Lazy so that the error reporter is resolved only when buildPickerIntent actually has something
   * to report.
   */
  private final Lazy<FbErrorReporter> errorReporter;
  private Resources resources;

  final SecureContextHelper secureContextHelper;
  /**
   * Builds a fresh controller from the injector; getInstance delegates here, so each call returns
   * a new object rather than a shared one.
   */
  private static AlbumHeaderSetupController newInstance(InjectorLike injector) {
    return new AlbumHeaderSetupController(
        (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector),
        ResourcesMethodAutoProvider.getInstance(injector),
        FbErrorReporterImpl.getLazy(injector));
  }

  public static AlbumHeaderSetupController getInstance(InjectorLike injector) {
    return newInstance(injector);
  }

  @Inject
  AlbumHeaderSetupController(
      SecureContextHelper secureContextHelper,
      Resources resources,
      Lazy<FbErrorReporter> errorReporter){
    this.secureContextHelper = secureContextHelper;
    this.resources = resources;
    this.errorReporter = errorReporter;
  }

  public static Lazy<AlbumHeaderSetupController> getLazy(InjectorLike injector) {
    return new Lazy_AlbumHeaderSetupController__com_facebook_photos_photoset_controllers_AlbumHeaderSetupController__INJECTED_BY_TemplateInjector(
        injector);
  }

  public final void bind(
      GraphQLAlbum album,
      TimelinePhotoTabModeParams tabModeParams,
      View albumHeaderButton,
      FbTitleBar titleBar,
      String typeOfAlbumIds,
      String ownerId) {
    this.album = album;
    this.tabModeParams = tabModeParams;
    this.ownerId = ownerId;

    // We will make this visible in configure button if we need to
    albumHeaderButton.setVisibility(View.GONE);

    // Don't add the button if it isn't current user's album
    if (album != null &&
        album.getOwner() != null &&
        !Objects.equal(album.getOwner().getId(), this.ownerId) &&
        !isContributor(album, ownerId)) {
      // Reached when the album has an owner whose id differs from ownerId and ownerId is not among
      // its contributors, so the button stays hidden; an album with no owner passes this check.
      return;
    } else if (album == null && !Strings.isNullOrEmpty(typeOfAlbumIds) &&
        !typeOfAlbumIds.contains(this.ownerId)) {
      // With no album model, typeOfAlbumIds is checked by substring: a non-empty value that does
      // not contain ownerId hides the button, while a null or empty one lets setup continue.
      return;
    }

    // This listener routes by tab mode; when neither tab mode applies, configureButton below
    // replaces it with a listener chosen by album type.
    albumHeaderButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        final Activity activity = (Activity) view.getContext();
        if (isProfilePhotoMode()) {
          launchProfilePicker(activity);
        } else if (isCoverPhotoMode()) {
          launchCoverPicker(activity);
        } else {
          Intent pickerIntent = buildPickerIntent(activity);
          secureContextHelper.startActivity(pickerIntent, activity);
        }
      }
    });

    albumHeaderButton.setVisibility(View.VISIBLE);
    // The label is looked up inside the button view, so the button's layout must contain
    // album_header_text.
    TextView header = (TextView) albumHeaderButton.findViewById(R.id.album_header_text);
    if (isProfilePhotoMode()) {
      header.setText(R.string.photo_set_upload_profile_picture);
      header.setContentDescription(resources.getString(R.string.photo_set_upload_profile_picture));
      if (titleBar != null) {
        titleBar.setTitle(R.string.profilephoto_edit);
      }
    } else if (isCoverPhotoMode()) {
      header.setText(R.string.photo_set_upload_cover_photo);
      header.setContentDescription(resources.getString(R.string.photo_set_upload_cover_photo));
      if (titleBar != null) {
        titleBar.setTitle(R.string.coverphoto_edit);
      }
    } else {
      configureButton(albumHeaderButton, header);
    }

  }

  /**
   * Returns false for a null album or a null or empty contributor list; ids are compared with
   * Objects.equal, so a null contributor id matches only a null ownerId.
   */
  private static boolean isContributor(GraphQLAlbum album, String ownerId) {
    if (album == null || album.getContributors() == null ||
        album.getContributors().isEmpty()) {
      return false;
    }
    for (GraphQLActor contributor : album.getContributors()) {
      if (Objects.equal(contributor.getId(), ownerId)){
        return true;
      }
    }
    return false;
  }

  public final boolean isCoverPhotoMode() {
    // False whenever bind has not supplied tab-mode params.
    return (tabModeParams != null && tabModeParams.isCoverPhoto());
  }

  public final boolean isProfilePhotoMode() {
    return (tabModeParams != null && tabModeParams.isProfilePhoto());
  }

  /**
   * Sets the header text and the click behavior based on the album type.
   */
  private void configureButton(View albumHeaderButton, TextView header) {
    // Album type PROFILE is checked before COVER; any other type, or no album at all, falls
    // through to the add-photos label and the album picker.
    if (album != null && Objects.equal(GraphQLPhotosAlbumAPIType.PROFILE, album.getAlbumType())) {
      albumHeaderButton.setVisibility(View.VISIBLE);
      header.setText(R.string.photo_set_upload_profile_picture);
      albumHeaderButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          launchProfilePicker((Activity) view.getContext());
        }
      });
    } else if (album != null && Objects.equal(GraphQLPhotosAlbumAPIType.COVER, album.getAlbumType())) {
      albumHeaderButton.setVisibility(View.VISIBLE);
      header.setText(R.string.photo_set_upload_cover_photo);
      albumHeaderButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          launchCoverPicker((Activity) view.getContext());
        }
      });
    } else {
      // Show the add photo button
      albumHeaderButton.setVisibility(View.VISIBLE);
      header.setText(R.string.photo_set_add_photos);
      albumHeaderButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          launchAlbumPicker((Activity) view.getContext());
        }
      });
    }

    if (!canUpload() && album != null && Objects.equal(GraphQLPhotosAlbumAPIType.COVER, album.getAlbumType()) &&
        Objects.equal(GraphQLPhotosAlbumAPIType.PROFILE, album.getAlbumType()) &&
        Objects.equal(GraphQLPhotosAlbumAPIType.MOBILE, album.getAlbumType())) {
      albumHeaderButton.setVisibility(View.GONE);
    }
  }

  private boolean canUpload() {
    // Without an album model there is no upload permission
    return album == null ? false : album.getCanUpload();
  }

  private void launchAlbumPicker(Activity activity) {
    Intent pickerIntent = buildPickerIntent(activity);
    // The picker's result comes back to the activity's onActivityResult under request code 1756.
    secureContextHelper.startActivityForResult(pickerIntent,
        1756, activity);
  }

  /**
   * The profile picker requests the LAUNCH_PROFILE_PIC_CROPPER action under request code 1000,
   * while the cover picker below uses action NONE and request code 1001.
   */
  private void launchProfilePicker(Activity activity) {
    launchPicker(
        activity,
        SimplePickerSource.PROFILEPIC,
        SimplePickerLauncherConfiguration$Action.LAUNCH_PROFILE_PIC_CROPPER,
        1000);
  }

  private void launchCoverPicker(Activity activity) {
    launchPicker(
        activity,
        SimplePickerSource.COVERPHOTO,
        SimplePickerLauncherConfiguration$Action.NONE,
        1001);
  }

  private void launchPicker(
      Activity activity,
      SimplePickerSource source,
      SimplePickerLauncherConfiguration$Action action,
      int requestCode) {
    // Both profile and cover pickers apply the general defaults and then the profile-media
    // defaults, and the action is set only after both.
    SimplePickerLauncherConfiguration$Builder config = new SimplePickerLauncherConfiguration$Builder(source)
        .applyDefaults()
        .applyProfileMediaDefaults()
        .setAction(action);
    // The application context is used only to build the intent; the activity is still needed to
    // start the picker and receive its result.
    Intent pickerIntent = SimplePickerIntent.createIntent(activity.getApplicationContext(), config);
    secureContextHelper.startActivityForResult(pickerIntent, requestCode, activity);
  }

  final Intent buildPickerIntent(Activity activity) {
    SimplePickerLauncherConfiguration$Builder builder =
        new SimplePickerLauncherConfiguration$Builder(SimplePickerSource.ALBUM)
            .setComposerSourceType(ComposerSourceType.ALBUM)
            .applyDefaults();
    // Only NORMAL and SHARED albums are attached to the picker, and only when both the privacy
    // scope and its icon image are present; for example, a SHARED album with a null privacy scope
    // is reported, and the picker opens without setAlbum having been called.
    if (album != null && (album.getAlbumType() == GraphQLPhotosAlbumAPIType.NORMAL
        || album.getAlbumType() == GraphQLPhotosAlbumAPIType.SHARED)) {
      if (album.getPrivacyScope() == null) {
        errorReporter.get().report(TAG,
            StringLocaleUtil.format(
                "Album privacyScope is null, album type %s", album.getAlbumType().toString()));
      } else if (album.getPrivacyScope().getIconImage() == null) {
        errorReporter.get().report(TAG,
            StringLocaleUtil.format(
                "Album privacyScope.iconImage is null, album type %s",
                album.getAlbumType().toString()));
      } else {
        builder.setAlbum(album);
      }
    }
    // The composer source type is ALBUM here whether or not an album was attached to the builder.
    return SimplePickerIntent.createIntent(activity.getApplicationContext(), builder);
  }
}
