/*
 * A view group that draws two image hierarchies straight onto its canvas, before its children,
 * rather than as child views. The holders follow the view's lifecycle. Attaching, or finishing a
 * temporary detach, starts them; starting a temporary detach stops them; final detach stops them
 * and clears every controller. The measured height is height plus spacing, and the width comes
 * from the measure spec. init sets width from the display width and spacing from a dimension
 * resource.
 */
package com.facebook.photos.albums;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.drawablehierarchy.view.DrawableHierarchyHolder;
import com.facebook.drawablehierarchy.view.MultiDrawableHierarchyHolder;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.widget.CustomViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

public class AlbumsRowView extends CustomViewGroup {
  private static final AnalyticsTagContext analyticsTagContext =
      new AnalyticsTagContext(AnalyticsTag.PHOTO_ALBUMS_VIEW, new CallerContext(AlbumsRowView.class));

  /**
   * Computed once per process; on releases before Honeycomb the hierarchies get no placeholder.
   */
  private static final boolean isPreHoneycomb = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

  private Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;
  private Lazy<FbErrorReporter> errorReporterLazy;

  /**
   * width, spacing and height start at -1; init sets width and spacing.
   */
  private double width = -1;
  private double spacing = -1;
  private double height = -1;
  private int pendingPosition = -1;

  private final MultiDrawableHierarchyHolder holders = new MultiDrawableHierarchyHolder();

  public AlbumsRowView(Context context) {
    super(context);
    init();
  }

  public AlbumsRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AlbumsRowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  @Inject
  private void injectDependencies(
      Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider,
      Lazy<FbErrorReporter> errorReporterLazy) {
    this.controllerBuilderProvider = controllerBuilderProvider;
    this.errorReporterLazy = errorReporterLazy;
  }

  private void init() {
    injectSelf(this);

    width = getResources().getDisplayMetrics().widthPixels;
    spacing = getResources().getDimensionPixelSize(R.dimen.pandora_album_spacing);

    setWillNotCacheDrawing(true);

    GenericDrawableHierarchyBuilder initialBuilder =
        new GenericDrawableHierarchyBuilder(getResources());
    if (!isPreHoneycomb) {
      initialBuilder.setPlaceholder(getResources().getDrawable(R.color.pandora_album_cover_placeholder));
    }
    // Two holders, each from its own build() on the shared builder, so both start with the same
    // placeholder setting.
    for (int i = 0; i < 2; i++) {
      DrawableHierarchyHolder holder =
          DrawableHierarchyHolder.create(initialBuilder.build());
      holders.add(holder);
    }

    // Requests a fresh measure and layout on the next pass.
    forceLayout();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Holders are drawn first, so any child views paint over the images.
    holders.draw(canvas);
    super.dispatchDraw(canvas);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startDrawableAnimations();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    stopDrawableAnimations();
  }

  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    startDrawableAnimations();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopDrawableAnimations();
    // Controllers are dropped only on final detach; a temporary detach keeps them, so the images
    // return when it ends.
    releaseHolders();
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Drawables owned by the holders count as this view's own
    return holders.verifyDrawable(who) || super.verifyDrawable(who);
  }

  private void startDrawableAnimations() {
    holders.onAttach();
  }

  private void stopDrawableAnimations() {
    holders.onDetach();
  }

  private void releaseHolders() {
    stopDrawableAnimations();

    // Clear the controller of every holder
    for (int i = 0; i < holders.size(); i++) {
      holders.get(i).setController(null);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // heightSize is the height the spec offers, and super is used only when it already equals
    // height plus spacing, truncated to int. Example: height 300.0 and spacing 8.0 give 308. An
    // offered 308 goes to super; any other value yields the spec's default width and a height of
    // 308.
    int heightSize = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    int totalHeight = (int) (height + spacing);
    if (totalHeight == heightSize) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      int widthSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
      setMeasuredDimension(widthSize, totalHeight);
    }
  }

  private static <T extends View> void injectSelf(T view) {
    injectFields(view, view.getContext());
  }

  private static void injectFields(Object object, Context context) {
    FbInjector injector = FbInjector.get(context);
    AlbumsRowView view = (AlbumsRowView) object;
    view.injectDependencies(
        DrawableHierarchyControllerBuilder.getProvider(injector),
        FbErrorReporterImpl.getLazy(injector));
  }
}
