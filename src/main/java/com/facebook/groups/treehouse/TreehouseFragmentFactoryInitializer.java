/*
 * Registers the group screens with the fragment factory mechanism: each nested factory pairs an
 * integer fragment type, taken from FragmentConstants or TreehouseFragmentConstants, with code
 * that builds the matching fragment from an incoming Intent. getFragmentFactories hands the whole
 * set out as one immutable list, and getInstance supplies the lazily made singleton, creating it
 * inside the default and singleton scopes. Most factories copy the intent extras into a new
 * arguments Bundle, the create-controller factory passes no arguments, the cover-photo factory
 * passes getExtras() as it is, and the web view factory reads only the "href" string. The member
 * picker and friends nag factories build the same fragment class under two different type
 * constants.
 */
package com.facebook.groups.treehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.treehouse.create.coverphoto.GroupChangeCoverPhotoFlowFragment;
import com.facebook.groups.treehouse.editsettings.GroupEditSettingsFragment;
import com.facebook.groups.treehouse.mall.TreehouseMallFragment;
import com.facebook.groups.treehouse.mall.TreehouseReportedPostsFragment;
import com.facebook.groups.treehouse.members.MemberPickerFragment;
import com.facebook.groups.treehouse.settings.GroupSubscriptionFragment;
import com.facebook.groups.treehouse.settings.GroupsFullListSettingsFragment;
import com.facebook.groups.treehouse.faceweb.GroupsWebViewFragment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The only state is the static cached instance below; the nested factories are static classes with
 * no fields, so they never refer back to an initializer object.
 */
@Singleton
public class TreehouseFragmentFactoryInitializer implements IFragmentFactoryInitializer {

    /**
     * Each factory below copies the whole intent extras bundle into the new fragment's arguments.
     * getExtras() returns null when the intent has no extras, and Bundle.putAll(null) then throws.
     */
    private static final class TreehouseMallFragmentFactory implements IFragmentFactory {
        /**
         * Private constructors on every nested factory mean only the enclosing class can make
         * them, which it does in getFragmentFactories.
         */
        private TreehouseMallFragmentFactory() {
        }
        /**
         * Each call makes a new fragment, so two intents of this type never share one instance or
         * one arguments Bundle.
         */
        @Override
        public final Fragment createFragment(Intent intent) {
            // A fresh Bundle is used rather than the intent's own, so later changes to the
            // fragment arguments do not touch the intent.
            TreehouseMallFragment fragment = new TreehouseMallFragment();
            Bundle args = new Bundle();
            // putAll copies the key-value mappings as they are now, so the arguments hold the same
            // keys as the extras, and extras put on the intent after this call do not reach the
            // fragment.
            args.putAll(intent.getExtras());
            // Arguments are set while the fragment is new and not yet added anywhere; setArguments
            // is refused on a fragment that is already added and has saved its state.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupsMallFragmentType;
        }
    }

    /**
     * TreehouseInfoReactFragment and the other fragment classes used without an import resolve in
     * this same package, so moving this file means adding imports for them.
     */
    private static final class TreehouseInfoFragmentFactory implements IFragmentFactory {
        private TreehouseInfoFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            TreehouseInfoReactFragment fragment = new TreehouseInfoReactFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupInfoFragmentType;
        }
    }

    private static final class TreehousePinnedPostFragmentFactory implements IFragmentFactory {
        private TreehousePinnedPostFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            TreehousePinnedPostsReactFragment fragment = new TreehousePinnedPostsReactFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            // The pinned-posts type maps to TreehousePinnedPostsReactFragment, with the same
            // copied-extras arguments as the other factories.
            return FragmentConstants.groupsPinnedPostsFragmentType;
        }
    }

    private static final class TreehouseMemberRequestsFragmentFactory implements IFragmentFactory {
        private TreehouseMemberRequestsFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            TreehouseMemberRequestsReactFragment fragment = new TreehouseMemberRequestsReactFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupMemberRequestsFragmentType;
        }
    }

    /**
     * The pending-posts type builds TreehousePostApprovalsReactFragment; the factory name and the
     * fragment name differ, but the type constant is what callers match on.
     */
    private static final class TreehousePendingPostsFragmentFactory implements IFragmentFactory {
        private TreehousePendingPostsFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            TreehousePostApprovalsReactFragment fragment = new TreehousePostApprovalsReactFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupPendingPostsFragmentType;
        }
    }

    private static final class TreehouseFullListSettingsFragmentFactory implements IFragmentFactory {
        private TreehouseFullListSettingsFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            GroupsFullListSettingsFragment fragment = new GroupsFullListSettingsFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupsFullListSettingsFragmentType;
        }
    }

    /**
     * This factory and the ones for member picker, friends nag, create controller and
     * name/description editing take their types from TreehouseFragmentConstants, while the rest
     * use FragmentConstants.
     */
    private static final class TreehouseSubscriptionFragmentFactory implements IFragmentFactory {
        private TreehouseSubscriptionFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            GroupSubscriptionFragment fragment = new GroupSubscriptionFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return TreehouseFragmentConstants.GROUP_SUBSCRIPTION_FRAGMENT;
        }
    }

    private static final class TreehouseMemberPickerFragmentFactory implements IFragmentFactory {
        private TreehouseMemberPickerFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // The picker reads whatever it needs from the copied extras, so a caller must put
            // those keys on the intent itself.
            MemberPickerFragment fragment = new MemberPickerFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return TreehouseFragmentConstants.MEMBER_PICKER_FRAGMENT;
        }
    }
    /**
     * The mall's friends nag asks the member to add friends: it opens the group's member picker.
     */
    private static final class TreehouseFriendsNagFragmentFactory implements IFragmentFactory {
        private TreehouseFriendsNagFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            MemberPickerFragment fragment = new MemberPickerFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            // The same MemberPickerFragment with the same copied arguments is built here, so the
            // two types differ only in which constant the caller used to reach the screen.
            return TreehouseFragmentConstants.FRIENDS_NAG_TARGET;
        }
    }

    private static final class TreehouseMemberListFragmentFactory implements IFragmentFactory {
        private TreehouseMemberListFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            TreehouseMemberListReactFragment fragment = new TreehouseMemberListReactFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupMembersFragmentType;
        }
    }

    /**
     * This fragment and the cover-photo one get no arguments; all intent extras are dropped.
     */
    private static final class TreehouseCreateControllerFragmentFactory implements IFragmentFactory {
        private TreehouseCreateControllerFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // Nothing from the intent is passed on here; the fragment is returned with no
            // arguments Bundle at all.
            return new TreehouseCreateControllerFragment();
        }

        @Override
        public final int getFragmentType() {
            return TreehouseFragmentConstants.TARGET_FRAGMENT_TYPE;
        }
    }

    private static final class TreehouseChangeCoverPhotoFlowFragmentFactory implements IFragmentFactory {
        private TreehouseChangeCoverPhotoFlowFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // The flow reads the group and the photo source from its arguments.
            GroupChangeCoverPhotoFlowFragment fragment = new GroupChangeCoverPhotoFlowFragment();
            // getExtras() is passed straight to setArguments with no new Bundle, so an intent with
            // no extras leaves this fragment with null arguments instead of throwing as the putAll
            // path does.
            fragment.setArguments(intent.getExtras());
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupChangeCoverPhotoFragmentType;
        }
    }

    private static final class TreehouseReportedPostsFragmentFactory implements IFragmentFactory {
        private TreehouseReportedPostsFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // TreehouseReportedPostsFragment comes from the mall package, unlike the other
            // reported-post classes in the feed rows.
            TreehouseReportedPostsFragment fragment = new TreehouseReportedPostsFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupReportedPostsFragmentType;
        }
    }

    private static final class TreehouseSearchFragmentFactory implements IFragmentFactory {
        private TreehouseSearchFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // The search type builds TreehouseSearchReactFragment with the copied extras as its
            // arguments.
            TreehouseSearchReactFragment fragment = new TreehouseSearchReactFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.searchFragmentType;
        }
    }

    private static final class TreehouseProfileListFragmentFactory implements IFragmentFactory {
        private TreehouseProfileListFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            TreehouseProfileListReactFragment fragment = new TreehouseProfileListReactFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.profileListFragmentType;
        }
    }

    private static final class TreehouseEditSettingsFragmentFactory implements IFragmentFactory {
        private TreehouseEditSettingsFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // GroupEditSettingsFragment is imported from the editsettings package; its type is
            // FragmentConstants.groupEditSettingsFragmentType.
            GroupEditSettingsFragment fragment = new GroupEditSettingsFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.groupEditSettingsFragmentType;
        }
    }

    private static final class TreehouseEditNameDescriptionFragmentFactory implements IFragmentFactory {
        private TreehouseEditNameDescriptionFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // The name and description editor gets the same copied extras, so the fields it edits
            // must be carried on the intent.
            TreehouseEditNameDescriptionFragment fragment = new TreehouseEditNameDescriptionFragment();
            Bundle args = new Bundle();
            args.putAll(intent.getExtras());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getFragmentType() {
            return TreehouseFragmentConstants.EDIT_NAME_DESCRIPTION_PAGE;
        }
    }

    /** The groups-faceweb pages (GroupsFacewebUriIntentBuilder): the page is the intent's "href". */
    private static final class TreehouseWebViewFragmentFactory implements IFragmentFactory {
        private TreehouseWebViewFragmentFactory() {
        }
        @Override
        public final Fragment createFragment(Intent intent) {
            // Only the "href" extra is read, and getStringExtra gives null when it is absent, so
            // newInstance then receives null; all other extras are ignored.
            return GroupsWebViewFragment.newInstance(intent.getStringExtra("href"));
        }

        @Override
        public final int getFragmentType() {
            return FragmentConstants.facewebFragmentType;
        }
    }

    /**
     * The constructor is empty, so the injector and create() make identical objects with nothing
     * to set up.
     */
    @Inject
    public TreehouseFragmentFactoryInitializer() {
    }

    /**
     * The list holds 18 factories, one for each nested class, and a new nested factory takes
     * effect only once it is added here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final ImmutableCollection<? extends IFragmentFactory> getFragmentFactories() {
        // Every call builds a new immutable list of new factory objects. The factories hold no
        // state, so making new ones each time is harmless.
        return ImmutableList.of(
                new TreehouseMallFragmentFactory(),
                new TreehouseInfoFragmentFactory(),
                new TreehousePinnedPostFragmentFactory(),
                new TreehouseMemberRequestsFragmentFactory(),
                new TreehousePendingPostsFragmentFactory(),
                new TreehouseFullListSettingsFragmentFactory(),
                new TreehouseSubscriptionFragmentFactory(),
                new TreehouseMemberPickerFragmentFactory(),
                new TreehouseFriendsNagFragmentFactory(),
                new TreehouseMemberListFragmentFactory(),
                new TreehouseCreateControllerFragmentFactory(),
                new TreehouseChangeCoverPhotoFlowFragmentFactory(),
                new TreehouseReportedPostsFragmentFactory(),
                new TreehouseSearchFragmentFactory(),
                new TreehouseProfileListFragmentFactory(),
                new TreehouseEditSettingsFragmentFactory(),
                new TreehouseEditNameDescriptionFragmentFactory(),
                new TreehouseWebViewFragmentFactory()
        );
    }

    /**
     * Volatile, so a thread that sees a non-null instance also sees it fully built.
     */
    private static volatile TreehouseFragmentFactoryInitializer instance;

    /**
     * Lazy singleton made with double-checked locking. With a null injector, nothing is created
     * and null is returned until some caller passes an injector.
     */
    public static TreehouseFragmentFactoryInitializer getInstance(@Nullable InjectorLike injector) {
        // The unlocked check lets calls after the first return the cached instance without taking
        // the class lock.
        if (instance == null) {
            synchronized (TreehouseFragmentFactoryInitializer.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    // Without an injector the scopes cannot be entered, so creation is skipped and
                    // the instance is left as it was.
                    if (injector != null) {
                        ScopeSet scopes = ScopeSet.get();
                        // The default scope and the singleton scope are entered for creation, and
                        // the nested finally blocks undo them in reverse order even if create
                        // throws.
                        byte scopeHead = scopes.applyDefaultScope();
                        // The stack returned by enterScope is what exitScope needs, so it is kept
                        // in a local for the inner finally block.
                        InjectorThreadStack stack;
                        try {
                            stack =
                                    injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                // The application injector is fetched but its result is not used;
                                // create() takes no dependencies.
                                injector.getApplicationInjector();
                                // The volatile field is written while both scopes are still in
                                // force, and only then are the scopes undone.
                                instance = create();
                            } finally {
                                SingletonScope.exitScope(stack);
                            }
                        } finally {
                            scopes.restoreScope(scopeHead);
                        }
                    }
                }
            }
        }
        // The result is null only if no caller has yet passed a non-null injector.
        return instance;
    }

    /**
     * create takes no arguments, because the class has no dependencies to pull from the injector.
     */
    private static TreehouseFragmentFactoryInitializer create() {
        return new TreehouseFragmentFactoryInitializer();
    }
}
