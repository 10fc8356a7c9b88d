package com.facebook.groups.treehouse.app;

import android.content.Context;

import com.facebook.R;
import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.auth.login.DefaultLaunchAuthActivityUtil;
import com.facebook.bugreporter.annotations.IsRageShakeAvailable;
import com.facebook.common.util.TriState;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.login.GroupsStartActivity;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.ui.errordialog.ErrorDialogBuilder;

import javax.inject.Provider;
import javax.inject.Singleton;

public class GroupsAppLibraryModule extends AbstractLibraryModule {
  /**
   * Builds the auth-launch helper with GroupsStartActivity as the activity it launches.
   */
  @Singleton
  static DefaultLaunchAuthActivityUtil provideDefaultLaunchAuthActivityUtil(SecureContextHelper secureContextHelper) {
    return new DefaultLaunchAuthActivityUtil(secureContextHelper, GroupsStartActivity.class);
  }

  @IsRageShakeAvailable
  static Boolean provideIsRageShakeAvailable(@IsMeUserAnEmployee Provider<TriState> provider) {
    // Only TriState.YES enables rage shake; NO and UNSET both give false.
    if (((TriState) provider.get()) == TriState.YES) {
      return Boolean.valueOf(true);
    }
    return Boolean.valueOf(false);
  }

  /**
   * Error dialogs created here always carry the groups app name as their title.
   */
  static ErrorDialogBuilder provideErrorDialogBuilder(Context context) {
    return ErrorDialogBuilder.create(context).setTitle(R.string.groups_app_name);
  }

  protected final void configure() {
    completeConfiguration();
  }
}
