/*
 * Stand-in for the update library's settings, which no registry serves: it keeps the two that
 * parkclient sets; this stand-in has no dialog and one data source, so neither changes the check.
 */
package com.cretin.www.cretinautoupdatelibrary.utils;

public class UpdateConfig {
    private int uiThemeType;
    private int dataSourceType;

    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
        return this;
    }
}
