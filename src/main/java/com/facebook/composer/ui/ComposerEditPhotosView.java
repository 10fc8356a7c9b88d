/*
 * Shows a horizontal scrolling strip of square media thumbnails for the composer, followed by a
 * "+N" tile when some items are not shown as thumbnails. The constructor injects the thumbnail
 * experiment manager and image controller builder, inflates the strip and picks the thumbnail size
 * and spacing based on that experiment. setAttachments() appends one image view per URI string to
 * the inner container. It does not clear earlier views, so removeAllAttachments() has to run first
 * when the content is replaced, or thumbnails pile up.
 */
package com.facebook.composer.ui;

import com.facebook.R;
import com.facebook.drawablehierarchy.drawable.ScalingUtils$ScaleType;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.composer.abtest.ComposerLargeThumbnailQEManager;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.drawable.ScalingUtils;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.drawablehierarchy.view.DrawableHierarchyView;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.OverlayableHorizontalScrollView;

import java.util.List;

import javax.inject.Inject;

public class ComposerEditPhotosView extends OverlayableHorizontalScrollView {
    /**
     * A single analytics tag context is shared by every image controller that this class builds.
     */
    private static final AnalyticsTagContext analyticsTagContext = AnalyticsTagContext.create(AnalyticsTag.COMPOSER, ComposerEditPhotosView.class);
    private ComposerLargeThumbnailQEManager thumbnailQEManager;
    private DrawableHierarchyControllerBuilder hierarchyBuilder;
    private Context context;
    private LinearLayout container;
    private int thumbnailSize;
    private int thumbnailSpacing;
    private LinearLayout.LayoutParams thumbnailLayoutParams;

    /**
     * Called only from injectWithContext() during construction.
     */
    @Inject
    private void setManagers(ComposerLargeThumbnailQEManager composerLargeThumbnailQEManager, DrawableHierarchyControllerBuilder drawableHierarchyControllerBuilder) {
        this.thumbnailQEManager = composerLargeThumbnailQEManager;
        this.hierarchyBuilder = drawableHierarchyControllerBuilder;
    }

    public ComposerEditPhotosView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Injection has to come first, because thumbnailQEManager is read a few lines below.
        injectView(this);
        this.context = context;
        setContentView(R.layout.composer_media_attachments);
        this.container = (LinearLayout) findView(R.id.inner_scroll);
        Resources resources = context.getResources();
        if (this.thumbnailQEManager.isEnabled()) {
            this.thumbnailSize = resources.getDimensionPixelSize(R.dimen.composer_attachment_large_thumbnails_size);
            this.thumbnailSpacing = resources.getDimensionPixelSize(R.dimen.composer_attachment_large_thumbnails_spacing);
        } else {
            this.thumbnailSize = resources.getDimensionPixelSize(R.dimen.composer_attachment_size);
            this.thumbnailSpacing = resources.getDimensionPixelSize(R.dimen.composer_attachment_spacing);
        }
        // One LayoutParams object is shared by every thumbnail. Each thumbnail is thumbnailSize
        // pixels square and has thumbnailSpacing pixels of right margin.
        this.thumbnailLayoutParams = new LinearLayout.LayoutParams(this.thumbnailSize, this.thumbnailSize);
        this.thumbnailLayoutParams.setMargins(0, 0, this.thumbnailSpacing, 0);
    }

    public final void setAttachments(List<String> list, int extraCount) {
        // An empty list with extraCount 0 hides the strip and adds nothing. Any URI, or any
        // positive extraCount, makes the strip visible.
        setVisibility(list.size() > 0 || extraCount > 0 ? View.VISIBLE : View.GONE);
        for (String uriString : list) {
            // The string is parsed as-is, so each entry must be a URI string.
            Uri uriParse = Uri.parse(uriString);
            Resources resources = getResources();
            DrawableHierarchyView drawableHierarchyView = new DrawableHierarchyView(this.context);
            // Large thumbnails get a shadow background, and the standard size gets the plain
            // attachment background.
            drawableHierarchyView.setDrawableHierarchy(new GenericDrawableHierarchyBuilder(resources).setScaleType(ScalingUtils$ScaleType.CENTER_CROP).setBackground(resources.getDrawable(this.thumbnailQEManager.isEnabled() ? R.drawable.attachment_thumbnail_shadow : R.drawable.attachment_background)).build());
            // The same builder is reused for every thumbnail. The tag context and the image params
            // are set again before each build() so that every controller fetches its own URI.
            drawableHierarchyView.setController(this.hierarchyBuilder.setAnalyticsTagContext(analyticsTagContext).setImageParams(FetchImageParams.forUri(uriParse)).build());
            this.container.addView(drawableHierarchyView, this.thumbnailLayoutParams);
        }
        // For extraCount 3, the tile shows the composer_plus_sign format filled with 3. The tile
        // is sized to thumbnailSize but is added without the shared params, so it gets no right
        // margin.
        if (extraCount > 0) {
            TextView textView = new TextView(this.context);
            textView.setText(StringLocaleUtil.format(this.context.getResources().getString(R.string.composer_plus_sign), new Object[]{Integer.valueOf(extraCount)}));
            textView.setTextAppearance(this.context, R.style.num_photos_text_view);
            textView.setBackgroundResource(R.drawable.attachment_background);
            textView.setGravity(Gravity.CENTER);
            textView.setHeight(this.thumbnailSize);
            textView.setWidth(this.thumbnailSize);
            this.container.addView(textView);
        }
        // The overlay color is set again on every call.
        setOverlayColor(getResources().getColor(R.color.disabled_overlay_color));
    }

    /** Takes every thumbnail out of the strip, so setAttachments can show the media anew. */
    public final void removeAllAttachments() {
        this.container.removeAllViews();
    }

    private static <T extends View> void injectView(T view) {
        injectWithContext(view, view.getContext());
    }

    /**
     * The cast limits this helper to ComposerEditPhotosView instances.
     */
    private static void injectWithContext(Object obj, Context context) {
        FbInjector injector = FbInjector.get(context);
        ((ComposerEditPhotosView) obj).setManagers(ComposerLargeThumbnailQEManager.getInstance(injector), DrawableHierarchyControllerBuilder.getInstance(injector));
    }
}
