/*
 * Level-selection screen built from a scrollable GallaryScreen and a LowerBox holding a back
 * button. paint draws the background, then the gallery, then the lower box, and pointer input is
 * shared between the box and the gallery. The static GallaryScreen.MAX_UNLOCAKED_CHALLANGES gates
 * which level can be started: loadchallagesScreen sets it from the played-level count, and
 * levelSelected only starts indexes below it. Level 0 and the later levels lead to different game
 * states.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.ui.listeners.LowerBoxListener;
import com.garlevel.legendvszombies.ui.listeners.MenuEventListener;
import com.garlevel.localization.LocalizationManager;

public class ChallengesMenu implements MenuEventListener ,LowerBoxListener{
    int        screen_Id = 0,total_Screen_Id;
    private GFont gfont = Constant.MENU_GFONT1;
    public static int MAIN_MENU_START_Y=0;
    protected LowerBox lbox = new LowerBox();

    /**
     * Eight and a half times the challenge box image height; e.g. a 40-pixel box gives 320 + 20 =
     * 340.
     */
    int boxHeight = (Constant.CHALLENGES_BOX.getHeight() << 3) + (Constant.CHALLENGES_BOX.getHeight() >> 1);
    private int _y;
    public GallaryScreen gallaryScreen;
    
	public ChallengesMenu() {
		// Centres that block vertically; with an 800-pixel-high screen and boxHeight 340 this is
		// 400 - 170 = 230.
		MAIN_MENU_START_Y = (Constant.SCREEN_HEIGHT >> 1) - (boxHeight>> 1);
		gallaryScreen = new GallaryScreen(LegendVsZombiesMidlet.getInstance(), Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
		lbox.initLowerBox(LocalizationManager.getStringFromTextVector(3),
				  null, Constant.BACK_ICON_IMG, null, Constant.BUTTON2_IMG, Constant.BUTTON2_SELECTION_IMG, 11);
		lbox.setListenr(this);
	}

	public void reset() {
		gallaryScreen.reset();
	}

	public void updateChallange(int id) {
		// Unlocks the next level only when id is the current limit; e.g. with the limit at 3, id 3
		// raises it to 4 and id 2 changes nothing.
		if (id == GallaryScreen.MAX_UNLOCAKED_CHALLANGES) {
			GallaryScreen.MAX_UNLOCAKED_CHALLANGES = id + 1;
		}
	}

	public void setGMenufont(GFont menuFont) {
		gfont = menuFont;
	}

	public void loadchallagesScreen() {
		gallaryScreen.loadRequiredImages();
		// One more than the levels already played, so the next unplayed level can be selected.
		GallaryScreen.MAX_UNLOCAKED_CHALLANGES = SpecificationArrays.TOTAL_PLAYED_LEVEL+1;
	}

	public void clearLevelsScreen() {
		gallaryScreen.unload();
	}

	public void paint(Canvas c, Paint p) {
		Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(c, p);
		gallaryScreen.paint(c, p);
		lbox.paintLowerBox(c, p);
	}

	public void paintTexture(Canvas c, Paint p) {
		p.setColor(0xff000000);
		int addWidth = Constant.SCREEN_WIDTH;
		int addHeight = Constant.SCREEN_HEIGHT;
		int total = 2;
		int max_length = Math.max(addWidth, addHeight) * total;
		int color = 0xff73110c;
		
		int jump =6;
		int xLength = 0, yLength = 0;
		p.setColor(color);

		// diagonal stripes across the screen
		for (int i = 0; i < max_length; i += jump) {
			xLength = yLength = i;

			GraphicsUtil.drawLine(0, yLength, xLength, 0, c, p);

		}
		
		
		
	}

	public boolean handlePointerPressed(int x, int y) {
		
		lbox.pointerPress(x, y);
		gallaryScreen.pointerPressed(x, y);
		return true;
	}

	public void pointerDragged(int x, int y) {
		gallaryScreen.pointerDragged(x, y);
	}

	public void pointerReleased(int x, int y) {
		// The gallery sees a release only when the lower box did not consume it.
		if(! lbox.pointerRelease(x, y))
		gallaryScreen.pointerReleased(x, y);
	}

	protected void keyPressed(int key) {

	}

	protected void keyPressed(int key, int count) {

	}

	public void listenSoftKeys(int id) {
		// Id 0 is the back button: the gallery is unloaded and the game returns to state 4; id 1
		// starts the selected level.
		if(id==0){
			gallaryScreen.unload();
			clearLevelsScreen();
			LegendVsZombiesCanvas.setGameState(4);
		} else if (id==1)
			levelSelected();
	}

	public void levelSelected() {
		// Locked levels, whose index is at or above the unlocked limit, are ignored.
		if (GallaryScreen.selectedIndex < GallaryScreen.MAX_UNLOCAKED_CHALLANGES) {
			gallaryScreen.unload();
			
			Constant.CURRENT_LEVEL_COUNT = GallaryScreen.selectedIndex;
			// Level 0 goes straight to state 5; other levels set the challenge flag, load a menu
			// and go to state 13, which is set even if loading threw.
			if (Constant.CURRENT_LEVEL_COUNT==0) {
					LegendVsZombiesCanvas.setGameState(5);
			}
			else{
				try {
					Constant.IS_FROM_CHALLENGS = true;
					LegendVsZombiesCanvas.getInstance().loadApuMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
				LegendVsZombiesCanvas.setGameState(13);
			
			}
		
		}
	}

	public void listen(int i) {
		switch (i) {
		case 0:
			// Unlike listenSoftKeys, this back path leaves the gallery loaded.
			LegendVsZombiesCanvas.setGameState(4);
			break;

		
		case 1:
			levelSelected();
			break;
		}
	}

	@Override
	public void listenMenu(int id) {
		
	}

	@Override
	public void itemClicked(int id) {
		
	}

}
