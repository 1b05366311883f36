/*
 * Receives RewardEngine's result: a day count to reward, or no reward.
 */
package com.garlevel.dailyrewards;

public interface RewardCallBack {
	public void showReward(int rewardId); 
	public void nothingRetured();
}
