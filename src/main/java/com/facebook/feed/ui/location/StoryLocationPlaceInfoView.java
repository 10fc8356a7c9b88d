/*
 * Horizontal row describing a story's place: name, first category, star rating or visit count,
 * profile picture and a save toggle. init inflates the layout, injects dependencies, adds a
 * save-failure subscriber and builds the save and unsave listeners. bind then fills the views from
 * a place and story and decides whether to show the save NUX. The subscriber list listens on the
 * feed event bus only while the view is attached. Package-visible fields are read directly by the
 * click listeners and the failure subscriber.
 */
package com.facebook.feed.ui.location;

import com.facebook.R;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.i18n.PluralUtil;
import com.facebook.composer.publish.PendingStoryStore;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.feed.nux.FeedNuxBubbleManager;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.ui.attachments.SaveNuxPlaceInfo;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.subscriber.SaveButtonClickedEventSubscriber;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.StorylizableUnit;
import com.facebook.inject.FbInjector;
import com.facebook.nux.NuxBubbleManager$Nux;
import com.facebook.nux.interstitial.SaveNuxBubbleDelegate;
import com.facebook.saved.analytics.SaveAnalyticsLogger;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Optional;

import javax.inject.Inject;
import javax.inject.Provider;

public class StoryLocationPlaceInfoView
  extends CustomLinearLayout
{
  private PendingStoryStore pendingStoryStore;
  private Resources resources;
  private TextView placeName;
  private RatingBar ratingBar;
  private TextView ratingContentDescription;
  private TextView category;
  private TextView visits;
  private ImageView saveIcon;
  private View saveView;
  private SimpleDrawableHierarchyView profilePic;
  private View placeDetails;
  /**
   * Package-visible so the listeners and failure subscriber can read them. All three stay null
   * until bind runs.
   */
  StorylizableUnit storylizableUnit;
  GraphQLStory story;
  GraphQLPlace place;
  private View.OnClickListener saveClickListener;
  private View.OnClickListener unsaveClickListener;
  /**
   * Holds the save-failure subscriber added in init; it is registered and unregistered with window
   * attach and detach.
   */
  private FbEventSubscriberListManager eventSubscriberListManager;
  FeedEventBus feedEventBus;
  private IFeedUnitRenderer feedUnitRenderer;
  FeedStoryMutator feedStoryMutator;
  SaveAnalyticsLogger saveAnalyticsLogger;
  FeedNuxBubbleManager feedNuxBubbleManager;
  private Provider<SaveNuxBubbleDelegate> saveNuxBubbleDelegateProvider;
  SaveButtonUtils saveButtonUtils;
  FbErrorReporter errorReporter;
  SaveButtonClickedEventSubscriber saveButtonClickedEventSubscriber;
  private PluralUtil pluralUtil;
  FeedStoryUtil feedStoryUtil;

  // Lets the click listeners update the private save button state.
  static void updateSaveState(StoryLocationPlaceInfoView view, boolean saved)
  {
    view.setSaveButtonState(saved);
  }
  
  /**
   * Both constructors run the same init, so views built in code and from XML are wired
   * identically.
   */
  public StoryLocationPlaceInfoView(Context context)
  {
    super(context);
    init();
  }
  
  public StoryLocationPlaceInfoView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }
  
  private void init()
  {
    setContentView(R.layout.feed_story_location_place_info);
    this.placeName = ((TextView)getView(R.id.feed_story_location_place_name));
    this.ratingBar = ((RatingBar)getView(R.id.feed_story_location_place_rating_bar));
    this.ratingContentDescription = ((TextView)getView(R.id.feed_story_location_place_rating_bar_content_desc));
    this.category = ((TextView)getView(R.id.feed_story_location_place_category));
    this.visits = ((TextView)getView(R.id.feed_story_location_place_visits));
    this.saveView = getView(R.id.feed_story_location_place_save_view);
    this.saveIcon = ((ImageView)getView(R.id.feed_story_location_place_save_icon));
    this.profilePic = ((SimpleDrawableHierarchyView)getView(R.id.feed_story_location_profile_pic));
    this.placeDetails = getView(R.id.feed_story_location_place_details);
    // Injection must come before the subscriber is added below, because eventSubscriberListManager
    // is only assigned by it.
    inject(this);
    this.resources = getResources();
    this.eventSubscriberListManager.add(new StoryLocationPlaceInfoView$1(this));
    // The padding applies to the left edge only.
    setOrientation(HORIZONTAL);
    setPadding(getResources().getDimensionPixelOffset(R.dimen.feed_story_location_place_info_padding), 0, 0, 0);
    // Both listeners must exist before bind calls setSaveButtonState, which installs one of them
    // on the save view.
    initUnsaveClickListener();
    initSaveClickListener();
    // Each tappable region gets its own tracking node: photo, place details and save button.
    TrackingNodes.setTrackingNode(this.profilePic, TrackingNodes$TrackingNode.ACTOR_PHOTO);
    TrackingNodes.setTrackingNode(this.placeDetails, TrackingNodes$TrackingNode.STORY_LOCATION);
    TrackingNodes.setTrackingNode(this.saveView, TrackingNodes$TrackingNode.SAVE_ACTION);
  }
  
  /**
   * Called once from injectInto. It only stores collaborators and has no other effect.
   */
  @Inject
  private void setDependencies(IFeedUnitRenderer feedUnitRenderer, PluralUtil pluralUtil, FeedEventBus feedEventBus, FeedStoryUtil feedStoryUtil, FbErrorReporter errorReporter, SaveButtonUtils saveButtonUtils, FeedStoryMutator feedStoryMutator, SaveAnalyticsLogger saveAnalyticsLogger, FeedNuxBubbleManager feedNuxBubbleManager, Provider<SaveNuxBubbleDelegate> saveNuxBubbleDelegateProvider, SaveButtonClickedEventSubscriber saveButtonClickedEventSubscriber, PendingStoryStore pendingStoryStore, FbEventSubscriberListManager eventSubscriberListManager)
  {
    this.pluralUtil = pluralUtil;
    this.feedUnitRenderer = feedUnitRenderer;
    this.feedEventBus = feedEventBus;
    this.feedStoryUtil = feedStoryUtil;
    this.errorReporter = errorReporter;
    this.saveButtonUtils = saveButtonUtils;
    this.feedStoryMutator = feedStoryMutator;
    this.saveAnalyticsLogger = saveAnalyticsLogger;
    this.feedNuxBubbleManager = feedNuxBubbleManager;
    this.saveNuxBubbleDelegateProvider = saveNuxBubbleDelegateProvider;
    this.saveButtonClickedEventSubscriber = saveButtonClickedEventSubscriber;
    this.pendingStoryStore = pendingStoryStore;
    this.eventSubscriberListManager = eventSubscriberListManager;
  }
  
  /**
   * Must run before any save click, since the listeners read story and place from this view.
   * Rebinding replaces the previous unit, story and place.
   */
  public final void bind(StorylizableUnit paramStorylizableUnit, GraphQLPlace graphQLPlace, HoneyClientEvent honeyClientEvent)
  {
    this.storylizableUnit = paramStorylizableUnit;
    this.story = paramStorylizableUnit.getStory();
    this.place = graphQLPlace;
    this.placeName.setText(graphQLPlace.getName());
    // Shows only the first category name; a null or empty list hides the category view.
    if ((graphQLPlace.getCategoryNames() != null) && (!graphQLPlace.getCategoryNames().isEmpty()))
    {
      this.category.setVisibility(View.VISIBLE);
      this.category.setText((CharSequence)graphQLPlace.getCategoryNames().get(0));
    }
    else
    {
      this.category.setVisibility(View.GONE);
    }
    // A rating shows only with both a star rating and the reviews flag. For example, scale 5 and
    // value 4.3 give a five-star bar set to 4.3, and the text view gets 4.3 formatted through the
    // rating plural.
    if ((graphQLPlace.getOverallStarRating() != null) && (graphQLPlace.getShouldShowReviewsOnProfile()))
    {
      this.ratingBar.setVisibility(View.VISIBLE);
      this.ratingBar.setNumStars(graphQLPlace.getOverallStarRating().getScale());
      float rating = (float)graphQLPlace.getOverallStarRating().getValue();
      this.ratingBar.setRating(rating);
      this.ratingContentDescription.setVisibility(View.VISIBLE);
      this.ratingContentDescription.setText(this.pluralUtil.formatQuantity(R.plurals.rating_decimal_number, rating));
    }
    else
    {
      this.ratingBar.setVisibility(View.GONE);
      this.ratingContentDescription.setVisibility(View.GONE);
    }
    // A missing page-visits object counts as zero visits.
    int visitCount;
    if (graphQLPlace.getPageVisits() == null) {
      visitCount = 0;
    } else {
      visitCount = graphQLPlace.getPageVisits().getCount();
    }
    // Visits show only when there is no star rating at all and at least one visit. No rating with
    // 12 visits shows the place_visits plural for 12. A rating hidden by the reviews flag still
    // suppresses visits.
    if ((graphQLPlace.getOverallStarRating() == null) && (visitCount > 0))
    {
      this.visits.setText(getResources().getQuantityString(R.plurals.place_visits, visitCount, Integer.valueOf(visitCount)));
      this.visits.setVisibility(View.VISIBLE);
    }
    else
    {
      this.visits.setVisibility(View.GONE);
    }
    // The details area and the photo get the same click handling, built from the place's catch-all
    // node and the given analytics event.
    this.feedUnitRenderer.setClickHandler(this.placeDetails, graphQLPlace.getCatchallNodeCopy(), honeyClientEvent);
    this.feedUnitRenderer.setClickHandler(this.profilePic, graphQLPlace.getCatchallNodeCopy(), honeyClientEvent);
    // A silhouette profile picture hides the photo view; otherwise the view is shown with the
    // place's picture URI.
    if (graphQLPlace.getProfilePictureIsSilhouette())
    {
      this.profilePic.setVisibility(View.GONE);
    }
    else
    {
      this.profilePic.setVisibility(View.VISIBLE);
      this.profilePic.setImageURI(Uri.parse(graphQLPlace.getProfilePicture().getUriString()));
    }
    this.profilePic.setImageURI(Uri.parse(graphQLPlace.getProfilePicture().getUriString()));
    // Both calls depend on the place having a saved collection: without one the button state is
    // left as it was and no NUX is shown.
    updateSaveButton();
    maybeShowSaveNux();
  }
  
  @Override
  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // Tied to window attachment so the failure subscriber only receives events while this view is
    // on screen, and is removed from the bus on detach.
    this.eventSubscriberListManager.register(this.feedEventBus);
  }
  
  @Override
  public void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    this.eventSubscriberListManager.unregister(this.feedEventBus);
  }

  // Shows the save NUX unless the story is still being published.
  private void maybeShowSaveNux()
  {
    // Looked up by the story's composer session id; it only matters when the publish state is
    // SUCCESS.
    Optional pendingStory = this.pendingStoryStore.getPendingStory(this.story.getComposerSessionId());
    // No publish state, or NONE, shows the NUX. SUCCESS shows it only when there is no pending
    // story or it has finished publishing. Any other state, or SUCCESS while still publishing,
    // unbinds the NUX from the save icon.
    if ((this.story.getPublishState() != null) && (this.story.getPublishState() != FeedOptimisticPublishState.NONE))
    {
      if ((this.story.getPublishState() == FeedOptimisticPublishState.SUCCESS) && ((!pendingStory.isPresent()) || (!((PendingStory)pendingStory.get()).isPublishing()))) {
        showSaveNux();
      } else {
        this.feedNuxBubbleManager.unbindNux(this.saveIcon);
      }
    }
    else
    {
      showSaveNux();
    }
  }

  private void showSaveNux()
  {
    // Places without a saved collection have no save toggle to point at, so no NUX is shown.
    if (this.place.getSavedCollection() == null) {
      return;
    }
    // Takes a new delegate from the provider on each call and gives it this place's info.
    SaveNuxBubbleDelegate delegate = this.saveNuxBubbleDelegateProvider.get();
    delegate.setNuxItemInfo(new SaveNuxPlaceInfo(this.place));
    // The bubble carries the collection's curation message and is anchored to the save icon.
    this.feedNuxBubbleManager.showNux(new NuxBubbleManager$Nux(R.layout.feed_story_angora_share_save_nux, this.place.getSavedCollection().getCurationNuxMessage(), this.saveIcon, delegate, true, 35));
  }

  private void updateSaveButton()
  {
    // Leaves the button untouched when there is no saved collection, so state from an earlier bind
    // can remain.
    if (this.place.getSavedCollection() != null) {
      setSaveButtonState(this.place.getHasViewerSaved());
    }
  }
  
  /**
   * Sets icon, click listener and accessibility text together so they stay in step. Saved installs
   * the unsave listener and unsaved installs the save listener, so each tap toggles.
   */
  private void setSaveButtonState(boolean saved)
  {
    if (saved)
    {
      this.saveIcon.setImageResource(R.drawable.save_sash_flat_on);
      this.saveView.setOnClickListener(this.unsaveClickListener);
      this.saveView.setContentDescription(this.resources.getString(R.string.accessibility_feed_app_collection_added));
    }
    else
    {
      this.saveIcon.setImageResource(R.drawable.save_sash_flat_off);
      this.saveView.setOnClickListener(this.saveClickListener);
      this.saveView.setContentDescription(this.resources.getString(R.string.accessibility_feed_app_collection_add));
    }
  }

  private void initUnsaveClickListener()
  {
    this.unsaveClickListener = new StoryLocationPlaceInfoView$2(this);
  }
  
  private void initSaveClickListener()
  {
    this.saveClickListener = new StoryLocationPlaceInfoView$3(this);
  }

  private static <T extends View> void inject(T view)
  {
    injectInto(view, view.getContext());
  }

  private static void injectInto(Object instance, Context context)
  {
    // Resolves each collaborator from the context's injector and passes them to setDependencies.
    // The subscriber list manager is created new, so each view owns its own list.
    FbInjector injector = FbInjector.get(context);
    ((StoryLocationPlaceInfoView)instance).setDependencies((IFeedUnitRenderer)DefaultFeedUnitRenderer.getInstance(injector), PluralUtil.getInstance(injector), FeedEventBus.getInstance(injector), FeedStoryUtil.getInstance(injector), (FbErrorReporter)FbErrorReporterImpl.getInstance(injector), SaveButtonUtils.getInstance(injector), FeedStoryMutator.getInstance(injector), SaveAnalyticsLogger.getInstance(injector), FeedNuxBubbleManager.getInstance(injector), SaveNuxBubbleDelegate.getProvider(injector), SaveButtonClickedEventSubscriber.getInstance(injector), PendingStoryStore.getInstance(injector), new FbEventSubscriberListManager());
  }
}
