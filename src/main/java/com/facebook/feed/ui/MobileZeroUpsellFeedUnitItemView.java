/*
 * Builds and fills one page of a carrier upsell unit: a profile picture, a name and a buy button.
 * init inflates the layout, sizes the view to full width and content height with side padding,
 * takes the image loader, renderer and event builder from the injector, and tags the view and each
 * child with a tracking node. bind then copies one promotion's picture, name and action text into
 * those children and makes the button open a link built from the promotion code. The constructor
 * runs init, so the children exist before bind is called.
 */
package com.facebook.feed.ui;

import com.facebook.R;
import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;
import com.facebook.graphql.model.GraphQLCarrierUpsellPromotion;
import com.facebook.graphql.model.GraphQLMobileZeroUpsellFeedUnitItem;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.images.UrlImage;

public class MobileZeroUpsellFeedUnitItemView extends CustomLinearLayout {
    private FeedImageLoader imageLoader;
    private UrlImage profilePic;
    private TextView userName;
    private TextView actionButton;
    private IFeedUnitRenderer unitRenderer;
    private NewsFeedAnalyticsEventBuilder analyticsEventBuilder;

    public MobileZeroUpsellFeedUnitItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout must be inflated before the getView lookups below, which find the picture,
        // name and button inside it.
        setContentView(R.layout.mobile_zero_upsell_item_view);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The story margin becomes left and right padding only; top and bottom stay at 0.
        int margin = getResources().getDimensionPixelSize(R.dimen.feed_story_margin);
        setPadding(margin, 0, margin, 0);
        // A transparent background lets the parent unit's background show between pager pages.
        setBackgroundColor(getResources().getColor(R.color.transparent));

        // These collaborators come from the view's own injector and are kept for every later bind.
        FbInjector injector = getInjector();
        imageLoader = FeedImageLoader.getInstance(injector);
        unitRenderer = (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injector);
        analyticsEventBuilder =
                NewsFeedAnalyticsEventBuilder.getInstance(injector);

        profilePic = (UrlImage) getView(R.id.profile_pic);
        userName = (TextView) getView(R.id.user_name);
        actionButton = (TextView) getView(R.id.action_button);

        // The whole item and each of its three children get their own tracking node, so the
        // picture, the name and the buy button are tagged separately.
        TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ZERO_UPSELL_FEED_UNIT);
        TrackingNodes.setTrackingNode(profilePic, TrackingNodes$TrackingNode.ACTOR_PHOTO);
        TrackingNodes.setTrackingNode(userName, TrackingNodes$TrackingNode.USER_NAME);
        TrackingNodes.setTrackingNode(actionButton, TrackingNodes$TrackingNode.ZERO_UPSELL_BUY);
    }

    public final void bind(GraphQLMobileZeroUpsellFeedUnitItem unit) {
        // getProfile must return a promotion; a null one throws NullPointerException on the next
        // line.
        GraphQLCarrierUpsellPromotion promotionData = unit.getProfile();
        // A picture with no URI clears the image instead of keeping a recycled one.
        if (promotionData.getProfilePicture() == null
                || promotionData.getProfilePicture().getUriString() == null) {

            profilePic.setImageParams((Uri) null);
        } else {
            // The Ego item image type selects how the loader builds fetch parameters for this
            // picture.
            profilePic.setImageParams(
                    imageLoader.getImageFetchParams(
                            promotionData.getProfilePicture(),
                            FeedImageLoader$FeedImageType.EgoItem));
        }
        // Name and action text are set on every bind, replacing whatever the views held before.
        userName.setText(promotionData.getName());
        actionButton.setText(promotionData.getActionText());

        // The relative path is URI-encoded before it goes into the faceweb format, so its '?' and
        // '&' stay inside a single parameter instead of splitting the outer link.
        String uri = StringLocaleUtil.format("/upsell/buyconfirm/?promo_id=%s&ref_location=upsell_netego",
                new Object[]{promotionData.getCode()});
        // For example, a promotion code of 42 gives
        // "/upsell/buyconfirm/?promo_id=42&ref_location=upsell_netego", which is encoded and then
        // placed into the faceweb link format.
        uri = StringLocaleUtil.format(FBLinks.facewebHrefFormatPath, new Object[]{Uri.encode(uri)});
        // The click handler gets both the link and an upsell click event built from the unit's
        // tracking codes, so a tap can be reported along with opening the link.
        unitRenderer.bindUrlClickHandler(actionButton, uri,
                NewsFeedAnalyticsEventBuilder.createUpsellClickEvent(unit.getTrackingCodes()));
    }
}
