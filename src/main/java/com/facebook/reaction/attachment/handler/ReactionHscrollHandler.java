/*
 * Renders a story's attachments as a horizontally paged carousel of profile cards and turns taps
 * on them into intents. initialize must run first: it inflates the pager layout into the container
 * and keeps the ViewPager. bindAttachments then gives that pager a new adapter and page listener
 * for each story. The adapter calls back into createAttachmentView for each page, which picks a
 * plain card or a card with one or two action buttons, depending on which actions have a style the
 * intent factory supports. Taps come back through getAttachmentIntent and handleIntent.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.R;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentActionStyle;
import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces;
import com.facebook.inject.InjectorLike;
import com.facebook.reaction.ReactionIntentFactory;
import com.facebook.reaction.ReactionUtil;
import com.facebook.reaction.analytics.ReactionAnalytics$UnitInteractionType;
import com.facebook.reaction.attachment.ReactionAttachmentIntent;
import com.facebook.reaction.attachment.ReactionAttachmentListener;
import com.facebook.reaction.fragment.ReactionDialogFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces;
import com.facebook.reaction.ui.HighlightViewOnTouchListener;
import com.facebook.widget.images.AspectRatioAwareUrlImage;
import com.facebook.widget.images.UrlImage;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionProfileFields;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

public class ReactionHscrollHandler extends ReactionAttachmentHandler {
    /**
     * Null until initialize runs; bindAttachments dereferences it.
     */
    private ViewPager pager;
    private final ReactionIntentFactory intentFactory;
    /**
     * Package-visible so the adapter's loadMore can fetch further pages through it.
     */
    final ReactionUtil reactionUtil;
    private final SecureContextHelper secureContextHelper;
    /**
     * One touch listener shared by each no-action card and each action button.
     */
    private final HighlightViewOnTouchListener touchListener;

    /**
     * Builds a new handler on each call, so getInstance does not return a shared object.
     */
    private static ReactionHscrollHandler createInstance(InjectorLike injectorLike) {
        return new ReactionHscrollHandler(ReactionIntentFactory.getInstance(injectorLike), ReactionUtil.getInstance(injectorLike), DefaultSecureContextHelper.getInstance(injectorLike));
    }

    public static ReactionHscrollHandler getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    /**
     * Returns a provider bound to the injector rather than a handler.
     */
    public static Provider<ReactionHscrollHandler> getProvider(InjectorLike injectorLike) {
        return new Provider_ReactionHscrollHandler__com_facebook_reaction_attachment_handler_ReactionHscrollHandler__INJECTED_BY_TemplateInjector(injectorLike);
    }

    @Inject
    public ReactionHscrollHandler(ReactionIntentFactory reactionIntentFactory, ReactionUtil reactionUtil, SecureContextHelper secureContextHelper) {
        // The superclass also receives the context helper, and this class keeps its own reference
        // for the direct starts in handleIntent.
        super(secureContextHelper);
        this.intentFactory = reactionIntentFactory;
        this.reactionUtil = reactionUtil;
        this.secureContextHelper = secureContextHelper;
        this.touchListener = new HighlightViewOnTouchListener();
    }

    @Override
    public final void initialize(@Nonnull ReactionAttachmentListener reactionAttachmentListener, @Nonnull ViewGroup viewGroup, @Nonnull ReactionDialogFragment reactionDialogFragment, @Nonnull String str, @Nonnull ReactionTriggerInputTriggerData$Surface surface) {
        super.initialize(reactionAttachmentListener, viewGroup, reactionDialogFragment, str, surface);
        View view = inflateView(R.layout.reaction_attachment_hscroll_pager);
        getContainer().addView(view);
        // The pager is looked up inside the inflated layout, not in the container.
        this.pager = (ViewPager) view.findViewById(R.id.hscroll_pager);
    }

    @Override
    public final boolean bindAttachments(@Nonnull String str, @Nonnull GraphQLReactionUnitType graphQLReactionUnitType, @Nonnull FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments reactionAttachments) {
        // Each bind replaces the pager's adapter and listener, so pagination and scroll logging
        // restart for the new story. The result is true in every case.
        ReactionHscrollHandler$ReactionHscrollAdapter reactionHscrollAdapter = new ReactionHscrollHandler$ReactionHscrollAdapter(this, reactionAttachments, str, graphQLReactionUnitType);
        this.pager.setAdapter(reactionHscrollAdapter);
        this.pager.setOnPageChangeListener(new ReactionHscrollHandler$PageChangeListener(this, str, graphQLReactionUnitType, reactionHscrollAdapter, (byte) 0));
        return true;
    }

    @Override
    protected final View createAttachmentView(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment reactionStoryAttachmentFragment) {
        FetchReactionGraphQLInterfaces$ReactionProfileFields profile = reactionStoryAttachmentFragment.getProfile();
        // Without a profile no card can be built, and the adapter leaves that page empty.
        if (profile == null) {
            return null;
        }
        // Keep only the actions that have at least one supported style
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = reactionStoryAttachmentFragment.getAttachmentActions().iterator();
        while (it.hasNext()) {
            FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment reactionAttachmentActionFragment = (FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment) it.next();
            ImmutableList styles = reactionAttachmentActionFragment.getStyles();
            // An action with a null style list, or with no style the intent factory supports, is
            // dropped.
            if (!(styles == null || findAvailableStyle(styles) == null)) {
                builder.add(reactionAttachmentActionFragment);
            }
        }
        ImmutableList actions = builder.build();
        // For example, three supported actions give the with-actions card, which shows only the
        // first two, while zero gives the plain card.
        return actions.isEmpty() ? createNoActionView(reactionStoryAttachmentFragment, profile) : createWithActionsView(reactionStoryAttachmentFragment, profile, actions);
    }

    @Override
    protected final ReactionAttachmentIntent getAttachmentIntent(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment reactionStoryAttachmentFragment, View view) {
        int id = view.getId();
        // Taps on the card body resolve to a profile intent, or to null when the profile or its id
        // is missing.
        if (id == R.id.reaction_hscroll_with_actions_top || id == R.id.reaction_hscroll_no_action_layout) {
            FetchReactionGraphQLInterfaces$ReactionProfileFields profile = reactionStoryAttachmentFragment.getProfile();
            return (profile == null || profile.getId() == null) ? null : this.intentFactory.createProfileIntent(profile, ReactionAnalytics$UnitInteractionType.PROFILE_TAP);
        } else if (!(view.getTag() instanceof FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment)) {
            return null;
        } else {
            FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment reactionAttachmentActionFragment = (FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment) view.getTag();
            // The style is looked up the same way the actions were filtered, so the first
            // supported style in the action's list is used.
            return this.intentFactory.createActionIntent(reactionStoryAttachmentFragment, findAvailableStyle(reactionAttachmentActionFragment.getStyles()), reactionAttachmentActionFragment);
        }
    }

    @Override
    protected final void handleIntent(@Nonnull ReactionAttachmentIntent reactionAttachmentIntent, View view) {
        // Intents of the FACEWEB_URL_TAP kind are started here from the handler's context, and all
        // other kinds are left to the superclass.
        if (ReactionAnalytics$UnitInteractionType.FACEWEB_URL_TAP.equals(reactionAttachmentIntent.interactionType)) {
            this.secureContextHelper.startActivity(reactionAttachmentIntent.intent, getContext());
            return;
        }
        super.handleIntent(reactionAttachmentIntent, view);
    }

    private View createNoActionView(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment reactionStoryAttachmentFragment, @Nonnull FetchReactionGraphQLInterfaces$ReactionProfileFields reactionProfileFields) {
        View view = inflateView(R.layout.reaction_attachment_hscroll_no_action);
        AspectRatioAwareUrlImage aspectRatioAwareUrlImage = (AspectRatioAwareUrlImage) view.findViewById(R.id.reaction_hscroll_cover_photo);
        // The no-action card uses a wider cover ratio, about 4.32 to 1, than the 2.60 to 1 of the
        // card with actions.
        aspectRatioAwareUrlImage.setAspectRatio(4.318584f);
        // If the profile picture is missing, the card is discarded and null goes back to the
        // adapter.
        if (bindProfile(reactionStoryAttachmentFragment, reactionProfileFields, view, aspectRatioAwareUrlImage)) {
            view.setOnTouchListener(this.touchListener);
            return view;
        }
        return null;
    }

    private View createWithActionsView(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment reactionStoryAttachmentFragment, @Nonnull FetchReactionGraphQLInterfaces$ReactionProfileFields reactionProfileFields, @Nonnull List<FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment> list) {
        // Returns null for an empty list; createAttachmentView sends empty lists to the plain card
        // instead.
        if (list.size() <= 0) {
            return null;
        }
        View view = inflateView(R.layout.reaction_attachment_hscroll_with_actions);
        AspectRatioAwareUrlImage aspectRatioAwareUrlImage = (AspectRatioAwareUrlImage) view.findViewById(R.id.reaction_hscroll_cover_photo);
        aspectRatioAwareUrlImage.setAspectRatio(2.5957446f);
        if (bindProfile(reactionStoryAttachmentFragment, reactionProfileFields, view, aspectRatioAwareUrlImage)) {
            // The top section highlights as a whole through its own new listener, while the
            // buttons get the shared one in bindActionButton.
            view.findViewById(R.id.reaction_hscroll_with_actions_top).setOnTouchListener(new HighlightViewOnTouchListener());
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.reaction_hscroll_button_stub);
            // One action gets a wide button, otherwise the first two actions share a row
            if (list.size() == 1) {
                FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment reactionAttachmentActionFragment = list.get(0);
                viewStub.setLayoutResource(R.layout.reaction_hscroll_wide_button);
                // The stub's inflated view is the wide button itself, so it is bound directly as a
                // TextView.
                TextView textView = (TextView) viewStub.inflate();
                bindActionButton(reactionAttachmentActionFragment, textView);
            } else {
                FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment reactionAttachmentActionFragment2 = list.get(0);
                viewStub.setLayoutResource(R.layout.reaction_hscroll_two_buttons);
                ViewGroup viewGroup = (ViewGroup) viewStub.inflate();
                bindActionButton(reactionAttachmentActionFragment2, (TextView) viewGroup.findViewById(R.id.reaction_hscroll_left_button));
                bindActionButton(list.get(1), (TextView) viewGroup.findViewById(R.id.reaction_hscroll_right_button));
            }
            return view;
        }
        return null;
    }

    private static boolean bindProfile(FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment reactionStoryAttachmentFragment, FetchReactionGraphQLInterfaces$ReactionProfileFields reactionProfileFields, View view, AspectRatioAwareUrlImage aspectRatioAwareUrlImage) {
        // The cover photo is optional: each link down to the image URI must be present, or the
        // image is left unset.
        boolean hasCoverPhoto = reactionProfileFields.getCoverPhoto() != null && reactionProfileFields.getCoverPhoto().getPhoto() != null && reactionProfileFields.getCoverPhoto().getPhoto().getImage() != null && reactionProfileFields.getCoverPhoto().getPhoto().getImage().getImageUri() != null;
        if (hasCoverPhoto) {
            aspectRatioAwareUrlImage.setImageParams(Uri.parse(reactionProfileFields.getCoverPhoto().getPhoto().getImage().getImageUri()));
        }
        // The profile picture is required. Returning false here leaves the title and subtitle
        // unset, though a cover photo may already have been applied.
        if (reactionProfileFields.getProfilePicture() == null || reactionProfileFields.getProfilePicture().getUri() == null) {
            return false;
        }
        ((UrlImage) view.findViewById(R.id.reaction_hscroll_profile_picture)).setImageParams(Uri.parse(reactionProfileFields.getProfilePicture().getUri()));
        ((TextView) view.findViewById(R.id.reaction_hscroll_profile_title)).setText(reactionProfileFields.getName());
        ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields titleText = reactionStoryAttachmentFragment.getTitleText();
        // Without title text, the subtitle keeps whatever the layout gives it.
        if (titleText != null) {
            ((TextView) view.findViewById(R.id.reaction_hscroll_profile_subtitle)).setText(titleText.getText());
        }
        return true;
    }

    private void bindActionButton(FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment reactionAttachmentActionFragment, TextView textView) {
        // The button label is the action's subtitle text, and the tag is what getAttachmentIntent
        // reads back on tap.
        textView.setText(reactionAttachmentActionFragment.getSubtitle().getText());
        textView.setOnTouchListener(this.touchListener);
        textView.setTag(reactionAttachmentActionFragment);
    }

    /**
     * Returns the first style in list order that the intent factory supports, or null when none
     * is. That null is how createAttachmentView filters out unsupported actions.
     */
    private GraphQLReactionStoryAttachmentActionStyle findAvailableStyle(@Nonnull List<? extends GraphQLReactionStoryAttachmentActionStyle> list) {
        for (GraphQLReactionStoryAttachmentActionStyle graphQLReactionStoryAttachmentActionStyle : list) {
            if (this.intentFactory.supportsStyle(graphQLReactionStoryAttachmentActionStyle)) {
                return graphQLReactionStoryAttachmentActionStyle;
            }
        }
        return null;
    }
}
