/*
 * Plain holder for three strings: an app name, an app URL and an image URL. Each has its own
 * getter and setter, with no checks.
 */
package com.midevex.voicelock;

public class AppInfo {
    private String appName, appUrl, imgUrl;
    
    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
