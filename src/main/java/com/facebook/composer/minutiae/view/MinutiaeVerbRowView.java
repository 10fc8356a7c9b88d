/*
 * A text row that shows a verb label with a fetched icon as its left compound drawable. The
 * constructor injects the controller builder, wraps an empty generic hierarchy in a holder and
 * reads the icon size. setIconUri then builds a controller and places the holder's top drawable on
 * the left. The attach and detach overrides forward to the holder, so image loading follows the
 * view's window attachment, including temporary detaches.
 */
package com.facebook.composer.minutiae.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.drawablehierarchy.view.DrawableHierarchyHolder;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.inject.Inject;

public class MinutiaeVerbRowView extends FbTextView  {

    protected static final AnalyticsTagContext tagContext     = new AnalyticsTagContext(
            AnalyticsTag.COMPOSER, new CallerContext(MinutiaeVerbRowView.class));

    private final DrawableHierarchyHolder imageHolder;
    private final int iconSize;

    @Inject
    DrawableHierarchyControllerBuilder controllerBuilder;

    public MinutiaeVerbRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectView(this);
        GenericDrawableHierarchyBuilder hierarchyBuilder = new GenericDrawableHierarchyBuilder(getResources());
        imageHolder = new DrawableHierarchyHolder(hierarchyBuilder.build());
        iconSize = getResources().getDimensionPixelSize(R.dimen.composer_minutiae_icon_size);
    }

	/**
	 * The old controller is handed to the builder, and the image is requested resized to an
	 * iconSize square. setCompoundDrawables uses the drawable's own bounds, so they are set first.
	 * The right drawable, index 2 of getCompoundDrawables, is kept, and a null top drawable leaves
	 * all compound drawables unchanged.
	 */
	public final MinutiaeVerbRowView setIconUri(Uri uri) {
        DrawableHierarchyController controller = controllerBuilder
                .setAnalyticsTagContext(tagContext)
                .setOldController(imageHolder.getController())
                .setImageParams(FetchImageParams.fromUriResized(uri, iconSize, iconSize))
                .build();
        imageHolder.setController(controller);
        Drawable image = imageHolder.getTopLevelDrawable();
        if (image != null) {
            image.setBounds(0, 0, iconSize, iconSize);
            setCompoundDrawables(image, null, getCompoundDrawables()[2], null);
        }
        return this;
    }

    public final MinutiaeVerbRowView setVerbText(String text) {
        setText(text);
        return this;
    }

    /**
     * onAttach and onDetach are kept paired here and in the temporary-detach callbacks, so the
     * holder sees each detach matched by an attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        imageHolder.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        imageHolder.onDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        imageHolder.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        imageHolder.onAttach();
    }

    private static <T extends View> void injectView(T view) {
        injectDependencies(view, view.getContext());
    }

    /**
     * Runs inside the constructor, so controllerBuilder is set before setIconUri can be called on
     * this view.
     */
    private static void injectDependencies(Object view, Context viewContext) {
        FbInjector injector = FbInjector.get(viewContext);
        ((MinutiaeVerbRowView) view).controllerBuilder =
                DrawableHierarchyControllerBuilder.getInstance(injector);
    }



}
