/*
 * Shows the group setup screen: a name field, a round cover photo button and a privacy summary,
 * under a nav header whose actions are enabled only while the name holds a letter or digit. Inputs
 * come first from a GroupSetupFragment$State in the "LoadFromState" argument and then from saved
 * instance state. They are written back as a new state on save and at every hand-off. The done
 * key, back and the header's right action end the stage through onStageCompleted, while the
 * privacy button and the photo menu call moveToStage with the next stage. No hand-off reaches the
 * listener unless the arguments marked the create flow.
 */
package com.facebook.groups.treehouse.create;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.fbui.popover.PopoverMenuItem;
import com.facebook.fbui.popover.PopoverMenuWindow;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$PhotoSource;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Type;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ui.images.decoder.ImageDecoder;
import com.facebook.widget.RoundedBitmapView;
import com.facebook.widget.text.BetterEditTextView;
import com.facebook.widget.text.BetterEditTextView$TextInteractionListener;

import java.io.IOException;

import javax.inject.Inject;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.decoder.ImageDecoder$ImageOrientationProcessing;

/**
 * Fragment used to create a group name and pick a privacy setting.
 */
public class GroupSetupFragment extends FbFragment
    implements
    AnalyticsFragment,
    CanHandleBackPressed,
    GroupEditFragmentInterface<GroupSetupFragment$State> {

  /**
   * A new group is closed until another visibility is picked; the privacy text needs a set value.
   */
  private static final GraphQLGroupVisibility DEFAULT_VISIBILITY = GraphQLGroupVisibility.CLOSED;

  private BetterEditTextView editText;
  private Button privacyButton;
  private RoundedBitmapView coverPhotoView;
  private TextView privacyTitleView;
  private TextView privacyDescriptionView;
  private NavHeaderView navHeaderView;

  /**
   * Inputs restored by loadState and captured by createState. text is only the initial value,
   * since createState reads the live edit field instead.
   */
  private String text;
  private Uri coverPhotoUri;
  private String hint;

  /**
   * loadState never sets this to UNSET; it starts at DEFAULT_VISIBILITY in onCreate.
   */
  private GraphQLGroupVisibility visibility;

  @Inject
  InputMethodManager inputMethodManager;

  @Inject
  Resources resources;

  @Inject
  ImageDecoder imageDecoder;

  @Inject
  DisplayUtil displayUtil;

  /**
   * Set by the flow host through setGroupEditListener. While it is null, every hand-off below is
   * skipped.
   */
  private GroupEditFragmentInterface$GroupEditListener<GroupSetupFragment$State> groupEditListener;

  /**
   * Assigned TYPE_CREATE_FLOW only when the CreateFlowType argument is true. Otherwise it stays
   * null and no listener call is made.
   */
  private GroupEditFragmentInterface$Type type;

  /**
   * The right action finishes the stage the same way the keyboard's done button does. The left
   * action hides the keyboard before handing the press to the activity's back handling.
   */
  private final NavHeaderListener navHeaderListener = new NavHeaderListener() {
    @Override
    public void onRightTextClicked() {
      completeSetup();
    }

    @Override
    public void onLeftTextClicked() {
      hideKeyboard(editText);
      getActivity().onBackPressed();
    }
  };

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Dependencies are injected before anything below or in onViewCreated touches resources, the
    // decoder or the input manager.
    injectFragment(this);

    // Set before loadState so that a missing or UNSET stored visibility falls back to CLOSED.
    visibility = DEFAULT_VISIBILITY;

    Bundle args = getArguments();
    if (args != null) {
      boolean isCreateFlow = args.getBoolean("CreateFlowType");
      if (isCreateFlow) {
        type = GroupEditFragmentInterface$Type.TYPE_CREATE_FLOW;
      }
      loadState(args);
    }
  }

  /**
   * A null bundle, or one without the key, changes nothing. It is called with the arguments in
   * onCreate and again with saved state in onViewCreated, so saved values overwrite argument
   * values.
   */
  private void loadState(Bundle state) {
    if (state != null) {
      GroupSetupFragment$State uiState = state.getParcelable("LoadFromState");
      if (uiState != null) {
        this.text = uiState.getText();
        GraphQLGroupVisibility visibility = uiState.getVisibility();
        if (visibility != GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
          this.visibility = visibility;
        }
        this.coverPhotoUri = uiState.getPhotoUri();
        this.hint = uiState.getHint();
      }
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.group_setup_fragment, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    editText = findViewById(R.id.edit_text);
    editText.setText(text);
    editText.setTextInteractionListener(new BetterEditTextView$TextInteractionListener() {
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

      @Override
      public void afterTextChanged(Editable editable) {
        // Re-evaluates the header buttons on every edit, so they enable as soon as a letter or
        // digit is typed.
        updateNavHeaderState();
      }

      @Override
      public void onDoneButtonPressed() {
        completeSetup();
      }

      @Override
      public void onEditTextFocusChanged(boolean focused) { }
    });

    // only override the hint when one was provided
    if (!StringUtil.isEmpty(hint)) {
      editText.setHint(hint);
    }

    coverPhotoView = findViewById(R.id.group_cover_photo_pog);
    coverPhotoView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showPhotoPicker(view);
      }
    });

    TextView addPhotoText = findViewById(R.id.add_photo_text);

    // set either the stock initial state...
    addPhotoText.setVisibility(View.VISIBLE);

    // ...or the state pulled from the persisted data
    if (coverPhotoUri != null) {
      // On a decode IOException the photo view keeps its default and the add-photo label stays
      // visible.
      try {
        // Decodes at the pog size in both dimensions, with orientation applied, instead of loading
        // the full image.
        int roundedWidth = resources.getDimensionPixelSize(R.dimen.group_setup_pog_size);
        Bitmap b = imageDecoder.decode(
            coverPhotoUri,
            roundedWidth,
            roundedWidth,
            ImageCacheKey$Options.ORIENTED_OPTIONS,
            ImageDecoder$ImageOrientationProcessing.APPLY_ORIENTATION);
        coverPhotoView.setBitmap(b);
        addPhotoText.setVisibility(View.GONE);
      } catch (IOException e) { }
    }

    privacyButton = findViewById(R.id.edit_privacy_button);
    privacyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard(editText);

        // Leaves for the visibility picker, passing the current inputs as this stage's state.
        if (groupEditListener != null && type == GroupEditFragmentInterface$Type.TYPE_CREATE_FLOW) {
          groupEditListener.moveToStage(
              GroupEditFragmentInterface$Stage.GROUP_SETUP,
              createState(),
              GroupEditFragmentInterface$Stage.SELECT_VISIBILITY);
        }
      }
    });

    privacyTitleView = findViewById(R.id.privacy_title);
    privacyDescriptionView = findViewById(R.id.privacy_description);

    navHeaderView = findViewById(R.id.nav_header);
    navHeaderView.setListener(navHeaderListener);

    loadState(savedInstanceState);

    // only pop up the keyboard for an empty name on a tall enough screen
    if (StringUtil.isEmpty(editText.getText().toString()) && hasEnoughScreenHeight()) {
      showKeyboard(editText);
    }

    // Runs after both loads so that the privacy labels and header buttons reflect the final
    // visibility and text.
    updatePrivacyText();
    updateNavHeaderState();
  }

  /**
   * Whether the display is tall enough to show the soft keyboard.
   */
  private boolean hasEnoughScreenHeight() {
    // Compares the screen's y size in pixels against a dimension resource in pixels, e.g. a
    // 1280-pixel-tall screen passes a 600-pixel threshold.
    return
        displayUtil.getScreenSize().y >
            resources.getDimensionPixelSize(R.dimen.min_display_size_for_keyboard_visibility_selector);
  }

  /**
   * Anchors a two-item popover at the tapped view. Each item routes its PhotoSource through
   * handlePhotoSource and returns true to mark the click consumed.
   */
  private void showPhotoPicker(View anchor) {
    PopoverMenuWindow menuWindow = new PopoverMenuWindow(getContext());

    PopoverMenu menu = menuWindow.getMenu();
    menuWindow.setAnchorView(anchor);

    PopoverMenuItem galleryItem = menu.add(R.string.group_select_photo_from_gallery_button);
    galleryItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        handlePhotoSource(GroupPhotoFragment$PhotoSource.Gallery);
        return true;
      }
    });
    galleryItem.setIcon(R.drawable.groups_coverphoto_picker_gallery);

    PopoverMenuItem cameraItem = menu.add(R.string.group_select_photo_from_camera_button);
    cameraItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        handlePhotoSource(GroupPhotoFragment$PhotoSource.Camera);
        return true;
      }
    });
    cameraItem.setIcon(R.drawable.groups_coverphoto_picker_camera);

    menuWindow.showAtAnchor();
  }

  private void handlePhotoSource(GroupPhotoFragment$PhotoSource source) {
    // Maps each photo source to its photo flow stage; any other source does nothing.
    switch (source) {
      case Gallery:
        completeStage(GroupEditFragmentInterface$Stage.PHOTO_FLOW_GALLERY);
        break;
      case Camera:
        completeStage(GroupEditFragmentInterface$Stage.PHOTO_FLOW_CAMERA);
        break;
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);

    // Saves a fresh snapshot under the same key the arguments use, so loadState reads both the
    // same way.
    bundle.putParcelable("LoadFromState", createState());
  }

  private GroupSetupFragment$State createState() {
    // Reads the name from the live field rather than the text field, so typed edits are captured.
    // This requires the view to exist.
    return new GroupSetupFragment$State(editText.getText().toString(), coverPhotoUri, visibility, hint);
  }

  final void updateNavHeaderState() {
    navHeaderView.setActionButtonsEnabled(isFormValid());
  }

  // no-op when the view is null
  private void showKeyboard(EditText editView) {
    if (editView != null) {
      editView.requestFocus();
      inputMethodManager.showSoftInput(editView, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private void hideKeyboard(View editView) {
    if (editView != null) {
      inputMethodManager.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }
  }

  /**
   * The form is valid when the name is not blank and has at least one letter or digit. For
   * example, "  " and "!!" fail while "a!" passes.
   */
  private boolean isFormValid() {
    String text = editText.getText().toString();

    boolean hasText = !StringUtil.isBlank(text);
    boolean isValid = containsLetterOrDigit(text);

    return hasText && isValid;
  }

  /**
   * Stops at the first letter or digit; an empty string returns false.
   */
  public static boolean containsLetterOrDigit(String text) {
    boolean result = false;

    for (int i = 0; i < text.length(); i++) {
      if (Character.isLetterOrDigit(text.charAt(i))) {
        result = true;
        break;
      }
    }

    return result;
  }

  /**
   * UNSET, and any visibility not listed, leaves the id at 0.
   */
  private static int getVisibilityTitleRes(GraphQLGroupVisibility visibility) {
    int titleId = 0;
    switch (visibility) {
      case UNSET_OR_UNRECOGNIZED_ENUM_VALUE:
        break;
      case OPEN:
        titleId = R.string.group_type_public;
        break;
      case CLOSED:
        titleId = R.string.group_type_closed;
        break;
      case SECRET:
        titleId = R.string.group_type_secret;
        break;
    }
    return titleId;
  }

  /**
   * Uses the same mapping style as getVisibilityTitleRes, returning 0 for unmatched values.
   */
  public static int getVisibilityDescriptionRes(GraphQLGroupVisibility visibility) {
    int descriptionId = 0;
    switch (visibility) {
      case UNSET_OR_UNRECOGNIZED_ENUM_VALUE:
        break;
      case OPEN:
        descriptionId = R.string.group_desc_open;
        break;
      case CLOSED:
        descriptionId = R.string.group_desc_closed;
        break;
      case SECRET:
        descriptionId = R.string.group_desc_secret;
        break;
    }
    return descriptionId;
  }

  private void updatePrivacyText() {
    privacyTitleView.setText(resources.getString(getVisibilityTitleRes(visibility)));
    privacyDescriptionView.setText(resources.getString(getVisibilityDescriptionRes(visibility)));
  }

  @Override
  public final void setGroupEditListener(
      GroupEditFragmentInterface$GroupEditListener<GroupSetupFragment$State> listener) {
    groupEditListener = listener;
  }

  /**
   * In the create flow, back also reports the current state to the listener, then returns false.
   */
  @Override
  public final boolean onBackPressed() {
    completeSetup();
    return false;
  }

  final void completeSetup() {
    hideKeyboard(editText);
    // onStageCompleted ends this stage with its state. completeStage instead names the next stage
    // through moveToStage.
    if (groupEditListener != null && type == GroupEditFragmentInterface$Type.TYPE_CREATE_FLOW) {
      groupEditListener.onStageCompleted(GroupEditFragmentInterface$Stage.GROUP_SETUP, createState());
    }
  }

  /**
   * Called only from handlePhotoSource, so context is always a photo flow stage.
   */
  private void completeStage(GroupEditFragmentInterface$Stage context) {
    hideKeyboard(editText);
    if (groupEditListener != null && type == GroupEditFragmentInterface$Type.TYPE_CREATE_FLOW) {
      groupEditListener.moveToStage(GroupEditFragmentInterface$Stage.GROUP_SETUP, createState(), context);
    }
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUP_SETUP;
  }

  //
  // injection
  //

  private static <T extends InjectableComponentWithContext> void injectFragment(T fragment) {
    // Resolves the injector from the fragment's own context, so it must run once the fragment has
    // one, as it does in onCreate.
    injectDependencies(fragment, fragment.getContext());
  }

  private static void injectDependencies(Object fragmentObj, Context context) {
    FbInjector injector = FbInjector.get(context);

    // Casts back to GroupSetupFragment and fills each @Inject field from its provider.
    GroupSetupFragment fragment = (GroupSetupFragment) fragmentObj;
    fragment.inputMethodManager =
        InputMethodManagerMethodAutoProvider.getInputMethodManager(injector);
    fragment.resources = ResourcesMethodAutoProvider.getResources(injector);
    fragment.imageDecoder = ImageDecoder.getInstance(injector);
    fragment.displayUtil = DisplayUtil.getInstance(injector);
  }
}
