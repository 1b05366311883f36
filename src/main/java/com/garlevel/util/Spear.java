/*
 * Moves a thrown weapon sprite along a path from ProjectileMotion and shows one of 16 rotated
 * frames matching its direction of travel. initSpear sets the start point and the target, and must
 * run before update or paint. Each update remembers the old position, advances the motion, turns
 * that step into degrees with getSlope and snaps the result to the nearest of the 16 angles. paint
 * draws that frame at the current position while the shared collide flag is false.
 */
package com.garlevel.util;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.ui.DrawingFactory;

public class Spear {


    private GTantra gtantra;

    /**
     * lastX holds -1 until the first update, which marks that no step exists yet, so that update
     * uses frame 0.
     */
    private int lastX = -1, lastY;
    ProjectileMotion motion;
    private int currentX;
    private int currentY;
    private int currentFrame;
    /**
     * Static, so a single flag is shared by every Spear; initSpear on any spear clears it for all
     * of them.
     */
    private static boolean collide;
    private int[] redirectionalArray  = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    private int[] engles = {0, 22, 45, 67, 90, 112, 135, 157, 180,202,225,247,270,292,315,337};
    private int startXY[] = new int[4];
    private int endXY[] = new int[4];
    public void initSpear(int fromX, int fromY, int toX, int toY, com.garlevel.gtantra.GTantra gantra){
        motion = new ProjectileMotion();
        collide = false;
        setCurrentX( fromX);
        setCurrentY(fromY);
        // The fourth argument is the horizontal distance of toX from 360; for example, toX 100
        // gives 260.
        motion.init(getCurrentX(), getCurrentY(), toY, Math.abs(toX - 360));
        currentFrame = 0;
        this.gtantra = gantra;
    }
    
    public void paint(Canvas canvas, Paint paint){
        if (!collide) {
           DrawingFactory.drawWeapon(gtantra, redirectionalArray[currentFrame], canvas, getCurrentX(), getCurrentY(), gtantra.getFrameWidth(redirectionalArray[currentFrame]), gtantra.getFrameHeight(redirectionalArray[currentFrame]), paint);
        }
    }


    public void update() {
        boolean isDone = (lastX == -1);
        lastX = getCurrentX();
        lastY = getCurrentY();
        motion.update();
        if (isDone) {
            currentFrame = 0;
        } else {
            currentFrame = getClosestAngleIndex(getSlope(lastX, lastY, motion.getX(), motion.getY()));
           
        }
        setCurrentX(motion.getX());
        setCurrentY(motion.getY());
    }

    /**
     * The distance is wrapped around 360. For example 359 is 22 away from 337 and 1 away
     * from 0, so it maps to index 0. On a tie the lower index wins.
     */
    public int getClosestAngleIndex(int angle) {
        int minValue = Integer.MAX_VALUE;
        int minIndex = -1;
        for (int i = 0; i < engles.length; ++i) {
            int distance = Math.abs(engles[i] - angle);
            distance = Math.min(distance, 360 - distance);
            if(minValue > distance){
                minValue = distance;
                minIndex = i;
            }
        }
        return minIndex;
    }
    
    
    // Fixed-point atan2 approximation; returns the direction in degrees (0..359)
    public static int getSlope(int x1, int y1, int x2, int y2) {
        final int t1;
        // A vertical move returns 270 when dy is negative and 90 otherwise.
        if (x2 - x1 == 0) {
            return (y2 - y1 < 0) ? 270 : 90;
        }
        if (x2 - x1 >= 0) {
            // Example (0,0)→(10,10): t1 = 12873 − 0 = 12873, then 12873*57 >> 14 = 44, which
            // getClosestAngleIndex snaps to index 2, the 45 entry.
            t1 = 12873 - ((x2 - x1) - java.lang.Math.abs(y2 - y1)) * 12873 / ((x2 - x1) + java.lang.Math.abs(y2 - y1));
        } else {
            t1 = 38619 - ((x2 - x1) + java.lang.Math.abs(y2 - y1)) * 12873 / (java.lang.Math.abs(y2 - y1) - (x2 - x1));
        }
        // A negative dy mirrors the angle, and the shift rounds down, so (0,0)→(10,−10) gives −45
        // and then 315.
        final int angle =( ((y2 - y1 < 0) ? (-t1) : t1)* 57) >> 14;
        return ((angle >= 0) ? angle : angle + 360);
    }
    public int getCurrentX() {
        return currentX;
    }

    public void setCurrentX(int currentX) {
        this.currentX = currentX;
    }

    public int getCurrentY() {
        return currentY;
    }

    public void setCurrentY(int currentY) {
        this.currentY = currentY;
    }


}
