package com.garlevel.legendvszombies.controller;

import com.garlevel.legendvszombies.model.BombEffectEnemy;
import com.garlevel.legendvszombies.model.BombEffectEnemyForBomberProjectile;
import com.garlevel.legendvszombies.model.BombMassDamageByParabolaHtWeapon;
import com.garlevel.legendvszombies.model.Cart;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.Coins;
import com.garlevel.legendvszombies.model.FlyFireWeapon;
import com.garlevel.legendvszombies.model.FreezEffect;
import com.garlevel.legendvszombies.model.FreezerMassFreezeByEffectWeapon;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.OnEarthEffect;
import com.garlevel.legendvszombies.model.RotatedByEffectWeapon;
import com.garlevel.legendvszombies.model.Weapons;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.util.BinaryInsertionSort;
import java.util.Vector;

public class LegendVsZombiesEngin implements PowerListener,
		PlayersHealListener, CartPowerListener, OnEarthEffectListener,
		HeroLockedListener, EnginListener {

	/**
	 * This is static, so every engine instance shares the same in-game state.
	 */
	private static int ingameState;

	private boolean reviveByBase;
	private BuildingTowerGenerationFactory enemyBaseGeneranFactory;
	private UpperHud upperHud;

	private Vector playersCharactersVect;
	private Vector opponentsCharactersVect;
	private Vector playersBuildingsTowerVect;
	private Vector opponentsTowersVect;
	private Vector coinsVector;
	private Vector weaponVect;
	private Vector powersVector;
	private Vector cartPowerVect;
	private Vector onEarthEffectVect;
	private Hero heroRef;

	public void removeAfterLifeEnd() {

		for (int i = 0; i < playersCharactersVect.size(); i++) {
			Characters character = (Characters) playersCharactersVect
					.elementAt(i);

			if (character.getHelth() <= 0) {

				// A dead hero is never removed from this vector, because the continue skips the
				// removal checks below. Outside states 40 and 32, the lose and revive flow runs
				// once checkCondiForDieEffect reports true, with reviveByBase false.
				if (character instanceof Hero
						&& ingameState != 40
						&& ingameState != 32) {
					if (character.checkCondiForDieEffect()) {
						reviveByBase = false;
						goldCoinsAddedAtLose();
						saveRMSData();
						checkReviveCondiAndRevive();

					}
					continue;
				}
				if (character.checkCondiForDieEffect()) {
					character.setCharacterState(5);

				}
				if (character.checkCondiForRemoving()) {

					playersCharactersVect.removeElement(character);

				}
			}
		}
		for (int i = 0; i < opponentsCharactersVect.size(); i++) {
			Characters character = (Characters) opponentsCharactersVect
					.elementAt(i);

			if (character.getHelth() <= 0) {
				// The flag makes sure each dead opponent drops coins only once, even though this
				// check runs every frame until the body is removed.
				if (!character.isIsCoinsGenerated()) {
					character.setIsCoinsGenerated(true);
					addCoinInVect(character);
				}
				if (character.checkCondiForDieEffect()) {
					character.setCharacterState(5);

				}
				if (character.checkCondiForRemoving()) {
					checkCondiforAchievementEnemy();
					opponentsCharactersVect.removeElement(character);
				}
			}
		}
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory building = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);

			if (building.getHelth() <= 0) {
				// Losing the player base starts the same lose and revive flow, with reviveByBase
				// true, except in states 35, 36 and 32. The continue keeps the base in the vector
				// so that it can be revived.
				if (building instanceof UnitsGenerationForPlayerBase
						&& ingameState != 35
						&& ingameState != 36
						&& ingameState != 32) {
					reviveByBase = true;
					goldCoinsAddedAtLose();
					saveRMSData();
					checkReviveCondiAndRevive();

					continue;

				}

				if (!building.isIsBroken()) {
					building.setIsBroken(true);

				}

				if (building.checkBrokenEffectOver()) {

					playersBuildingsTowerVect.removeElement(building);

				}
			}
		}
		for (int i = 0; i < opponentsTowersVect.size(); i++) {
			BuildingTowerGenerationFactory tower = (BuildingTowerGenerationFactory) opponentsTowersVect
					.elementAt(i);
			if (tower.getHelth() <= 0) {
				// Only a TowerGeneration waits for its broken effect to finish before removal. Any
				// other opponent structure is dropped on the frame its health reaches zero.
				if (tower instanceof TowerGeneration) {
					if (!tower.isIsBroken()) {
						tower.setIsBroken(true);

					}

					if (tower.checkBrokenEffectOver()) {

						opponentsTowersVect.removeElement(tower);

					}

				} else {
					opponentsTowersVect.removeElement(tower);

				}
			}
		}
		for (int i = 0; i < weaponVect.size(); i++) {
			Weapons weapon = (Weapons) weaponVect.elementAt(i);
			if (weapon.isIsRemoving()) {
				weaponVect.removeElement(weapon);

			}
		}
		// Carts are dropped once they reach the end, and the sorted painting vector drops them on
		// the same condition below.
		if (!cartPowerVect.isEmpty()) {
			for (int i = 0; i < cartPowerVect.size(); i++) {
				Cart cart = (Cart) cartPowerVect.elementAt(i);
				if (cart.checkReachToEnd()) {

					cartPowerVect.removeElement(cart);
				}
			}
		}
		for (int i = 0; i < coinsVector.size(); i++) {
			Coins coin = (Coins) coinsVector.elementAt(i);
			if (coin.isCoinRemovedFromVect()) {

				coinsVector.removeElement(coin);
			}
		}
		for (int i = 0; i < BinaryInsertionSort.getvSortedEmoticons().size(); i++) {
			if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof Characters) {
				Characters character = (Characters) BinaryInsertionSort
						.getvSortedEmoticons().elementAt(i);

				if (character.checkCondiForRemoving()
						&& character.getHelth() <= 0) {
					 // The hero stays in the sorted painting vector even when dead and removable,
					 // which matches it staying in playersCharactersVect.
					 if(!(character instanceof Hero)){
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							character);
					}
				}

			} else if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof Cart) {
				Cart cart = (Cart) BinaryInsertionSort.getvSortedEmoticons()
						.elementAt(i);
				if (cart.checkReachToEnd()) {
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							cart);
				}

			} else if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof OnEarthEffect) {
				OnEarthEffect onEarthEffect = (OnEarthEffect) BinaryInsertionSort
						.getvSortedEmoticons().elementAt(i);
				if (onEarthEffect.isEffectOver()) {
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							onEarthEffect);

				}
			} else if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof Coins) {
				Coins coin = (Coins) BinaryInsertionSort.getvSortedEmoticons()
						.elementAt(i);
				if (coin.isCoinRemovedFromVect()) {
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							coin);

				}

			}
		}
		for (int i = 0; i < onEarthEffectVect.size(); i++) {
			OnEarthEffect onEarthEffect = (OnEarthEffect) onEarthEffectVect
					.elementAt(i);
			if (onEarthEffect.isEffectOver()) {
				onEarthEffectVect.removeElement(onEarthEffect);

			}
		}
	}

	public void addCoinInVect(Characters character) {

		Coins coin = new Coins();
		coin.initCoin(character.getX(), character.getY(), character.getWidth(),
				character.getHeight(),
				SpecificationArrays.ENEMY_COINS_ANIM_ID[character
						.getCharType()],
				SpecificationArrays.COINS_GIVEN_PER_ENEMY_TYPE_ARR[character
						.getCharType()], character.getCharType());
		coinsVector.addElement(coin);
	}

	public void isAttackingOnBaseOrHeroEnding() {

		// IS_ATTACKING_BASE is true exactly when some opponent's attack target is the player base.
		// IS_ENDING is true when that holds or the HUD reports low health, and it is cleared only
		// when neither does.
		boolean isAttackingonbase = false;
		for (int i = 0; i < opponentsCharactersVect.size(); i++) {
			Characters character = (Characters) opponentsCharactersVect
					.elementAt(i);
			if (character.getAttackOnRef() instanceof UnitsGenerationForPlayerBase) {
				Constant.IS_ENDING = true;
				Constant.IS_ATTACKING_BASE = true;
				isAttackingonbase = true;
			}

		}
		if (!isAttackingonbase) {
			Constant.IS_ATTACKING_BASE = false;
		}
		if (upperHud.isIsHelthLow()) {
			Constant.IS_ENDING = true;
		}
		if (!isAttackingonbase && !upperHud.isIsHelthLow()) {
			Constant.IS_ENDING = false;
		}
	}

	private void coinsCollectAtwin() {
		for (int i = 0; i < coinsVector.size(); i++) {
			Coins coin = (Coins) coinsVector.elementAt(i);
			coin.updateCoins(coinsVector);
		}

	}

	public void updateAll() {
		// Nothing is updated in states 40, 35, 36 and 32. checkDamageOfWeapon is gated by the same
		// set.
		if (ingameState != 40
				&& ingameState != 35
				&& ingameState != 36
				&& ingameState != 32) {
			for (int i = 0; i < playersCharactersVect.size(); i++) {

				((Characters) playersCharactersVect.elementAt(i)).update(
						heroRef.isHeroMoving(), weaponVect, powersVector,
						opponentsCharactersVect, opponentsTowersVect,
						coinsVector);
			}
			// Opponents get null for the powers and coins vectors and target the player side, the
			// mirror image of the loop above.
			for (int i = 0; i < opponentsCharactersVect.size(); i++) {

				((Characters) opponentsCharactersVect.elementAt(i)).update(
						heroRef.isHeroMoving(), weaponVect, null,
						playersCharactersVect, playersBuildingsTowerVect, null);
			}
			for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {

				((BuildingTowerGenerationFactory) playersBuildingsTowerVect
						.elementAt(i)).updateBuildingOrTower(
						heroRef.isHeroMoving(), weaponVect,
						opponentsCharactersVect);
			}
			for (int i = 0; i < opponentsTowersVect.size(); i++) {

				((BuildingTowerGenerationFactory) opponentsTowersVect
						.elementAt(i)).updateBuildingOrTower(
						heroRef.isHeroMoving(), weaponVect,
						playersCharactersVect);
			}
			// The enemy base is updated with no weapon vector and no targets.
			enemyBaseGeneranFactory.updateBuildingOrTower(false, null, null);

			for (int i = 0; i < coinsVector.size(); i++) {

				Coins coin = ((Coins) coinsVector.elementAt(i));
				coin.updateCoins(coinsVector);

			}
			for (int i = 0; i < weaponVect.size(); i++) {
				Weapons weapon = (Weapons) weaponVect.elementAt(i);
				if (weapon instanceof RotatedByEffectWeapon) {
					checkThrownObjectType(weapon);
				} else if (weapon instanceof BombMassDamageByParabolaHtWeapon) {
					checkThrownBombObjectByType(weapon);
				} else if (weapon instanceof FreezerMassFreezeByEffectWeapon) {
					weapon.updateWeapon(opponentsCharactersVect,
							opponentsTowersVect);
				} else if (weapon instanceof FlyFireWeapon) {
					weapon.updateWeapon(playersCharactersVect,
							playersBuildingsTowerVect);
				} else {
					weapon.updateWeapon(null, null);
				}

			}

			if (!cartPowerVect.isEmpty()) {
				for (int i = 0; i < cartPowerVect.size(); i++) {

					Cart cart = (Cart) cartPowerVect.elementAt(i);

					// The cart receives its own index in cartPowerVect.
					cart.update(opponentsCharactersVect, opponentsTowersVect, i);

				}
			}

			for (int i = 0; i < onEarthEffectVect.size(); i++) {
				OnEarthEffect effect = (OnEarthEffect) onEarthEffectVect
						.elementAt(i);
				// A freeze effect acts on the opponent side, while both bomb effect types act on
				// the player side. Any other effect gets no targets.
				if (effect instanceof FreezEffect) {

					effect.updateEffect(opponentsCharactersVect,
							opponentsTowersVect, false);
				} else if (effect instanceof BombEffectEnemy) {

					effect.updateEffect(playersCharactersVect,
							playersBuildingsTowerVect, heroRef.isHeroMoving());
				} else if (effect instanceof BombEffectEnemyForBomberProjectile) {

					effect.updateEffect(playersCharactersVect,
							playersBuildingsTowerVect, heroRef.isHeroMoving());
				}

				else {
					effect.updateEffect(null, null, false);
				}

			}

		}
	}

	@Override
	public boolean isHeroLocked() {
		// The hero counts as locked as long as any single weapon reports a lock. With no weapons,
		// it is never locked.
		for (int i = 0; i < weaponVect.size(); i++) {
			Weapons weapon = (Weapons) weaponVect.elementAt(i);
			if (weapon.checkHeroIsLocked()) {
				return true;
			}

		}
		return false;
	}

	public void checkThrownBombObjectByType(Weapons weapon) {
		// Thrown object type 0 targets the opponent side and 1 targets the player side. Any other
		// value leaves the weapon without an update this frame.
		switch (weapon.getThrownObjectType()) {
		case 0:
			weapon.updateWeapon(opponentsCharactersVect, opponentsTowersVect);
			break;
		case 1:
			weapon.updateWeapon(playersCharactersVect, playersBuildingsTowerVect);
			break;
		}
	}

	public void checkThrownObjectType(Weapons weapon) {
		// Types 0 and 2 hit opponent towers (attacked type 4) or opponent characters (attacked
		// type 1). Type 1 hits player buildings (3 or 5) or player characters (0 or 2). Types 3
		// and 4 always target opponent or player characters respectively.
		switch (weapon.getThrownObjectType()) {
		case 0:
			if (weapon.getAttackedObjectType() == 4) {
				weapon.updateWeapon(opponentsTowersVect, null);
			} else if (weapon.getAttackedObjectType() == 1) {
				weapon.updateWeapon(opponentsCharactersVect, null);
			}
			break;
		case 1:
			if (weapon.getAttackedObjectType() == 3
					|| weapon.getAttackedObjectType() == 5) {
				weapon.updateWeapon(playersBuildingsTowerVect, null);
			} else if (weapon.getAttackedObjectType() == 0
					|| weapon.getAttackedObjectType() == 2) {
				weapon.updateWeapon(playersCharactersVect, null);
			}
			break;

		case 2:
			if (weapon.getAttackedObjectType() == 4) {
				weapon.updateWeapon(opponentsTowersVect, null);
			} else if (weapon.getAttackedObjectType() == 1) {
				weapon.updateWeapon(opponentsCharactersVect, null);
			}
			break;
		case 3:
			weapon.updateWeapon(opponentsCharactersVect, null);
			break;

		case 4:
			weapon.updateWeapon(playersCharactersVect, null);
			break;
		}
	}

	public void checkDamageOfWeapon() {
		if (ingameState != 40
				&& ingameState != 35
				&& ingameState != 36
				&& ingameState != 32) {
			for (int i = 0; i < weaponVect.size(); i++) {
				Weapons weapon = (Weapons) weaponVect.elementAt(i);
				if (weapon instanceof BombMassDamageByParabolaHtWeapon) {
					checkDamangeOfThrownBombObjectByType(weapon);

				} else {
					// Every weapon except the parabola bomb resolves its damage without target
					// vectors.
					weapon.damageObjAndCheckRemovingCondition(null, null);
				}
			}
		}
	}

	public void checkDamangeOfThrownBombObjectByType(Weapons weapon) {
		// These use the same side mapping as checkThrownBombObjectByType. Other thrown types are
		// skipped.
		switch (weapon.getThrownObjectType()) {
		case 0:
			weapon.damageObjAndCheckRemovingCondition(opponentsCharactersVect,
					opponentsTowersVect);
			break;
		case 1:
			weapon.damageObjAndCheckRemovingCondition(playersCharactersVect,
					playersBuildingsTowerVect);
			break;
		}
	}
	public void addIntoPaintingVector() {
		for (int i = 0; i < playersCharactersVect.size(); i++) {
			Characters character = (Characters) playersCharactersVect
					.elementAt(i);
			// The contains check keeps an object from being inserted twice, since this runs every
			// frame. Once an object is inserted, it stays until removeAfterLifeEnd takes it out,
			// even if it leaves the screen.
			if (!BinaryInsertionSort.getvSortedEmoticons()
					.contains(character)) {
				// An object counts as visible horizontally if its left edge (x - width/2) or its
				// right edge (x + width/2) lies within [0, SCREEN_WIDTH] after the camera offset.
				// With camX 100, x 150 and width 40, the left edge gives 30, so it passes. If both
				// edges are off screen, the object is not added, even when it spans the whole
				// screen.
				if (((character.getX() - (character.getWidth() >> 1))
						- Constant.CAMERA.getCamX() >= 0 && (character.getX()
						- (character.getWidth() >> 1) - Constant.CAMERA
						.getCamX()) <= Constant.SCREEN_WIDTH)
						|| ((character.getX() + (character.getWidth() >> 1))
								- Constant.CAMERA.getCamX() >= 0 && (character
								.getX()
								+ (character.getWidth() >> 1) - Constant.CAMERA
								.getCamX()) <= Constant.SCREEN_WIDTH)) {

					// Vertically, y is treated as the bottom of the sprite. Either the top (y -
					// height) or the bottom (y) must fall within [0, SCREEN_HEIGHT] relative to
					// camY.
					if (((character.getY() - (character.getHeight()))
							- Constant.CAMERA.getCamY() >= 0 && (character
							.getY() - (character.getHeight()) - Constant.CAMERA
							.getCamY()) <= Constant.SCREEN_HEIGHT)
							|| ((character.getY() )
									- Constant.CAMERA.getCamY() >= 0 && (character
									.getY()
									- Constant.CAMERA
									.getCamY()) <= Constant.SCREEN_HEIGHT)) {
						BinaryInsertionSort.binaryInsertion(character);
					}

				}
			}
		}
		for (int i = 0; i < opponentsCharactersVect.size(); i++) {
			Characters character = (Characters) opponentsCharactersVect
					.elementAt(i);
			if (!BinaryInsertionSort.getvSortedEmoticons()
					.contains(character)) {
				if (((character.getX() - (character.getWidth() >> 1))
						- Constant.CAMERA.getCamX() >= 0 && (character.getX()
						- (character.getWidth() >> 1) - Constant.CAMERA
						.getCamX()) <= Constant.SCREEN_WIDTH)
						|| ((character.getX() + (character.getWidth() >> 1))
								- Constant.CAMERA.getCamX() >= 0 && (character
								.getX()
								+ (character.getWidth() >> 1) - Constant.CAMERA
								.getCamX()) <= Constant.SCREEN_WIDTH)) {

					if (((character.getY() - (character.getHeight()))
							- Constant.CAMERA.getCamY() >= 0 && (character
							.getY() - (character.getHeight()) - Constant.CAMERA
							.getCamY()) <= Constant.SCREEN_HEIGHT)
							|| ((character.getY() )
									- Constant.CAMERA.getCamY() >= 0 && (character
									.getY()
									- Constant.CAMERA
									.getCamY()) <= Constant.SCREEN_HEIGHT)) {
						BinaryInsertionSort.binaryInsertion(character);
					}

				}
			}

		}

		if (!cartPowerVect.isEmpty()) {
			for (int i = 0; i < cartPowerVect.size(); i++) {
				Cart cart = (Cart) cartPowerVect.elementAt(i);
				if (!BinaryInsertionSort.getvSortedEmoticons().contains(cart)) {
					if (((cart.getX() - (cart.getWidth() >> 1))
							- Constant.CAMERA.getCamX() >= 0 && (cart.getX()
							- (cart.getWidth() >> 1) - Constant.CAMERA
							.getCamX()) <= Constant.SCREEN_WIDTH)
							|| ((cart.getX() + (cart.getWidth() >> 1))
									- Constant.CAMERA.getCamX() >= 0 && (cart
									.getX()
									+ (cart.getWidth() >> 1) - Constant.CAMERA
									.getCamX()) <= Constant.SCREEN_WIDTH)) {

						if (((cart.getY() - (cart.getHeight()))
								- Constant.CAMERA.getCamY() >= 0 && (cart
								.getY() - (cart.getHeight()) - Constant.CAMERA
								.getCamY()) <= Constant.SCREEN_HEIGHT)
								|| ((cart.getY() )
										- Constant.CAMERA.getCamY() >= 0 && (cart
										.getY()
										- Constant.CAMERA
										.getCamY()) <= Constant.SCREEN_HEIGHT)) {
							BinaryInsertionSort.binaryInsertion(cart);
						}

					}
				}
			}
		}
		if (!onEarthEffectVect.isEmpty()) {
			for (int i = 0; i < onEarthEffectVect.size(); i++) {
				OnEarthEffect onEarthEffect = (OnEarthEffect) onEarthEffectVect
						.elementAt(i);
				if (!BinaryInsertionSort.getvSortedEmoticons().contains(
						onEarthEffect)) {
					// On-earth effects are inserted without any camera visibility test.
					BinaryInsertionSort.binaryInsertion(onEarthEffect);
				}
			}
		}

		for (int i = 0; i < coinsVector.size(); i++) {
			Coins coin = (Coins) coinsVector.elementAt(i);
			if (!BinaryInsertionSort.getvSortedEmoticons().contains(coin)) {
				if (((coin.getCoinX() - (coin.getWidth() >> 1))
						- Constant.CAMERA.getCamX() >= 0 && (coin.getCoinX()
						- (coin.getWidth() >> 1) - Constant.CAMERA.getCamX()) <= Constant.SCREEN_WIDTH)
						|| ((coin.getCoinX() + (coin.getWidth() >> 1))
								- Constant.CAMERA.getCamX() >= 0 && (coin
								.getCoinX()
								+ (coin.getWidth() >> 1) - Constant.CAMERA
								.getCamX()) <= Constant.SCREEN_WIDTH)) {

					// Coins use a vertically centred box (coiny ± height/2), unlike characters and
					// carts, which are anchored at the bottom.
					if (((coin.getCoiny() - (coin.getHeight() >> 1))
							- Constant.CAMERA.getCamY() >= 0 && (coin
							.getCoiny() - (coin.getHeight() >> 1) - Constant.CAMERA
							.getCamY()) <= Constant.SCREEN_HEIGHT)
							|| ((coin.getCoiny() + (coin.getHeight() >> 1))
									- Constant.CAMERA.getCamY() >= 0 && (coin
									.getCoiny()
									+ (coin.getHeight() >> 1) - Constant.CAMERA
									.getCamY()) <= Constant.SCREEN_HEIGHT)) {
						BinaryInsertionSort.binaryInsertion(coin);
					}

				}
			}
		}
	}


}
