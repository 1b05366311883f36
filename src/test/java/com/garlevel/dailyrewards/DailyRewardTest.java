package com.garlevel.dailyrewards;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.GameMenu;
import com.garlevel.localization.LocalizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * After the splash of a new install the first day's reward shows; OK pays its gems once
 * and saves them, and a second launch on the same day shows no new reward.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyRewardTest {
    @Test
    public void okPaysTheDaysGemsOnceAndTheSameDayGivesNoMore() throws Exception {
        GameDriver game = new GameDriver();
        game.untilState(22, 60);
        game.ticks(1); // the language screen builds its menu
        game.tapControl(LocalizationManager.instance.getLangMenuContainer(), 2);
        game.untilState(4, 60);
        assertEquals(GameMenu.STATE_REWARD_MENU, GameMenu.getGameState());
        assertEquals(1, Constant.CURRENT_DAY_COUNT);
        assertEquals(15, GameDriver.gems());
        game.tap(400, 347); // OK
        assertEquals(GameMenu.STATE_MAIN_MENU, GameMenu.getGameState());
        assertEquals(25, GameDriver.gems());
        game.tap(400, 347);
        assertEquals(25, GameDriver.gems());

        // A second launch, in a new process, on the same day.
        game = game.relaunch();
        game.untilState(4, 100);
        assertEquals(-1, Constant.CURRENT_DAY_COUNT);
        assertEquals(GameMenu.STATE_MAIN_MENU, GameMenu.getGameState());
        assertEquals(25, GameDriver.gems());
    }
}
