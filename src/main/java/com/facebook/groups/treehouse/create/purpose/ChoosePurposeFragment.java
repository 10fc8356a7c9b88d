/*
 * Screen for picking a group purpose. onCreate injects dependencies and builds a purposes query
 * sized from dimension resources. onViewCreated inflates six purpose cells and either binds a
 * model restored from the "LoadFromState" argument or fetches one through the task manager.
 * bindPurposes fills the listed cells and the custom-purpose cell. Clicks set selectedNode, which
 * is wrapped with purposesModel in a State and sent to the edit listener, but only when the
 * arguments marked a create flow. onDestroyView cancels the fetch and empties the cell holders, so
 * a late result binds nothing.
 */
package com.facebook.groups.treehouse.create.purpose;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Type;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.groups.widget.remotepogview.RemotePogView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class ChoosePurposeFragment extends FbFragment implements AnalyticsFragment, CanHandleBackPressed, GroupEditFragmentInterface<ChoosePurposeFragment$State> {
    /**
     * Log tag used by showLoadError.
     */
    private static final Class<?> TAG = ChoosePurposeFragment.class;
    /**
     * Receives stage reports; it stays null until setGroupEditListener is called, and both report
     * methods skip it while it is null.
     */
    private GroupEditFragmentInterface$GroupEditListener<ChoosePurposeFragment$State> editListener;
    /**
     * Null unless the arguments set "CreateFlowType" to true; while it is null, no stage or back
     * report is sent.
     */
    private GroupEditFragmentInterface$Type flowType;
    @Inject
    GraphQLQueryExecutor queryExecutor;
    /**
     * Built once in onCreate, with every size parameter filled before any fetch uses it.
     */
    private FetchGroupPurposes$FetchGroupPurposesString purposesQuery;
    /**
     * Attached to the nav header in onViewCreated.
     */
    private final NavHeaderListener navListener = new ChoosePurposeFragment$1(this);
    @Inject
    Resources resources;
    @Inject
    TasksManager tasksManager;
    @Inject
    Toaster toaster;
    /**
     * Last loaded purposes, written by the fetch callback or restored from state; when it is
     * non-null, onViewCreated binds it instead of fetching.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel purposesModel;
    /**
     * One holder per inflated cell, in grid order. It is null before the first view and empty
     * after onDestroyView, and either case makes bindPurposes do nothing.
     */
    private ImmutableList<ChoosePurposeFragment$PurposePogViewHolder> purposeViewHolders;
    /**
     * Nodes from the last bind: holder i shows node i, and onPogClicked picks by the same index.
     * It is null until the first bind, so earlier clicks are ignored.
     */
    private ImmutableList<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel> purposeNodes;
    /**
     * Current choice, set by a listed cell, by the custom cell or from restored state; it stays
     * null until something is picked.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel selectedNode;

    public ChoosePurposeFragment() {
    }

    /**
     * Fills the four injected fields from the injector for the given context; onCreate reads
     * resources right after this, so it has to run first.
     */
    private static void injectMembers(Object object, Context context) {
        FbInjector fbInjector = FbInjector.get(context);
        ChoosePurposeFragment choosePurposeFragment = (ChoosePurposeFragment) object;
        choosePurposeFragment.queryExecutor = GraphQLQueryExecutor.getInstance(fbInjector);
        choosePurposeFragment.tasksManager = TasksManager.getInstance(fbInjector);
        choosePurposeFragment.resources = ResourcesMethodAutoProvider.getResources(fbInjector);
        choosePurposeFragment.toaster = Toaster.getInstance(fbInjector);
    }

    /**
     * Runs after every selection, and each report carries a fresh State with the current choice
     * and model.
     */
    final void notifyStageListener() {
        if (this.editListener != null && this.flowType == GroupEditFragmentInterface$Type.TYPE_CREATE_FLOW) {
            this.editListener.onStageCompleted(GroupEditFragmentInterface$Stage.CHOOSE_PURPOSE, this.createState());
        }
    }

    private ChoosePurposeFragment$State createState() {
        return new ChoosePurposeFragment$State(this.selectedNode, this.purposesModel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection comes first because the query sizing below reads resources.
        ChoosePurposeFragment.inject(this);
        // Asks for the first six purposes, which matches the six cells onViewCreated inflates.
        this.purposesQuery = new FetchGroupPurposes$FetchGroupPurposesString().setPurposesToFetch("6");
        int dimensionPixelSize = this.resources.getDimensionPixelSize(R.dimen.group_purpose_pog_size);
        // Height and width get the same pixel size, so the requested image is square at the cell
        // size; for example, a 96 px pog size sends "96" for both.
        this.purposesQuery.setHeight(String.valueOf(dimensionPixelSize));
        this.purposesQuery.setWidth(String.valueOf(dimensionPixelSize));
        dimensionPixelSize = this.resources.getDimensionPixelSize(R.dimen.group_purpose_custom_pog_size);
        this.purposesQuery.setCustomPogHeight(String.valueOf(dimensionPixelSize));
        this.purposesQuery.setCustomPogWidth(String.valueOf(dimensionPixelSize));
        // Only a height is set for the privacy illustration; the query has no width setter for it.
        this.purposesQuery.setPrivacyIllustrationHeight(String.valueOf(this.resources.getDimensionPixelSize(R.dimen.group_visibility_icon_illustration_height)));
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.getBoolean("CreateFlowType")) {
                this.flowType = GroupEditFragmentInterface$Type.TYPE_CREATE_FLOW;
            }
            // A saved state restores both the choice and the model, so onViewCreated can bind at
            // once without a fetch.
            ChoosePurposeFragment$State choosePurposeFragment$State = (ChoosePurposeFragment$State)arguments.getParcelable("LoadFromState");
            if (choosePurposeFragment$State != null) {
                this.selectedNode = choosePurposeFragment$State.getSelectedNode();
                this.purposesModel = choosePurposeFragment$State.getPurposesModel();
            }
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.choose_purpose_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GridLayout pogsGrid = (GridLayout)this.findViewById(R.id.purpose_pogs_grid);
        ImmutableList.Builder<ChoosePurposeFragment$PurposePogViewHolder> builder = new ImmutableList.Builder<ChoosePurposeFragment$PurposePogViewHolder>();
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        for (int i = 0; i < 6; i++) {
            // With attachToRoot set, inflate returns the grid rather than the cell, so the new
            // cell is taken as the grid's last child.
            layoutInflater.inflate(R.layout.purpose_pog_item, pogsGrid, true);
            ViewGroup pogItem = (ViewGroup)pogsGrid.getChildAt(pogsGrid.getChildCount() - 1);
            // Each cell gets its own listener, and onPogClicked works out which cell was clicked
            // from its position in the grid.
            pogItem.setOnClickListener(new ChoosePurposeFragment$2(this));
            RemotePogView pogView = (RemotePogView)pogItem.findViewById(R.id.purpose_pog);
            TextView textView = (TextView)pogItem.findViewById(R.id.purpose_text);
            builder.add(new ChoosePurposeFragment$PurposePogViewHolder(this, pogView, textView));
        }
        this.purposeViewHolders = builder.build();
        ((NavHeaderView)this.findViewById(R.id.nav_header)).setListener(this.navListener);
        // The spinner stays until bindPurposes or showLoadError hides it.
        this.setProgressVisible(true);
        if (this.purposesModel == null) {
            this.fetchPurposes();
            return;
        }
        this.bindPurposes(this.purposesModel);
    }

    private final void setProgressVisible(boolean visible) {
        ProgressBar progressBar = (ProgressBar)this.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // An empty list, rather than null, turns a bind from a late result into a no-op; the fetch
        // is also cancelled by its task key.
        this.purposeViewHolders = ImmutableList.of();
        this.tasksManager.cancelTask(ChoosePurposeFragment$Tasks.FETCH_GROUP_PURPOSES);
    }

    /**
     * Maps the clicked cell to a node by its child index. indexOfChild gives -1 for a view outside
     * the grid, and with four loaded nodes a click on the fifth cell gives index 4, which fails
     * the size check.
     */
    final void onPogClicked(View view) {
        int index = ((GridLayout)this.findViewById(R.id.purpose_pogs_grid)).indexOfChild(view);
        // Pogs without a loaded purpose behind them are ignored
        if (index >= 0 && this.purposeNodes != null && index < this.purposeNodes.size()) {
            this.selectedNode = this.purposeNodes.get(index);
            this.notifyStageListener();
        }
    }

    /**
     * Registers the fetch under a task key so onDestroyView can cancel it. The callable runs the
     * request, and the callback either stores and binds the result or shows the error.
     */
    private final void fetchPurposes() {
        GraphQLRequest graphQLRequest = GraphQLRequest.create(this.purposesQuery).setCachePolicy(GraphQLCachePolicy.DEFAULT);
        this.tasksManager.runTask(ChoosePurposeFragment$Tasks.FETCH_GROUP_PURPOSES, new ChoosePurposeFragment$3(this, graphQLRequest), new ChoosePurposeFragment$4(this));
    }

    final void showLoadError(Throwable throwable) {
        // Logs the failure, hides the spinner and shows a toast; the cells stay empty and nothing
        // here retries.
        BLog.e(TAG, throwable.getMessage());
        this.setProgressVisible(false);
        this.toaster.show(new ToastBuilder(this.resources.getString(R.string.group_choose_purpose_loading_failed)));
    }

    final void bindPurposes(FetchGroupPurposesModels$FetchGroupPurposesModel model) {
        // Needs the cell holders, so a call before onViewCreated or after onDestroyView binds
        // nothing and leaves the spinner as it is.
        if (this.purposeViewHolders != null && !this.purposeViewHolders.isEmpty()) {
            this.setProgressVisible(false);
            // Stored so that clicks can map cell positions back to nodes.
            this.purposeNodes = model.getGroupsAppGroupPurposes().getNodes();
            int i = 0;
            while (i < this.purposeNodes.size()) {
                FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel node = this.purposeNodes.get(i);
                // Nodes past the last holder stay stored but get no cell; holders past the last
                // node keep their empty look.
                if (this.purposeViewHolders.size() > i) {
                    ChoosePurposeFragment$PurposePogViewHolder holder = this.purposeViewHolders.get(i);
                    // A node without an image passes a null URI to the pog view.
                    String uri = node.getPurposeImage() != null ? node.getPurposeImage().getUri() : null;
                    holder.getPogView().setPogUri(uri);
                    holder.getPurposeText().setText(node.getPurposeName());
                }
                ++i;
            }
            ViewGroup customPogContainer = (ViewGroup)this.findViewById(R.id.custom_pog_container);
            RemotePogView customPogView = (RemotePogView)this.findViewById(R.id.custom_pog_view);
            TextView textView = (TextView)this.findViewById(R.id.custom_purpose_text);
            FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel customPurposeModel = model.getGroupsAppGroupPurposes().getCustomPurpose();
            // Each bind installs a new listener that carries this bind's custom purpose.
            customPogContainer.setOnClickListener(new ChoosePurposeFragment$5(this, customPurposeModel));
            customPogView.setPogUri(customPurposeModel.getPurposeImage() != null ? customPurposeModel.getPurposeImage().getUri() : null);
            textView.setText(customPurposeModel.getPurposeName());
            return;
        }
    }

    /**
     * Copies the name, default group name, visibility and image URI into a regular node, so a
     * custom choice travels through State like a listed one; a missing image becomes an image
     * model with a null URI.
     */
    static FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel customToNode(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel customPurposeModel) {
        FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder builder = new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder();
        builder.setDefaultGroupName(customPurposeModel.getDefaultGroupName());
        String string = customPurposeModel.getPurposeImage() != null ? customPurposeModel.getPurposeImage().getUri() : null;
        builder.setPurposeImage(new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel$Builder().setUri(string).build());
        builder.setPurposeName(customPurposeModel.getPurposeName());
        builder.setVisibility(customPurposeModel.getVisibility());
        return builder.build();
    }

    @Override
    public final void setGroupEditListener(GroupEditFragmentInterface$GroupEditListener<ChoosePurposeFragment$State> groupEditListener) {
        this.editListener = groupEditListener;
    }

    @Override
    public final boolean onBackPressed() {
        // Reports the current choice as a back step, then always returns false.
        this.notifyBackStage();
        return false;
    }

    private void notifyBackStage() {
        // Uses the same guard as notifyStageListener, so outside the create flow a back press
        // reports nothing.
        if (this.editListener != null && this.flowType == GroupEditFragmentInterface$Type.TYPE_CREATE_FLOW) {
            this.editListener.onStageBackPressed(GroupEditFragmentInterface$Stage.CHOOSE_PURPOSE, this.createState());
        }
    }

    @Override
    public final AnalyticsTag getAnalyticsTag() {
        return AnalyticsTag.MODULE_GROUP_PURPOSES;
    }

    /**
     * Called from onCreate; resolves the injector from the component's own context.
     */
    private static <T extends InjectableComponentWithContext> void inject(T t) {
        ChoosePurposeFragment.injectMembers(t, t.getContext());
    }

}
