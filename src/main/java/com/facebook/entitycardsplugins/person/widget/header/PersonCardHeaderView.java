/*
 * Android frame layout for the person card header: a cover photo, a profile photo, the name with
 * badges, and a clickable overlay that forwards taps to the presenter's openProfile. The
 * constructor inflates the layout, injects fields and gives the cover a placeholder controller.
 * The presenter then pushes data through setCoverPhoto or setCoverPlaceholder, setProfilePhoto and
 * setName. The profile photo lives in one of two view stubs, inflated on first use, depending on
 * whether the drawable-hierarchy path is chosen, and the other holder is hidden. reset clears
 * images, and detaching from the window unbinds and forgets the presenter.
 */
package com.facebook.entitycardsplugins.person.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.TriState;
import com.facebook.drawablehierarchy.controller.ControllerListener;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.drawable.RoundedColorDrawable;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.drawablehierarchy.view.DrawableHierarchyView;
import com.facebook.entitycardsplugins.person.TriState_IsWorkUserBadgeEnabledGatekeeperAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.timeline.util.IsWorkUserBadgeEnabled;
import com.facebook.timeline.util.TimelineViewHelper;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;

public class PersonCardHeaderView extends CustomFrameLayout {
  /**
   * Shared by every controller this class builds, tagging its image fetches with the entity cards
   * analytics tag.
   */
  private static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(
      AnalyticsTag.ENTITY_CARDS, new CallerContext(PersonCardHeaderView.class));
  @Inject
  Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;
  @Inject
  @IsWorkUserBadgeEnabled
  Provider<TriState> workUserBadgeProvider;
  /**
   * Set by the presenter on each bind and cleared on detach; the overlay click listener calls
   * through it.
   */
  PersonCardHeaderPresenter presenter;
  private DrawableHierarchyView coverPhotoView;
  private TextView nameView;
  private View headerOverlayView;
  /**
   * Rounded color drawable reused as the placeholder in every cover controller.
   */
  private Drawable placeholderDrawable;
  @Nullable
  private UrlImage profilePhotoUrlImage;
  @Nullable
  private DrawableHierarchyView profilePhotoDrawableView;
  private ViewStub profilePhotoUrlStub;
  private ViewStub profilePhotoDrawableStub;
  private float[] cornerRadii;
  private final View.OnClickListener overlayClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      presenter.openProfile(PersonCardHeaderView.this);
    }
  };

  public PersonCardHeaderView(Context context) {
    super(context);
    initViews();
  }

  public PersonCardHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    setContentView(R.layout.person_card_header_layout);

    // Must run before buildPlaceholderController below, which uses the injected
    // controllerBuilderProvider.
    PersonCardHeaderView.injectMembers(this);

    coverPhotoView = (DrawableHierarchyView) getView(R.id.person_card_cover_photo);
    profilePhotoUrlStub = (ViewStub) getView(R.id.profile_photo_container_stub_url_image);
    profilePhotoDrawableStub =
        (ViewStub) getView(R.id.profile_photo_container_stub_drawable_hierarchy);
    nameView = (TextView) getView(R.id.name);
    headerOverlayView = getView(R.id.header_overlay);
    headerOverlayView.setOnClickListener(overlayClickListener);

    // 4 dp converted to pixels for this display, for example 8 px at a density of 2.0.
    float radius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    cornerRadii = new float[] {radius, radius, radius, radius, 0, 0, 0, 0};
    placeholderDrawable = new RoundedColorDrawable(
        cornerRadii, getResources().getColor(R.color.plutonium_cover_photo_placeholder));
    // The cover shows the rounded placeholder color before any cover photo is bound.
    coverPhotoView.setController(buildPlaceholderController());
  }

  public void setPresenter(PersonCardHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  public final void setCoverPhoto(int width, int height, Uri image, String name,
      @Nullable ControllerListener controllerListener) {
    // A null image throws here, before the layout or the controller is changed.
    Preconditions.checkNotNull(image);
    ViewGroup.LayoutParams layoutParams = coverPhotoView.getLayoutParams();
    layoutParams.height = height;
    coverPhotoView.setLayoutParams(layoutParams);

    // Reusing the current controller via setOldController lets the builder recycle it instead of
    // building a fresh one each bind.
    DrawableHierarchyController controller =
        controllerBuilderProvider.get()
            .setAnalyticsTagContext(analyticsTagContext)
            .setFadeEnabled(false)
            .setOldController(coverPhotoView.getController())
            .setPlaceholder(placeholderDrawable)
            .setImageParams(FetchImageParams.fromUriWithSize(image, width, height))
            .setCornerRadii(cornerRadii)
            .setControllerListener(controllerListener)
            .build();
    coverPhotoView.setController(controller);
    // The description goes on the overlay, the view that receives clicks, and fills the person's
    // name into the localized cover-photo string.
    headerOverlayView.setContentDescription(StringLocaleUtil.format(
        getResources().getString(R.string.accessibility_cover_photo), new Object[] {name}));
  }

  /**
   * reset calls this with a null name and zero height, which collapses the cover and clears the
   * overlay description.
   */
  public final void setCoverPlaceholder(@Nullable String name, int height) {
    ViewGroup.LayoutParams layoutParams = coverPhotoView.getLayoutParams();
    layoutParams.height = height;
    coverPhotoView.setLayoutParams(layoutParams);
    coverPhotoView.setController(buildPlaceholderController());
    headerOverlayView.setContentDescription(name != null
        ? StringLocaleUtil.format(
            getResources().getString(R.string.accessibility_cover_photo), new Object[] {name})
        : null);
  }

  private DrawableHierarchyController buildPlaceholderController() {
    return controllerBuilderProvider.get()
        .setAnalyticsTagContext(analyticsTagContext)
        .setFadeEnabled(false)
        .setOldController(coverPhotoView.getController())
        .setPlaceholder(placeholderDrawable)
        .build();
  }

  public final void setProfilePhoto(@Nullable CommonGraphQLModels$DefaultImageFieldsModel image,
      @Nullable CommonGraphQLModels$DefaultImageFieldsModel hdImage,
      final UrlImage$OnImageDownloadListener downloadListener,
      boolean useDrawableHierarchy) {
    Preconditions.checkNotNull(downloadListener);
    // With both images present, hdImage is the main URI and image is the fallback; with only
    // image, image is main and the fallback is null; with neither, both are null.
    Uri mainUri = selectUri(image, hdImage);
    Uri placeholderUri = selectFallbackUri(image, hdImage);
    FetchImageParams fetchImageParams = FetchImageParams.fromUri(mainUri);
    // The drawable path shows the silhouette, then the low-res fallback, then the main image;
    // downloadListener is only checked here and is used only by the UrlImage path.
    if (useDrawableHierarchy) {
      DrawableHierarchyController controller =
          controllerBuilderProvider.get()
              .setAnalyticsTagContext(analyticsTagContext)
              .setFadeEnabled(false)
              .setPlaceholder(
                  getResources().getDrawable(R.drawable.timeline_profile_silhouette))
              .setLowResImageParams(FetchImageParams.fromUri(placeholderUri))
              .setImageParams(fetchImageParams)
              .build();
      getProfilePhotoDrawableHierarchyView().setController(controller);
      // hide does nothing for a holder whose stub was never inflated.
      hide(profilePhotoUrlImage);
    } else {
      UrlImage urlImage = getProfilePhotoUrlImage();
      urlImage.setImageParams(fetchImageParams);
      urlImage.setOnImageDownloadListener(downloadListener);
      hide(profilePhotoDrawableView);
    }
  }

  private static boolean hasUrl(@Nullable CommonGraphQLModels$DefaultImageFieldsModel image) {
    return image != null && image.getUri() != null;
  }

  @Nullable
  private static Uri parseUri(@Nullable CommonGraphQLModels$DefaultImageFieldsModel image) {
    return hasUrl(image) ? Uri.parse(image.getUri()) : null;
  }

  @Nullable
  private Uri selectUri(@Nullable CommonGraphQLModels$DefaultImageFieldsModel image,
      @Nullable CommonGraphQLModels$DefaultImageFieldsModel hdImage) {
    return hasUrl(hdImage) ? parseUri(hdImage) : parseUri(image);
  }

  @Nullable
  private Uri selectFallbackUri(@Nullable CommonGraphQLModels$DefaultImageFieldsModel image,
      @Nullable CommonGraphQLModels$DefaultImageFieldsModel hdImage) {
    // A fallback is produced only when hdImage has a URI; it is then image's URI, or null if image
    // has none.
    return hasUrl(hdImage) ? parseUri(image) : null;
  }

  private static void hide(@Nullable View view) {
    if (view != null) {
      view.setVisibility(GONE);
    }
  }

  private DrawableHierarchyView getProfilePhotoDrawableHierarchyView() {
    // A ViewStub can only be inflated once, since inflating replaces it in the layout; the cached
    // reference makes later calls reuse the inflated view.
    if (profilePhotoDrawableView == null) {
      profilePhotoDrawableView = (DrawableHierarchyView) profilePhotoDrawableStub.inflate()
          .findViewById(R.id.profile_photo);
    }
    return profilePhotoDrawableView;
  }

  private UrlImage getProfilePhotoUrlImage() {
    if (profilePhotoUrlImage == null) {
      profilePhotoUrlImage = (UrlImage) profilePhotoUrlStub.inflate()
          .findViewById(R.id.profile_photo);
    }
    return profilePhotoUrlImage;
  }

  public final void setName(
      String name, String alternateName, boolean isVerifiedPage, boolean isWorkUser) {
    // Builds the name with the alternate name in its own style, adds the verified and work-user
    // badges with the work-badge gate provider, then passes both the large and small text sizes to
    // setNameText.
    TimelineViewHelper.setNameText(nameView,
        TimelineViewHelper.addBadges(
            isVerifiedPage,
            isWorkUser,
            TimelineViewHelper.buildNameWithAlternateName(
                nameView,
                name,
                alternateName,
                R.style.plutonium_timeline_alternate_name,
                getContext()),
            R.drawable.verified_badge_m,
            R.drawable.work_user_badge_m,
            getContext(),
            getResources().getDimensionPixelSize(R.dimen.person_card_verified_badge_margin),
            getResources().getDimensionPixelSize(R.dimen.person_card_name_line_spacing),
            workUserBadgeProvider),
        getResources().getDimensionPixelSize(R.dimen.person_card_name_size_large),
        getResources().getDimensionPixelSize(R.dimen.plutonium_name_size_small));
  }

  /**
   * Leaves the cover as a zero-height placeholder with no description, and detaches both profile
   * photo holders from any image.
   */
  public final void reset() {
    setCoverPlaceholder(null, 0);
    clearImages();
  }

  private void clearImages() {
    if (profilePhotoDrawableView != null) {
      // A null controller detaches the drawable-path profile photo from its image.
      profilePhotoDrawableView.setController(null);
    }

    if (profilePhotoUrlImage != null) {
      profilePhotoUrlImage.setImageParams((Uri) null);
      profilePhotoUrlImage.clearImage();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Unbinding through the presenter and then clearing the field means a later reattach needs a
    // new setPresenter call, which the presenter makes when it populates the view.
    if (presenter != null) {
      presenter.unbind(this);
      presenter = null;
    }
  }

  private static void injectFields(Object target, Context context) {
    final FbInjector injector = FbInjector.get(context);
    PersonCardHeaderView model = (PersonCardHeaderView) target;
    model.controllerBuilderProvider = DrawableHierarchyControllerBuilder.getProvider(injector);
    model.workUserBadgeProvider =
        TriState_IsWorkUserBadgeEnabledGatekeeperAutoProvider.getProvider(injector);
  }

  private static <T extends View> void injectMembers(T clzz) {
    injectFields(clzz, clzz.getContext());
  }
}
