/*
 * A notification row view: an ImageBlockLayout whose content holds a title view and a timestamp
 * view, plus a drawable hierarchy owned by this view. The constructor injects fields, inflates the
 * content, looks up the child views and builds the hierarchy. The attach and detach callbacks,
 * including temporary detach, forward to the holder, so the hierarchy is attached only while the
 * view is on a window. verifyDrawable accepts the hierarchy's top-level drawable so that it can
 * invalidate this view.
 */
package com.facebook.notifications.widget;

import com.facebook.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.drawablehierarchy.view.DrawableHierarchyHolder;
import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.EllipsizingTextView;
import com.facebook.widget.text.BetterTextView;

import javax.inject.Inject;
import javax.inject.Provider;

public class CaspianNotificationsView extends ImageBlockLayout {
    /**
     * Shared by all instances; pairs the notifications-view analytics tag with this class as
     * caller context.
     */
    private static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(AnalyticsTag.NOTIFICATIONS_VIEW, new CallerContext(CaspianNotificationsView.class));
    @Inject
    Provider<DrawableHierarchyControllerBuilder> drawableHierarchyControllerBuilderProvider;
    private final DrawableHierarchyHolder drawableHierarchyHolder;
    private final int glyphSize;
    private final BetterTextView timestampView;
    private final EllipsizingTextView titleView;
    @Inject
    TimeFormatUtil timeFormatUtil;

    public CaspianNotificationsView(Context context) {
        this(context, null);
    }

    public CaspianNotificationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fields are filled first, from the injector found through this view's context.
        inject(this);
        setContentView(R.layout.caspian_notification_row_view_contents);
        this.titleView = (EllipsizingTextView) getView(R.id.notifications_title_view);
        this.timestampView = (BetterTextView) getView(R.id.notifications_timestamp_view);
        this.glyphSize = getResources().getDimensionPixelSize(R.dimen.caspian_notification_glyph_size);
        // A fade duration of 1 keeps image transitions in the hierarchy close to instant.
        this.drawableHierarchyHolder = DrawableHierarchyHolder.create(new GenericDrawableHierarchyBuilder(context.getResources()).setFadeDuration(1).build());
        // This view becomes the drawable's callback so that the drawable can request redraws.
        // verifyDrawable must accept the same drawable, or those requests are ignored.
        this.drawableHierarchyHolder.getTopLevelDrawable().setCallback(this);
        // Sets a color resource as the thumbnail placeholder.
        setThumbnailPlaceholderResource(R.color.fbui_bluegrey_40_10a);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.drawableHierarchyHolder.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.drawableHierarchyHolder.onDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        // A temporary detach is handled like a full detach, and the matching finish reattaches, so
        // the holder's state follows the view's.
        this.drawableHierarchyHolder.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        this.drawableHierarchyHolder.onAttach();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without the second check, the framework would not treat the hierarchy's top-level
        // drawable as belonging to this view, and its invalidations would not redraw the view.
        return super.verifyDrawable(who) || who == this.drawableHierarchyHolder.getTopLevelDrawable();
    }

    private static <T extends View> void inject(T view) {
        inject(view, view.getContext());
    }

    private static void inject(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        CaspianNotificationsView view = (CaspianNotificationsView) instance;
        view.timeFormatUtil = DefaultTimeFormatUtil.getInstance(injector);
        view.drawableHierarchyControllerBuilderProvider = DrawableHierarchyControllerBuilder.getProvider(injector);
    }
}
