/*
 * Full-screen gallery dialog that pages through media from a MediaFetcher built from the launcher
 * params' construction rule. show() hands the params to a new fragment. onCreate builds the
 * fetcher with an executor that posts every callback to the main thread. onCreateView builds the
 * pager and chrome, shows the known media or a preview page, and asks for the first page. Each
 * fetched list reaches showMedia, which replaces the adapter's list, seeks the start media once
 * and rebinds the chrome, while page changes prefetch and rebind too. onDismiss posts the hidden
 * event, and onDestroyView then onDestroy release the per-page tagging controllers, the chrome
 * helpers and the fetcher.
 */
package com.facebook.photos.mediagallery;

import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.facebook.R;

import com.facebook.inject.FbInjector;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.MediaFetcher;
import com.facebook.photos.mediafetcher.MediaFetcher$MediaFetcherListener;
import com.facebook.photos.mediafetcher.MediaFetcher$Status;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.photos.mediagallery.tagging.MediaTaggingController;
import com.facebook.photos.mediagallery.tagging.MediaTaggingControllerProvider;
import com.facebook.photos.mediagallery.tagging.TaggingStateController;
import com.facebook.photos.mediagallery.widget.MediaGalleryAttributionController;
import com.facebook.photos.mediagallery.widget.MediaGalleryAttributionControllerProvider;
import com.facebook.photos.mediagallery.widget.MediaGalleryMenuHelper;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * The full screen media gallery: the media that the launcher params' construction rule names,
 * fetched page by page and swiped through, opening on the start media. Until that media is
 * fetched, its preview image (from the params, else from the launching view) is shown. Over the
 * pages, the chrome shows the current media's attribution (owner, time, privacy) and opens its
 * menu; its tag button turns tagging mode on and off, in which each photo shows its tags and a tap
 * on the photo tags someone there.
 */
public class MediaGalleryDialogFragment extends DialogFragment {
  /**
   * Tag under which show() adds the dialog to the activity's fragment manager.
   */
  private static final String TAG = "media_gallery";
  /**
   * Number of media asked of the fetcher on every fetchMore call, for the first page and for each
   * later one.
   */
  private static final int PAGE_SIZE = 20;
  /** A new page is asked for when the viewer gets this close to the end. */
  private static final int PREFETCH_DISTANCE = 3;

  /**
   * Set only by show(), on the instance before it is added. A fragment recreated by the system has
   * it null, and onCreate then closes.
   */
  @Nullable private MediaGalleryLauncherParams params;
  @Nullable private AnimationParamProvider animationParamProvider;
  /**
   * Created in onCreate, then closed and nulled in onDestroy. Every path that uses it checks for
   * null first.
   */
  @Nullable private MediaFetcher<PhotosMetadataGraphQLInterfaces$MediaMetadata> fetcher;
  /**
   * Created with the fragment, so showMedia can fill it even before the pager exists.
   */
  private final MediaPagerAdapter adapter = new MediaPagerAdapter(this);
  @Nullable private ViewPager pager;
  /**
   * Set once the pager has moved to the start media, or once fetching ended without finding it.
   * After that, new lists only rebind the chrome and never move the pager.
   */
  private boolean startMediaShown;
  @Nullable private MediaGalleryAttributionController attributionController;
  @Nullable private MediaGalleryMenuHelper menuHelper;
  @Nullable private TaggingStateController taggingStateController;
  @Nullable private View tagButton;
  /** The media that the chrome shows now, and the one it showed before. */
  @Nullable private PhotosMetadataGraphQLInterfaces$MediaMetadata chromeMedia;

  /**
   * Treats each fetched list as the full list: showMedia replaces the adapter's media with it. It
   * runs on the main thread through the executor built in onCreate, and status changes are
   * ignored.
   */
  private final MediaFetcher$MediaFetcherListener<PhotosMetadataGraphQLInterfaces$MediaMetadata>
      fetcherListener =
      new MediaFetcher$MediaFetcherListener<PhotosMetadataGraphQLInterfaces$MediaMetadata>() {
        @Override
        public void onMediaFetched(ImmutableList<PhotosMetadataGraphQLInterfaces$MediaMetadata> media) {
          showMedia(media);
        }

        @Override
        public void onStatusChanged(MediaFetcher$Status status) {
        }
      };

  /** Opens the gallery over the activity of the given context. */
  public static void show(Context context, MediaGalleryLauncherParams params,
      @Nullable AnimationParamProvider animationParamProvider) {
    MediaGalleryDialogFragment fragment = new MediaGalleryDialogFragment();
    fragment.params = params;
    fragment.animationParamProvider = animationParamProvider;
    // No title and a black full-screen theme, so the pager covers the whole screen.
    fragment.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    // The cast requires the context to be a FragmentActivity; any other context throws
    // ClassCastException here.
    fragment.show(((FragmentActivity) context).getSupportFragmentManager(), TAG);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (params == null) {
      // Recreated by the system: the params are not kept, so the gallery closes.
      dismiss();
      return;
    }
    // Every fetcher callback is posted to the main looper, so the listeners and showMedia always
    // run on the UI thread and may touch the adapter and views.
    final Handler mainThread = new Handler(Looper.getMainLooper());
    fetcher = MediaFetcher.fromRule(FbInjector.get(getActivity()), params.constructionRule,
        new Executor() {
          @Override
          public void execute(Runnable runnable) {
            mainThread.post(runnable);
          }
        });
    fetcher.addListener(fetcherListener);
    // When the params carry a listener, the caller gets the same fetcher callbacks as the gallery.
    if (params.mediaFetcherListener != null) {
      fetcher.addListener(params.mediaFetcherListener);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout root = new FrameLayout(inflater.getContext());
    pager = new ViewPager(inflater.getContext());
    pager.setBackgroundColor(Color.BLACK);
    pager.setAdapter(adapter);
    // Every page change may ask for the next page and moves the chrome to the media of the newly
    // selected page.
    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        fetchMoreNear(position);
        bindChrome(position);
      }
    });
    root.addView(pager);
    // Inflated into the same FrameLayout after the pager, so the chrome is drawn on top of the
    // pages.
    View chrome = inflater.inflate(R.layout.media_gallery_chrome, root, false);
    root.addView(chrome);
    FbInjector injector = FbInjector.get(getActivity());
    attributionController = injector.getInstance(MediaGalleryAttributionControllerProvider.class)
        .createController(
            (FbTextView) chrome.findViewById(R.id.media_gallery_attribution_name),
            (FbTextView) chrome.findViewById(R.id.media_gallery_attribution_time),
            (ImageView) chrome.findViewById(R.id.media_gallery_attribution_privacy));
    menuHelper = MediaGalleryMenuHelper.getInstance(injector);
    taggingStateController = TaggingStateController.getInstance(injector);
    // Tagging stays enabled for the fragment's lifetime; onDestroy turns it off again.
    taggingStateController.setTaggingEnabled(true);
    tagButton = chrome.findViewById(R.id.tag_button);
    tagButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Toggles tagging mode on the shared controller. bindChrome shows the button only for
        // media the viewer may tag.
        taggingStateController.setTaggingModeOn(!taggingStateController.isTaggingModeOn());
      }
    });
    final View menuButton = chrome.findViewById(R.id.media_gallery_menu_button);
    menuButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showMenu(menuButton);
      }
    });
    // Guards the case where onCreate found no params and dismissed. Known media is shown at once,
    // otherwise a single preview page, and the first page is fetched either way.
    if (params != null) {
      if (!params.mediaMetadata.isEmpty()) {
        showMedia(params.mediaMetadata);
      } else {
        adapter.setPreview(getStartPreview());
      }
      // The fetcher is null when onCreate returned early without creating it.
      if (fetcher != null) {
        fetcher.fetchMore(PAGE_SIZE);
      }
    }
    return root;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with the hidden event that onDismiss posts.
    ConsumptionPhotoEventBus.getInstance(FbInjector.get(getActivity()))
        .post(new ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent(true));
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // The activity may already be gone at dismiss time; the hidden event is then not posted.
    if (getActivity() != null) {
      ConsumptionPhotoEventBus.getInstance(FbInjector.get(getActivity()))
          .post(new ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent(false));
    }
    // A gallery opened from a link is all its activity shows.
    if (getActivity() instanceof MediaGalleryActivity) {
      getActivity().finish();
    }
  }

  @Override
  public void onDestroyView() {
    // Pages still attached to the pager hold their MediaTaggingController as their view tag, set
    // in instantiateItem. Each one's dialog is closed and its controller unregistered, as
    // destroyItem does for pages the pager drops. The preview page has no tag, so the instanceof
    // check skips it.
    if (pager != null) {
      for (int i = 0; i < pager.getChildCount(); i++) {
        Object tag = pager.getChildAt(i).getTag();
        if (tag instanceof MediaTaggingController) {
          ((MediaTaggingController) tag).dismissTagDialog();
          ((MediaTaggingController) tag).unregister();
        }
      }
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Releases the chrome helpers created in onCreateView, and turns tagging off again.
    if (attributionController != null) {
      attributionController.clear();
    }
    if (menuHelper != null) {
      menuHelper.cancelAll();
    }
    if (taggingStateController != null) {
      taggingStateController.setTaggingEnabled(false);
    }
    // Nulling the fetcher makes later fetchMoreNear and showMedia calls skip fetching.
    if (fetcher != null) {
      fetcher.close();
      fetcher = null;
    }
    super.onDestroy();
  }

  /**
   * Replaces the pager's media, then on the first non-empty list moves to the start media.
   * Example: the start media is item 25 and pages hold 20. The first list of 20 has no match, so
   * 20 more are fetched. The next list of 40 finds it at index 25, which sets startMediaShown and
   * jumps there without animation.
   */
  private void showMedia(ImmutableList<PhotosMetadataGraphQLInterfaces$MediaMetadata> media) {
    // An empty list only closes the gallery if media had already been shown. An empty list before
    // that falls through and leaves the preview page.
    if (media.isEmpty() && adapter.getMedia(0) != null) {
      // Its last media was deleted: nothing is left to show.
      dismiss();
      return;
    }
    adapter.setMedia(media);
    // Once the start media was found, or while the view or media are missing, only the chrome is
    // refreshed for the current page, since the media at that position may have changed.
    if (pager == null || startMediaShown || media.isEmpty()) {
      if (pager != null) {
        bindChrome(pager.getCurrentItem());
      }
      return;
    }
    String startMediaId = params == null ? null : params.startMediaId;
    for (int i = 0; i < media.size(); i++) {
      // A null start id matches the first media, so the gallery then opens at position 0.
      if (startMediaId == null || Objects.equal(startMediaId, media.get(i).getId())) {
        startMediaShown = true;
        pager.setCurrentItem(i, false);
        bindChrome(i);
        return;
      }
    }
    // The start media is further on: keep fetching until it comes.
    if (fetcher != null && fetcher.hasMore()) {
      fetcher.fetchMore(PAGE_SIZE);
    } else {
      startMediaShown = true;
    }
  }

  /** Shows the attribution of the media at the position; the menu opens for it. */
  private void bindChrome(int position) {
    PhotosMetadataGraphQLInterfaces$MediaMetadata media = adapter.getMedia(position);
    // Positions outside the list, such as the preview page or an empty list, leave the chrome as
    // it was.
    if (media == null || attributionController == null) {
      return;
    }
    // The controller gets the previously shown media along with the new one. chromeMedia then
    // becomes the media that showMenu acts on.
    attributionController.bind(chromeMedia, media);
    chromeMedia = media;
    if (tagButton != null) {
      // The tag button is shown only when this media lets the viewer add tags.
      tagButton.setVisibility(media.isCanViewerAddTags() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Builds a fresh popup on each tap for the media in the chrome. Nothing opens before the chrome
   * has been bound to some media.
   */
  private void showMenu(View anchor) {
    if (chromeMedia == null || menuHelper == null) {
      return;
    }
    PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
    menuHelper.populateMenu(anchor.getContext(), popupMenu.getMenu(), chromeMedia, null);
    popupMenu.show();
  }

  /**
   * Example: with 20 media loaded and a prefetch distance of 3, selecting position 17 or later
   * asks for 20 more, while positions 0 to 16 do not.
   */
  private void fetchMoreNear(int position) {
    if (fetcher != null && fetcher.hasMore()
        && position >= adapter.getCount() - PREFETCH_DISTANCE) {
      fetcher.fetchMore(PAGE_SIZE);
    }
  }

  /**
   * Start preview: the params' preview image comes first, else the image the animation provider
   * finds for the start id. Otherwise the result is null, which leaves the pager with no page
   * until media arrives.
   */
  @Nullable
  private FetchImageParams getStartPreview() {
    if (params == null) {
      return null;
    }
    if (params.previewImageParams != null) {
      return params.previewImageParams;
    }
    if (animationParamProvider != null && params.startMediaId != null) {
      AnimationParams animationParams = animationParamProvider.getAnimationParams(params.startMediaId);
      return animationParams == null ? null : animationParams.imageParams;
    }
    return null;
  }

  /**
   * One page per media, showing its largest image, zoomable, with its tags; a lone preview page
   * before any media.
   */
  private static class MediaPagerAdapter extends PagerAdapter {
    private final MediaGalleryDialogFragment fragment;
    /**
     * Starts empty, so the pager shows only the preview, if there is one, until showMedia sets a
     * list.
     */
    private ImmutableList<PhotosMetadataGraphQLInterfaces$MediaMetadata> media = ImmutableList.of();
    @Nullable private FetchImageParams preview;

    MediaPagerAdapter(MediaGalleryDialogFragment fragment) {
      this.fragment = fragment;
    }

    void setMedia(ImmutableList<PhotosMetadataGraphQLInterfaces$MediaMetadata> media) {
      this.media = media;
      notifyDataSetChanged();
    }

    @Nullable
    PhotosMetadataGraphQLInterfaces$MediaMetadata getMedia(int position) {
      // Returns null outside the list. Callers use this to skip binding the chrome and to tell
      // whether media was already shown.
      return position >= 0 && position < media.size() ? media.get(position) : null;
    }

    void setPreview(@Nullable FetchImageParams preview) {
      this.preview = preview;
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      // Example: no media with a preview gives 1 page, and no media without a preview gives 0. 40
      // media give 40 pages, and the preview no longer counts.
      return media.isEmpty() ? (preview == null ? 0 : 1) : media.size();
    }

    @Override
    public int getItemPosition(Object object) {
      // Every page is reported as gone on each notifyDataSetChanged, so the pager destroys and
      // rebuilds all its pages. This way the preview page is replaced by the first media, and the
      // pages follow a list that was reordered or shrank.
      return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      UrlImage image = new UrlImage(container.getContext());
      // With no media the single page shows the preview; otherwise it shows the media's best
      // image.
      image.setImageParams(media.isEmpty() ? preview : imageOf(media.get(position)));
      FrameLayout page = new FrameLayout(container.getContext());
      ZoomableImageView zoomableImage = new ZoomableImageView(container.getContext());
      zoomableImage.addView(image, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      page.addView(zoomableImage, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // The preview page gets no tagging controller, so its view tag stays null.
      if (!media.isEmpty()) {
        MediaTaggingController taggingController = FbInjector.get(container.getContext())
            .getInstance(MediaTaggingControllerProvider.class).create(page, zoomableImage);
        taggingController.updateMediaMetadata(media.get(position));
        // Kept as the page's tag so that destroyItem and onDestroyView can find the controller and
        // release it.
        page.setTag(taggingController);
      }
      container.addView(page, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The cast relies on instantiateItem being the only source of pages; the preview page's null
      // tag is skipped.
      MediaTaggingController taggingController = (MediaTaggingController) ((View) object).getTag();
      if (taggingController != null) {
        taggingController.dismissTagDialog();
        taggingController.unregister();
      }
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as the key object.
      return view == object;
    }

    @Nullable
    private static FetchImageParams imageOf(PhotosMetadataGraphQLInterfaces$MediaMetadata media) {
      String uri = null;
      if (media.getImageHigh() != null && media.getImageHigh().getUri() != null) {
        uri = media.getImageHigh().getUri();
      } else if (media.getImageMedium() != null && media.getImageMedium().getUri() != null) {
        uri = media.getImageMedium().getUri();
      } else if (media.getImage() != null) {
        uri = media.getImage().getUri();
      }
      return uri == null ? null : FetchImageParams.fromUri(Uri.parse(uri));
    }
  }
}
