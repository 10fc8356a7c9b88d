/*
 * Shows a comment's edit history as content inside a flyout container fragment. newInstance packs
 * the comment id, module and standalone flag into the arguments. onCreate injects the adapter and
 * FlyoutUtil and takes the target fragment as the container. onViewCreated wires the header when
 * embedded, forwards list scrolling to the container and marks the content hidden. The animation
 * from onCreateAnimation marks it shown when it ends, and handleDrag lets the list claim vertical
 * drags only at its matching end.
 */
package com.facebook.ufiservices.flyout.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.R;
import com.facebook.fbui.draggable.Direction;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ufiservices.flyout.FlyoutUtil;
import com.facebook.ufiservices.flyout.UFIContainerFragment;
import com.facebook.ufiservices.flyout.UFIContentFragment;
import com.facebook.ui.edithistory.EditHistoryAdapter;
import com.facebook.ui.edithistory.EditHistoryFragment;
import com.facebook.widget.listeners.BaseAnimationListener;
import com.facebook.widget.listview.BetterListView;

import javax.inject.Inject;

/**
 * A fragment used for showing comment edit history.
 */
public class CommentEditHistoryFragment extends EditHistoryFragment implements UFIContentFragment {
  /**
   * Taken from the target fragment in onCreate. It is used without null checks afterwards, so a
   * UFIContainerFragment target must be set before the fragment is created.
   */
  UFIContainerFragment containerFragment;
  private CommentEditHistoryAdapter adapter;
  private View contentView;
  private FlyoutUtil flyoutUtil;
  private boolean standalone;

  /**
   * Builds the argument bundle; of these keys, only standalone is read in this class.
   */
  public static CommentEditHistoryFragment newInstance(
      String commentId, String module, boolean standalone) {
    CommentEditHistoryFragment fragment = new CommentEditHistoryFragment();
    Bundle bundle = new Bundle();
    bundle.putString("node_id", commentId);
    bundle.putString("module", module);
    bundle.putBoolean("standalone", standalone);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Inject
  private void injectDependencies(CommentEditHistoryAdapter adapter, FlyoutUtil flyoutUtil) {
    this.adapter = adapter;
    this.flyoutUtil = flyoutUtil;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the base class asks getAdapter for the adapter, which is null until
    // injection.
    inject(this);
    Bundle args = getArguments();
    // A missing key reads as false, which takes the embedded path in onViewCreated.
    standalone = args.getBoolean("standalone");

    containerFragment = (UFIContainerFragment) getTargetFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.flyout_edit_history;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated root is kept so getHeaderView can return it.
    contentView = super.onCreateView(inflater, container, savedInstanceState);
    return contentView;
  }

  @Override
  public void onViewCreated(View rootView, Bundle savedState) {
    // Only when embedded, the arrow is shown and a click handler is set on the header; standalone
    // leaves the header as laid out.
    if (!standalone) {
      View arrow = rootView.findViewById(R.id.feed_flyout_edit_history_arrow);
      arrow.setVisibility(View.VISIBLE);
      final View header = rootView.findViewById(R.id.feed_flyout_edit_history_switch_view_holder);
      header.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          containerFragment.isContentShown();
        }
      });
    }

    BetterListView listView = getListView();
    // The container receives this list's scroll events, and content stays marked hidden until the
    // animation end listener reports it shown.
    listView.setOnScrollListener(containerFragment);
    containerFragment.onContentHidden();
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
    // Returns the whole root view from onCreateView, or null before it has run.
    return contentView;
  }

  @Override
  public View getScrollableView() {
    return null;
  }

  public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
    Animation animation = null;
    // A disabled flyout gets a blank zero-length animation, so the end listener still fires and
    // reports the content shown at once. When enabled with nextAnim 0, null is returned and no
    // listener is attached.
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
  protected EditHistoryAdapter getAdapter() {
    // Supplies the injected adapter to the base fragment.
    return adapter;
  }

  @Override
  public boolean handleDrag(float delta, float velocity, Direction direction) {
    // UP is handled only at the list's bottom and DOWN only at its top; any other direction
    // returns false.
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

  private static <T extends InjectableComponentWithContext> void inject(T instance) {
    Context context = instance.getContext();
    injectFields(instance, context);
  }

  /**
   * The instance is cast unchecked, so only a CommentEditHistoryFragment is accepted; both the
   * adapter and FlyoutUtil come from the injector found for the given context.
   */
  private static void injectFields(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);

    CommentEditHistoryFragment fragment = (CommentEditHistoryFragment) instance;
    CommentEditHistoryAdapter adapter = CommentEditHistoryAdapter.getInstance(
        injector);

    fragment.injectDependencies(adapter, FlyoutUtil.getInstance(injector));
  }
}
