/*
 * Shows one product page of a multishare pager: an image, a title, a description and a
 * call-to-action button, all found in the inflated layout by the constructor. Callers fill the
 * text and the image through the setters and set up the button themselves through getActionButton.
 * The attach and detach callbacks keep the attached flag equal to whether the view is currently in
 * a window. VIEW_TYPE lets the recyclable pager create this view and identify it.
 */
package com.facebook.feed.rows.sections.attachments.multishare.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.feed.ui.attachments.angora.CallToActionButtonView;
import com.facebook.ui.recyclablepager.ViewType;
import com.google.common.annotations.VisibleForTesting;

/**
 * The image, name, description, and call to action button of the source attachment
 */
public class MultiShareProductItemView
    extends MultiSharePagerItemView {

    @VisibleForTesting
    SimpleDrawableHierarchyView imageView;
    private TextView titleTextView;
    private TextView descriptionTextView;
    private CallToActionButtonView actionButton;

    private boolean hasBeenAttached;

    public MultiShareProductItemView(Context context) {
        super(context);

        setContentView(R.layout.multishare_product_item_layout);
        imageView = (SimpleDrawableHierarchyView) getView(R.id.multi_share_product_item_image);
        titleTextView = (TextView) getView(R.id.multi_share_product_item_title);
        descriptionTextView = (TextView) getView(R.id.multi_share_product_item_description);
        // The button uses the shared call-to-action id rather than one with the product item
        // prefix, so the layout must declare that id.
        actionButton = (CallToActionButtonView)
            getView(R.id.attachment_call_to_action_button_field);
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
    }

    public void setDescriptionText(String text) {
        descriptionTextView.setText(text);
    }

    /**
     * Returns the live button instead of setting its content here, so the caller binds the call to
     * action.
     */
    public CallToActionButtonView getActionButton() {
        return actionButton;
    }

    public void bindImage(Uri image, AnalyticsTagContext analyticsTagContext) {
        imageView.setImageURI(image,analyticsTagContext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reset to false on detach, so a recycled view reports only whether it is attached now.
        setHasBeenAttached(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setHasBeenAttached(false);
    }

    public static final ViewType<MultiShareProductItemView> VIEW_TYPE =
        new ViewType<MultiShareProductItemView>() {
            @Override
            public MultiShareProductItemView createView(Context context) {
                return new MultiShareProductItemView(context);
            }

            @Override
            public Class getViewClass() {
                return MultiShareProductItemView.class;
            }
        };

    @Override
    public void setHasBeenAttached(boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    @Override
    public boolean hasBeenAttached() {
        return this.hasBeenAttached;
    }
}
