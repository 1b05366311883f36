/*
 * Reads packed integer tables from a stream and returns one entry by index. Both table readers
 * expect a 3-byte entry count, a 1-byte element width, size headers, and then the elements of
 * entry 0, entry 1 and so on. They skip the entries before the index, stop after it and close the
 * stream. Multi-byte numbers are little-endian, decoded through read and byteToint.
 */
package com.garlevel.util;

import java.io.InputStream;

public class ArrayUtil {
	private static  byte[] bytes1 = new  byte[1];
	private static  byte[] bytes2 = new  byte[2];
	private static  byte[] bytes3 = new  byte[3];
	private static  byte[] bytes4 = new  byte[4];

	public static int[] readTwoDimentionArray(InputStream bis , int index) throws Exception {
		
		// The header holds the entry count, the element width in bytes, and one 2-byte length per
		// entry. An index outside 0..length-1 throws on lengths[index] before any element is read.
		int length = readSignedInt(bis, 3);
		int numOfBytes = readSignedInt(bis, 1);
		int[] lengths = new int[length];

		for(int i=0;i<length;i++){
			lengths[i] = readSignedInt(bis, 2);
		}
		int[] value = new int[lengths[index]];
		for(int j=0 ;j<length;j++){
			for (int k = 0 ;k<lengths[j]; k++) {
				if(j== index){
					value[k] = readSignedInt(bis, numOfBytes);
				}else {
					bis.skip(numOfBytes);
				}
			} 
			if(j== index) {
				break;
			}
		}
		bis.close();
		
		return value;
	}


	public static int[][] readThreeDimentionArray(InputStream bis , int index) throws Exception {
		
		int length = readSignedInt(bis, 3);
		int numOfBytes = readSignedInt(bis, 1);
		int[][] lengths = new int[length][];
		int i,j,k;
		for(i=0;i<length;i++){
			// This first header block gives how many inner arrays each entry has; the block read
			// next gives the length of each inner array.
			lengths[i] = new int[readSignedInt(bis, 2)];
		}
		//read all lengths for first internal array
		for(i=0;i<length;i++){
			for(j=0;j<lengths[i].length;j++){
				lengths[i][j] = readSignedInt(bis, 2);
			}
		}
		
		int[][] value = new int[lengths[index].length][];
		for(j=0 ;j< lengths[index].length;j++){
			value[j] = new int[lengths[index][j]];
		}

		for(i=0 ;i<length;i++){
			for (j = 0 ;j<lengths[i].length; j++) {
				for( k = 0 ;k<lengths[i][j]; k++) {
					if(i == index){
						value[j][k] = readSignedInt(bis, numOfBytes);
					} else {
						bis.skip(numOfBytes);
					}
				} 
			} 
			if(i == index) {
				break;
			}
		}
		bis.close();
		
		return value;
	}


	/**
	 * Sign-magnitude decoding: the top bit of the width is the sign and the rest is the magnitude.
	 * So the 1-byte value 0x85 gives -5, and the 2-byte little-endian pair 0x05, 0x80 gives -5
	 * too.
	 */
	public static int readSignedInt(InputStream bis, int numOfBytes)throws Exception {

		int value = read(bis, numOfBytes);
		int signValue = 0;
		int valueWitoutSign = value;

		if(numOfBytes==1){
			signValue = value & 0x80;
			valueWitoutSign = valueWitoutSign & 0x7F;
		}else if(numOfBytes == 2) {
			signValue = value & 0x8000;
			valueWitoutSign = valueWitoutSign & 0x7FFF;
		}else if(numOfBytes == 3) {
			signValue = value & 0x800000;
			valueWitoutSign = valueWitoutSign & 0x7FFFFF;
		}else if(numOfBytes == 4) {
			signValue = value & 0x80000000;
			valueWitoutSign = valueWitoutSign & 0x7FFFFFFF;
		}
		if(signValue != 0){
			valueWitoutSign = -valueWitoutSign;
		}
		return valueWitoutSign;
	}


	public static int read(InputStream fis,int noofBytes) throws Exception{
		byte[] data = bytes1;
		
		// Widths other than 2, 3 or 4 fall back to the 1-byte buffer.
		switch (noofBytes) {
		case 2:
			data = bytes2;
			break;
		case 3:
			data = bytes3;
			break;
		case 4:
			data = bytes4;
			break;
		}
		fis.read(data);
		return byteToint(data, noofBytes);
	}

	public static int byteToint(byte[] temp ,int noofBytes ){
		int result = 0;
		switch (noofBytes) {
		case 1:
			result = temp[0] & 0xFF;
			break;
		case 2:

			result = temp[0] & 0xFF;
			result = result + ( (temp[1] & 0xFF) << (8));

			break;
		case 3:
			result = temp[0] & 0xFF;
			result = result + ((temp[1] & 0xFF) << (8));
			// third byte is a sign flag: 1 means negative
			if(temp[2] == 1 ) {
				result = result *-1;
			}
			break;
		case 4:
			
			// Little-endian: the bytes 0x01, 0x02, 0x00, 0x00 give 513.
			result = temp[0] & 0xFF;
			result = result + ( (temp[1] & 0xFF) << (8));
			result = result + ( (temp[2] & 0xFF) << (16));
			result = result + ((temp[3] & 0xFF) << (24));

		}
		return result;
	}
}
