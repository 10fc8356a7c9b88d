/*
 * Fills a photo gallery header for an album story with four rows: the attachment title, an "owner"
 * line linking the story's primary actor, the story message, and a metadata line made of the photo
 * count and a relative timestamp. The constructor inflates the layout, takes the renderer,
 * renderer options and linkify helper from the injector, and caches the four text views, so bind
 * can run on any constructed header. Each bind sets the title, owner and message rows to visible
 * or gone and always rewrites the metadata text, so a reused header keeps nothing from an earlier
 * story.
 */
package com.facebook.feed.ui.snowflake;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.StoryContentTextView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.photos.consumptiongallery.snowflake.SnowflakeHeader;
import com.facebook.ufiservices.flyout.FlyoutClickSource;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.google.common.base.Strings;
import com.nineoldandroids.view.ViewHelper;

import java.util.Locale;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;

public class SnowflakeAlbumHeader extends SnowflakeHeader {

  private IFeedUnitRenderer renderer;
  private FeedRendererOptions rendererOptions;
  private LinkifyUtil linkifyUtil;

  private TextView titleView;
  private TextView ownerView;
  private StoryContentTextView descriptionView;
  private TextView metadataView;

  public SnowflakeAlbumHeader(Context context) {
    super(context);
    setupViews();
  }

  /**
   * The layout is set before any getView call, since the header views below are looked up by id
   * inside it.
   */
  private void setupViews() {
    setContentView(R.layout.snowflake_album_header);

    FbInjector injector = getInjector();
    renderer = (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injector);
    rendererOptions = FeedRendererOptions.getInstance(injector);
    linkifyUtil = LinkifyUtil.getInstance(injector);

    titleView = (TextView) getView(R.id.header_title);
    ownerView = (TextView) getView(R.id.header_owner);
    // LinkMovementMethod lets the clickable span of the linked owner name react to taps instead of
    // rendering as plain text.
    ownerView.setMovementMethod(LinkMovementMethod.getInstance());
    descriptionView = (StoryContentTextView) getView(R.id.header_description);
    // Taps that open the flyout from the description are tagged with the MESSAGE click source.
    descriptionView.setTag(R.id.flyout_click_source, FlyoutClickSource.MESSAGE);
    descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    metadataView = (TextView) getView(R.id.header_metadata);

    // Each visible text row is tagged with its own tracking node, so interactions are reported per
    // row.
    TrackingNodes.setTrackingNode(titleView, TrackingNodes$TrackingNode.TITLE);
    TrackingNodes.setTrackingNode(ownerView, TrackingNodes$TrackingNode.USER_NAME);
    TrackingNodes.setTrackingNode(descriptionView, TrackingNodes$TrackingNode.DESCRIPTION);
  }

  @Override
  public final void bind(GraphQLStory story, GraphQLStoryAttachment aggregatedStoryAttachment) {
    // An empty or missing title hides the title row, so no blank line is left.
    if (!Strings.isNullOrEmpty(aggregatedStoryAttachment.getTitleOrEmpty())) {
      titleView.setText(aggregatedStoryAttachment.getTitleOrEmpty());
      titleView.setVisibility(View.VISIBLE);
    } else {
      titleView.setVisibility(View.GONE);
    }

    if (story.getPrimaryActor() != null) {
      // The primary actor becomes a linked span here; with no primary actor the whole owner row is
      // hidden.
      Spannable owner = linkifyUtil.linkifyEntity(
          LinkifyUtil.entityFor(story.getPrimaryActor()), null, 0);
      // The "%s" in the resource is replaced by the linkified span; String.format would drop its
      // links.
      CharSequence text = TextUtils.replace(
          getResources().getString(R.string.snowflake_owner_text),
          new String[] { "%s" },
          new CharSequence[] { owner }
      );
      ownerView.setText(text);
      ownerView.setVisibility(View.VISIBLE);
    } else {
      ownerView.setVisibility(View.GONE);
    }

    // The spannable is set even when the message row is hidden, so the view never keeps a previous
    // story's text.
    descriptionView.setSpannable(story.getSpannableMessage());
    // The message row needs both the renderer option and a non-null message; renderMessage then
    // fills the view with the story's rendered message.
    if (rendererOptions.showMessage && story.getMessage() != null) {
      renderer.renderMessage(descriptionView, story.getMessage(), story, false);
      descriptionView.setVisibility(View.VISIBLE);
    } else {
      descriptionView.setVisibility(View.GONE);
    }

    // The creation time is in seconds; for example 1000 becomes 1,000,000 milliseconds.
    long timeInMillis = story.getCreationTime() * 1000L;
    // Upper-casing uses Locale.US so the result does not depend on the device locale's case rules,
    // such as the Turkish dotted and dotless i.
    String timestamp = DefaultTimeFormatUtil.formatWithContext(
        getContext(),
        TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE,
        timeInMillis)
        .toUpperCase(Locale.US);

    // The photo count is shown only when target, media and a positive count are all present;
    // otherwise only the timestamp is shown.
    if (aggregatedStoryAttachment.getTarget() != null &&
        aggregatedStoryAttachment.getTarget().getMedia() != null &&
        aggregatedStoryAttachment.getTarget().getMedia().getCount() > 0) {

      String numPhotosTemplate = getResources().getString(R.string.snowflake_metadata_text);
      int numPhotos = aggregatedStoryAttachment.getTarget().getMedia().getCount();
      // The count both picks the plural form and fills it in; for example 3 photos selects the
      // plural form suited to 3 and inserts 3.
      String numPhotosCount = getResources().getQuantityString(
          R.plurals.snowflake_num_photos,
          numPhotos,
          numPhotos);
      // The template gets two arguments in order: the photo count string, then the timestamp.
      metadataView.setText(StringLocaleUtil.format(numPhotosTemplate, numPhotosCount, timestamp));
    } else {
      // Without a usable target, media or count, the row shows the timestamp alone.
      metadataView.setText(timestamp);
    }
  }
}
