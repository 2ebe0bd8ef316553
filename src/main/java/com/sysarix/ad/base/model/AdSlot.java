/*
 * Plain settings for one ad placement: app and placement ids, weight, a recorded show number and
 * the show cap that the FB formats compare with their showCount.
 */
package com.sysarix.ad.base.model;

/**
 * 广告位对象
 */

public class AdSlot {
    /**
     * Default cap of 5: a format that has shown 5 times stops reloading and reports the ad
     * unavailable.
     */
    private int maxShowCount = 5;
    private int positionId=0;
    private int showNum = 0;
    private int weight;
    private String appId;
    private String posId;
    private int adType;

    public int getMaxShowCount() {
        return maxShowCount;
    }

    public void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
    public int getWeight() {
        return weight;
    }
    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }
    public int getShowNum() {
        return showNum;
    }
}
