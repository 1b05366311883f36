/*
 * Stand-in for com.google.android.gms.games.achievement.Achievements (Google Play games services;
 * not served); Games.Achievements implements it.
 */
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface Achievements {
    void unlock(GoogleApiClient apiClient, String id);

    Intent getAchievementsIntent(GoogleApiClient apiClient);
}
