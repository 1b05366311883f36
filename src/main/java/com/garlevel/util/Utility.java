/*
 * Further static helpers: random ranges, a spin-wait, the same fixed-point angle and distance
 * estimates as Util, table-based sine and cosine, point and rectangle hit tests, and an integer
 * square root. sin and cos read their quarter-wave table and angle constants from MathUtility. The
 * collision methods build on checkCollision and isInRect, which apply the same inclusive-edge
 * test.
 */
package com.garlevel.util;

import java.util.Random;

public class Utility 
{
    private static Random random=new Random();
	/**
	 * The modulus is i2 - i1 - 1, so results run from i1 to i2 - 2; for example, (0, 5) yields 0
	 * to 3.
	 */
	public static int getRandom(int i1, int i2){
		int rand = Math.abs(random.nextInt());
		return i1 + rand % (i2 - i1 - 1);
	}
	
	public static int getRandomFoodItems(){
		
		int rand = Math.abs(random.nextInt());
		// Yields 1, 2 or 3.
		return ((rand%3)+1);
	}
	
	// busy-waits for the given number of milliseconds
	public static void threadWaitTime(int waitSecond){
		long t= System.currentTimeMillis();
		// Spins on the clock and yields on each pass so other threads can run, returning once the
		// elapsed time reaches the argument.
		while( System.currentTimeMillis()-t <waitSecond)
            Thread.yield();
	}
	
	// Returns the approximate angle in degrees (0-359) of the line from
	// [x1, y1] to [x2, y2], using fixed point arithmetic scaled by 16384 (>> 14)
	public static int getSlope(int x1, int y1, int x2, int y2)
	{
     // Same computation as Util.getSlope: (0,0) to (0,10) gives 89, and coincident points throw
     // ArithmeticException.
     int dx = x2 - x1;
     int dy = y2 - y1;
     int absDy = Math.abs(dy);
     int slopeLocal;

     if(dx >=0){
    	 slopeLocal = 12873 - (dx - absDy) * 12873 / (dx + absDy);
     }else{
    	 slopeLocal = 38619 - (dx + absDy) * 12873 / (absDy - dx);
     }
     // mult * 57 (== 180/PI), then unscale the result
     int angle = ((dy < 0 ? -slopeLocal : slopeLocal) * 57) >> 14;

	return angle < 0 ? angle + 360 : angle;
	}
	
	
	/**
	 * Folds every quadrant onto one quarter-wave table: the second mirrors around
	 * kMath_BinAngle180, the third negates the first-quadrant entry and the fourth negates the
	 * mirrored entry.
	 */
	public static int sin( int angle )
	   {
	      // Angles above 360 first lose whole turns of 360, then the mask keeps only the bits
	      // below kMath_BinAnglePrecision.
	      angle = ( angle > 360 ? angle - ( angle / 360 ) * 360 : angle ) & ( MathUtility.kMath_BinAnglePrecision - 1 );

	            if ( angle < MathUtility.kMath_BinAngle90 ) return MathUtility.Table_Sin_Cos[ angle ];
	      else  if ( angle < MathUtility.kMath_BinAngle180 )  return MathUtility.Table_Sin_Cos[ MathUtility.kMath_BinAngle180 - angle ];
	      else  if ( angle < MathUtility.kMath_BinAngle270 )  return -MathUtility.Table_Sin_Cos[ angle - MathUtility.kMath_BinAngle180 ];
	      else return -MathUtility.Table_Sin_Cos[ MathUtility.kMath_BinAngle360 - angle ];
	   }
	
	/**
	 * Reads the same table a quarter turn over: the first quadrant reads the entry at
	 * kMath_BinAngle90 - angle, and the other quadrants mirror and negate as in sin.
	 */
	public static int cos( int angle )
	   {
	      angle = ( angle > 360 ? angle - ( angle / 360 ) * 360 : angle ) & ( MathUtility.kMath_BinAnglePrecision - 1 );

	            if ( angle <  MathUtility.kMath_BinAngle90 )  return  MathUtility.Table_Sin_Cos[ MathUtility.kMath_BinAngle90  - angle ];
	      else  if ( angle <  MathUtility.kMath_BinAngle180 ) return -MathUtility.Table_Sin_Cos[ angle - MathUtility.kMath_BinAngle90 ];
	      else  if ( angle <  MathUtility.kMath_BinAngle270 ) return -MathUtility.Table_Sin_Cos[ MathUtility.kMath_BinAngle270 - angle ];
	      else  return  MathUtility.Table_Sin_Cos[ angle - MathUtility.kMath_BinAngle270 ];
	   }
	// returns 1 if any corner, edge midpoint or center of the second rect lies in the first, else 2
	public static int collisionRectTORect(int r1,int r2,int r3,int r4,int r5,int r6,int r7,int r8){

		// Probes a three-by-three grid of points on the second rectangle, column by column (left
		// edge, middle at r7 >> 1, right edge), each at the top, middle and bottom; the first hit
		// returns.
		if( checkCollision(r1,r2,r3,r4,r5,r6)
				|| checkCollision(r1,r2,r3,r4,r5,(r6+(r8>>1)))
				|| checkCollision(r1,r2,r3,r4,r5,(r6+r8))){
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-----------1");
		return 1;	
		}
		else if( checkCollision(r1,r2,r3,r4,(r5+(r7>>1)),r6)
				|| checkCollision(r1,r2,r3,r4,(r5+(r7>>1)),(r6+(r8>>1)))
				|| checkCollision(r1,r2,r3,r4,(r5+(r7>>1)),(r6+r8))){
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-------------2");
		return 1;
		}
		else if( checkCollision(r1,r2,r3,r4,(r5+r7),r6)
				|| checkCollision(r1,r2,r3,r4,(r5+r7),(r6+(r8>>1)))
				|| checkCollision(r1,r2,r3,r4,(r5+r7),(r6+r8))){
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d--------------3");
		return 1;
		}
		else 
		return 2;
	}
	
	/**
	 * Tests only the four corners and the center of the second rectangle against the first, edges
	 * inclusive.
	 */
	public static boolean isRectCollision(int rect1X, int rect1Y, int rect1Width, int rect1Height, int rect2X, int rect2Y, int rect2Width, int rect2Height){
        if(isInRect(rect1X, rect1Y, rect1Width, rect1Height, rect2X, rect2Y) ||
                        isInRect(rect1X, rect1Y, rect1Width, rect1Height, rect2X + rect2Width, rect2Y) ||
                        isInRect(rect1X, rect1Y, rect1Width, rect1Height, rect2X, rect2Y + rect2Height) ||
                        isInRect(rect1X, rect1Y, rect1Width, rect1Height, rect2X + rect2Width, rect2Y + rect2Height)||
                        isInRect(rect1X, rect1Y, rect1Width, rect1Height, rect2X + (rect2Width >> 1), rect2Y + (rect2Height >> 1))){
                return(true);
        }else{

                return(false);
        }
}
	
    /**
     * Same estimate as Util.approx_distance; (3, 4) gives 5.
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
     * Inclusive on all edges; isInRect below performs the identical test.
     */
    public static boolean checkCollision(int minX,int minY, int width, int height, int xCoord, int yCoord){
        if((xCoord >= minX) && (xCoord <= (minX + width)) && (yCoord >= minY) && (yCoord <= minY + height))
                return true;
        else
                return false;
    }
	public static boolean isInRect(int minX,int minY, int width, int height, int xCoord, int yCoord){
        if((xCoord >= minX) && (xCoord <= (minX + width)) && (yCoord >= minY) && (yCoord <= minY + height))
                return true;
        else
                return false;
	}

	// integer square root, computed digit by digit in base 4
	public static int sqrt(int num){
		// Returns the floor of the square root; bit starts at 4^15, covering every non-negative
		// int. sqrt(10) is 3, and a negative num returns 0.
		int result = 0;
		for(int bit = 0x40000000; bit != 0; bit >>= 2){
			int temp = result + bit;
			result >>= 1;
			if(temp <= num){
				num -= temp;
				result += bit;
			}
		}
		return result;
	}

	/**
	 * Overflows int once the magnitude of value exceeds 46340.
	 */
	public static int square(int value){
		return value * value;
	}
}
