/*
 * Shows a paged list of one reaction unit's profile attachments. newInstance stores the unit id
 * and title as arguments, and onFragmentCreate reads them along with the query executor and task
 * manager. onCreateView wires up the list, adapter, tap and scroll listeners, and onStart starts
 * the first fetch when no rows are held yet. fetchNextPage sends one request at a time, and its
 * callbacks update the shared state (profiles, endCursor, hasNextPage, loading) before the adapter
 * redraws from profiles. onStart and the callbacks use views set in onCreateView, so they depend
 * on it having run first.
 */
package com.facebook.reaction.fragment;

import com.facebook.R;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.base.fragment.FbFragment;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.FbInjector;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQL;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionProfileFields;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView$RetryClickedListener;
import com.facebook.widget.titlebar.HasTitleBar;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The full list of profiles of one reaction unit (its "see all profiles" action): each row shows
 * the profile's picture, the attachment's headline (the profile name when it has none) and its
 * description, and opens the profile when tapped. Rows are fetched a page at a time, the next page
 * when the list is scrolled near its end. The title bar shows the unit's title.
 */
public class ReactionProfileAttachmentListFragment extends FbFragment {
  private static final String ARG_SURFACE = "reaction_surface";
  private static final String ARG_TITLE = "profile_story_title";
  private static final String ARG_UNIT_ID = "reaction_unit_id";
  /**
   * Every page request uses this one key; the loading flag keeps at most one such request
   * outstanding.
   */
  private static final String TASK_KEY = "reaction_profile_attachments";
  private static final int PAGE_SIZE = 20;
  /** The next page is asked for when this few rows are left below the last visible one. */
  private static final int PREFETCH_ROWS = 5;

  private GraphQLQueryExecutor queryExecutor;
  private TasksManager<String> tasksManager;
  private FbUriIntentHandler uriIntentHandler;

  private String unitId;
  private String title;
  /**
   * Grows in server order and is only ever appended to. Every entry has a non-null profile, which
   * getView relies on.
   */
  private final List<FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment> profiles =
      Lists.newArrayList();
  /**
   * The cursor after the last page received. It is null before the first page, and that null is
   * passed as the first request's after cursor.
   */
  @Nullable private String endCursor;
  /**
   * Starts true so the first fetch runs; once it turns false, fetchNextPage never sends another
   * request in this fragment.
   */
  private boolean hasNextPage = true;
  /**
   * Set before a request goes out and cleared in both callbacks, so the many onScroll calls near
   * the end start only one request.
   */
  private boolean loading;
  private ProfileAdapter adapter;
  private LoadingIndicatorView loadingIndicator;

  /**
   * The surface is kept in the arguments for the intent it came from; the list itself does not
   * depend on it.
   */
  public static ReactionProfileAttachmentListFragment newInstance(
      ReactionTriggerInputTriggerData$Surface surface, String title, String unitId) {
    // Arguments survive the fragment being recreated, which is why these values go in the bundle
    // and not in fields.
    Bundle args = new Bundle();
    args.putSerializable(ARG_SURFACE, surface);
    args.putString(ARG_TITLE, title);
    args.putString(ARG_UNIT_ID, unitId);
    ReactionProfileAttachmentListFragment fragment = new ReactionProfileAttachmentListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    FbInjector injector = FbInjector.get(getContext());
    queryExecutor = GraphQLQueryExecutor.getInstance(injector);
    tasksManager = TasksManager.getInstance(injector);
    uriIntentHandler = FbUriIntentHandler.getInstance(injector);
    Bundle args = getArguments();
    // If the arguments lack a unit id, fetchNextPage returns at once and no request is ever made.
    unitId = args.getString(ARG_UNIT_ID);
    title = args.getString(ARG_TITLE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.reaction_profile_attachment_list_fragment, container, false);
    BetterListView listView = (BetterListView) root.findViewById(R.id.reaction_profile_list);
    loadingIndicator = (LoadingIndicatorView) root.findViewById(R.id.reaction_profile_list_loading);
    adapter = new ProfileAdapter(inflater);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes straight into profiles through the adapter.
        openProfile(view.getContext(), adapter.getItem(position).getProfile());
      }
    });
    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(
          AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with 20 rows and rows 6 to 14 visible, 6 + 9 = 15 >= 20 - 5, so the next
        // page is requested. The totalItemCount check stops an empty list, as after a failed first
        // page, from fetching on every scroll callback.
        if (totalItemCount > 0
            && firstVisibleItem + visibleItemCount >= totalItemCount - PREFETCH_ROWS) {
          fetchNextPage();
        }
      }
    });
    return root;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Set here rather than once, so the title is put back each time the fragment starts again.
    if (getActivity() instanceof HasTitleBar && title != null) {
      ((HasTitleBar) getActivity()).setTitle(title);
    }
    // On a restart with rows already loaded, they are kept and no request is sent. With no rows,
    // as after a failed first page, loading starts over.
    if (profiles.isEmpty()) {
      loadingIndicator.setVisibility(View.VISIBLE);
      loadingIndicator.showLoading();
      fetchNextPage();
    }
  }

  @Override
  public void onDestroy() {
    // Cancels outstanding tasks, including a page request still in flight, before the fragment is
    // destroyed.
    tasksManager.cancelAll();
    super.onDestroy();
  }

  private void fetchNextPage() {
    // Any of these conditions makes the call a no-op, which keeps the frequent onScroll calls
    // cheap.
    if (loading || !hasNextPage || unitId == null) {
      return;
    }
    loading = true;
    int picSize = getResources().getDimensionPixelSize(R.dimen.reaction_profile_pic_size);
    // For example, after one page this asks for the next 20 attachments after the saved endCursor;
    // the picture size goes in as a pixel string, like the count.
    GraphQLRequest<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel> request =
        GraphQLRequest.create(FetchReactionGraphQL.profileAttachmentsQuery()
            .setReactionUnitId(unitId)
            .setAfterCursor(endCursor)
            .setCount(Integer.toString(PAGE_SIZE))
            .setProfilePicSize(Integer.toString(picSize)));
    tasksManager.startTask(TASK_KEY, queryExecutor.execute(request),
        new AbstractDisposableFutureCallback<GraphQLResult<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel>>() {
          @Override
          protected void handleSuccess(
              GraphQLResult<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel> result) {
            // Cleared before onPageLoaded so that a scroll callback triggered by the redraw can
            // start the next request.
            loading = false;
            // A null result is handled like a page with no attachments, which ends paging.
            onPageLoaded(result == null ? null : result.getData());
          }

          @Override
          protected void handleFailure(Throwable throwable) {
            loading = false;
            onPageFailed();
          }
        });
  }

  private void onPageLoaded(@Nullable FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel page) {
    loadingIndicator.finishLoading();
    loadingIndicator.setVisibility(View.GONE);
    FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel attachments =
        page == null ? null : page.getReactionAttachments();
    if (attachments == null) {
      hasNextPage = false;
      return;
    }
    if (attachments.getEdges() != null) {
      for (FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel edge
          : attachments.getEdges()) {
        // Edges without a node or a profile are dropped, so a page can add fewer than 20 rows.
        if (edge.getNodeFragment() != null && edge.getNodeFragment().getProfile() != null) {
          profiles.add(edge.getNodeFragment());
        }
      }
    }
    // Without page info the cursor is null, and the null check on the next line then keeps
    // getPageInfoFields from being dereferenced.
    endCursor = attachments.getPageInfoFields() == null
        ? null : attachments.getPageInfoFields().getEndCursor();
    // Paging continues only if the server both gave a cursor and says more rows exist. For
    // example, a cursor with hasNextPage false stops it.
    hasNextPage = endCursor != null && attachments.getPageInfoFields().getHasNextPage();
    // Comes last so that any scroll callback it triggers already sees the new cursor and
    // hasNextPage.
    adapter.notifyDataSetChanged();
  }

  /** The first page's failure offers a retry; a later page's just stops the paging. */
  private void onPageFailed() {
    // A first-page failure leaves hasNextPage true, and that is what lets the retry below send a
    // request.
    if (!profiles.isEmpty()) {
      hasNextPage = false;
      return;
    }
    loadingIndicator.notifyLoadingFailed(
        getString(R.string.reaction_profiles_load_failed),
        new LoadingIndicatorView$RetryClickedListener() {
          @Override
          public void onRetryClicked() {
            // handleFailure has already cleared loading, so this call can send the request again.
            loadingIndicator.showLoading();
            fetchNextPage();
          }
        });
  }

  private void openProfile(Context context, @Nullable FetchReactionGraphQLInterfaces$ReactionProfileFields profile) {
    // Tapping a row whose profile has no id does nothing.
    if (profile != null && profile.getId() != null) {
      uriIntentHandler.handleUri(context, StringLocaleUtil.format(FBLinks.PROFILE_FORMAT, profile.getId()));
    }
  }

  /**
   * Reads the fragment's profiles list directly, so every change to that list must be followed by
   * notifyDataSetChanged.
   */
  private class ProfileAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    ProfileAdapter(LayoutInflater inflater) {
      this.inflater = inflater;
    }

    @Override
    public int getCount() {
      return profiles.size();
    }

    @Override
    public FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment getItem(int position) {
      return profiles.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Rows are recycled, so every view in the row is set below, not only when a value exists.
      View row = convertView != null
          ? convertView : inflater.inflate(R.layout.reaction_profile_attachment_row, parent, false);
      FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment attachment = getItem(position);
      FetchReactionGraphQLInterfaces$ReactionProfileFields profile = attachment.getProfile();
      String pictureUri = profile.getProfilePicture() == null ? null : profile.getProfilePicture().getUri();
      ((UrlImage) row.findViewById(R.id.reaction_profile_row_picture))
          .setImageParams(pictureUri == null ? null : Uri.parse(pictureUri));
      String headline = attachment.getHeadline() == null ? null : attachment.getHeadline().getText();
      ((TextView) row.findViewById(R.id.reaction_profile_row_title))
          .setText(headline != null ? headline : profile.getName());
      TextView subtitle = (TextView) row.findViewById(R.id.reaction_profile_row_subtitle);
      String description = attachment.getDescription() == null ? null : attachment.getDescription().getText();
      subtitle.setText(description);
      // Visibility is set both ways so a recycled row never keeps the previous row's state; an
      // empty description is hidden just like a missing one.
      subtitle.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
      return row;
    }
  }
}
