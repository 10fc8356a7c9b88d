/*
 * Preference row that inflates general_preference_view, sets the groups list selector drawable as
 * its background, and lets setTitle replace its single line of title text.
 */
package com.facebook.groups.widget.preferenceview;

import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;

/**
 * Preference row showing a single title on a list selector background.
 */
public class GeneralPreferenceView extends CustomFrameLayout {
	private FbTextView titleView;
	public GeneralPreferenceView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		injectWithView(this);
		setContentView(R.layout.general_preference_view);
		setBackgroundDrawable(getResources().getDrawable(R.drawable.groups_list_selector));
		titleView = (FbTextView) getView(R.id.general_preference_title);
	}

	public final void setTitle(String newTitle) {
		titleView.setText(newTitle);
	}

	/**
	 * Only fetches the injector for the context; no field of this view is assigned here.
	 */
	private static void injectWithContext(Context context) {
		FbInjector.get(context);
	}

	private static <T extends View> void injectWithView(T view) {
		injectWithContext(view.getContext());
	}
}
