/*
 * A report-a-problem configuration with no bug report categories and no parceled state. It can be
 * made directly, through getInstance, through the Parcelable CREATOR, or lazily through getLazy.
 * Because writeToParcel writes nothing, reading from a parcel simply builds a fresh default
 * instance.
 */
package com.facebook.reportaproblem.fb;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.reportaproblem.base.ReportAProblemConfig;
import com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DefaultReportAProblemConfig extends ReportAProblemConfig {
  public static final Parcelable.Creator<DefaultReportAProblemConfig> CREATOR =
      new Parcelable.Creator<DefaultReportAProblemConfig>() {
        @Override
        public DefaultReportAProblemConfig createFromParcel(Parcel parcel) {
          // The parcel is not read, which matches writeToParcel writing nothing, so parcelling and
          // unparcelling gives an equivalent empty config.
          return new DefaultReportAProblemConfig();
        }

        @Override
        public DefaultReportAProblemConfig[] newArray(int size) {
          return new DefaultReportAProblemConfig[size];
        }
      };

  @Inject
  public DefaultReportAProblemConfig() {
  }

  public static DefaultReportAProblemConfig getInstance() {
    // Each call builds a new instance; nothing here caches one.
    return createInstance();
  }

  private static DefaultReportAProblemConfig createInstance() {
    return new DefaultReportAProblemConfig();
  }

  @Override
  protected final List<BugReportCategoryInfo> getCategories() {
    // A new empty list on each call, so callers that change the result do not affect later calls.
    return new ArrayList();
  }

  @Override
  protected final List<BugReportCategoryInfo> getSuggestedCategories() {
    return new ArrayList();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
  }

  /**
   * Construction is put off until the returned Lazy's get is first called; after that it returns
   * the same instance.
   */
  public static Lazy<DefaultReportAProblemConfig> getLazy(InjectorLike injector) {
    return new Lazy_DefaultReportAProblemConfig__com_facebook_reportaproblem_fb_DefaultReportAProblemConfig__INJECTED_BY_TemplateInjector(injector);
  }

}
