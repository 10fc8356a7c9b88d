/*
 * Shows a list of profiles as content inside a flyout container fragment. onCreate reads its
 * arguments and takes the target fragment as the container. onViewCreated sets up the header for
 * embedded or standalone use, forwards list scrolling to the container and marks the content
 * hidden. The animation built in onCreateAnimation marks it shown again when it ends. handleDrag
 * lets the list claim a vertical drag only when it sits at the matching end.
 */
package com.facebook.ufiservices.flyout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.fbui.draggable.Direction;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ufiservices.ui.ProfileListFragment;
import com.facebook.widget.listeners.BaseAnimationListener;
import com.facebook.widget.listview.BetterListView;

import javax.inject.Inject;

public class UFIProfileListFragment extends ProfileListFragment implements UFIContentFragment {
  private boolean standalone;
  private String title;
  private boolean showHeader;

  /**
   * Set from the target fragment in onCreate. It is then used without null checks by the view
   * setup, the header click and the animation listener, so the target must be set to a
   * UFIContainerFragment.
   */
  UFIContainerFragment containerFragment;

  private FlyoutUtil flyoutUtil;

  @Inject
  private void setFlyoutUtil(FlyoutUtil flyoutUtil) {
    this.flyoutUtil = flyoutUtil;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and before any view exists, so flyoutUtil is set by the time
    // onCreateAnimation reads it.
    inject(this);
    Bundle args = getArguments();
    // getArguments must be non-null here. A missing boolean key reads as false and a missing title
    // as null.
    standalone = args.getBoolean("standalone");
    title = args.getString("title");
    showHeader = args.getBoolean("showHeader");
    containerFragment = (UFIContainerFragment) getTargetFragment();
  }

  @Override
  public void onViewCreated(View rootView, Bundle savedState) {
    super.onViewCreated(rootView, savedState);

    final View header = findViewById(R.id.likers_switch_view_holder);
    View separator = findViewById(R.id.likers_separator);
    TextView headerText = (TextView) findViewById(R.id.likers_header_text);

    // Embedded in a flyout, the arrow is shown and the header and its text become focusable and
    // clickable; the title and showHeader arguments are ignored.
    if (!standalone) {
      View arrow = findViewById(R.id.likers_arrow);

      header.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              containerFragment.isContentShown();
            }
          });
      arrow.setFocusable(true);
      arrow.setVisibility(View.VISIBLE);
      headerText.setFocusable(true);
    } else {
      // A null title keeps whatever text the layout already gives the header.
      if (title != null) {
        headerText.setText(title);
      }

      if (!showHeader) {
        // The header is removed from layout, but the separator is only made INVISIBLE, so it still
        // keeps its space.
        header.setVisibility(View.GONE);
        separator.setVisibility(View.INVISIBLE);
      }
    }

    // The container receives this list's scroll events, and content stays marked hidden until the
    // animation listener below reports it shown.
    setOnScrollListener(containerFragment);
    containerFragment.onContentHidden();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ufi_profile_list;
  }

  public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
    Animation animation = null;
    // With the flyout disabled, a blank zero-length animation is returned so the end listener
    // still fires and the content is reported shown at once. When enabled with nextAnim 0, null is
    // returned and no listener is attached.
    if (!flyoutUtil.isEnabled()) {
      animation = new Animation() { };
      animation.setDuration(0);
    } else if (nextAnim != 0) {
      animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
    }

    if (animation != null) {
      animation.setAnimationListener(
          new BaseAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
              containerFragment.onContentShown();
            }
          });
    }
    return animation;
  }

  @Override
  public boolean handleDrag(float delta, float velocity, Direction direction) {
    // UP is handled only when the list is at its bottom and DOWN only at its top; any other
    // direction returns false.
    boolean dragHandled;
    BetterListView listView = getListView();
    switch (direction) {
      case UP:
        dragHandled = listView.isAtBottom();
        break;
      case DOWN:
        dragHandled = listView.isAtTop();
        break;
      default:
        dragHandled = false;
    }
    return dragHandled;
  }

  @Override
  public void onFlyoutResume() { }

  @Override
  public void onDismiss() { }

  @Override
  public boolean isScrolledToTop() {
    return false;
  }

  @Override
  public void setHeaderView(View view) { }

  @Override
  public View getHeaderView() {
    return super.getHeaderView();
  }

  @Override
  public View getScrollableView() {
    return null;
  }

  private static <T extends InjectableComponentWithContext> void inject(T instance) {
    Context context = instance.getContext();
    injectFields(instance, context);
  }

  /**
   * The instance is cast unchecked, so this only accepts a UFIProfileListFragment; its FlyoutUtil
   * comes from the injector found for the given context.
   */
  private static void injectFields(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);

    UFIProfileListFragment fragment = (UFIProfileListFragment)instance;
    fragment.setFlyoutUtil(FlyoutUtil.getInstance(injector));
  }
}
