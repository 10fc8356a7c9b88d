/*
 * A row for one album in an album list; bind fills the cover, title and count, picks a standard or
 * a video layout, and stores the album for the click listeners. A standard album shows its photo
 * count, a selected mark when its id matches the selected id, and an options button when it is a
 * profile photo album. Clicking it posts a standard-album selection on the event bus. A video
 * album shows a fixed title and hides those controls, and clicking it posts a video-album
 * selection. Dependencies are injected in setUp before the layout is inflated.
 */
package com.facebook.photos.albums;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.FbInjector;
import com.facebook.photos.albums.events.AlbumsEventBus;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import javax.inject.Inject;

public class AlbumView extends CustomRelativeLayout {
  @Inject
  AlbumsOptionsControllerProvider optionsControllerProvider;

  /**
   * Set by bind and read by all three click listeners, so a click reports whichever album was
   * bound last.
   */
  GraphQLAlbum photoAlbum;
  private TextView nameView;
  private TextView photoCountView;
  private View selectedMark;
  private View extraActionFrame;
  private ImageView optionsButton;
  private UrlImage coverImage;
  @Inject
  AlbumsEventBus eventBus;
  private final OnClickListener optionsClickListener = new OnClickListener() {
    @Override
    public void onClick(View view) {
      // Asks the provider for a controller built from the bound album and the options button, then
      // shows its popup from the clicked view.
      optionsControllerProvider.get(photoAlbum, optionsButton).showPopupWindow(view);
    }
  };

  private final OnClickListener albumClickListener = new OnClickListener() {
    @Override
    public void onClick(View view) {
      eventBus.onSelectStandardAlbum(photoAlbum);
    }
  };

  private final OnClickListener videoClickListener = new OnClickListener() {
    @Override
    public void onClick(View view) {
      eventBus.onSelectVideoAlbum(photoAlbum);
    }
  };

  public AlbumView(Context context) {
    super(context);
    setUp();
  }

  private void setUp() {
    injectSelf(this);
    setContentView(R.layout.album_view);
    coverImage = (UrlImage) findViewById(R.id.album_cover_image);
    nameView = (TextView) findViewById(R.id.album_name);
    photoCountView = (TextView) findViewById(R.id.album_photo_count);
    selectedMark = findViewById(R.id.album_selected_mark);
    extraActionFrame = findViewById(R.id.extra_action_frame);
    optionsButton = (ImageView) findViewById(R.id.album_options);
    coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  public final void bind(
      GraphQLAlbum album,
      String selectedAlbumId,
      boolean profilePhotoAlbum,
      boolean isVideoAlbum) {
    photoAlbum = album;

    // Any missing link among cover photo, thumbnail or URI string clears the image instead of
    // loading one; a non-empty URI is parsed and loaded.
    if (album.getAlbumCoverPhoto() == null
        || album.getAlbumCoverPhoto().getThumbnail() == null
        || Strings.isNullOrEmpty(album.getAlbumCoverPhoto().getThumbnail().getUriString())) {
      coverImage.setImageParams((FetchImageParams) null);
    } else {
      coverImage.setImageParams(Uri.parse(album.getAlbumCoverPhoto().getThumbnail().getUriString()));
    }

    // Default count text for zero photos, kept when a standard album has no media.
    String photoCountText = getContext().getResources().getQuantityString(
        R.plurals.album_num_photos,
        0,
        0);

    if (!isVideoAlbum) {
      nameView.setText(album.getTitle().getText());

      if (album.getMedia() != null) {
        photoCountText = getContext().getResources().getQuantityString(
            R.plurals.album_num_photos,
            album.getMedia().getCount(),
            album.getMedia().getCount());
      }
      photoCountView.setText(photoCountText);
      photoCountView.setVisibility(View.VISIBLE);
      setTag(album.getId());

      // The null check stops a null selected id from matching an album whose id is also null.
      boolean selected = selectedAlbumId != null &&
          Objects.equal(selectedAlbumId, album.getId());
      selectedMark.setVisibility(selected ? View.VISIBLE : View.GONE);
      // Options appear only for profile photo albums, and the extra frame shows if either the
      // selected mark or the options button does. Each visibility is set on every bind, so a
      // reused view drops the state of its previous album.
      boolean showOptionsControl = profilePhotoAlbum;
      optionsButton.setVisibility(showOptionsControl ? View.VISIBLE : View.GONE);
      optionsButton.setOnClickListener(showOptionsControl ? optionsClickListener : null);
      extraActionFrame.setVisibility(
          (selected || showOptionsControl) ? View.VISIBLE : View.GONE);
      // Screen readers hear the title, followed by ", selected" when the album is selected.
      nameView.setContentDescription(album.getTitle().getText() + (selected ? ", selected" : ""));
      setOnClickListener(albumClickListener);
    } else {
      nameView.setText(getContext().getResources().getString(R.string.video_album_title));
      if (album.getMedia() != null) {
        String videoCountText = getContext().getResources().getQuantityString(
            R.plurals.album_num_videos,
            album.getMedia().getCount(),
            album.getMedia().getCount());
        photoCountView.setText(videoCountText);
      }
      // The video branch hides every optional control and switches the click listener, because a
      // view bound earlier to a standard album may still show them.
      photoCountView.setVisibility(View.GONE);
      coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
      optionsButton.setVisibility(View.GONE);
      extraActionFrame.setVisibility(View.GONE);
      selectedMark.setVisibility(View.GONE);
      setOnClickListener(videoClickListener);
    }

  }

  public GraphQLAlbum getPhotoAlbum() {
    return photoAlbum;
  }

  private static <T extends View> void injectSelf(T view) {
    injectFields(view, view.getContext());
  }

  /**
   * Fills the injected fields directly from the injector; setUp calls this first, so the listeners
   * have their provider and bus.
   */
  private static void injectFields(Object object, Context context) {
    FbInjector injector = FbInjector.get(context);
    AlbumView view = (AlbumView) object;
    view.optionsControllerProvider = injector.getInstance(AlbumsOptionsControllerProvider.class);
    view.eventBus = AlbumsEventBus.getInstance(injector);
  }
}
