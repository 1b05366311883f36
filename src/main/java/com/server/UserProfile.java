/*
 * Holds one player's identity, currency and score fields plus a UserProfileOtherData object that
 * carries game data. saveRms and loadRms move the identity fields to and from a named record
 * store. Game data arrives as JSON through setUserProfileOtherGameDataStrFromServer and leaves as
 * a gzip-then-Base64 string from getStorageData, whose CRC32 getCheckSum returns. saveRms writes
 * eight strings and then two ints in a fixed order, and loadRms reads them back in that same
 * order, so the two methods must change together.
 */
package com.server;

import android.util.Log;

import com.garlevel.billing.util.Base64;
import com.garlevel.miniframework.Util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class UserProfile {
	public String advertising_ID = "";

	public void setAdvertising_ID(String advertising_ID) {
		this.advertising_ID = advertising_ID;
	}

	public String getAdvertising_ID() {
		return advertising_ID;
	}

	private String name;
	private String fbid;
	private String googleid;
	private String  deviceid;
	private int local_versionNo;
	private String Country ;
	private int    analytics_id;
 

	public int getAnalytics_id() {
		return analytics_id;
	}

	public void setAnalytics_id(int analytics_id) {
		this.analytics_id = analytics_id;
	}
 
    private String checksum=null;
    private int  coins,gems,popularity;
	private String picture_url;
	private String accessToken="";
	/**
	 * Created with the profile and never replaced in the shown code; the storage, checksum and
	 * reset paths all go through this one object.
	 */
	private UserProfileOtherData otherGameData = new UserProfileOtherData();
	private int leaderboard_id=-1;
	private int Score=0;
 
	/**
	 * Starts as a "Guest" with null ids, empty country, url and token, and -1 for leaderboard and
	 * analytics ids.
	 */
	public  UserProfile(){
		name="Guest";
		fbid=null;
		googleid=null;
		deviceid=null;
		Country="";
        checksum=null;
        picture_url="";
        leaderboard_id=-1;
        local_versionNo=0;
        analytics_id = -1;
        Score=0;
        accessToken="";
	}
	/**
	 * Recomputed on every call from the compressed game data. If compression fails, compressString
	 * returns null, computeSHAHash then gets null, catches the NullPointerException and returns 0.
	 */
	public long getCheckSum() {
		return computeSHAHash(getStorageData());
	}

	public String getStorageData() {
		// The client game data's JSON text is gzipped and then Base64-encoded, so the result is
		// plain text.
		String storageString = otherGameData.get_Client_game_data().toString();
		storageString = compressString(storageString);
		return storageString;
	}

	// CRC32 checksum of the string
	public long computeSHAHash(String password) {
		try {
			CRC32 crc32 = new CRC32();
			// getBytes uses the platform default charset, so the same text can hash differently
			// under another default.
			crc32.update(password.getBytes(), 0, password.getBytes().length);
			long crc = crc32.getValue();
			return crc;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Appon_server: checksum error");
			Log.v("sha", "Error initializing SHA1 message digest");
		}
		return 0;
	}

	public void setUserProfileOtherGameDataStrFromServer(String result) {
		try {
			// Malformed JSON fails in the JSONObject constructor and is caught before the write,
			// so the game data stays unchanged.
			otherGameData.write_server_to_clien_game_data(new JSONObject(result));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String compressString(String data) {
		try {

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The stream must be closed before the buffer is read, because close writes the gzip
			// trailer; without it the Base64 output would hold an incomplete stream.
			GZIPOutputStream gos = new GZIPOutputStream(bos);
			byte[] data1 = data.getBytes();
			gos.write(data1);
			gos.close();
			String data2 = Base64.encode(bos.toByteArray());
			return data2;

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached on any failure, including null input, so callers must handle a null result.
		return null;

	}

	public void setCountry(String Country) {
		this.Country=Country;
	}
	public String getCountry() {
		return Country;
	}

	public int getCoins() {
		return coins;
	}
	public int getGems() {
		return gems;
	}
	public int getPopularity() {
		return popularity;
	}
	public void setCoins(int coins) {
		this.coins=coins;
	}
	public void setGems(int gems) {
		this.gems=gems;
	}
	public void setPopularity(int p) {
		this.popularity=p;
	}

	public String getGoogleid() {
		return googleid;
	}
	public void setGoogleid(String googleid) {
		this.googleid =googleid;
	}
	public int getLocal_versionNo() {
		return local_versionNo;
	}
	public void setLocal_versionNo(int local_versionNo) {
		this.local_versionNo=local_versionNo;
	}
	public int getLeaderboard_id() {
		return leaderboard_id;
	}
	public void setLeaderboard_id(int leaderboard_id) {
		this.leaderboard_id=leaderboard_id;
	}

	public String getName() {
		return name;
	}
	public void setName(String name ) {
		this.name=name;
	}

	public int getScore() {
		return Score;
	}
	public void setScore(int Score ) {
		this.Score=Score;
	}

	public String getPicture_url() {
		return picture_url;
	}
	public void setPicture_url(String purl ) {
		this.picture_url=purl;
	}

	public void setAccessToken(String accessToken ) {
		this.accessToken=accessToken;
	}
	public String getAccessToken() {
		return accessToken;
	}


	public void setDeviceid(String  deviceid ) {
		this.deviceid=deviceid;
	}
	public String getGameUserId() {

		return deviceid;
	}
	public String getFbid() {
		return fbid;
	}
	public void setFbid(String fbid) {
		this.fbid = fbid;
	}
	
	
	public void increment_local_version(){
		BigDecimal incVal = new BigDecimal("1");
		// Adds 1 through BigDecimal and parses the text back, so 4 becomes "5" and then 5. At
		// Integer.MAX_VALUE the sum 2147483648 does not fit an int, and parseInt throws
		// NumberFormatException, which this method does not catch.
		local_versionNo=Integer.parseInt(new BigDecimal(local_versionNo).add(incVal).toString());
	} 
	
	 
	
	public static String uncompressString(String base64Message) {
		try {
			byte[] bytes = Base64.decode(base64Message);
			GZIPInputStream gzipIn = null;
			try {
				gzipIn = new GZIPInputStream(new ByteArrayInputStream(
						bytes));
				InputStreamReader inputStreamReader = new InputStreamReader(
						gzipIn);
				BufferedReader bufferedReader = new BufferedReader(
						inputStreamReader);
				StringBuilder out = new StringBuilder();
				String line;
				// readLine strips line terminators, so the lines of the decompressed text are
				// joined with no separator between them.
				while ((line = bufferedReader.readLine()) != null) {
					out.append(line);
				}
				String data = out.toString();  
				return data;
			} finally {
				gzipIn.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();

		}
		return null;

	}
	/**
	 * Only identity fields, analytics_id and local_versionNo are stored. Coins, gems, popularity,
	 * score, leaderboard id and game data are not part of this record.
	 */
	public void saveRms(){
		
		try {
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			Util.writeString(baos, this.name);
			Util.writeString(baos, this.fbid);
			Util.writeString(baos, this.googleid);
			Util.writeString(baos, this.deviceid);
			Util.writeString(baos, this.picture_url);
			Util.writeString(baos, this.getCountry());
			Util.writeString(baos, this.getAccessToken());
			Util.writeString(baos, this.advertising_ID);
			// The int width argument here must match the one passed to readInt in loadRms, or the
			// fields read back will shift.
			Util.writeInt(baos, this.analytics_id, 2);
			Util.writeInt(baos, this.local_versionNo, 2);
			com.garlevel.util.Util.updateRecord(ServerConstant.USER_PROFILE_RMS, baos.toByteArray());
			baos.close();
			System.out.println("Appon_server: SAVE_USER_RMS");
			System.out.println("Appon_server: device id: "+this.deviceid);

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	public void loadRms(){
		
		try {
			System.out.println("Appon_server: LOAD_USER_RMS===============");
			byte[] data = com.garlevel.util.Util.getRmsData(ServerConstant.USER_PROFILE_RMS);
			// When no record exists, every field keeps its current value, either the constructor
			// defaults or the values already loaded.
			if (data != null) {
				ByteArrayInputStream bais = new ByteArrayInputStream(data);
				this.name=Util.readString(bais);
				this.fbid=Util.readString(bais);
				this.googleid=Util.readString(bais);
				this.deviceid=Util.readString(bais);
				this.picture_url=Util.readString(bais);
				this.Country=Util.readString(bais);
				this.accessToken=Util.readString(bais);
				this.advertising_ID=Util.readString(bais);
				this.analytics_id=Util.readInt(bais, 2);
				this.local_versionNo=Util.readInt(bais, 2);
				bais.close();
				System.out.println("Appon_server: device id: "+this.deviceid);

			} else {
				System.out.println("Appon_server: data is null device id: "+this.deviceid);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	public void deleteOrResetRms(){
		
		// Game data is reset before the stored record is deleted and the profile reloaded. Because
		// loadRms changes nothing when the store returns null, the identity fields in memory are
		// left as they are in that case.
		this.otherGameData.resetGameData();
		com.garlevel.util.Util.deleteRMS(ServerConstant.USER_PROFILE_RMS);
		this.loadRms();
	}

}
