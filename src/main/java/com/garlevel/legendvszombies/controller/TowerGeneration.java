/*
 * Runs one archer tower for either side. A player tower waits until its planting effect has
 * started. The tower then locks onto the first character in horizontal range, picks the archer's
 * frame and attack animation from the slope to the target, and adds arrow weapons to the shared
 * weapons list while the attack animation is in its first cycle. The frame loop calls
 * updateBuildingOrTower, which drives checkIsInAttackRange, re-aiming through setFrameId, and
 * damagesRefCharacter; drawBuildingOrTower paints the tower, the archer and the effects. Once
 * marked broken, the tower stops attacking and sinks out of view, and checkBrokenEffectOver
 * reports when it has fully gone. Health bar images are sized at construction into static
 * constants that every tower shares.
 */
package com.garlevel.legendvszombies.controller;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.RotatedByEffectWeapon;
import com.garlevel.legendvszombies.model.Weapons;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

import java.util.Vector;

public class TowerGeneration extends BuildingTowerGenerationFactory {

    /**
     * Values of towerState. ATTACKING is entered when a target is locked, and is left once no
     * target is held and the attack animation has finished.
     */
    public static final int        TOWER_STATE_NOT_ATTACKING     = 1;
    public static final int        TOWER_STATE_ATTACKING         = 2;

    /**
     * The current target; null lets checkIsInAttackRange pick a new one. setFrameId and
     * generateWeapon dereference it, so their callers check it first.
     */
    private RangeLockable            attackOnRef;
    private RangeLockable            refLockedBy;

    private ImageLoadInfo           towerImage;
    private int                 towerTypeOf;

    /**
     * True from the update that adds a weapon until the attack animation ends; while true,
     * painting shows the animated archer instead of the static aimed frame.
     */
    private boolean             isAttacking;
    private int                 attackRange;
    private int                 weaponId;

    private int                 towerState;

    private Effect              arrowEffect;
    private int                 arrowLayerId;
    private EffectLayer         arrowEffectLayer;
    
    private Effect              towerBrokenEffect;
    private boolean             isBroken;
    /**
     * Once broken, brokenHeight and brokenY both grow by BUILDING_TOWER_BROKEN_HEIGHT_FACTOR on
     * each update; until then brokenY follows factoryY.
     */
    private int                 brokenHeight;
    private int                 brokenY;
    
    /**
     * The number of updates to wait after an attack animation ends before re-aiming; fpsCounter
     * counts them.
     */
    private int                 fpsToGenerate;
    private int                 fpsCounter;
    

    /**
     * Rows of {slope threshold, frame id} that must be in ascending threshold order for the band
     * search in getFrameIdFromArray; archerAnimAnglArr gives the animation id for each band index.
     */
    private int[][]             archerFrameAndAngleArr;
    private int[]               archerAnimAnglArr;
    private GTantra             towerArcherGt;
    private int                 towerArcherStandframeId;
    private int                 towerArcherAttackframeId;
    private int                 towerArcherAttackAnimDifaultId;
    
    private GAnim               towerArcherAttackAnim;

    public final static int     TOWER_OF_ENEMY              = 1;
    public final static int     TOWER_OF_PLAYER             = 2;
    
    private Effect              towerPlantEffect;

    /**
     * Gates both updating and the drawing of player towers; enemy towers ignore it.
     */
    private boolean             isPlanted                   = false;
    
    private Bitmap              baseHelthImg;
    private Bitmap              upperHelthImg;
    private int                 buildingBlinkCounter        = 0;


    public TowerGeneration(int attackRange, int weaponId, int arrowEffectLayerId, ImageLoadInfo towerImage, int towerOfType) {
        this.towerImage = towerImage;
        this.towerTypeOf = towerOfType;

        this.width = towerImage.getWidth();
        this.height = this.towerImage.getHeight();

        this.isAttacking = false;
        this.attackRange = attackRange;

        this.weaponId = weaponId;

        this.towerState = TOWER_STATE_NOT_ATTACKING;

        // Effect creation exceptions are caught and ignored, so the constructor still completes
        // and the archer set-up below still runs.
        try {
            arrowEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.TOWER_ARROW_EFFECT_INDEX);
            arrowLayerId = arrowEffectLayerId;
            // The layer is chosen by the index passed in, and every arrow built by generateWeapon
            // reuses it.
            arrowEffectLayer = (EffectLayer) (arrowEffect.getEffectLayers().elementAt(arrowLayerId));
            
            
            towerBrokenEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.BUILDING_TOWER_BROKEN_EFFECT_ID);
            towerBrokenEffect.reset();
            towerBrokenEffect.setBgColor(-394764);
            

        } catch (Exception e) {
        }
        
        

        this.isBroken = false;
        
        this.brokenHeight = 0;
        
        this.fpsToGenerate = Constant.TOWER_ARROW_GENERATION_FPS;
        this.fpsCounter = 0;

        // Player and enemy towers differ only in archer sprite data, the default animation id and
        // the planting effect, which only player towers get.
        if (towerTypeOf == TOWER_OF_PLAYER) {
            archerFrameAndAngleArr = Constant.PLAYER_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR;
            archerAnimAnglArr = Constant.PLAYER_ARCHER_ON_TOWER_ANIM_ARR;
            towerArcherGt = Constant.PLAYER_TOWER_ARCHER_GT;
            towerArcherStandframeId = Constant.PLAYER_TOWER_ARCHER_STAND_FRAME_ID;
            towerArcherAttackframeId = towerArcherStandframeId;
            towerArcherAttackAnimDifaultId = 4;
            towerArcherAttackAnim = new GAnim(towerArcherGt, towerArcherAttackAnimDifaultId);
            
            
            try {
                isPlanted = false;
                towerPlantEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.BUILDING_TOWER_BROKEN_EFFECT_ID);
                towerPlantEffect.reset();
                towerPlantEffect.setBgColor(-394764);
            } catch (Exception e) {
            }
            
        } else {
            archerFrameAndAngleArr = Constant.ENEMY_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR;
            archerAnimAnglArr = Constant.ENEMY_ARCHER_ON_TOWER_ANIM_ARR;
            towerArcherGt = Constant.ENEMY_TOWER_ARCHER_GT;
            towerArcherStandframeId = Constant.ENEMY_TOWER_ARCHER_STAND_FRAME_ID;
            towerArcherAttackframeId = towerArcherStandframeId;
            towerArcherAttackAnimDifaultId = 9;
            towerArcherAttackAnim = new GAnim(towerArcherGt, towerArcherAttackAnimDifaultId);
        }
        
        calculateHealthBarTowerShow();
    }
    
    /**
     * Both sides share the base bar image, and the fill image depends on the side. The size is
     * written to static constants, so the most recently built tower sets the bar size used by all
     * towers.
     */
    private void calculateHealthBarTowerShow(){
    	baseHelthImg = Util.resizeImageWithTransperency(Constant.ENEMY_PLAYER_TOWER_BASE_HELTH_BAR_IMG.getImage(),Constant.TOWER_WIDTH_PADDING, Constant.TOWER_HEALTH_PADDING);
    	if (towerTypeOf == TOWER_OF_PLAYER){
    		upperHelthImg = Util.resizeImageWithTransperency(Constant.PLAYER_TOWER_HELTH_BAR_IMG.getImage(), Constant.TOWER_WIDTH_PADDING, Constant.TOWER_HEALTH_PADDING);
    	}else{
    		upperHelthImg = Util.resizeImageWithTransperency(Constant.ENEMY_TOWER_HELTH_BAR_IMG.getImage(), Constant.TOWER_WIDTH_PADDING, Constant.TOWER_HEALTH_PADDING);
    	}
    	
    	Constant.TOWER_HELTH_BAR_WIDTH = baseHelthImg.getWidth();
    	Constant.TOWER_HELTH_BAR_HEIGHT = baseHelthImg.getHeight();
    }

    //while planting the tower
    public void paintPlantEffect(Canvas g, Paint p) {
        // Drawing also advances the effect through updatePlantEffect, so the planting animation
        // progresses only while the tower is being painted.
        if (towerPlantEffect.getTimeFrameId() <= towerPlantEffect.getMaximamTimeFrame()) {
            DrawingFactory.drawOtherEffect(towerPlantEffect, g, factoryX, factoryY, false, false, p);
            updatePlantEffect();
        }
    }
    
    public void updatePlantEffect() {
        // isPlanted turns true on the first advance, so a player tower starts updating and drawing
        // as the effect begins, not after it ends.
        if (towerPlantEffect.getTimeFrameId() < towerPlantEffect.getMaximamTimeFrame()) {
            towerPlantEffect.updateEffect(false);
            isPlanted = true;
        }
    }


    @Override
    public void initAtRevive() {
        // Dropping the target makes the next checkIsInAttackRange call scan afresh.
        attackOnRef = null;
    }

    
    
    /**
     * Aims from the tower top (factoryX, factoryY - height) at the target's vertical midpoint,
     * stores the matching static frame, and reinitialises the attack animation with the band's
     * animation id. attackOnRef must be non-null.
     */
    public int setFrameId() {
        //call this method once for setting new frame
        
        int[] frameIdAndAngliArr = getFrameIdFromArray(Util.getSlope((factoryX), (factoryY - height),
        		                                                      attackOnRef.getObjX(), (attackOnRef.getObjY() - (attackOnRef.getObjHeight() >> 1))));
        
        towerArcherAttackframeId = frameIdAndAngliArr[0];
        towerArcherAttackAnim.reInit(frameIdAndAngliArr[1]);
        
        
        setStandFrame();
        return towerArcherAttackframeId;
    }

    private void setStandFrame() {
    }

    /**
     * Finds the band i where threshold[i] <= slope < threshold[i+1]. The frame comes from
     * whichever bound is nearer, and ties go to the upper bound; the animation id comes from
     * archerAnimAnglArr[i] in both cases. With rows {0,3},{30,5}, a slope of 10 gives frame 3 and
     * a slope of 20 gives frame 5, both with animation index 0.
     */
    public int[] getFrameIdFromArray(int slope) {        //getting slope and set attack animid(anim id from angle)  //frameId accroding to slope
        for (int i = 0; i < archerFrameAndAngleArr.length - 1; i++) {
            if (archerFrameAndAngleArr[i][0] <= slope && slope < archerFrameAndAngleArr[i + 1][0]) {
                int near = (slope - archerFrameAndAngleArr[i][0]) < (archerFrameAndAngleArr[i + 1][0] - slope) ? archerFrameAndAngleArr[i][0] : archerFrameAndAngleArr[i + 1][0];
                int[] frameIDAGLID = { 0, 0 };                              // it is return type  {FRAME ID , ANGLEID}

                if (near == archerFrameAndAngleArr[i][0]) {
                    frameIDAGLID[0] = archerFrameAndAngleArr[i][1];
                    frameIDAGLID[1] = archerAnimAnglArr[i];
                } else {
                    frameIDAGLID[0] = archerFrameAndAngleArr[i + 1][1];
                    frameIDAGLID[1] = archerAnimAnglArr[i];
                }
                return frameIDAGLID;
            }
        }
        // Slopes below the first threshold, or at or above the last one, fall back to the stand
        // frame and the default animation.
        int[] frameIDAGLID = { 0, 0 }; // it is return type  {FRAME ID , ANGLEID}
        frameIDAGLID[0] = towerArcherStandframeId;
        frameIDAGLID[1] = towerArcherAttackAnimDifaultId;
        return frameIDAGLID;
    }



    /**
     * Called on each attacking update. While the target lives and the attack animation is running
     * in its first cycle, each call adds one new weapon to weaponsList; a target with no health
     * left is dropped.
     */
    public void damagesRefCharacter(boolean isEasySpeed, Vector weaponsList) {
        if (attackOnRef != null) {
            // checkCondiBeforeCheckAttackRange returns true here, so the else branch runs only if
            // an override returns false.
            if (checkCondiBeforeCheckAttackRange(isEasySpeed, attackOnRef)) {
                if (attackOnRef.getHelth() > 0) {
                    if (!towerArcherAttackAnim.isAnimationOver() && towerArcherAttackAnim.getAnimationCurrentCycle() == 1) {
                        isAttacking = true;
                        weaponsList.addElement(generateWeapon());
                        System.out.println("towwer//////////////weapongenerated");
                        
                        
                    }
                } else {
                    attackOnRef = null;
                }

            } else {
                if (towerArcherAttackAnim.isAnimationOver()) {
                    attackOnRef = null;
                    setState(TOWER_STATE_NOT_ATTACKING);
                }
            }

            // A target that has left the range is kept until the current attack animation
            // finishes, so the animation plays out first.
            if (attackOnRef != null && checkRangeLimit(attackOnRef.getObjX(), attackOnRef.getObjWidth()) == false) {
                if (towerArcherAttackAnim.isAnimationOver()) {
                    attackOnRef = null;
                }
            }

        } else if (towerState != TOWER_STATE_NOT_ATTACKING) {
            if (towerArcherAttackAnim.isAnimationOver()) {
                setState(TOWER_STATE_NOT_ATTACKING);
            }
        }
    }

    /**
     * Enemy towers always update; player towers update only once planting has begun.
     */
    private boolean towetTypeByUpdateCondi(){
      if(towerTypeOf != TOWER_OF_PLAYER){
          return true;
      }
      
      if(isPlanted == true){
          return true;
      }else{
          return false;
      }
    }
    
    @Override
    public void updateBuildingOrTower(boolean isEasySpeed, Vector weaponsList, Vector characterVector) {
        //for tower attack
      if(towetTypeByUpdateCondi() == false){
          return;
      }
        
        // A broken tower skips targeting and attacking, but its collapse still advances below.
        if(!isBroken){
            checkIsInAttackRange(characterVector, isEasySpeed);
            if (towerState == TOWER_STATE_ATTACKING) {
                if (!towerArcherAttackAnim.isAnimationOver()) {
                    towerArcherAttackAnim.updateFrame(false);
                } else {
                    isAttacking = false;
                    
                    // After the animation ends, the tower waits fpsToGenerate+1 updates before
                    // re-aiming. With fpsToGenerate 3, the counter goes 0→1→2→3, and the fourth
                    // update resets it and calls setFrameId.
                    if (fpsCounter >= fpsToGenerate) {
                        fpsCounter = 0;
                        if (attackOnRef != null) {
                            setFrameId();
                        }
                    } else {
                        fpsCounter++;
                    }
                }
                damagesRefCharacter(isEasySpeed, weaponsList);
            }
        }
        // Runs for broken and unbroken towers alike; while unbroken, it keeps brokenY equal to
        // factoryY.
        updateBrokenEffect();
        updateBloodSmall();
    }


    @Override
    public boolean checkIsInAttackRange(Vector characterVector, boolean isEasySpeed) {
        // Scans only when no target is held, taking the first character in vector order that has
        // not ended and is within range. Returns true only when a new lock is made.
        if ((this.attackOnRef == null) && (characterVector.isEmpty() == false)) {
            for (int count = 0; count < characterVector.size(); count++) {
                Characters character = (Characters) characterVector.elementAt(count);
                if (checkCondiBeforeCheckAttackRange(isEasySpeed, character)) {
                    if (character.isEnded() == false) {
                        if (checkRangeLimit(character.getX(), character.getWidth())) {
                            attackOnRef = character;
                            // Aims at once and resets the re-aim counter; isAttacking stays false
                            // until damagesRefCharacter fires.
                            setFrameId();
                            isAttacking = false;
                            fpsCounter = 0;
                            setState(TOWER_STATE_ATTACKING);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * As written, this accepts every character.
     */
    public boolean checkCondiBeforeCheckAttackRange(boolean isEasySpeed, RangeLockable rangeLockable) {
        return true;
    }


    public void setState(int state) {
        towerState = state;
    }

    
    /**
     * Only weapon id 1 is built: an arrow from the archer (tower top raised by
     * TOWER_ARCHER_ARROW_PADDING) to the target's vertical midpoint, reusing this tower's arrow
     * effect and layer. The weapon receives this tower's damage, the target, and this tower as its
     * source.
     */
    public Weapons generateWeapon() {
        Weapons attackWeapon = null;
        if (weaponId == 1) {
            attackWeapon = new RotatedByEffectWeapon((factoryX), (factoryY - height - Constant.TOWER_ARCHER_ARROW_PADDING), attackOnRef.getObjX(), attackOnRef.getObjY() - (attackOnRef.getObjHeight() >> 1), Constant.ARROW_UPDATE_SPEED,
            																arrowEffect, arrowEffectLayer, Constant.TOWER_CURRENT_ARROW_CRECT_ID);
        }
        
        attackWeapon.initWeapon(getDamage(), attackOnRef, null, this);
        return attackWeapon;
    }


    @Override
    public void drawBuildingOrTower(Canvas g, Paint p) {
        // Player towers draw the planting effect first and draw the tower only once planted; any
        // other type value draws nothing.
        switch (towerTypeOf) {
        case TOWER_OF_PLAYER: {
            paintPlantEffect(g, p);
            if (isPlanted == true) {
                paintTower(g, p);
                paintBrokenEffect(g, p);
            }
            break;
        }
        case TOWER_OF_ENEMY: {
        	paintTower(g, p);
        	paintBrokenEffect(g, p);
            break;
        }

        }
    }

    public void paintTower(Canvas g, Paint p) {
        // The broken tower is drawn at brokenY, which moves down on each update. The clip's bottom
        // edge works out to brokenY - brokenHeight, which stays at factoryY. With factoryY 400 and
        // a factor of 5, after 10 updates the tower is drawn at 450 while the clip ends at 400, so
        // the tower sinks below a fixed line. The clip top reaches above the tower by the archer's
        // frame height so the archer is included, and only the clip's x is shifted by the camera.
        if(isBroken == true){
            g.save();
            g.clipRect((factoryX - (width >> 1)) - Constant.CAMERA.getCamX(),
                       (brokenY - height - towerArcherGt.getFrameHeight(towerArcherStandframeId)),
                       ((factoryX - (width >> 1)) - Constant.CAMERA.getCamX()) + width,
                      (brokenY - height - towerArcherGt.getFrameHeight(towerArcherStandframeId)) + (height - brokenHeight) + towerArcherGt.getFrameHeight(towerArcherStandframeId));
            
            DrawingFactory.drawBuildingOrTower(g, towerImage.getImage(), factoryX, brokenY, width, height, p);
            paintArcherOnTower(g, p, (brokenY - height));
            g.restore();
        }else if(isBroken == false){
            DrawingFactory.drawBuildingOrTower(g, towerImage.getImage(), factoryX, factoryY, width, height, p);
            paintArcherOnTower(g, p, (factoryY - height));
        }
        
        if(isBroken == true){
            buildingBlinkCounter++;
        }
   }

    public void paintArcherOnTower(Canvas g, Paint p, int towerY) {
        // Three poses: the attack animation while firing, the aimed static frame while attacking
        // between shots, and the stand frame when idle.
        if (towerState == TOWER_STATE_ATTACKING) {
            if (isAttacking) {
                DrawingFactory.drawCharacter(towerArcherAttackAnim, towerArcherGt, g, factoryX, towerY, width, height, p);
            } else {
                DrawingFactory.drawCharacter(towerArcherGt, towerArcherAttackframeId, g, factoryX, towerY, width, height, p);
            }
        } else {
            DrawingFactory.drawCharacter(towerArcherGt, towerArcherStandframeId, g, factoryX, towerY, width, height, p);
        }
    }
    
    public void paintBrokenEffect(Canvas g, Paint p){
        if(isBroken == true){
            if (towerBrokenEffect.getTimeFrameId() <= towerBrokenEffect.getMaximamTimeFrame()) {
                DrawingFactory.drawOtherEffect(towerBrokenEffect, g, factoryX, factoryY, false, false, p);
            }
        }
    }
    
    public void updateBrokenEffect(){
        if(isBroken == true){
            towerBrokenEffect.updateEffect(true);
            // brokenY and brokenHeight must grow by the same amount to keep the clip's bottom edge
            // fixed in paintTower.
            brokenY += Constant.BUILDING_TOWER_BROKEN_HEIGHT_FACTOR;
            brokenHeight += Constant.BUILDING_TOWER_BROKEN_HEIGHT_FACTOR;
        }else{
            // Makes the collapse start from the tower's current position.
            brokenY = factoryY;
        }
    }

    @Override
    public boolean checkBrokenEffectOver(){
        // True once the tower has sunk its full height; with a height of 120 and a factor of 4,
        // that takes 30 broken updates.
        if(brokenHeight >= height){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Only x is compared, against the inclusive band factoryX ± attackRange; width does not enter
     * the test. With factoryX 500 and a range of 150, x from 350 to 650 counts as in range.
     */
    public boolean checkRangeLimit(int x, int width) {
        //Check for making the character in the range to perform some action like Attack
        if ((x >= factoryX - attackRange)
                && (x <= factoryX + attackRange)) {
            return true;
        }
        return false;
    }

    @Override
    public void drawBTHelthBar(Canvas g, Paint p) {
       
        // The fill width scales with remaining health: a bar 80 wide at 30 of 120 health gives 20.
        // A negative result is clamped to an empty bar.
        int width2draw = (int) (Constant.TOWER_HELTH_BAR_WIDTH * factoryHelth / helthAtGeneration);
        if (width2draw < 0) {
        	width2draw = 0;
        }
        
        // Both sides place the bar above the archer's stand frame, raised by
        // HELTH_BAR_SHOWING_PADDING; only the fill image chosen at construction differs.
        if (towerTypeOf == TOWER_OF_PLAYER) {
        	DrawingFactory.drawTowerHelthBar(g, factoryX,
        		(factoryY - height - towerArcherGt.getFrameHeight(towerArcherStandframeId) - Constant.HELTH_BAR_SHOWING_PADDING),
        			width, 
        			Constant.TOWER_HELTH_BAR_WIDTH,  width2draw,
        			Constant.TOWER_HELTH_BAR_HEIGHT,
        			baseHelthImg, upperHelthImg, p);
		} else if (towerTypeOf == TOWER_OF_ENEMY) {
        	DrawingFactory.drawTowerHelthBar(g, factoryX,
	            	(factoryY - height - towerArcherGt.getFrameHeight(towerArcherStandframeId) - Constant.HELTH_BAR_SHOWING_PADDING),
	            	width, 
	            	Constant.TOWER_HELTH_BAR_WIDTH,
	            	width2draw,
	            	Constant.TOWER_HELTH_BAR_HEIGHT,
	            	baseHelthImg, upperHelthImg, p);
		}
    }

    public RangeLockable getAttackOnRef() {
        return attackOnRef;
    }

    public void setAttackOnRef(RangeLockable attackOnRef) {
        this.attackOnRef = attackOnRef;
    }

    public RangeLockable getRefLockedBy() {
        return refLockedBy;
    }

    public void setRefLockedBy(RangeLockable refLockedBy) {
        this.refLockedBy = refLockedBy;
    }
    
    public int getTowerTypeOf(){
        return  this.towerTypeOf;
    }


    /**
     * Towers don't start a generation effect, heal, generate units, keep an engine listener or
     * fly, so these overrides do nothing or return fixed values.
     */
    @Override
    public void setGenerationEffectStart() {
        
    }

    @Override
    public boolean checkIsHealing() {
        return false;
    }

    @Override
    public void generateCharacterByUnitsGeneranType(Vector weaponsList, int unitsGenerationtType) {
    }

    @Override
    public void setEnginListenr(EnginListener enginListenr) {
        
    }

    @Override
    public EnginListener getEnginListenr() {
        return null;
    }
    
    public void setBottomHudListenr(BottomHudListener bottomHudListener) {
    }

    @Override
    public boolean isOfFlyType() {
        return false;
    }

    @Override
    public boolean isIsBroken() {
        return isBroken;
    }

    @Override
    public void setIsBroken(boolean isBroken) {
        // The collapse sound, and for enemy towers the TOWER_BREAK_COINS award, happen on every
        // call, whatever the argument.
        playCollapseSound();
        if (towerTypeOf == TOWER_OF_ENEMY){
            Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER.getGoldCoinsActualByAdd(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL, SpecificationArrays.TOWER_BREAK_COINS);
        }
        this.isBroken = isBroken;
    }   
    
    
}
