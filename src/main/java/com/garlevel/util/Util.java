/*
 * Static helpers shared across the game: random numbers, point, polygon, circle and rectangle hit
 * tests, fixed-point line math with slopes scaled by 16384, an integer distance estimate, bitmap
 * scaling, percentage scaling, canvas clipping and byte-array records kept in GlobalStorage. The
 * key tests read the shared isPortraitMode flag, which swaps the softkeys and rotates the
 * directions a quarter turn, so it must be set before input is handled. A slope from getM feeds
 * getC, getY and getX. Each saveNSetClip call must be paired with restoreSetClip.
 */
package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.legendvszombies.controller.Constant;

import java.util.Random;

public class Util {
    
    /**
     * One generator backs getRandomNumber and getRandom, and getRandom() hands it out so callers
     * draw from the same sequence.
     */
    public static Random random=new Random();
    static int clipX;
    static int clipY;
    static int clipWidth;
    static int clipHeight;
    /**
     * When true, the softkey tests swap left and right, and each direction test accepts the key a
     * quarter turn away; for example, isLeftPressed matches UP.
     */
    public static boolean isPortraitMode = false;
    
    /**
     * When i2 > i1 the result runs from i1 up to but not including i2, so (3, 7) yields 3 to 6;
     * equal bounds return i1.
     */
    public static int getRandomNumber(int i1, int i2){
        int rand = Math.abs(random.nextInt());
        if (i2 == i1){
            return i1;
        } else {
            return i1 + Math.abs(rand % (i2 - i1));
        }
    }
    
    /**
     * A positive max gives 0 to max-1; max 0 returns 0 rather than dividing by zero.
     */
    public static int getRandom(int max){
        if(max==0){
            return 0;
        }
        return Math.abs(random.nextInt())%max;
    }
     public static Random  getRandom(){
     return random;
    }
     
    /**
     * Only the first offset entries are searched, so offset works as the used length of a partly
     * filled array; offset 0 always gives false.
     */
    public static boolean isItemInArray(int[] intArray, int offset, int item){
            boolean found=false;
            for(int i =0;i < offset;i++){
                    if(intArray[i]==item){
                            found=true;
                            break;
                    }
            }
            return found;
    }
    
    /**
     * Even-odd ray test: inside flips each time an edge crosses the horizontal ray running right
     * from (x, y).
     */
    public static boolean isPointWithinPolygon(int[] xpoints, int[] ypoints, int x, int y)
    {
        // j trails i and starts at the last vertex, so the closing edge from the last vertex to
        // the first is tested too.
        int j = xpoints.length - 1;
        boolean inside = false;
        for (int i = 0; i < xpoints.length; j = i++)
        {
            // The first test keeps only edges that straddle y, which also skips horizontal edges
            // whose zero height would divide by zero; the second compares x with the edge's x at
            // height y, using integer division.
            if(((ypoints[i] > y) != (ypoints[j] > y)) &&
                    (x < ((xpoints[j] - xpoints[i]) * (y - ypoints[i]) / (ypoints[j] - ypoints[i]) + xpoints[i])))
                inside = !inside;
        }
        return inside;
    }
    
    /**
     * True only when a corner of the first rectangle lies inside the second, edges inclusive, so a
     * second rectangle lying wholly within the first returns false.
     */
    public static boolean singleRectCollision(final int collisionRectX, final int collisionRectY, final int collisionRectWidth, final int collisionRectHeight, final int rectX, final int rectY, final int rectW, final int rectH){
            if((isInRect(rectX, rectY, rectW, rectH, collisionRectX, collisionRectY))||
                            (isInRect(rectX, rectY, rectW, rectH, (collisionRectX + collisionRectWidth),
                                            collisionRectY))||(isInRect(rectX, rectY,rectW, rectH,collisionRectX,
                                                            (collisionRectY + collisionRectHeight)))
                                            ||(isInRect(rectX,rectY,rectW, rectH, (collisionRectX+collisionRectWidth),
                                                            (collisionRectY+collisionRectHeight)))){

                    return(true);
            }else{
                    return(false);
            }
    }
    // returns the y-intercept C of a line with slope M (scaled by 16384) through [x, y]
    public static int getC(final int x, final int y,
	       final int m)
	{
	    // Slope 0.5 is m = 8192, so a line through (4, 5) gets c = 5 - (8192*4 >> 14) = 3.
	    return (( y - ((m * x) >> 14) ));
	}

	// ***** getY *****
	// getY(int x, int c, int m);
	// returns a "y" coordinate for a given "x" coordinate (for a line with slope M
	//  and y-intercept C)
	public static int getY(final int x, final int c,
	       final int m)
	{
	    return (( ((m * x) >> 14) + c ));
	}
	   /**
	    * Edges count as inside: for the rectangle (0, 0, 10, 10), point (10, 10) returns true.
	    */
	   public static boolean isInRect(int minX,int minY, int width, int height, int xCoord, int yCoord){
    if((xCoord >= minX) && (xCoord <= (minX + width)) && (yCoord >= minY) && (yCoord <= minY + height))
            return true;
    else
            return false;
}
	// ***** getSlope *****
	// getSlope(int x1, int y1, int x2, int y2)
	// Returns the approximate angle in degrees (0-359) of the line from
	//   [x1, y1] to [x2, y2], using fixed point arithmetic scaled by 16384 (>> 14)
	public static int getSlope(int x1, int y1, int x2, int y2)
	{
            // Tracing (0,0) to (0,10): slopeLocal is 25746 and (25746*57) >> 14 = 89. Negating it
            // for (0,-10) gives -90, which wraps to 270.
            int dx = x2 - x1;
            int dy = y2 - y1;
            int absDy = Math.abs(dy);
            int slopeLocal;

            // Each branch keeps its divisor positive unless both points coincide; then the divisor
            // is zero and ArithmeticException is thrown.
            if(dx >= 0){
                slopeLocal = 12873 - (dx - absDy) * 12873 / (dx + absDy);
            }else{
                slopeLocal = 38619 - (dx + absDy) * 12873 / (absDy - dx);
            }
            // mult * 57 (== 180/PI), then unscale the result
            int angle = ((dy < 0 ? -slopeLocal : slopeLocal) * 57) >> 14;
            return angle < 0 ? angle + 360 : angle;
             }
               	
    
    /**
     * Uses shifts and adds only; (3, 4) gives (4*246 + 3*102) >> 8 = 1290 >> 8 = 5.
     */
    public static int approx_distance(int dx, int dy)
    {
        final int min, max;

        if ( dx < 0 ) dx = -dx;
        if ( dy < 0 ) dy = -dy;

        if ( dx < dy )
        {
            min = dx;
            max = dy;
        } else {
            min = dy;
            max = dx;
        }

        // coefficients equivalent to ( 123/128 * max ) and ( 51/128 * min )
        return ((( max << 8 ) + ( max << 3 ) - 
                ( max << 4 ) - ( max << 1 ) +
                ( min << 7 ) - ( min << 5 ) +
                ( min << 3 ) - ( min << 1 )) >> 8 );
    }
    /**
     * Targets below 1 are clamped to 1. A target equal to the source size, or a source 1 pixel
     * wide or tall, rescales to the source size; otherwise the image is scaled with filtering to
     * the target.
     */
    public static Bitmap resizeImageWithTransperency (Bitmap existingImage, int newWidth, int newHeight ) {

	        int aux_width = 0;
	        int aux_height = 0;

	        if (newWidth <= 1) {
	                newWidth = 1;
	        }

	        if (newHeight <= 1) {
	                newHeight = 1;
	        }
	        aux_width = existingImage.getWidth();
	        aux_height = existingImage.getHeight();

			if (((float) newWidth / aux_width == 1.0) && ((float) newHeight/ aux_height == 1.0)) {
	        	existingImage = Bitmap.createScaledBitmap(existingImage,  aux_width, aux_height, true);
			}else if ( (aux_width == 1) || (aux_height == 1)){
	        	existingImage = Bitmap.createScaledBitmap(existingImage,  aux_width, aux_height, true);
			} else {
				existingImage = Bitmap.createScaledBitmap(existingImage,  newWidth, newHeight, true);
			}

            return existingImage;
	}
    
    /**
     * Changes value by scale percent with integer division: (200, 10) gives 220, (200, -10) gives
     * 180 and (-200, -10) gives -220.
     */
    public static int getScaleValue(int value, int scale){
        if(scale<0){
            scale=Math.abs(scale);
            return value-(Math.abs(value)*scale)/100;
        }else{
            return value+(value*scale)/100;
        }
    }
    
    /**
     * Pushes the canvas state, then narrows the clip to the given rectangle until restoreSetClip
     * pops that state.
     */
    public static void saveNSetClip(Canvas canvas,int x, int y, int width, int height, Paint paint){
    	  Rect rect = canvas.getClipBounds();
    	
        canvas.save();
        canvas.clipRect(x, y,x+ width, y+height);
        
    }
    
    public static void restoreSetClip(Canvas canvas){
        canvas.restore();
        
    }
    
    public static void portArray(int []arr, int val){
        for(int i=0;i<arr.length;i++){
            arr[i] = getScaleValue(arr[i], val);
        }
    }
    
    	
    /**
     * Both strings are lower-cased first, so a null argument throws NullPointerException.
     */
    public static boolean equalsIgnoreCase(String aa,String bb)
    {
    	aa = aa.toLowerCase();
    	bb = bb.toLowerCase();
        return aa.equals(bb);
    }
    
    /**
     * Any exception from the removal is caught here and does not reach the caller.
     */
    public static void deleteRMS(String name){
    	try{
    		GlobalStorage.getInstance().remove(name);
    	}catch (Exception e) {
		}
    }
    
	/**
	 * Any existing entry under the name is removed first, so each call replaces the previous
	 * record.
	 */
	public static void updateRecord(String
            RMSName, byte[] inputBuffer) {

		deleteRMS(RMSName);
		GlobalStorage.getInstance().addValue(RMSName, inputBuffer);
}
/**
 * The stored value is cast to byte[], so a value of any other type throws ClassCastException.
 */
public static byte[] getRmsData(String rmsName) {
	return (byte[]) GlobalStorage.getInstance().getValue(rmsName);
}
/**
 * In portrait mode the left softkey code counts as the right softkey.
 */
public static boolean isRightSoftkeyPressed(int keyCode , int gameState){
    
    if(isPortraitMode){
        if(keyCode == Constant.KEY_SOFT_LEFT){
            return true;
        }
    }else{
        if(keyCode == Constant.KEY_SOFT_RIGHT){
            return true;
        }
    }
    
    
    
    return false;
}
public static boolean isLeftSoftkeyPressed(int keyCode , int gameState){
    
    if(isPortraitMode){
        if(keyCode == Constant.KEY_SOFT_RIGHT){
            return true;
        }
    }else{
        if(keyCode == Constant.KEY_SOFT_LEFT){
            return true;
        }
    }
    
    
    
    return false;
}
/**
 * In portrait mode left reads UP, right reads DOWN, down reads LEFT and up reads RIGHT.
 */
public static boolean isLeftPressed( int keyCode)
{
if(isPortraitMode)
{
	if(keyCode==Constant.UP)
	{
		return true;
	}
}else
{
	if(keyCode==Constant.LEFT)
	{
		return true;
	}
}

return false;
}

public static boolean isRightPressed( int keyCode)
{
if(isPortraitMode)
{
	if(keyCode==Constant.DOWN)
	{
		return true;
	}
}else
{
	if(keyCode==Constant.RIGHT)
	{
		return true;
	}
}

return false;
}
public static boolean isDownPressed( int keyCode)
{
if(isPortraitMode)
{
	if(keyCode==Constant.LEFT)
	{
		return true;
	}
}else
{
	if(keyCode==Constant.DOWN)
	{
		return true;
	}
}

return false;
}
public static boolean isFirePressed( int keyCode)
{
if(keyCode==Constant.FIRE)
{
	return true;
}
return false;
}

public static boolean isUpPressed( int keyCode)
{
if(isPortraitMode)
{
	if(keyCode==Constant.RIGHT)
	{
		return true;
	}
}else
{
	if(keyCode==Constant.UP)
	{
		return true;
	}
}

return false;
}
/**
 * @return slope*16384 
 */
public static int getM(int x1, int y1, int x2, int y2)
{
    // Vertical lines return -1 instead of dividing by zero; (0,0) to (2,1) gives (1 << 14) / 2 =
    // 8192.
    if (x2 == x1)
            return (-1);
    return (((y2-y1)<<14)/(x2-x1)); 
}

// x for a given y on a line with y-intercept c and slope m (slope*16384)
public static int getX(int y, int c, int m)
{
    // Reverses getY: c = 3, m = 8192 and y = 5 give (2 << 14) / 8192 = 4; m = 0 throws
    // ArithmeticException.
    return ((( y - c) << 14) / m);
    
}

    /**
     * Steps cur one frame toward last around a ring of maxFrames frames, going the shorter way and
     * wrapping at both ends; once cur equals last it stays there.
     */
    public static int getNextFrame(int cur, int last, int maxFrames) {
        if (cur == last) {
            return cur;
        }
        int nextFrameIndex;
        // Steps back when last is below cur by less than half the ring, or above it by at least
        // half. With maxFrames 8 and last 6, cur 1 goes to 0, then wraps to 7, then reaches 6.
        if ((cur > last && (cur - last) < (maxFrames >> 1))
                || (cur <= last && (cur >= last || (last - cur) >= (maxFrames >> 1)))) {
            nextFrameIndex = cur - 1;
        } else {
            nextFrameIndex = cur + 1;
        }
        if (nextFrameIndex < 0) {
            nextFrameIndex += maxFrames;
        }
        if (nextFrameIndex >= maxFrames) {
            nextFrameIndex -= maxFrames;
        }
        return nextFrameIndex;
    }
    /**
     * The check is strict, so with rad 5 an offset of (3, 4), squared distance 25, returns false.
     */
    public static boolean isPointInCircle(int x,int y,int rad,int cx,int cy){
    	boolean ret=false;
    	int dist=((x-cx)*(x-cx))+((y-cy)*(y-cy));
    	int rad1=rad*rad;
    	if(rad1>dist){
    		ret=true;
    	}
    	return ret;
    }
    /**
     * Edges are inclusive, so (0,0,10,10) and (10,0,5,5), which only share a border, return true.
     */
    public static boolean isRectCollision(int rect1X, int rect1Y, int rect1Width, int rect1Height, int rect2X, int rect2Y, int rect2Width, int rect2Height){
        if((rect1X <= rect2X + rect2Width) && (rect1X + rect1Width >= rect2X) &&((rect1Y <= rect2Y + rect2Height) && (rect1Y + rect1Height >= rect2Y))){
            return true;
        }
        return false;
    }
       
}
