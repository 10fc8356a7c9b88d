/*
 * Frame layout for one member row that shows a profile picture, the member's name and an admin
 * label. The constructor injects resources, inflates the row layout and looks up its child views
 * once, and bind fills them from an edge each time the adapter reuses the row.
 */
package com.facebook.groups.widget.memberlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.facebook.groups.widget.remotepogview.RemotePogView;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.text.BetterTextView;

import javax.inject.Inject;

class MemberRow extends CustomFrameLayout {
    private BetterTextView memberName;
    private RemotePogView pogView;

    @Inject
    Resources resources;

    public MemberRow(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Must run first, because setMinimumHeight below reads the injected resources.
        injectMe(this);
        setContentView(R.layout.member_row);
        setMinimumHeight(resources.getDimensionPixelOffset(R.dimen.member_list_row_height));
        pogView = (RemotePogView) getView(R.id.member_pog);
        memberName = (BetterTextView) getView(R.id.member_name);
    }

    public final void bind(MembersBarDataModels$MembersBarDataModel$EdgesModel edge) {
        String pogUrl = null;
        // With no profile picture, a null URI is passed to the pog view.
        if (edge.getNode().getProfilePicture() != null) {
            pogUrl = edge.getNode().getProfilePicture().getUri();
        }
        pogView.setPogUri(pogUrl);
        // The node is not null-checked here; the loader keeps only edges whose node is non-null.
        memberName.setText(edge.getNode().getName());
        BetterTextView isAdminText = (BetterTextView) getView(R.id.is_admin_text);
        // Both branches set visibility, so a reused row never keeps the label from an earlier
        // member.
        if (edge.getIsAdmin()) {
            isAdminText.setVisibility(View.VISIBLE);
        } else {
            isAdminText.setVisibility(View.GONE);
        }
    }

    private static <T extends View> void injectMe(T instance) {
         injectMe(instance, instance.getContext());
    }

    private static void injectMe(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        MemberRow target = (MemberRow) instance;
        // Resources come from the injector of the view's own context.
        target.resources = ResourcesMethodAutoProvider.getResources(injector);
    }
}
