/*
 * Fills the header row of a premium-videos feed unit with the page's profile picture, a linkified
 * title, a sponsored label and a menu button. Both constructors run initialize, which inflates the
 * layout, pulls dependencies from the injector of the view's context and caches the child views.
 * Because of that, bind can be called again and again to refill the same views for another unit.
 * bind reads the unit's page and sponsored data and shows or hides each child per field, and
 * getMenuButtonView hands the button to the caller.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.flyout.FlyoutClickSource;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.facebook.widget.CustomRelativeLayout;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * View for header item within a PremiumVideos unit. It contains the following:
 *  1) Page profile pic
 *  2) Title for the page
 *  3) Sponsored story marker if applicable
 *  4) Menu (flyout) button
 */
public class PremiumVideosUnitHeaderView extends CustomRelativeLayout {

  private SimpleDrawableHierarchyView actorProfilePic;
  private TextView titleView;
  private TextView sponsoredTextView;
  private ImageView menuButton;
  private LinkifyUtil linkifyUtil;
  private GraphQLLinkExtractor linkExtractor;
  private IFeedUnitRenderer feedUnitRenderer;
  private CommonEventsBuilder commonEventsBuilder;
  private Context context;
  private FeedRenderUtils feedRenderUtils;

  public PremiumVideosUnitHeaderView(Context context) {
    super(context);
    initialize(context);
  }

  public PremiumVideosUnitHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  /**
   * The layout has to be inflated before the getView lookups, which search its children. Injection
   * also happens here, so every field bind relies on is set before any bind call.
   */
  private void initialize(Context context) {
    setContentView(R.layout.feed_premium_videos_item_header);
    getLayoutParams();

    this.context = context;
    injectInto(this);

    actorProfilePic = getView(R.id.premium_videos_unit_actor_profile_pic);
    titleView = getView(R.id.premium_videos_unit_actor_title);
    sponsoredTextView = getView(R.id.premium_videos_unit_sponsored_text);
    menuButton = getView(R.id.feed_story_menu_button);

    // The tag records TITLE as the flyout click source for this view, and LinkMovementMethod is
    // what lets clickable spans in the title text respond to taps.
    titleView.setTag(R.id.flyout_click_source, FlyoutClickSource.TITLE);
    titleView.setMovementMethod(LinkMovementMethod.getInstance());

    // Each child gets its own tracking node, so view tracking can tell the picture, the sponsored
    // label and the title apart.
    TrackingNodes.setTrackingNode(actorProfilePic, TrackingNodes$TrackingNode.ACTOR_PHOTO);
    TrackingNodes.setTrackingNode(sponsoredTextView, TrackingNodes$TrackingNode.SPONSORED_LINK);
    TrackingNodes.setTrackingNode(titleView, TrackingNodes$TrackingNode.TITLE);
  }

  @Inject
  private void injectDependencies(
      LinkifyUtil linkifyUtil,
      GraphQLLinkExtractor linkExtractor,
      IFeedUnitRenderer feedUnitRenderer,
      CommonEventsBuilder commonEventsBuilder,
      FeedRenderUtils feedRenderUtils) {
    this.linkifyUtil = linkifyUtil;
    this.linkExtractor = linkExtractor;
    this.feedUnitRenderer = feedUnitRenderer;
    this.commonEventsBuilder = commonEventsBuilder;
    this.feedRenderUtils = feedRenderUtils;
  }

  public final void bind(GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit) {
    GraphQLPage page = premiumVideosFeedUnit.getPage();

    // Without a profile picture the view is GONE and takes no space. With one, the page name
    // doubles as the accessibility description. The picture also gets a click handler carrying a
    // click event built from the page link, a sponsored flag that is true whenever sponsored data
    // exists, the unit's tracking codes and the native newsfeed module tag.
    if (page.hasProfilePicture()) {
      actorProfilePic.setVisibility(VISIBLE);
      actorProfilePic.setContentDescription(page.getName());
      actorProfilePic.setImageURI(Uri.parse(premiumVideosFeedUnit.getPage().getProfilePicture().getUriString()));
      HoneyClientEvent beaconEvent = commonEventsBuilder.createClickEvent(
          linkExtractor.getLink(new GraphQLObjectType(GraphQLObjectType$ObjectType.Page), page.getId()),
          premiumVideosFeedUnit.getSponsoredData() != null,
          premiumVideosFeedUnit.getTrackingCodes(),
          AnalyticsTag.MODULE_NATIVE_NEWSFEED);
      feedUnitRenderer.setClickHandler(actorProfilePic, page.getCatchallNodeCopy(), beaconEvent);
    } else {
      actorProfilePic.setVisibility(GONE);
    }

    // prepareSpannableTitle is called before getSpannableTitle so the unit has a prepared title to
    // return. A null title leaves the view INVISIBLE, which, unlike GONE, keeps its space in the
    // layout.
    linkifyUtil.prepareSpannableTitle(premiumVideosFeedUnit);
    Spannable spannableTitle = premiumVideosFeedUnit.getSpannableTitle();
    if (spannableTitle != null) {
      titleView.setText(spannableTitle);
      titleView.setVisibility(VISIBLE);
      titleView.setTag(R.id.is_sponsored, premiumVideosFeedUnit.isSponsored());
    } else {
      titleView.setVisibility(INVISIBLE);
    }

    // The label text comes from the unit's sponsored data. Non-sponsored units hide it as
    // INVISIBLE, so the label's space stays reserved either way.
    if (premiumVideosFeedUnit.isSponsored()) {
      sponsoredTextView.setText(FeedRenderUtils.getSponsoredLabel(context, premiumVideosFeedUnit.getSponsoredData()));
      sponsoredTextView.setVisibility(VISIBLE);
    } else {
      sponsoredTextView.setVisibility(INVISIBLE);
    }
  }

  public View getMenuButtonView() {
    return menuButton;
  }

  private static <T extends View> void injectInto(T view) {
    injectFromContext(view, view.getContext());
  }

  /**
   * Resolves the FbInjector from the context and passes the looked-up instances to
   * injectDependencies; the cast means the target must be a PremiumVideosUnitHeaderView.
   */
  private static void injectFromContext(Object target, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((PremiumVideosUnitHeaderView) target).injectDependencies(
        LinkifyUtil.getInstance(injector),
        GraphQLLinkExtractor.getInstance(),
        DefaultFeedUnitRenderer.getInstance(injector),
        CommonEventsBuilder.getInstance(),
        FeedRenderUtils.getInstance(injector));
  }
}
