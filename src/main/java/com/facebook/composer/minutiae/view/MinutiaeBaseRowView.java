/*
 * Abstract list row for composer minutiae, built on ImageBlockLayout. A subclass supplies the
 * layout. The constructor inflates it, injects a controller-builder provider, reads sizes and
 * placeholders from resources, finds the title, optional subtitle and right-image views, and then
 * resets them. Callers chain the set methods, each of which returns this. A null or empty input
 * leaves that part hidden, or leaves it unchanged in the case of the left thumbnail. The left
 * thumbnail goes through ImageBlockLayout's own thumbnail support, while the right image is loaded
 * through a drawable-hierarchy controller.
 */
package com.facebook.composer.minutiae.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.FindViewUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchy;
import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchyBuilder;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.drawablehierarchy.view.DrawableHierarchyView;
import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public abstract class MinutiaeBaseRowView extends ImageBlockLayout {
    /**
     * The same static tag is attached to every right-image controller this class builds.
     */
    private static final AnalyticsTagContext tagContext    = new AnalyticsTagContext(
            AnalyticsTag.COMPOSER, new CallerContext(MinutiaeBaseRowView.class));

    /**
     * Pixel sizes read from dimension resources. profilePicSize is the reference box that smaller
     * icons are centred within.
     */
    private int                     profilePicSize;
    private int                     iconSize;
    private int                     chevronSize;
    private int                     textIconGap;

    private Drawable                chevronDrawable;
    private Drawable                thumbnailPlaceholder;
    private Drawable                iconPlaceholder;

    private Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;
    private TextView                titleView;
    /**
     * Held as an Optional, so each use checks isPresent first.
     */
    private Optional<TextView>      subtitleView;
    private DrawableHierarchyView   rightImageView;

    public MinutiaeBaseRowView(Context context) {
        super(context);

        initViews();
    }

    /**
     * getLayoutResourceId runs from the superclass constructor, before a subclass's own fields are
     * initialised, so it must not depend on them. Injection must finish before setRightImageUri is
     * called, because bindRightImage uses the provider.
     */
    private final void initViews() {
        setContentView(getLayoutResourceId());

        injectView(this);

        Resources resources = getResources();

        profilePicSize = resources.getDimensionPixelSize(R.dimen.composer_minutiae_profile_pic_size);
        iconSize = resources.getDimensionPixelSize(R.dimen.composer_minutiae_icon_size);
        chevronSize = resources.getDimensionPixelSize(R.dimen.composer_minutiae_chevron_size);
        textIconGap = resources.getDimensionPixelSize(R.dimen.composer_minutiae_text_icon_minimum_gap);

        chevronDrawable = resources.getDrawable(R.drawable.minutiae_chevron_right);
        thumbnailPlaceholder = resources.getDrawable(R.drawable.photo_placeholder_dark);
        iconPlaceholder = resources.getDrawable(R.drawable.photo_placeholder_dark);

        // Bounds make each placeholder draw at the size of the image it stands in for.
        thumbnailPlaceholder.setBounds(new Rect(0, 0, profilePicSize, profilePicSize));
        iconPlaceholder.setBounds(new Rect(0, 0, iconSize, iconSize));

        setGravity(Gravity.CENTER_VERTICAL);

        // Get view references
        titleView = (TextView) getView(R.id.minutiae_title);
        subtitleView = FindViewUtil.getOptionalView(this, R.id.minutiae_subtitle);
        rightImageView = (DrawableHierarchyView) getView(R.id.minutiae_row_view_right_image);

        // Set default sizes
        setThumbnailSize(profilePicSize);
        // Rows stay at least as tall as a profile picture, even when only a smaller icon is shown.
        setMinimumHeight(profilePicSize);

        // Values will be set with one of set* functions
        resetViews();
    }

    @Inject
    private void injectControllerBuilder(
            Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider) {
        this.controllerBuilderProvider = controllerBuilderProvider;
    }

    protected abstract int getLayoutResourceId();

    /*
     * Reset the row view to the default state
     */
    public final void resetViews() {
        titleView.setVisibility(GONE);

        if (subtitleView.isPresent()) {
            subtitleView.get().setVisibility(GONE);
        }

        rightImageView.setVisibility(GONE);

        setVerified(false);

        setBackgroundResource(R.drawable.composer_minutiae_view_bg);
        setOnClickListener(null);
    }

    /*
     * Sets the URI for the profile pic
     */
    public final MinutiaeBaseRowView setProfilePicUri(@Nullable Uri profilePicUri) {
        // A null URI leaves the current thumbnail settings in place.
        bindThumbnail(profilePicUri, thumbnailPlaceholder, profilePicSize);

        return this;
    }

    /*
     * Sets the URI for the Icon on the left
     */
    public final MinutiaeBaseRowView setIconUri(@Nullable Uri iconUri) {
        bindThumbnail(iconUri, iconPlaceholder, iconSize);

        return this;
    }

    /*
     * Sets the URI for the Image on the right
     */
    public final MinutiaeBaseRowView setRightImageUri(@Nullable Uri rightImageUri) {
        // The right image reuses the icon placeholder and icon size, so it is centred the same way
        // as a left icon.
        bindRightImage(rightImageUri, iconPlaceholder, iconSize);

        return this;
    }

    /*
     * Sets the Title text
     */
    public final MinutiaeBaseRowView setTitle(@Nullable String title) {
        bindText(titleView, title);

        return this;
    }

    /*
     * Sets the Subtitle text (can throw an IllegalArgumentException if the view doesn't support a
     * subtitle!)
     */
    public final MinutiaeBaseRowView setSubtitle(@Nullable String subtitle) {
        // Throws even for a null subtitle when the layout has no subtitle view, so any layout
        // bound through bindEdge needs one.
        Preconditions.checkArgument(subtitleView.isPresent());

        bindText(subtitleView.get(), subtitle);

        return this;
    }

    /*
     * Sets whether or not this object is verified
     */
    public final MinutiaeBaseRowView setVerified(boolean verified) {
        // The badge is the title's right compound drawable. Passing false clears that slot.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, verified
                ? getResources().getDrawable(R.drawable.verified_badge_s) : null, null);

        return this;
    }

    private static void bindText(TextView textView, @Nullable String textString) {
        // Null and empty strings both hide the view instead of showing blank text.
        if (StringUtil.isEmpty(textString)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(textString);
            textView.setVisibility(View.VISIBLE);
        }
    }

    private void bindThumbnail(@Nullable Uri thumbnailUri, Drawable drawable, int iconSize) {
        if (thumbnailUri != null) {
            // The icon is centred inside a profilePicSize box; for example, 40 and 24 give a
            // padding of 8. A profile picture gives a padding of 0, so its thumbnail padding falls
            // back to textIconGap.
            int padding = (profilePicSize - iconSize) / 2;
            setPadding(padding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
            setThumbnailPadding(Math.max(padding, textIconGap));
            setThumbnailSize(iconSize);
            setThumbnailUri(thumbnailUri);
            setThumbnailGravity(Gravity.CENTER_VERTICAL);
            setThumbnailPlaceholderDrawable(drawable);
        }
    }

    private void bindRightImage(@Nullable Uri imageUri, Drawable drawable, int iconSize) {
        if (imageUri != null) {
            // The same centring as bindThumbnail, applied on all four sides, so 40 and 24 give 8
            // pixels of padding each way.
            int padding = (profilePicSize - iconSize) / 2;

            rightImageView.setPadding(padding, padding, padding, padding);

            // Set placeholder
            GenericDrawableHierarchy hierarchy = new GenericDrawableHierarchyBuilder(getResources())
                    .setPlaceholder(drawable).build();

            rightImageView.setDrawableHierarchy(hierarchy);

            // Create and set the new controller
            DrawableHierarchyController controller = controllerBuilderProvider.get()
                    .setAnalyticsTagContext(tagContext)
                    .setImageParams(FetchImageParams.fromUri(imageUri)).build();

            // Each bind takes a fresh builder from the provider and a controller keyed on the URI.
            rightImageView.setController(controller);
            // The view is shown only here, so a null URI keeps it hidden after resetViews.
            rightImageView.setVisibility(View.VISIBLE);

        }
    }

    private static <T extends View> void injectView(T view) {
        injectDependencies(view, view.getContext());
    }

    /**
     * The cast holds because injectView is called only with this from initViews.
     */
    private static void injectDependencies(Object view, Context viewContext) {
        FbInjector injector = FbInjector.get(viewContext);

        ((MinutiaeBaseRowView) view)
                .injectControllerBuilder(DrawableHierarchyControllerBuilder.getProvider(injector));
    }

}
