/*
 * Fragment where the user picks people and friend lists to leave out of a post's custom audience.
 * On view creation the input is disabled behind a loading token. show() adds the friend-list
 * section when the gate is on and starts loading friends in the background; when they arrive,
 * onUserSectionLoaded re-adds tokens for members already excluded and enables the input. The
 * visibility of the loading indicator serves as the "user section loaded" flag read by show() and
 * updateExcludedMembers(). Each change to the picked tokens is converted into audience members,
 * passed to the selection updater and summarised in the header text.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.TriState;
import com.facebook.composer.TriState_IsFriendsExceptListsEnabledGatekeeperAutoProvider;
import com.facebook.composer.gating.IsFriendsExceptListsEnabled;
import com.facebook.composer.privacy.UserAndFriendlistTokenMatcher;
import com.facebook.composer.ui.audience.AudienceTypeaheadUtil;
import com.facebook.composer.ui.audience.FriendlistOptionsSection;
import com.facebook.contacts.iterator.UserIterators;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPrivacyAudienceMember;
import com.facebook.graphql.model.GraphQLPrivacyAudienceMember$Builder;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.listview.ExpandableSectionedListSection;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseTokenMatcher;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter;
import com.facebook.widget.tokenizedtypeahead.ui.listview.UserSectionedListSection;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter$ViewFactory;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView$SelectedTokenHighlightColor;

/**
 * Typeahead fragment that lets the user select excluded members of the audience for a post.
 */
public class CustomPrivacyTypeaheadFragment extends PrivacyTypeaheadFragmentBase {

  private static final Class<?> logClass = CustomPrivacyTypeaheadFragment.class;
  private ListeningExecutorService executorService;
  private AndroidThreadUtil threadUtil;
  /**
   * Package-visible so the friend-loading task can read it.
   */
  UserIterators userIterators;
  /**
   * Package-visible so the success callback can check the gate when choosing the section header.
   */
  Provider<TriState> friendsExceptListsEnabled;

  private UserAndFriendlistTokenMatcher tokenMatcher;
  private AudienceTypeaheadUtil audienceTypeaheadUtil;

  private View loadingIndicator;
  private FbTextView exclusionHeaderText;
  /**
   * Kept so that onDestroyView can cancel a load that is still running.
   */
  private ListenableFuture<ImmutableList<SimpleUserToken>> loadFuture;

  /**
   * Supplies the members excluded so far; it is read when building the friend-list section and
   * when restoring tokens after the load.
   */
  private AbstractProvider<List<GraphQLPrivacyAudienceMember>> excludedMembersProvider;
  /**
   * Receives each new exclusion list; it is optional, so updateExcludedMembers checks it for null.
   */
  private CustomPrivacyTypeaheadFragment$ExcludedMembersSelectionUpdater excludedMembersSelectionUpdater;
  private AbstractProvider<List<GraphQLPrivacyOption>> privacyOptionsProvider;

  public final void setExcludedMembersSelectionUpdater(
      CustomPrivacyTypeaheadFragment$ExcludedMembersSelectionUpdater excludedMembersSelectionUpdater) {
    // Null is rejected here, unlike in the two provider setters.
    this.excludedMembersSelectionUpdater = Preconditions.checkNotNull(excludedMembersSelectionUpdater);
  }

  public final void setExcludedMembersProvider(
      AbstractProvider<List<GraphQLPrivacyAudienceMember>> excludedMembersProvider) {
    this.excludedMembersProvider = excludedMembersProvider;
  }

  public final void setPrivacyOptionsProvider(
      AbstractProvider<List<GraphQLPrivacyOption>> privacyOptionsProvider) {
    this.privacyOptionsProvider = privacyOptionsProvider;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Dependencies are injected after super.onCreate, from the fragment's context.
    injectFragment(this);
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.composer_audience_exclusion_typeahead_fragment;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    rootView = super.onCreateView(inflater, container, savedInstanceState);
    exclusionHeaderText = (FbTextView) rootView.findViewById(R.id.exclusion_to_header_text);

    // Tokens, their icons and the selection highlight are all red, marking them as exclusions.
    autoCompleteInput.setTokenTextColor(
        getResources().getColor(R.color.fbui_red));
    autoCompleteInput.setTokenIconColor(
        getResources().getColor(R.color.fbui_red));
    autoCompleteInput.setSelectedTokenHighlightColor(
        TokenizedAutoCompleteTextView$SelectedTokenHighlightColor.RED);

    loadingIndicator = rootView.findViewById(R.id.audience_picker_loading_indicator);

    // hideKeyboard puts the input into its loading state and uses loadingIndicator, so it must
    // come after the findViewById above.
    hideKeyboard();

    return rootView;
  }

  /**
   * Shows a single loading token in a disabled, half-transparent input and makes the loading
   * indicator visible; isLoadingHidden() reads that visibility as "not yet loaded".
   */
  private void hideKeyboard() {
    autoCompleteInput.clearTokens();
    autoCompleteInput.addToken(new LoadingToken(getContext()));
    autoCompleteInput.setEnabled(false);
    autoCompleteInput.setVisibility(View.VISIBLE);
    ViewHelper.setAlpha(autoCompleteInput, 0.5f);
    loadingIndicator.setVisibility(View.VISIBLE);
  }

  @Override
  protected final void show() {
    super.show();

    // The gate is checked on every show.
    if (friendsExceptListsEnabled.get().asBoolean(false)) {
      addFriendlistSection();
    }

    // "Loaded" means the indicator is GONE, which only onUserSectionLoaded sets.
    if (!isLoadingHidden()) {
      // Load the user section unless it has already been loaded.
      loadUserSection();
    }
  }

  /**
   * Builds the friend-list section from the available privacy options and the current exclusions,
   * and places it at its own index in the adapter.
   */
  private void addFriendlistSection() {
    ExpandableSectionedListSection<SimpleFriendlistToken> section = audienceTypeaheadUtil.createFriendlistSection(
        privacyOptionsProvider.get(),
        excludedMembersProvider.get());
    adapter.setSection(CustomPrivacyTypeaheadFragment$ExclusionSectionIndices.FRIENDLIST_SECTION, section);
  }

  private void loadUserSection() {
    // The friend query runs on the default executor, and addFutureCallback ties the success
    // callback to this future so the token list reaches the adapter.
    loadFuture = executorService.submit(new CustomPrivacyTypeaheadFragment$1(this));

    threadUtil.addFutureCallback(
        loadFuture,
        new CustomPrivacyTypeaheadFragment$2(this));
  }

  /* package */ final void onUserSectionLoaded() {
    // Removes the loading token before the real tokens are added.
    autoCompleteInput.clearTokens();
    autoCompleteInput.setEnabled(true);
    ViewHelper.setAlpha(autoCompleteInput, 1.0f);

    // Each stored exclusion is mapped to a token from the now-loaded sections; members for which
    // no token is found are skipped.
    if (excludedMembersProvider != null) {
      for (GraphQLPrivacyAudienceMember memberData : excludedMembersProvider.get()) {
        BaseToken selectedToken = findTokenForMember(memberData);
        if (selectedToken != null) {
          autoCompleteInput.addToken(selectedToken);
        }
      }
    }

    // Hiding the indicator marks loading as finished. It must come before updateExcludedMembers,
    // which would otherwise return early without reporting anything.
    loadingIndicator.setVisibility(View.GONE);
    updateExcludedMembers();
  }

  @Override
  protected final void onTokenPicked(BaseToken token,
                               TokenizedAutoCompleteTextView view) {
    List<BaseToken> pickedTokens = getPickedTokens(view);

    // Only user and friend-list tokens are toggled; a token of any other type is soft-reported and
    // left unchanged.
    if (token.type != BaseToken$Type.USER && token.type != BaseToken$Type.FRIENDLIST) {
      errorReporter.softReport(SoftError.newBuilder(
          logClass.getSimpleName(),
          StringLocaleUtil.format("Unexpected selected option token of type %s", token.type.name())).build());
    } else {
      // Picking a token that is already present removes it, so each click toggles it.
      if (!pickedTokens.contains(token)) {
        view.addToken(token);
      } else {
        view.removeToken(token, true);
      }
      view.clearUserEnteredText();
      updateExcludedMembers();
    }
  }

  /* package */ final void updateExcludedMembers() {
    List<BaseToken> tokens = getPickedTokens(autoCompleteInput);

    // Nothing to report until the user section has finished loading.
    if (!isLoadingHidden()) {
      return;
    }

    // Tokens of other types, and friend lists with no id, produce no member and are left out.
    List<GraphQLPrivacyAudienceMember> selectedExclusions = Lists.newArrayList();
    for (BaseToken token : tokens) {
      GraphQLPrivacyAudienceMember member = null;
      if (token.type == BaseToken$Type.USER) {
        member = toUserMember((SimpleUserToken) token);
      } else if (token.type == BaseToken$Type.FRIENDLIST) {
        member = toFriendlistMember((SimpleFriendlistToken) token);
      }
      if (member != null) {
        selectedExclusions.add(member);
      }
    }

    if (excludedMembersSelectionUpdater != null) {
      excludedMembersSelectionUpdater.updateSelection(selectedExclusions);
    }

    // The header is refreshed from the same list, including when that list is empty.
    exclusionHeaderText.setText(
        audienceTypeaheadUtil.getExclusionHeaderText(getResources(), selectedExclusions));
  }

  @Override
  protected final TextWatcher createTextWatcher() {
    return new CustomPrivacyTypeaheadFragment$3(this);
  }

  @Override
  protected final AdapterView.OnItemClickListener getItemClickListener() {
    return new CustomPrivacyTypeaheadFragment$4(this);
  }

  /**
   * Returns null for a member with no object type, for a type other than user or friend list, or
   * when the matching section is not yet in the adapter; otherwise it returns whatever the section
   * yields for the member's id.
   */
  private BaseToken findTokenForMember(GraphQLPrivacyAudienceMember member) {
    if (member.getObjectType() == null) {
      return null;
    } else if (member.getObjectType().getType() == GraphQLObjectType$ObjectType.User) {
      UserSectionedListSection section =
          (UserSectionedListSection) adapter.getSection(CustomPrivacyTypeaheadFragment$ExclusionSectionIndices.USER_SECTION);
      return (section == null) ? null : section.getToken(member.getId());
    } else if (member.getObjectType().getType() == GraphQLObjectType$ObjectType.FriendList) {
      FriendlistOptionsSection section =
          (FriendlistOptionsSection) adapter.getSection(CustomPrivacyTypeaheadFragment$ExclusionSectionIndices.FRIENDLIST_SECTION);
      return (section == null) ? null : section.findToken((member.getId()));
    } else {
      return null;
    }
  }

  private static GraphQLPrivacyAudienceMember toUserMember(SimpleUserToken token) {
    // Maps a user token back to a member of type User, using the user key's id and the token's
    // display text as the name.
    return token == null ? null : new GraphQLPrivacyAudienceMember$Builder()
        .setId(token.getUserKey().getId())
        .setName(token.getDisplayText())
        .setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.User))
        .build();
  }

  private static GraphQLPrivacyAudienceMember toFriendlistMember(SimpleFriendlistToken token) {
    // A friend list without an id yields null, so updateExcludedMembers drops it.
    return (token != null && token.getFriendlistId() != null) ?
        new GraphQLPrivacyAudienceMember$Builder()
        .setId(token.getFriendlistId())
        .setName(token.getDisplayText())
        .setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.FriendList))
        .build() :
        null;
  }

  @Override
  protected final BaseTokenMatcher createTokenMatcher() {
    // This is the injected matcher, which stays null until onCreate has run injection.
    return tokenMatcher;
  }

  @Override
  protected final TypeaheadAdapter$ViewFactory createViewFactory() {
    return new CustomPrivacyTypeaheadFragment$ExcludedItemViewFactory();
  }

  @Override
  public final void onDestroyView() {
    // Cancels a load that is still running, interrupting it, before the view is torn down;
    // clearing the field means no old future is kept.
    if (loadFuture != null) {
      loadFuture.cancel(true);
      loadFuture = null;
    }
    super.onDestroyView();
  }

  @Inject
  private void injectDependencies(
      AndroidThreadUtil threadUtil,
      @DefaultExecutorService ListeningExecutorService executorService,
      UserIterators userIterators,
      UserAndFriendlistTokenMatcher tokenMatcher,
      AudienceTypeaheadUtil audienceTypeaheadUtil,
      @IsFriendsExceptListsEnabled Provider<TriState> friendsExceptListsEnabled) {
    this.threadUtil = threadUtil;
    this.executorService = executorService;
    this.userIterators = userIterators;
    this.audienceTypeaheadUtil = audienceTypeaheadUtil;
    this.friendsExceptListsEnabled = friendsExceptListsEnabled;
    this.tokenMatcher = tokenMatcher;
  }

  private boolean isLoadingHidden() {
    // True only once the indicator view exists and is GONE.
    return loadingIndicator != null && (loadingIndicator.getVisibility() == View.GONE);
  }

  private static <T extends InjectableComponentWithContext> void injectFragment(T instance) {
    injectFromContext(instance, instance.getContext());
  }

  private static void injectFromContext(Object instance, Context context) {
    // Looks up the injector for the fragment's context and passes each dependency to
    // injectDependencies; the cast limits this to this class.
    FbInjector injector = FbInjector.get(context);
    ((CustomPrivacyTypeaheadFragment)instance)
      .injectDependencies(
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider
            .getInstance(injector),
        UserIterators.getInstance(injector),
        UserAndFriendlistTokenMatcher.getInstance(injector),
        AudienceTypeaheadUtil.getInstance(injector),
        TriState_IsFriendsExceptListsEnabledGatekeeperAutoProvider.createProvider(injector)
      );
  }
}
