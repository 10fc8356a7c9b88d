/*
 * A layout that inflates the post-play suggestions list, gives the title a text shadow, and stores
 * callbacks for loading, showing and clicking suggestions. Each constructor runs initView, which
 * injects dependencies before anything else, so the zero dialog controller exists by the time a
 * click handler is set. Setting the click handler also prepares a dialog for the video-play
 * feature. When that dialog is confirmed, PostplaySuggestedVideosView$2 reads the handler field
 * and calls it with the chosen video. hide() removes the view from layout and resets the animator
 * and list.
 */
package com.facebook.video.postplaysuggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.animations.ListViewEntryAnimator;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.listview.BetterListView;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.ui.FbZeroDialogController;

import javax.inject.Inject;

public class PostplaySuggestedVideosView extends CustomLinearLayout {
  private AndroidThreadUtil mThreadUtil;
  private PostplaySuggestionsDataFetcher mDataFetcher;
  private ListViewEntryAnimator mListViewAnimator;

  private ArrayAdapter<SuggestedVideo> mAdapter;
  private ListView mSuggestedVideosList;
  private Context mContext;

  private float mTitleShadowRadius;
  private float mSuggestionTitleShadow;
  private float mSuggestionAuthorShadow;
  private float mSuggestionLikesViewsShadow;

  private PostplaySuggestedVideosView$OnPostplaySuggestionsLoadFinishedHandler mLoadFinishedHandler;

  /**
   * Package-private so PostplaySuggestedVideosView$2 can read it when the zero dialog is
   * confirmed. It is read at confirm time, so a later setter call changes the target.
   */
  PostplaySuggestedVideosView$OnSuggestedVideoClickHandler mSuggestedVideoClickHandler;

  private PostplaySuggestedVideosView$OnPostplaySuggestionShownHandler mSuggestionShownHandler;

  private ZeroDialogController zeroDialogController;

  public PostplaySuggestedVideosView(Context context) {
    super(context);
    initView(context);
  }

  public PostplaySuggestedVideosView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public PostplaySuggestedVideosView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  @Inject
  private void injectDependencies(
      AndroidThreadUtil threadUtil,
      PostplaySuggestionsDataFetcher dataFetcher,
      ListViewEntryAnimator listViewAnimator,
      ZeroDialogController zeroDialogController) {
    this.mThreadUtil = threadUtil;
    this.mDataFetcher = dataFetcher;
    this.mListViewAnimator = listViewAnimator;
    this.zeroDialogController = zeroDialogController;
  }

  private void initView(Context context) {
    // Injection must come first, because setOnSuggestedVideoClickHandler uses the injected zero
    // dialog controller and would hit a null field otherwise.
    injectMe(this);

    setContentView(R.layout.video_postplay_suggestions);
    mContext = context;

    // Prepare the shadow on the title text
    mTitleShadowRadius = getResources()
        .getDimension(R.dimen.video_postplay_suggestions_title_shadow);
    // These three suggestion shadow sizes are only read and stored here; initView applies just the
    // title shadow.
    mSuggestionTitleShadow = getResources()
        .getDimension(R.dimen.video_suggestion_title_shadow);
    mSuggestionAuthorShadow = getResources()
        .getDimension(R.dimen.video_suggestion_author_shadow);
    mSuggestionLikesViewsShadow = getResources()
        .getDimension(R.dimen.video_suggestion_likes_views_shadow);
    FbTextView title = (FbTextView) findViewById(R.id.suggested_videos_title);
    // The same dimension serves as the blur radius and as both the x and y offsets, so a positive
    // value puts the shadow below and to the right of the text, in the text's own color.
    title.setShadowLayer(mTitleShadowRadius, mTitleShadowRadius, mTitleShadowRadius,
        title.getCurrentTextColor());

    // The layout's list is a BetterListView, held through the plain ListView type.
    mSuggestedVideosList = (BetterListView) findViewById(R.id.suggested_videos_list);
  }

  /**
   * Dismiss the suggestion list and reset the suggestion data
   */
  public final void hide() {
    // GONE frees the view's space in the layout, unlike INVISIBLE.
    setVisibility(View.GONE);
    resetSuggestions();
  }

  /*
   * Resets the entry animator and refreshes the list.
   */
  private void resetSuggestions() {
    if (mListViewAnimator != null) {
      mListViewAnimator.reset();
    }
    // mAdapter is never assigned in this class, so it may be null here.
    if (mAdapter != null) {
      mAdapter.notifyDataSetChanged();
    }
  }

  public void setOnPostplaySuggestionsLoadFinishedHandler(
      PostplaySuggestedVideosView$OnPostplaySuggestionsLoadFinishedHandler handler) {
    this.mLoadFinishedHandler = handler;
  }

  public void setOnSuggestedVideoClickHandler(
      PostplaySuggestedVideosView$OnSuggestedVideoClickHandler handler) {
    this.mSuggestedVideoClickHandler = handler;
    // Each call initializes the dialog again with a new listener. The dialog text comes from a
    // string resource, and the feature key ties the dialog to video playback.
    zeroDialogController.initDialog(ZeroFeatureKey.VIDEO_PLAY,
        getContext().getString(R.string.zero_play_video_dialog_content),
        new PostplaySuggestedVideosView$2(this));
  }

  public void setOnPostplaySuggestionShownHandler(
      PostplaySuggestedVideosView$OnPostplaySuggestionShownHandler handler) {
    this.mSuggestionShownHandler = handler;
  }

  private static <T extends View> void injectMe(T view) {
    injectMembersFromContext(view, view.getContext());
  }

  /**
   * The cast assumes view is this view type. injectMe only ever passes this class.
   */
  private static void injectMembersFromContext(Object view, Context context) {
    // Resolves the injector from the view's context and fetches each dependency from it before
    // handing them to the private injectDependencies.
    FbInjector injector = FbInjector.get(context);
    PostplaySuggestedVideosView targetView = ((PostplaySuggestedVideosView) view);
    targetView.injectDependencies(
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        PostplaySuggestionsDataFetcher.getInstance(injector),
        ListViewEntryAnimator.getInstance(injector),
        (ZeroDialogController) (Object) FbZeroDialogController.getInstance(injector));
  }
}
