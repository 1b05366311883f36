/*
 * Keeps one shared static Vector of YPositionar objects in ascending order of getObjectPositionY.
 * binaryInsertion adds a new object, and addTOSortedPosition moves one whose y has changed. Both
 * pick the index with the binary search in findInsertLocation.
 */
package com.garlevel.util;

import com.garlevel.legendvszombies.ui.listeners.YPositionar;

import java.util.Vector;

public class BinaryInsertionSort {

	/**
	 * Stays sorted only if callers re-place an object through addTOSortedPosition after its y
	 * changes.
	 */
	public static Vector vSortedEmoticons = new Vector();
	private static int MAX_COMBAT_TILE_ID = -1;
	public static int[]noOFTiles;

	/**
	 * Null is ignored; there is no duplicate check, so adding the same object twice stores it
	 * twice.
	 */
	public static void binaryInsertion(YPositionar objYposition) {
		if(objYposition!=null){

			addTOPosition(findInsertLocation(objYposition.getObjectPositionY()),objYposition);
		}
	}
	
	public static void seeSortedArray(){
		for (int i = 0; i < vSortedEmoticons.size(); i++) {
			YPositionar objYposition = (YPositionar)vSortedEmoticons.elementAt(i);
			System.out.print("     ,"+objYposition.getObjectPositionY());
		}
	}
	
	
	
	/**
	 * An index at or past the end appends; otherwise the object is inserted before the current
	 * occupant.
	 */
	private static void addTOPosition(int findInsertLocation, YPositionar ypositionValue) {
		if(vSortedEmoticons.size() <= findInsertLocation){
			vSortedEmoticons.addElement(ypositionValue);
		}else {
			vSortedEmoticons.insertElementAt(ypositionValue,findInsertLocation);
		}
	}
	
	public static void addTOSortedPosition(YPositionar yPositionObject) {
		
		// Removing the first occurrence before searching keeps the object from being compared
		// against its own old y.
		if (vSortedEmoticons.contains(yPositionObject)){
			int removeFrom = vSortedEmoticons.indexOf(yPositionObject);
			vSortedEmoticons.removeElementAt(removeFrom);
		}
			vSortedEmoticons.insertElementAt(yPositionObject,findInsertLocation( yPositionObject.getObjectPositionY()));
	}

	
	
	// binary search for the index at which a y position keeps the list sorted ascending
	private static int findInsertLocation(int ypositionVal) {
		int listSize = vSortedEmoticons.size();
		int startFrom = 0;
		int endAt = listSize;

		while (startFrom < endAt) {
			int beforMiddle = (startFrom + endAt) >> 1;
			
			YPositionar objYposition = (YPositionar)vSortedEmoticons.elementAt(beforMiddle);
			
			int yPositionTemp  = objYposition.getObjectPositionY();

			// On an equal y the new object goes before the matching one, so the order among equal
			// y values is not kept stable.
			if (ypositionVal == yPositionTemp) {
			
				return beforMiddle;
			}
			
			// With one candidate left, compare it directly. Example: for y values 10, 20, 30,
			// inserting 25 narrows the range to index 2. Since 30 is greater than 25, the search
			// returns 2.
			if (endAt - startFrom <= 1) {
				objYposition = (YPositionar)vSortedEmoticons.elementAt(startFrom);
				 yPositionTemp  = objYposition.getObjectPositionY();
				if (yPositionTemp  > ypositionVal) {
					return startFrom;
				} else {
					return endAt;
				}
			}
			if (ypositionVal > yPositionTemp ) {
				startFrom = beforMiddle + 1;
			} else {
				endAt = beforMiddle;
			}
		}
		// Reached for an empty list, which returns 0, or when the range closes without an exact
		// match.
		return endAt;
	}

	public static Vector getvSortedEmoticons() {
		return vSortedEmoticons;
	}
	
	


}
