/*
 * Fills MinutiaeBaseRowView rows from taggable-object GraphQL data. bind first converts a
 * suggestion into an edge model, so both public entry points share bindEdge. Each then installs a
 * click listener that hands the original object to an optional callback. bindEdge resets the row
 * and picks a background by free-form status. It then chooses either an icon-on-the-left layout
 * with title and icon, or a profile layout with title, subtitle, profile picture and a right-hand
 * icon.
 */
package com.facebook.composer.minutiae.view;

import android.net.Uri;
import android.view.View;

import com.facebook.R;

import javax.annotation.Nullable;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

public class MinutiaeTaggableObjectViewController {
    public final void bind(final MinutiaeBaseRowView view,
            final MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion,
            @Nullable final MinutiaeTaggableObjectViewController$SuggestionCallback clickCallback) {
        // The conversion lets suggestions and fetched edges share one binding path.
        FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge suggestionEdge = toTaggableObjectEdge(suggestion);

        // A suggestion carries its activity's icon, so its row shows that icon beside the title.
        bindEdge(view, suggestionEdge, true, false);

        // A listener is installed even with a null callback; the row then accepts clicks but does
        // nothing with them.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.onSuggestionClicked(suggestion);
                }
            }
        });
    }

    public final void bindEdgeWithCallback(final MinutiaeBaseRowView view,
            final FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge edge, final boolean showIconOnLeft,
            boolean isFreeForm, @Nullable final MinutiaeTaggableObjectViewController$ViewCallback callback) {
        bindEdge(view, edge, showIconOnLeft, isFreeForm);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSuggestionClicked(edge);
                }
            }
        });
    }

    private static void bindEdge(MinutiaeBaseRowView view,
            FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge edge,
            boolean showIconOnLeft, boolean isFreeForm) {
        // The set methods only show a part when given a value, so the reset keeps a recycled row
        // from showing leftovers of its previous binding.
        view.resetViews();

        if (isFreeForm) {
            view.setBackgroundResource(R.drawable.composer_minutiae_free_form_bg);
        } else {
            view.setBackgroundResource(R.drawable.composer_minutiae_view_bg);
        }

        String title = edge.getDisplayName();
        String subtitle = null;
        Uri profilePicUri = null;
        Uri iconUri = null;
        Uri rightImageUri = null;

        // There are three cases. Icon-left and free-form uses the node's profile picture as the
        // left icon. Icon-left otherwise uses the activity's large icon. Anything else uses the
        // profile layout. In both icon-left cases the subtitle stays null, so setSubtitle hides
        // it.
        if (showIconOnLeft) {
            if (isFreeForm) {
                iconUri = Uri.parse(edge.getNode().getProfilePicture().getUri());
            } else {
                iconUri = Uri.parse(edge.getIconImageLarge().getUri());
            }
        } else {
            // A missing subtext leaves the subtitle null, and the subtitle view hidden.
            subtitle = edge.getSubtext() != null ? edge.getSubtext().getText() : null;
            profilePicUri = Uri.parse(edge.getNode().getProfilePicture().getUri());
            rightImageUri = Uri.parse(edge.getIconImageLarge().getUri());
        }

        // setSubtitle runs on every bind, even with null, so the row's layout must include a
        // subtitle view or the precondition throws.
        view.setTitle(title).setSubtitle(subtitle).setProfilePicUri(profilePicUri)
                .setIconUri(iconUri).setRightImageUri(rightImageUri)
                .setVerified(edge.getNode().getIsVerified());
    }

    private static FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge toTaggableObjectEdge(
            MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions obj) {
        // The casts assume these concrete model classes; any other implementation fails with
        // ClassCastException.
        ConvertibleGraphQLModels$ConvertibleImageFieldsModel cover =
                (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) obj.getNode().getTaggableActivityIconFields().getImageFields();
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel node =
                (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel) obj.getNode()
                .getTaggableObjectFields();

        // The subtext is rebuilt as a new SubtextModel carrying only its text. A null subtext
        // stays null.
        return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder()
                .setIconImageLarge(cover)
                .setNode(node)
                .setDisplayName(obj.getDisplayName())
                .setSubtext(obj.getSubtext() != null
                        ? new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder()
                                .setText(obj.getSubtext().getText()).build()
                        : null)
                .setCustomIconSuggestions(((MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel) obj)
                        .getCustomIconSuggestions())
                .build();
    }

}
