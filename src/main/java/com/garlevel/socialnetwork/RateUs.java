/*
 * Asks the player to rate the game in a modal Android dialog and records the answer in shared
 * Constant flags. isRateUsShown decides whether to offer it. creatAndShowRateUS builds the dialog
 * through showrateUsDialog and shows it at most once until loadRateUsPopupContainers resets the
 * guard. Each button, and the back key, clears myRateUsDialogBox and calls a handler. The handler
 * plays a sound, updates IS_RATED or RATE_COUNTER, saves with saveAll and sets WinPopup state to
 * 1. The constructor stores itself as the static instance returned by getInstance.
 */
package com.garlevel.socialnetwork;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.KeyEvent;

import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundController;

public class RateUs implements EventManager {

	/**
	 * True once creatAndShowRateUS has run, so later calls show nothing until
	 * loadRateUsPopupContainers sets it back to false.
	 */
	private boolean isShowRatePopup = false;

	/**
	 * The open dialog, or null; every button, the back key and the cancel and dismiss listeners
	 * set it back to null.
	 */
	AlertDialog myRateUsDialogBox = null;

	private static RateUs instance;

	public RateUs() {
		instance = this;
	}

	public void loadReqd() {
		Constant.RATE_US_STARS_ICON_IMG.loadImage();
	}

	public void unloadReqd() {
		Constant.RATE_US_STARS_ICON_IMG.clear();

	}

	
	/**
	 * Worked numbers: CURRENT_LEVEL_COUNT 4 gives 5, which is at least 5 and odd, so true; 5 gives
	 * 6, even, so false; 2 gives 3, below 5, so false.
	 */
	public boolean isRateUsShown(){
		System.out.println("rate us==="+Constant.IS_RATED);
		if (Constant.IS_RATED) {
			return false;
		}
		// shown from the fifth level on, every other level
		if (Constant.CURRENT_LEVEL_COUNT + 1 >= 5	&& ((Constant.CURRENT_LEVEL_COUNT + 1) % 2 != 0))
				{
			return true;
		}
		return false;
	}

	/**
	 * Re-arms creatAndShowRateUS for the next time the popup is needed.
	 */
	public void loadRateUsPopupContainers() throws Exception {
		isShowRatePopup = false;

	}

	public void localizeRateUsPopup() {

	}

	public void creatAndShowRateUS() {

		if (isShowRatePopup) {

		} else {
			try {
				if (myRateUsDialogBox != null
						&& myRateUsDialogBox.isShowing()) {
					myRateUsDialogBox.cancel();
				}
				// Clearing the field first matters because showrateUsDialog returns the cached
				// dialog whenever the field is non-null, so this forces a fresh build.
				myRateUsDialogBox = null;
				myRateUsDialogBox = showrateUsDialog();
				myRateUsDialogBox.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// Set even when building or showing threw, so a failed attempt is not retried until the
		// guard is reset.
		isShowRatePopup = true;

	}

	public void cleanUp() {

	}

	public void event(Event event) {

	}

	/**
	 * Builds a non-cancelable dialog with REVIEW, LATER and NEVER buttons, or returns the existing
	 * one if the field is still set.
	 */
	public AlertDialog showrateUsDialog() {
		if (myRateUsDialogBox != null) {
			return myRateUsDialogBox;
		}
		myRateUsDialogBox = new AlertDialog.Builder(
				LegendVsZombiesMidlet.getInstance())
				.setTitle("Rate Legend Vs Zombies").setMessage(	"Please Rate or reivew Legend Vs Zombies on Google play to give us valuable feedback!")
				.setCancelable(false)
				.setPositiveButton("REVIEW", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						if (myRateUsDialogBox != null) {
							dialog.dismiss();
							myRateUsDialogBox = null;
						}
						setonReViewPressed();
					}
				})
				
				.setNeutralButton("LATER",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								if (myRateUsDialogBox != null) {
									dialog.dismiss();
									myRateUsDialogBox = null;
								}
								onLaterPressed();
							}
						})
				.setNegativeButton("NEVER",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								if (myRateUsDialogBox != null) {
									dialog.dismiss();
									myRateUsDialogBox = null;
								}
								onNeverPressed();
							}
						}).setOnKeyListener(new DialogInterface.OnKeyListener() {

					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							if (myRateUsDialogBox != null) {
								dialog.dismiss();
								myRateUsDialogBox = null;
							}
							onLaterPressed();

						}
						// Returning false leaves the key event unconsumed, so the dialog's own key
						// handling still runs.
						return false;

					}
				}).create();

		myRateUsDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				if (myRateUsDialogBox != null && dialog != null) {
					dialog.dismiss();
					myRateUsDialogBox = null;
				}

			}
		});

		// Clears the field however the dialog closes, so the next call builds a new dialog instead
		// of reusing a dismissed one.
		myRateUsDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {

						if (myRateUsDialogBox != null) {

							myRateUsDialogBox = null;
						}
					}
				});

		return myRateUsDialogBox;
	}

	/**
	 * Marks the game as rated and saves before handing off to the store page, which is found from
	 * this app's package name.
	 */
	private static void setonReViewPressed() {
		System.out.println("////////////////////////yes");
		SoundController.playButttonSelectionSound();
		Constant.IS_RATED=true;
		LegendVsZombiesMidlet.getInstance().saveAll();
		LegendVsZombiesMidlet.getInstance().startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+GameActivity.getInstance().getApplicationContext().getPackageName())));
		WinPopup.setState(1);
	}

	public void pointerPressRateUsPopup(int px, int py) {

	}

	/**
	 * The counter is checked before it is incremented, so the ninth LATER press (counter 8) sets
	 * IS_RATED and stops future prompts.
	 */
	public void onLaterPressed() {
		System.out.println("onLaterPressed====="+Constant.RATE_COUNTER);
		if (Constant.RATE_COUNTER >= 8) {
			Constant.IS_RATED=true;
		}
		++Constant.RATE_COUNTER;
		SoundController.playButttonSelectionSound();

		LegendVsZombiesMidlet.getInstance().saveAll();
		WinPopup.setState(1);
	}

	/**
	 * NEVER sets IS_RATED at once, which makes isRateUsShown return false from then on.
	 */
	public void onNeverPressed() {
		Constant.IS_RATED=true;
		SoundController.playButttonSelectionSound();
		

		LegendVsZombiesMidlet.getInstance().saveAll();
		WinPopup.setState(1);
	}

	public void keyReleaseRateUsPopup(int key, int extraPressedKey) {

	}

	public void keyPressRateUsPopup(int key, int extraPressedKey) {

	}

	public void pointerDraggedRateUsPopup(int px, int py) {

	}

	public void pointerReleaseRateUsPopup(int px, int py) {

	}

	public void paintRateUsPopup(Canvas c, Paint p) {

	}

	public void keyRepeatedRateUsPopup(int key, int extraPressedKey) {

	}

	/**
	 * Returns the most recently constructed or set instance, or null if none exists yet.
	 */
	public static RateUs getInstance() {
		return instance;
	}

	public static void setInstance(RateUs instance) {
		RateUs.instance = instance;
	}
	

}
