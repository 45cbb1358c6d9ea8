/*
 * Holds a reward check reply read by Gson, which maps the JSON key reward_id to rewardId.
 */
package com.quavaren.hubbardnts.data;

import com.google.gson.annotations.SerializedName;

public class CheckRewardResponse {
    @SerializedName("reward_id")
    private int rewardId;
    private String message;

    public int getRewardId() {
        return rewardId;
    }

    public String getMessage() {
        return message;
    }
}
