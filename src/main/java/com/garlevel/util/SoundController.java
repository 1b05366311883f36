/*
 * Routes every game sound request through the SoundManager singleton, using fixed numeric sound
 * ids. Most helpers share one guard: they do nothing while isSoundOff() is true. Looping sounds
 * are also skipped if their id is already playing, so another playSound(id, true) is not issued.
 * Throttled sounds use a static boolean flag and a time stamp in Constant: after one play, the
 * flag blocks that sound until it is cleared. The time stamp records when it played.
 */
package com.garlevel.util;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;

/**
 * The class holds no state of its own. The only shared state it touches is the throttle flag and
 * time-stamp pairs held in Constant's static fields.
 */
public class SoundController {

	/**
	 * Calls the no-argument stopSound, unlike soundStopController, which stops a single id.
	 */
	public static void soundControllerResetOnLevelComplete() {
		SoundManager.getInstance().stopSound();
	}

	/**
	 * Chooses looping or one-shot playback from the file type registered for the id. For example,
	 * an id whose file type is 1 and is not playing goes to playSound(id, true), while any other
	 * type goes to playSound(id) on every call. Unlike the named helpers below, it never consults
	 * isSoundOff().
	 */
	public static void soundPlayController(int soundType) {
		// Type 1 sounds loop and are started only when not already playing
		if (SoundManager.getInstance().getFile(soundType).getType() == 1) {
			if (!SoundManager.getInstance().isPlaying(soundType)) {
				SoundManager.getInstance().playSound(soundType, true);
			}
		} else {
			SoundManager.getInstance().playSound(soundType);
		}
	}

	/**
	 * A soundType of -1 is skipped, so callers can pass -1 when there is nothing to stop.
	 */
	public static void soundStopController(int soundType) {
		if (soundType != -1) {
			SoundManager.getInstance().stopSound(soundType);
		}
	}
	/**
	 * Plain one-shot pattern repeated by most helpers in this class: return when sound is off,
	 * otherwise play the fixed id once with no throttling.
	 */
	public static void playArrowShootSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(5);
		}
	
	}
	/**
	 * Throttled pattern. The flag is checked before the mute state, and the flag is set only after
	 * a play. The first call with the flag false and sound on plays id 23, sets the flag and
	 * stores the current time in milliseconds. Later calls return at once until the flag is
	 * cleared. If sound is off, nothing is set, so the first call after unmuting still plays.
	 */
	public static void playCoinsCollectedSmallSound() {
		if (!Constant.IS_COINS_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(23);
				Constant.IS_COINS_SOUND_PLAYED = true;
				Constant.COINS_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}

	/**
	 * One-shot and unthrottled, so back-to-back calls each start id 43.
	 */
	public static void playRevivePowerSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(43);
		}
	}

	public static void playCastleDestroySound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(44);
		}
	}

	public static void playBuildingPlantSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(20);
		}
	}
	public static void playHeroDieSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(11);
		}
	}
	
	/**
	 * Loop-once pattern: id 19 is started as a loop only when sound is on and id 19 is not already
	 * playing.
	 */
	public static void playCartPowerSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			if(!SoundManager.getInstance().isPlaying(19))
			SoundManager.getInstance().playSound(19,true);
		}
	}
	
	/**
	 * Same loop-once pattern as the cart power sound, for id 18.
	 */
	public static void playFirePowerSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			if(!SoundManager.getInstance().isPlaying(18))	
			SoundManager.getInstance().playSound(18,true);
		}
	}
	

	/**
	 * The throttle flag and time stamp still advance only while sound is on, exactly as in the
	 * playing variants.
	 */
	public static void playCoinsTakeSound() {
		if (!Constant.IS_TAKE_COINS_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				// Only marks the sound as played; no sound is started
				Constant.IS_TAKE_COINS_SOUND_PLAYED = true;
				Constant.COINS_TAKE_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	
	/**
	 * Loop-once pattern for id 17. Nothing in this class stops it; soundStopController or the
	 * level-complete reset can do that.
	 */
	public static void playHealPowerSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			if(!SoundManager.getInstance().isPlaying(17))
			SoundManager.getInstance().playSound(17,true);
		}
	}
	
	public static void playBombPowerSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(15);
		}
	}
	
	public static void playLightningPowerSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(14);
		}
	}

	public static void playSwordAttackSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(6);
		}
	}
	
	/**
	 * Each throttled sound has its own flag and time-stamp pair, so one sound being blocked never
	 * blocks another.
	 */
	public static void playAgetoAlliesSound() {
		if (!Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(24);
				Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED = true;
				Constant.SOLDIER_ATTACK_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	public static void playJumpPowerSecondSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(33);
		}
	}
	/**
	 * Uses a flag pair separate from playFreezerAlliesSound, so the two freezer sounds throttle
	 * independently.
	 */
	public static void playFreezerAlliesSecondSound(){
		if (!Constant.IS_FREEZER_SECOND_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(34);
				Constant.IS_FREEZER_SECOND_SOUND_PLAYED = true;
				Constant.FREEZER_SECOND_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	public static void playArcherAlliesSound() {
		if (!Constant.IS_ARCHER_ATTACK_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(25);
				Constant.IS_ARCHER_ATTACK_SOUND_PLAYED = true;
				Constant.ARCHER_ATTACK_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	

	public static void playStarsWinSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
		SoundManager.getInstance().playSound(55);
		}
	}
	
	public static void playUnlockWinSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
		SoundManager.getInstance().playSound(56);
		}
	}
	public static void playLastWaveSound(){
		if (!SoundManager.getInstance().isSoundOff()) {
		SoundManager.getInstance().playSound(57);
		}
	}
	
	/**
	 * Throttled on its own flag pair, like the allies' attack sounds.
	 */
	public static void playBoss1EnemySound(){
		if (!Constant.IS_BUTCHER_HITTED_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(37);
				Constant.IS_BUTCHER_HITTED_SOUND_PLAYED = true;
				Constant.BUTCHER_HITTED_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	public static void playBoss3EnemySound(){
		if (!Constant.IS_CYCLOPD_HITTED_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(38);
				Constant.IS_CYCLOPD_HITTED_SOUND_PLAYED = true;
				Constant.CYCLOPD_HITTED_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	/**
	 * Also writes a line to standard output on each actual play. Blocked or muted calls print
	 * nothing.
	 */
	public static void playZombieArcherEnemySound(){
		if (!Constant.IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				System.out.println("enemy archer played");
				SoundManager.getInstance().playSound(40);
				Constant.IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED = true;
				Constant.ARCHER_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	public static void playBombEnemySound(){
		if (!Constant.IS_BOMB_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(41);
				Constant.IS_BOMB_SOUND_PLAYED = true;
				Constant.BOMB_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	/**
	 * Unlike the neighbouring enemy sounds, this has no throttle flag, so every call while sound
	 * is on plays id 42.
	 */
	public static void playHandDieEnemySound(){
		if (!SoundManager.getInstance().isSoundOff()) {
		SoundManager.getInstance().playSound(42);
		}
	}
	/**
	 * The checks run in the order mute, flag, then isPlaying(39). Both the flag must be clear and
	 * id 39 must not be playing before it plays once. Only then are the flag and time stamp set.
	 */
	public static void playGirlEnemySound(){
		if(!SoundManager.getInstance().isSoundOff()){
			if (!Constant.IS_GIRL_ENEMY_HITTED_SOUND_PLAYED) {
				if(!SoundManager.getInstance().isPlaying(39)) {
					SoundManager.getInstance().playSound(39);
					Constant.IS_GIRL_ENEMY_HITTED_SOUND_PLAYED = true;
					Constant.GIRL_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
				}
			}
		}
	}
	
	/**
	 * Throttled one-shot for id 26, keyed to the spearman flag pair.
	 */
	public static void playSpearManAlliesSound() {
		if (!Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(26);
				Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED = true;
				Constant.SPEARMAN_ATTACK_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}

	public static void playHorseManAlliesSound() {
		if (!Constant.IS_HORSE_ATTACK_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(27);
				Constant.IS_HORSE_ATTACK_SOUND_PLAYED = true;
				Constant.HORSE_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Throttled one-shot for id 28, keyed to the hunter flag pair.
	 */
	public static void playHunterAlliesSound() {
		if (!Constant.IS_HUNTER_ATTACK_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(28);
				Constant.IS_HUNTER_ATTACK_SOUND_PLAYED = true;
				Constant.HUNTER_ATTACK_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}

	public static void playFreezerAlliesSound() {
		if (!Constant.IS_FREEZER_ATTACK_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(29);
				Constant.IS_FREEZER_ATTACK_SOUND_PLAYED = true;
				Constant.INDU_FREEZER_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Throttled one-shot for id 30, keyed to the whip flag pair.
	 */
	public static void playWhipAlliesSound() {
		if (!Constant.IS_WHIP_ATTACK_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(30);
				Constant.IS_WHIP_ATTACK_SOUND_PLAYED = true;
				Constant.WHIP_ATTACK_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}

	public static void playPusherAlliesSound() {
		if(!Constant.IS_GROUNDSHAKER_ATTACK_SOUND_PLAYED){
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(31);
			Constant.IS_GROUNDSHAKER_ATTACK_SOUND_PLAYED = true;
			Constant.GROUNDSHAKER_ATTACK_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
		}
		}
	}

	public static void playGroundShakerAlliesSound() {
		if(!Constant.IS_PUSHER_ATTACK_SOUND_PLAYED){
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(32);
			Constant.IS_PUSHER_ATTACK_SOUND_PLAYED = true;
			Constant.PUSHER_ATTACK_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
		}
		}
		
	}
	
	/**
	 * Power sounds in this group play once per call and are neither throttled nor loop-checked.
	 */
	public static void playArrowPowerSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(16);
		}
	}
	public static void playJumpPowerSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(12);
		}
	}
	
	public static void playBladePowerSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(13);
		}
	}

	public static void playBuildingCollapseSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(21);
		}
	}

	public static void playRegenerationSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(22);
		}
	}

	/**
	 * One-shot, so it plays again on every call while sound is on.
	 */
	public static void playWaveIncomingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(2);
		}
	}

	public static void playUpgradeSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(3);
		}
	}

	/**
	 * Throttled like the unit sounds. Only the first hit plays id 36 until the flag is cleared.
	 */
	public static void playTowerHitSound() {
		if (!Constant.IS_TOWER_HITTED_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(36);
				Constant.IS_TOWER_HITTED_SOUND_PLAYED = true;
				Constant.TOWER_HITTED_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	

	/**
	 * Plays id 4 on every call while sound is on, with no throttle or playing check.
	 */
	public static void playButttonSelectionSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(4);
		}
	}

	/**
	 * Background music uses the loop-once pattern on id 0. Calling it again while id 0 plays
	 * changes nothing.
	 */
	public static void playBGSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			if(!SoundManager.getInstance().isPlaying(0))
			SoundManager.getInstance().playSound(0,true);
		
		}
		
	}
	
	/**
	 * Same loop-once pattern on id 1. This method does not stop id 0 or any other sound first.
	 */
	public static void playSplashSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			if(!SoundManager.getInstance().isPlaying(1))
			SoundManager.getInstance().playSound(1,true);
		
		}
		
	}

	/**
	 * One-shot result sounds; playLoseSound below follows the same pattern with id 7.
	 */
	public static void playWinSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(8);
		}
	}
	
	/**
	 * Throttled with its own flag, so only one ally-death sound plays until the flag is cleared.
	 */
	public static void playAlliesDieSound() {
		if (!Constant.IS_ALLIES_DIE_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(35);
				Constant.IS_ALLIES_DIE_SOUND_PLAYED = true;
				Constant.ALLIES_DIE_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}
	
	public static void playLoseSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(7);
		}
	}

	/**
	 * Throttled on its own flag pair, so a burst of enemy deaths plays id 9 once until the flag is
	 * cleared.
	 */
	public static void playEnemyDieSound() {
		if (!Constant.IS_ENEMY_DIE_SOUND_PLAYED) {
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(9);
				Constant.IS_ENEMY_DIE_SOUND_PLAYED = true;
				Constant.ENEMY_DIE_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
		}
	}

	

	/**
	 * Adds a third guard. While the engine's in-game state equals 38, nothing plays and the flag
	 * stays clear, so the next call in another state can still play.
	 */
	public static void playHeroDamageSound() {
		if (!Constant.IS_HERO_DAMAGE_SOUND_PLAYED) {
			if(LegendVsZombiesEngin.getIngameState()!=38){
			if (!SoundManager.getInstance().isSoundOff()) {
				SoundManager.getInstance().playSound(10);
				Constant.IS_HERO_DAMAGE_SOUND_PLAYED = true;
				Constant.HERO_DAMAGE_SOUND_PLAY_TIME_COUNTER = System.currentTimeMillis();
			}
			}
		}
	}
	
	/**
	 * The incoming-unit announcements from here to the end use consecutive ids 45 through 53. They
	 * are one-shot and unthrottled, checking only the mute state.
	 */
	public static void playAgbertoCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(45);
		}
	}
	public static void playArcherCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(46);
		}
	}
	
	public static void playSpearManCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(47);
		}
	}
	public static void playHorseManCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(48);
		}
	}
	
	public static void playHunterCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(49);
		}
	}
	public static void playFreezerCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(50);
		}
	}
	public static void playWhipCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(51);
		}
	}
	
	public static void playPusherCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(52);
		}
	}
	
	/**
	 * Last of the announcement group, id 53. Repeated calls each play it, since no flag or
	 * isPlaying check applies.
	 */
	public static void playShakerCommingSound() {
		if (!SoundManager.getInstance().isSoundOff()) {
			SoundManager.getInstance().playSound(53);
		}
	}
}
