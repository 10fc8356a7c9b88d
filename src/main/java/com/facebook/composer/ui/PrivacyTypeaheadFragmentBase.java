/*
 * Provides the shared view setup and visibility handling for typeahead fragments that pick privacy
 * tokens. Subclasses supply the layout, matcher, view factory, text watcher and item click
 * handling, and this class wires them together. onCreate() injects the input method manager,
 * adapter and helpers through injectFragment(). onCreateView() then inflates the layout and binds
 * the list before the input, and onDestroyView() detaches the list listeners and drops the list,
 * input and adapter references. Scrolling the list, touching the padding view and pressing Enter
 * each close the soft keyboard through hideKeyboard(), while show() and hide() toggle the root
 * view and call the onShown() and onHidden() hooks.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.ImmutableSectionedListSection;
import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.TokenPickerTokenUtil;
import com.facebook.widget.tokenizedtypeahead.TokenSpan;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseTokenMatcher;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter$ViewFactory;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView$TextMode;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView$DropdownMode;

/**
 * Base class for privacy type-ahead fragments that show a tokenized list of options.
 */
public abstract class PrivacyTypeaheadFragmentBase extends FbFragment {

  /**
   * Null until the view is created; show() and hide() read it directly, so they must only run
   * between onCreateView() and onDestroyView().
   */
  protected View rootView;
  protected BetterListView listView;
  protected TypeaheadAdapter adapter;
  protected TokenizedAutoCompleteTextView autoCompleteInput;
  protected ViewGroup container;
  protected InputMethodManager inputMethodManager;
  protected List<BaseToken> tokens = Lists.newArrayList();
  protected View paddingView;
  protected ComposerScreenSizeUtil screenSizeUtil;
  protected TextWatcher textWatcher;
  protected TokenPickerTokenUtil tokenUtil;
  protected UserInteractionController userInteractionController;
  protected FbErrorReporter errorReporter;

  /**
   * Calls startInteraction when a touch scroll or fling begins and endInteraction when the list
   * goes idle, passing the fragment's view each time. A touch scroll followed by a fling therefore
   * starts an interaction twice before a single end.
   */
  protected final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
      switch (scrollState) {
        case SCROLL_STATE_IDLE:
          userInteractionController.endInteraction(getView());
          break;
        case SCROLL_STATE_TOUCH_SCROLL:
        case SCROLL_STATE_FLING:
          userInteractionController.startInteraction(getView());
          // The keyboard is closed on every touch-scroll and fling state change, not only the
          // first one.
          hideKeyboard();
          break;
      }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
    }
  };

  /**
   * Layout inflated in onCreateView(). It must contain views with the ids list_view, padding and
   * audience_picker_autocomplete_input, because the bind methods cast and use them without null
   * checks.
   */
  protected abstract int getLayoutResId();

  protected abstract void onTokenPicked(BaseToken token, TokenizedAutoCompleteTextView input);

  /**
   * Set on the list in bindListView() and removed again in onDestroyView().
   */
  protected abstract AdapterView.OnItemClickListener getItemClickListener();

  /**
   * The matcher and the view factory are each created once per view creation and handed to the
   * adapter together in a single call.
   */
  protected abstract BaseTokenMatcher createTokenMatcher();

  protected abstract TypeaheadAdapter$ViewFactory createViewFactory();

  /**
   * Created in bindInput(), stored in textWatcher, and then added to the input.
   */
  protected abstract TextWatcher createTextWatcher();

  /**
   * Runs after show() makes the root visible. The default does nothing.
   */
  protected void onShown() {
  }

  /**
   * Runs after hide() sets the root to GONE. The default does nothing.
   */
  protected void onHidden() {
  }

  protected void show() {
    // Does nothing unless the fragment is added and the root view is not already visible, so
    // repeated calls do not re-run onShown().
    if (isAdded() && rootView.getVisibility() != View.VISIBLE) {
      rootView.setVisibility(View.VISIBLE);
      autoCompleteInput.requestFocus();
      onShown();
      // On screens where isLargeScreen() is true, focus still moves to the input, but the keyboard
      // is closed right after.
      if (isLargeScreen()) {
        hideKeyboard();
      }
    }
  }

  /**
   * This method is final, so subclasses react through onHidden(). The GONE check keeps onHidden()
   * from running again on repeated calls, such as the several touch events of one tap on the
   * padding view.
   */
  protected final void hide() {
    if (rootView.getVisibility() != View.GONE) {
      rootView.setVisibility(View.GONE);
      onHidden();
    }
  }

  /**
   * Returns whatever screenSizeUtil.isScreenShort() reports. show() uses the result to decide
   * whether to close the keyboard.
   */
  protected boolean isLargeScreen() {
    return screenSizeUtil.isScreenShort();
  }

  /**
   * Collects the token of each picked span, in array order, into a new list. An input with no
   * picked spans gives an empty list.
   */
  protected static List<BaseToken> getPickedTokens(TokenizedAutoCompleteTextView input) {
    TokenSpan[] selected = input.getPickedTokenSpans();
    List<BaseToken> tokens = Lists.newArrayList();
    for (TokenSpan tokenSpan : selected) {
      tokens.add(tokenSpan.getToken());
    }
    return tokens;
  }

  /**
   * Initializes the list view.
   */
  private void bindListView(View rootView) {
    adapter.setTokenMatcherWithViewFactory(createTokenMatcher(), createViewFactory());
    // The adapter gets exactly two empty sections before it is attached to the list, so the list
    // starts with no rows.
    adapter.setSections(ImmutableList.<SectionedListSection<? extends BaseToken>>of(
        new ImmutableSectionedListSection<BaseToken>(),
        new ImmutableSectionedListSection<BaseToken>()));
    listView = (BetterListView) rootView.findViewById(R.id.list_view);
    listView.setAdapter(adapter);
    listView.setOnScrollListener(scrollListener);
    listView.setOnItemClickListener(getItemClickListener());

    paddingView = rootView.findViewById(R.id.padding);
    // Every touch event on the padding area closes the keyboard and calls hide(). Returning false
    // leaves the event unconsumed, so the view's own touch handling still runs.
    paddingView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        hideKeyboard();
        hide();
        return false;
      }
    });
  }

  private void bindInput(View rootView) {
    textWatcher = createTextWatcher();
    autoCompleteInput = (TokenizedAutoCompleteTextView) rootView.findViewById(
        R.id.audience_picker_autocomplete_input);
    autoCompleteInput.addTextChangedListener(textWatcher);
    // Turns off the input's own dropdown and uses plain-text mode, and picked tokens are drawn in
    // the accent blue color.
    autoCompleteInput.setDropdownMode(TokenizedAutoCompleteTextView$DropdownMode.NO_DROPDOWN);
    autoCompleteInput.setTextMode(TokenizedAutoCompleteTextView$TextMode.PLAIN_TEXT);
    autoCompleteInput.setTokenTextColor(getResources().getColor(R.color.fbui_accent_blue));
    autoCompleteInput.setLongClickable(false);
    // Enter closes the keyboard and is reported as handled, for both its down and up events. Any
    // other key, or a null event, returns false so the input handles it as usual.
    autoCompleteInput.setOnKeyListener(new View.OnKeyListener() {

      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isKeyProcessed = false;
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
          hideKeyboard();
          isKeyProcessed = true;
        }
        return isKeyProcessed;
      }
    });
  }

  /**
   * Uses the input's window token, so it must run while autoCompleteInput is non-null, between onCreateView()
   * and onDestroyView().
   */
  private void hideKeyboard() {
    inputMethodManager.hideSoftInputFromWindow(autoCompleteInput.getWindowToken(), 0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dependencies are injected in onCreate(), before onCreateView() builds views that use the adapter and input
    // method manager.
    injectFragment(this);
  }

  @Inject
  private void injectDependencies(
      InputMethodManager inputMethodManager,
      UserInteractionController userInteractionController,
      TypeaheadAdapter adapter,
      TokenPickerTokenUtil tokenUtil,
      ComposerScreenSizeUtil screenSizeUtil,
      FbErrorReporter errorReporter) {

    this.inputMethodManager = inputMethodManager;
    this.userInteractionController = userInteractionController;
    this.adapter = adapter;
    this.tokenUtil = tokenUtil;
    this.screenSizeUtil = screenSizeUtil;
    this.errorReporter = errorReporter;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflating with a null parent means the root takes no layout params from viewGroup. The
    // parent is kept separately in container.
    this.rootView = layoutInflater.inflate(getLayoutResId(), null);
    this.container = viewGroup;

    // Both binds must finish before the view is returned, because the scroll, padding and key
    // listeners call hideKeyboard(), which dereferences autoCompleteInput.
    bindListView(rootView);
    bindInput(rootView);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The scroll and item click listeners are removed before the fields are nulled, so the list no
    // longer calls back into this fragment through them.
    listView.setOnScrollListener(null);
    listView.setOnItemClickListener(null);

    listView = null;
    autoCompleteInput = null;
    adapter = null;

    super.onDestroyView();
  }

  /**
   * Reads the fragment's context and injects from it. onCreate() is the only caller and passes
   * this.
   */
  private static <T extends InjectableComponentWithContext> void injectFragment(T fragment) {
    Context context = fragment.getContext();

    injectFromContext(fragment, context);
  }

  private static void injectFromContext(Object fragment, Context context) {
    // The cast holds because the only path here starts from onCreate() passing this fragment.
    PrivacyTypeaheadFragmentBase self = (PrivacyTypeaheadFragmentBase) fragment;
    FbInjector injector = FbInjector.get(context);
    // Each dependency is looked up from the context's injector, except TokenPickerTokenUtil, which
    // is fetched without it.
    self.injectDependencies(
      InputMethodManagerMethodAutoProvider.getInstance(injector),
      (UserInteractionController) DefaultUserInteractionController.getInstance(injector),
      TypeaheadAdapter.getInstance(injector),
      TokenPickerTokenUtil.getInstance(),
      ComposerScreenSizeUtil.getInstance(injector),
      (FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }
}
