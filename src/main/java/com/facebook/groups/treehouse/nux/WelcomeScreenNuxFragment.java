/*
 * Shows a welcome screen with the logged-in user's display name and a get-started button.
 * onFragmentCreate fills the fields through injectFields and ends the TTP marker. onCreateView
 * inflates the layout. onViewCreated fills in the message and attaches a
 * WelcomeScreenNuxFragment$1 listener, which reads preferenceHelper and secureContextHelper
 * straight from this fragment.
 */
package com.facebook.groups.treehouse.nux;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.perf.TreehousePerfLogger;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;

import javax.inject.Inject;

public class WelcomeScreenNuxFragment extends FbFragment {
  
  @Inject
  GroupsPreferenceHelper preferenceHelper;
  @Inject
  LoggedInUserAuthDataStore authDataStore;
  @Inject
  Resources resources;
  @Inject
  SecureContextHelper secureContextHelper;
  @Inject
  TreehousePerfLogger perfLogger;
  
  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    // Injection comes first because perfLogger, used two lines later, is null until it runs.
    injectFragment(this);
    super.onFragmentCreate(savedInstanceState);
    // The TTP marker is completed when the fragment is created, not when its view is drawn.
    perfLogger.completeTtpMarker();
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view to container
    // itself.
    View rootView = inflater.inflate(
          R.layout.groups_nux_welcome, container, false);

    return rootView;
  }

  @Override
  public final void onViewCreated(View root, Bundle savedInstanceState) {
      super.onViewCreated(root, savedInstanceState);
      
      // Each step of the chain is dereferenced, so a logged-in user with a name is required; a
      // user shown as "Ana" gets welcome_user_message with "Ana" filled in.
      String userName = authDataStore.getLoggedInUser().getName().getDisplayName();
      String message = StringFormatUtil.format(
          resources.getString(R.string.welcome_user_message),
          userName);
      
      TextView messageView = (TextView) findViewById(R.id.welcome_message);
      messageView.setText(message);
      Button getStartedButton = (Button) findViewById(R.id.get_started_button);
      getStartedButton.setOnClickListener(getStartedListener);
  }
  
  /**
   * Although declared below the methods, it is set with the other field initialisers at
   * construction, so it exists before onViewCreated attaches it.
   */
  private final View.OnClickListener getStartedListener = new WelcomeScreenNuxFragment$1(this);

  /**
   * The type bound is generic, but injectFields casts to WelcomeScreenNuxFragment, so any other
   * component fails with a ClassCastException.
   */
  private static <T extends InjectableComponentWithContext> void injectFragment(T t) {
    Context context = t.getContext();
    WelcomeScreenNuxFragment.injectFields(t, context);
  }
  
  private static void injectFields(Object obj, Context ctx) {
    // Every field comes from the injector tied to the fragment's context; perfLogger, for one, is
    // the TreehousePerfLogger singleton from its getInstance.
    FbInjector injector = FbInjector.get(ctx);
    WelcomeScreenNuxFragment f = (WelcomeScreenNuxFragment) obj;
    f.preferenceHelper = GroupsPreferenceHelper.getInstance(injector);
    f.authDataStore = LoggedInUserSessionManager.getInstance(injector);
    f.resources = ResourcesMethodAutoProvider.getResources(injector);
    f.secureContextHelper = DefaultSecureContextHelper.getInstance(injector);
    f.perfLogger = TreehousePerfLogger.getInstance(injector);
  }
}
