/*
 * Stand-in for the update library's AppUpdateInfoListener (com.cretin.www.cretinautoupdatelibrary),
 * which no registry serves.
 */
package com.cretin.www.cretinautoupdatelibrary.interfaces;

public interface AppUpdateInfoListener {
    void isLatestVersion(boolean isLatest);
}
