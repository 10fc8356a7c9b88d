/*
 * Notifications screen view: a refreshable list, an empty area with text and progress, a
 * new-notifications button, and two preview surfaces, a megaphone and a banner. Each surface is
 * inflated from a view stub on its first setup. The constructor injects the experiment
 * configuration, inflates the layout, binds the child views and styles the list dividers from that
 * configuration. The show methods read the megaphone or banner without a null check, so the
 * matching setup must run first. Showing one surface hides the other. Click actions live in
 * package-visible fields that the listener classes read on each click.
 */
package com.facebook.notifications.widget;

import com.facebook.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.facebook.caspian.abtest.CaspianExperimentConfiguration;
import com.facebook.fbui.widget.megaphone.Megaphone;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.CustomViewStub;
import com.facebook.widget.ViewStubHelper;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.refreshableview.RefreshableViewContainerLike;
import com.facebook.zero.preview.PreviewBanner;

import javax.inject.Inject;

public class DefaultNotificationsView extends CustomLinearLayout implements NotificationsView {
    /**
     * Read only in initViews, to decide whether list dividers are drawn.
     */
    @Inject
    CaspianExperimentConfiguration experimentConfiguration;
    private View emptyView;
    private TextView emptyText;
    private BetterListView listView;
    private Megaphone megaphone;
    /**
     * Replaced on each setupPreviewMegaphone call and read by DefaultNotificationsView$1 on each
     * primary button click.
     */
    Runnable primaryButtonAction;
    private PreviewBanner previewBanner;
    /**
     * Replaced on each setupPreviewBanner call and read by DefaultNotificationsView$2 on each info
     * button click.
     */
    Runnable bannerInfoAction;
    private View newNotificationsButton;
    private RefreshableViewContainerLike refreshableContainer;

    public DefaultNotificationsView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Must run first, because the divider branch below reads experimentConfiguration.
        inject(this);
        setContentView(R.layout.notifications_view);
        this.refreshableContainer = (RefreshableViewContainerLike) getView(R.id.notificationlist_container);
        this.listView = (BetterListView) getView(android.R.id.list);
        this.emptyView = getView(android.R.id.empty);
        this.emptyText = (TextView) getView(R.id.list_empty_text);
        this.newNotificationsButton = getView(R.id.new_notifications_button);
        TypedValue mainTabListBackgroundColorValue = new TypedValue();
        Context context = getContext();
        // The resourceId of the resolved theme attribute becomes the empty view's background, so
        // the empty view matches the themed list background.
        context.getTheme().resolveAttribute(R.attr.mainTabListBackgroundColor, mainTabListBackgroundColorValue, true);
        this.listView.applyDefaults();
        this.emptyView.setBackgroundResource(mainTabListBackgroundColorValue.resourceId);
        this.emptyText.setText(R.string.notifications_no_content);
        // The list's existing divider is wrapped, not replaced, so only its left and right insets
        // change.
        Drawable divider = this.listView.getDivider();
        Resources res = getContext().getResources();
        int horizontalPadding = res.getDimensionPixelSize(R.dimen.jewel_row_padding);
        // When dividers are kept, they are inset by jewel_row_padding on both sides and made
        // one_px tall. Otherwise the height is set to 0, so no divider is drawn.
        if (!this.experimentConfiguration.removeListDividers) {
            this.listView.setDivider(new InsetDrawable(divider, horizontalPadding, 0, horizontalPadding, 0));
            this.listView.setDividerHeight(res.getDimensionPixelSize(R.dimen.one_px));
            return;
        }
        this.listView.setDividerHeight(0);
    }

    /** Shows the message in place of the list; a tap on it runs the retry. */
    @Override
    public void showMessage(String message, Runnable retryRunnable) {
        this.emptyText.setText(message);
        this.emptyText.setOnClickListener(new RunOnClick(retryRunnable));
        this.emptyView.setVisibility(View.VISIBLE);
        // Switches the empty area back from progress to the text, so the message is what shows.
        setRefreshing(false);
    }

    /** Shows the message on the megaphone, whose button (named actionName) runs the action. */
    @Override
    public void showMessageWithAction(String message, String actionName, String imageUrl, Runnable actionRunnable) {
        // No subtitle is passed. The action name is set as the primary button text after setup,
        // then the megaphone is shown, which hides the banner.
        setupPreviewMegaphone(message, null, imageUrl, actionRunnable);
        this.megaphone.setPrimaryButtonText(actionName);
        showPreviewMegaphone();
    }

    @Override
    public boolean hasNewNotifications() {
        return this.newNotificationsButton.getVisibility() == View.VISIBLE;
    }

    @Override
    public void scrollToTop() {
        // Selecting position 0 moves the list back to its first row.
        this.listView.setSelection(0);
    }

    @Override
    public void clearNewNotifications() {
        this.newNotificationsButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isEmpty() {
        // A list without an adapter also counts as empty.
        return this.listView.getAdapter() == null || this.listView.getAdapter().isEmpty();
    }

    @Override
    public void hideEmptyView() {
        this.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showNewNotificationsButton() {
        this.newNotificationsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public RefreshableViewContainerLike getRefreshableContainerLike() {
        return this.refreshableContainer;
    }

    @Override
    public final void setLoading(boolean loading) {
        // Loading toggles the whole empty view. Whether text or progress shows inside it is set by
        // setRefreshing.
        this.emptyView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // Swaps the empty text and the progress indicator, so exactly one of them is visible after
        // each call. Both views are looked up by id on every call.
        if (refreshing) {
            getView(R.id.list_empty_text).setVisibility(View.GONE);
            getView(R.id.list_empty_progress).setVisibility(View.VISIBLE);
            return;
        }
        getView(R.id.list_empty_text).setVisibility(View.VISIBLE);
        getView(R.id.list_empty_progress).setVisibility(View.GONE);
    }

    @Override
    public BetterListView getListView() {
        return this.listView;
    }

    public Megaphone getMegaphone() {
        return this.megaphone;
    }

    @Override
    public void setEmptyViewOnClickListener(OnClickListener onClickListener) {
        this.emptyText.setOnClickListener(onClickListener);
    }

    @Override
    public View getNewNotificationsButton() {
        return this.newNotificationsButton;
    }

    /**
     * The count both picks the plural form and fills the format argument; in English, 1 gives the
     * singular string and 5 gives the plural string with 5 inserted.
     */
    @Override
    public void setNewNotificationsButtonText(int newNotificationsCount) {
        ((FbTextView) getView(R.id.new_notifications_button_text)).setText(getResources().getQuantityString(R.plurals.new_notification_plurals, newNotificationsCount, new Object[]{Integer.valueOf(newNotificationsCount)}));
    }

    @Override
    public final void setupPreviewMegaphone(String title, String subtitle, String imageUri, Runnable primaryButtonAction) {
        // The stub is inflated only once; later calls reconfigure the same megaphone.
        if (this.megaphone == null) {
            this.megaphone = (Megaphone) ViewStubHelper.of((CustomViewStub) getView(R.id.preview_notifications_megaphone_stub)).inflate();
        }
        // Stored before the listener is attached; the listener reads this field when clicked.
        this.primaryButtonAction = primaryButtonAction;
        this.megaphone.setShowCloseButton(false);
        this.megaphone.setShowSecondaryButton(false);
        this.megaphone.setSubtitle(subtitle);
        this.megaphone.setTitle(title);
        // Only absolute URIs, those with a scheme, are applied. Any other value leaves the
        // megaphone's image as it was.
        Uri uri = Uri.parse(imageUri);
        if (uri.isAbsolute()) {
            this.megaphone.setImageUri(uri);
        }
        this.megaphone.setOnPrimaryButtonClickListener(new DefaultNotificationsView$1(this));
    }

    @Override
    public final boolean hasPreviewMegaphone() {
        return this.megaphone != null;
    }

    @Override
    public final void showPreviewMegaphone() {
        // The banner may never have been inflated, so it is null-checked. The megaphone is not
        // checked, so setupPreviewMegaphone must have run before this.
        if (this.previewBanner != null) {
            this.previewBanner.setVisibility(View.GONE);
        }
        this.megaphone.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hidePreviewMegaphone() {
        // Does nothing when the megaphone was never inflated.
        if (this.megaphone != null) {
            this.megaphone.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupPreviewBanner(String bannerText, Runnable bannerInfoAction) {
        // The stub is inflated only once; later calls update the text and action of the same
        // banner.
        if (this.previewBanner == null) {
            this.previewBanner = (PreviewBanner) ViewStubHelper.of((CustomViewStub) getView(R.id.preview_notifications_banner_stub)).inflate();
        }
        this.bannerInfoAction = bannerInfoAction;
        this.previewBanner.setBannerText(bannerText);
        this.previewBanner.setOnInfoButtonClickListener(new DefaultNotificationsView$2(this));
    }

    @Override
    public final boolean hasPreviewBanner() {
        return this.previewBanner != null;
    }

    @Override
    public final void showPreviewBanner() {
        // Mirrors showPreviewMegaphone: hides the megaphone if it exists, then dereferences the
        // banner, which setupPreviewBanner must have created.
        if (this.megaphone != null) {
            this.megaphone.setVisibility(View.GONE);
        }
        this.previewBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hidePreviewBanner() {
        if (this.previewBanner != null) {
            this.previewBanner.setVisibility(View.GONE);
        }
    }

    private static <T extends View> void inject(T view) {
        inject(view, view.getContext());
    }

    /**
     * Only experimentConfiguration is filled here, from the context's FbInjector.
     */
    private static void inject(Object instance, Context context) {
        DefaultNotificationsView defaultNotificationsView = (DefaultNotificationsView) instance;
        defaultNotificationsView.experimentConfiguration = CaspianExperimentConfiguration.getInstance(FbInjector.get(context));
    }

    /** Runs the given action on each click. */
    static class RunOnClick implements OnClickListener {
        private final Runnable action;

        RunOnClick(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            action.run();
        }
    }
}
