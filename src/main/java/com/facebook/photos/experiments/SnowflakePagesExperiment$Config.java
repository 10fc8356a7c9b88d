/*
 * Holds the snowflake experiment's page ids as one string that may be null; readers must handle a
 * missing list.
 */
package com.facebook.photos.experiments;

import javax.annotation.Nullable;

/**
 * The pages, as a list of ids, whose photos open in the snowflake photo viewer.
 */
public class SnowflakePagesExperiment$Config {
    @Nullable public final String pageIdList;

    public SnowflakePagesExperiment$Config(@Nullable String pageIdList) {
        this.pageIdList = pageIdList;
    }
}
