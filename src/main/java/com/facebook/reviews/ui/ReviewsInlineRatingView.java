/*
 * A frame layout for an inline rating composer with a star rating bar, the logged-in user's
 * profile picture and a title line. Each constructor runs initView, which injects the logged-in
 * user provider, inflates the layout, finds the child views and sets the profile picture once.
 * After construction, callers drive the view through the public methods. They either forward to
 * the rating bar (listener, reset, set rating) or swap the title text.
 */
package com.facebook.reviews.ui;

import com.facebook.R;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.inject.FbInjector;
import com.facebook.user.model.User;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.ratingbar.BetterRatingBar;
import com.facebook.widget.ratingbar.BetterRatingBar$RatingChangedListener;

import javax.inject.Inject;
import javax.inject.Provider;

public class ReviewsInlineRatingView extends CustomFrameLayout {
  private TextView titleView;
  private BetterRatingBar ratingBar;
  private SimpleDrawableHierarchyView profilePicView;
  /**
   * Set by injectFields during initView and read only once, when the profile picture is loaded.
   */
  private Provider<User> loggedInUserProvider;

  public ReviewsInlineRatingView(Context context) {
    super(context);
    initView();
  }

  public ReviewsInlineRatingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ReviewsInlineRatingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  /**
   * Order matters: injection must run before the provider is read, or loggedInUserProvider is
   * still null. The layout must be inflated before getView can find the rating bar, picture and
   * title.
   */
  private void initView() {
    injectDependencies(this);
    setContentView(R.layout.reviews_inline_rating);
    ratingBar = (BetterRatingBar) getView(R.id.page_identity_reviews_inline_rating_bar);
    profilePicView = (SimpleDrawableHierarchyView) getView(R.id.reviews_inline_composer_profile_pic);
    titleView = (TextView) getView(R.id.reviews_inline_composer_title);

    // The picture URL is read once at construction, so a later change to the logged-in user's
    // picture is not shown until the view is rebuilt.
    String imageUrl = loggedInUserProvider.get().getProfilePicUrl();
    profilePicView.setImageURI(Uri.parse(imageUrl));
  }

  private static <T extends View> void injectDependencies(T view) {
    injectFields(view, view.getContext());
  }

  /**
   * The cast makes this usable only for ReviewsInlineRatingView; any other view type throws
   * ClassCastException.
   */
  private static void injectFields(Object view, Context context) {
    ReviewsInlineRatingView inlineRatingView = (ReviewsInlineRatingView) view;
    FbInjector injector = FbInjector.get(context);
    inlineRatingView.setLoggedInUserProvider(User_LoggedInUserMethodAutoProvider.getProvider(injector));
  }

  @Inject
  private void setLoggedInUserProvider(@LoggedInUser Provider<User> userProvider) {
    this.loggedInUserProvider = userProvider;
  }

  public final void setRatingChangedListener(BetterRatingBar$RatingChangedListener listener) {
    ratingBar.setRatingChangedListener(listener);
  }

  public final void resetRating() {
    ratingBar.reset();
  }

  public void setRating(int rating) {
    ratingBar.setRating(rating);
  }

  /**
   * true selects inline_rating_title and false selects the null-state title, so callers pass
   * whether the page already has a rating.
   */
  public void setPageHasRating(boolean pageHasRating) {
    String text = pageHasRating ?
      getResources().getString(R.string.inline_rating_title) :
      getResources().getString(R.string.inline_rating_title_null_state);
    titleView.setText(text);
  }
}
