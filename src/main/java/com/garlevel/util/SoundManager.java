/*
 * Keeps one shared set of game sounds, addressed by the integer constants below, and plays each
 * one either through a single SoundPool or through its own MediaPlayer, which is pointed at its
 * asset again on every play. initSounds must run first: it builds the pool and id map, registers
 * sounds 0–4 on the caller's thread, then registers 5–57 on a background thread. Until that thread
 * reaches an index, play calls for it return quietly. soundList is shared with the loader thread
 * and is read under its lock, and per-file locks order a play and a bulk stop on the same
 * MediaPlayer.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class SoundManager{
	
	/**
	 * Created lazily by getInstance; the synchronized accessor keeps two threads from each
	 * building an instance.
	 */
	private static SoundManager manager;
	
	/**
	 * Assigned only in initSounds, so that must run before any sound is added or played.
	 */
	private SoundPool mSoundPool;
	private AudioManager  mAudioManager;
	private Context mContext;
	

	public boolean isSoundOff = false;
	public boolean isMusicOff = false;
	
	/**
	 * Maps a sound index to the stream ids of its looped pool plays; soundPlay fills it and
	 * isPlaying reads it.
	 */
	private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();
	/**
	 * Master mute checked by playSound; changed through setSoundOff and soundSwitchToggle.
	 */
	private boolean soundOff = false;
	

	
	
	private SoundManager()
	{
		soundList = new ArrayList<SoundManager.SoundFile>();
	}
	
	
	public static synchronized SoundManager getInstance()
	{
		if(manager == null)
		{
			manager = new SoundManager();
		}
		return manager;
	}
	
	
	/**
	 * Maps a sound index to the id SoundPool.load returned for it; only pool-type sounds whose
	 * asset opened without throwing get an entry.
	 */
	private HashMap<Integer, Integer> mSoundPoolMap;
	/**
	 * A sound's position equals its index, because addSound inserts at position index; that only
	 * works while sounds are added in ascending order with no gaps, as loadSounds does.
	 */
	private ArrayList<SoundFile> soundList;
	
	/**
	 * Indices into soundList and keys of mSoundPoolMap; each must match where its addSound call
	 * falls in loadSounds.
	 */
	public static final int SOUND_BGMUSIC  = 0;
	public static final int SOUND_SPLASH_BGMUSIC  = 1;
	public static final int SOUND_WAVE_INCOMING  = 2;
	public static final int SOUND_UPGRADE  = 3;
	public static final int SOUND_BUTTON_SELECTION  = 4;
	public static final int SOUND_HERO_ARROW_SHOOT  = 5;
	public static final int SOUND_SWORD_ATTACK  = 6;
	public static final int SOUND_GAME_LOSE  = 7;
	public static final int SOUND_GAME_WIN  = 8;
	public static final int SOUND_ENEMY_DIE  = 9;
	public static final int SOUND_HERO_DAMAGE  = 10;
	public static final int SOUND_HERO_DIA  = 11;
	public static final int SOUND_JUMP_POWER  = 12;
	public static final int SOUND_BLADE_POWER  = 13;
	public static final int SOUND_LIGHTENING_POWER  = 14;
	public static final int SOUND_BOMB_POWER  = 15;
	public static final int SOUND_ARROW_POWER  = 16;
	
	public static final int SOUND_HEAL_POWER  = 17;
	public static final int SOUND_FIRE_POWER  = 18;
	public static final int SOUND_CART_POWER  = 19;
	public static final int SOUND_BUILDING_PLANT  = 20;
	public static final int SOUND_BUILDING_COLLAPSE  = 21;
	public static final int SOUND_REGENERATION  = 22;
	public static final int SOUND_COINS_SMALL  = 23;
	public static final int SOUND_AGETO_ALLIES  = 24;
	public static final int SOUND_ARCHER_ALLIES  = 25;
	public static final int SOUND_SPEAR_MAN_ALLIES  = 26;
	public static final int SOUND_HORSE_MAN_ALLIES  = 27;
	public static final int SOUND_HUNTER_ALLIES  = 28;
	public static final int SOUND_FREEZER_ALLIES  = 29;
	public static final int SOUND_WHIP_ALLIES  = 30;
	public static final int SOUND_PUSHER_ALLIES  = 31;
	public static final int SOUND_GROUND_SHAKER_ALLIES  = 32;
	public static final int SOUND_JUMP_POWER_SECOND  = 33;
	
	public static final int SOUND_FREEZER_ALLIES_SECOND  = 34;
	public static final int SOUND_ALLIES_DIE  = 35;
	public static final int SOUND_TOWER_HITTED  = 36;
	public static final int SOUND_BOSS_1_ENEMY  = 37;
	public static final int SOUND_BOSS_3_ENEMY  = 38;
	public static final int SOUND_GIRL_ENEMY  = 39;
	public static final int SOUND_ZOMBIE_3_ARCHER_ENEMY  = 40;
	public static final int SOUND_BOMB_ENEMY  = 41;
	public static final int SOUND_HAND_DIE  = 42;
	public static final int SOUND_REVIVE_POWER_SOUND  = 43;
	public static final int SOUND_CASTLE_DESTROY  = 44;
	public static final int SOUND_AGBERTO_COMMING  = 45;
	public static final int SOUND_ARCHER_COMMING  = 46;
	public static final int SOUND_SPEAR_MAN_COMMING  = 47;
	public static final int SOUND_HORSE_MAN_COMMING  = 48;
	public static final int SOUND_HUNTER_COMMING  = 49;
	public static final int SOUND_FREEZER_COMMING  = 50;
	public static final int SOUND_WHIP_COMMING  = 51;
	public static final int SOUND_PUSHER_COMMING  = 52;
	public static final int SOUND_SHAKER_COMMING  = 53;
	public static final int SOUND_COIN_COLLECT  = 54;
	public static final int SOUND_STARS_WIN  = 55;
	public static final int SOUND_UNLOCK_WIN  = 56;
	public static final int SOUND_LAST_WAVE  = 57;

	/**
	 * Count of the indices 0 through 57 above.
	 */
	public static int TOTAL_SOUND = 58;

	public void initSounds(Context context)
	{
		mContext = context;
		
		// Up to 15 pool streams can sound at once on the music stream; the last argument is the
		// sample-rate converter quality, 0 being the default.
		mSoundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

		// The first call registers indices 0–4 before returning; the second only starts the thread
		// that registers the rest, so initSounds returns before those can play.
		loadSounds(context, SOUND_BGMUSIC);
		loadSounds(context, SOUND_SPLASH_BGMUSIC);
		
	}
	
	
	public void playSound(int index)
	{
		playSound(index, false);
	}
	
	
	/**
	 * Drops the request while GameActivity.wasScreenOn is false or the master mute is on;
	 * otherwise hands it to soundPlay, which makes neither check.
	 */
	public void playSound(int index, boolean isLoop)
	{
		if(!GameActivity.wasScreenOn){
			return;
		}
		
		//do not play if sound is off
		if (soundOff ) return;
		soundPlay(index, isLoop);
	}

	public void soundPlay(int index, boolean isLoop) {
		SoundFile soundFile;
		Integer poolSoundId;
		// The loader thread may be inserting at this moment, so size, get and the pool id are read
		// together under the list lock; an index that is not yet registered just returns.
		synchronized (soundList)
		{
			if (index >= soundList.size())
			{
				return;
			}

			soundFile = soundList.get(index);
			poolSoundId = mSoundPoolMap.get(index);
		}
		if(soundFile != null && !soundFile.isLoaded()){
			return ;
		}
		
		if(soundFile.getType() == SoundFile.TYPE_MEDIA_PAYER)
		{
			// Locking the file keeps a concurrent stopSound() from resetting the player between
			// setDataSource, prepare and start.
			synchronized (soundFile)
			{
			try 
			{
				MediaPlayer player = soundFile.getPlayer();
				// Stamped first, so a stopSound() whose request time is earlier skips this file
				// even if its thread gets here later.
				soundFile.playStamp = System.nanoTime();
				// reset puts the player back in its idle state, whatever the previous play left it
				// in, so a new data source can be set.
				player.reset();
				// The asset is opened on each play because reset dropped the data source; the
				// descriptor is closed once setDataSource has taken it.
				AssetFileDescriptor  descriptor = mContext.getAssets().openFd(soundFile.getPath());
				player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
				descriptor.close();
				// prepare is synchronous, so the calling thread waits for decoder setup before
				// start.
				player.prepare();
				if(isLoop)
				{
					player.setLooping(true);
				}
				player.start();
				soundFile.setStop(false);
			}
			catch (Exception e) 
			{
				// On any failure the sound stays silent and isStop is left as it was.
				e.printStackTrace();
			}
			}
		}
		else
		{
			
			// Stream ids of looped pool plays are kept per sound id. Entries are only ever added in
			// this class, and isPlaying treats a non-empty list as playing. A one-shot stream ends
			// by itself, which the pool doesn't report, so it is not kept.
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list == null)
			{
				list = new ArrayList<Integer>();
				playedSoundIndexes.put(index, list);
			}
			
			mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// play gets left and right volume 1, priority 1 and rate 1f. A loop count of -1
			// repeats forever and 0 plays once. A return of 0 means the play failed, so only a
			// non-zero looped id is recorded.
			int streamId = 0;
			if (isLoop) {
				streamId = mSoundPool.play(poolSoundId, 1, 1, 1, -1, 1f);
			} else {
				streamId = mSoundPool.play(poolSoundId, 1, 1, 1, 0, 1f);
			}
			if(streamId != 0 && isLoop)
			{
				list.add(streamId);
			}
		}
	}
	
	
	/**
	 * Only media-player sounds are stopped; a pool sound is not touched. Unlike soundPlay, this
	 * reads soundList without its lock.
	 */
	public void stopSound(int index)
	{
		if (index >= soundList.size()) {
			return ;
		}
		
		SoundFile soundFile = soundList.get(index);
		
		if(soundFile != null && !soundFile.isLoaded()){
			return ;
		}
		if (soundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) 
		{
			synchronized (soundFile)
			{
				MediaPlayer player = soundFile.getPlayer();
				// stop is called only while the player is playing, and isStop then tells
				// stopSound() that this player is already stopped.
				if(player.isPlaying() == true)
				{
					player.stop();
					soundFile.setStop(true);
				}
			}
		}
	}
	
	/**
	 * A media-player sound is asked directly. For a pool sound only looped plays recorded by
	 * soundPlay count, so a one-shot pool sound always reads as not playing.
	 */
	public boolean isPlaying(int index)
	{
		if (index >= soundList.size())
		{
			return false;
		}
		
		SoundFile soundFile =  soundList.get(index);
		
		
		if (soundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) 
		{
			return soundFile.getPlayer().isPlaying();
		}
		else
		{
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if(list != null && list.size() > 0)
			{
				return true;
			}
		}
		
		
		return false;
	}
	
	/**
	 * This stops and resets every media-player sound not played again since the call, on a new
	 * thread, so it returns before the work is done. Reset drops each data source, which soundPlay
	 * sets again on the next play.
	 * Errors are discarded.
	 */
	public void stopSound()
	{
		// Taken on the caller's thread before the worker starts, so any soundPlay that begins
		// after this call carries a later playStamp and is left alone.
		final long requestedAt = System.nanoTime();
		new Thread(new Runnable() {
			
			@Override
			public void run() 
			{
				try
				{
					// Holding the list lock stops the loader thread from inserting while the loop
					// walks the indices.
					synchronized (soundList)
					{
					for(int i = 0;i < soundList.size();i ++)
					{
						SoundFile file = soundList.get(i);
						if(file.getType() == SoundFile.TYPE_MEDIA_PAYER)
						{
							if(file.getPlayer() != null)
							{
								synchronized (file)
								{
								if(file.playStamp > requestedAt)
								{
									continue;
								}
								MediaPlayer player = file.getPlayer();
								// Only a player that is playing and not yet marked stopped gets
								// stop; the reset below runs either way.
								if(player.isPlaying() == true && file.isStop == false)
								{
									player.stop();
									file.setStop(true);
								}
								player.reset();
								}
							}
						}
					}
					}
				}
				catch (Throwable e) 
				{
					
				}
			}
		}).start();
		
	}

	public boolean isSoundOff()
	{
		return soundOff;
	}
	
	public void setSoundOff(boolean soundOff)
	{
		this.soundOff = soundOff;
	}
	
	/**
	 * Turning sound off also stops media-player sounds through the background stopSound(). Pool
	 * streams are not touched, and turning sound back on restarts nothing.
	 */
	public void soundSwitchToggle()
	{
		soundOff = !soundOff;
		
		if (soundOff)
		{
			try {
				stopSound();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * loadingType picks the batch: SOUND_BGMUSIC registers 0–4 on the spot and
	 * SOUND_SPLASH_BGMUSIC starts a thread for 5–57; any other value does nothing. This catch
	 * covers the first batch and the thread start, not the thread's run.
	 */
	public void loadSounds(final Context context, final int loadingType)
	{
		try 
		{
			if(loadingType == SOUND_BGMUSIC)
			{
				addSound(SOUND_BGMUSIC, SoundFile.TYPE_MEDIA_PAYER, "bg_music.ogg", context);
				addSound(SOUND_SPLASH_BGMUSIC, SoundFile.TYPE_MEDIA_PAYER, "splash_sound.ogg", context);
				addSound(SOUND_WAVE_INCOMING, SoundFile.TYPE_SOUND_POOL, "Wave_incoming.ogg", context);
				addSound(SOUND_UPGRADE, SoundFile.TYPE_SOUND_POOL, "Upgrades.ogg", context);
				addSound(SOUND_BUTTON_SELECTION, SoundFile.TYPE_SOUND_POOL, "btn_selection.ogg", context);
			}
			else if(loadingType == SOUND_SPLASH_BGMUSIC)
			{
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						
						// Indices must go in strictly as 5, 6, 7 and so on, because addSound
						// inserts at position index. Adding 6 while the list holds 5 entries
						// throws IndexOutOfBoundsException in this thread and ends the rest of the
						// batch.
						addSound(SOUND_HERO_ARROW_SHOOT, SoundFile.TYPE_SOUND_POOL, "hero_bow.ogg", context);
						addSound(SOUND_SWORD_ATTACK, SoundFile.TYPE_SOUND_POOL, "sword_attack.ogg", context);
						addSound(SOUND_GAME_LOSE, SoundFile.TYPE_SOUND_POOL, "game_lose.ogg", context);
						addSound(SOUND_GAME_WIN, SoundFile.TYPE_SOUND_POOL, "game_win.ogg", context);
						addSound(SOUND_ENEMY_DIE, SoundFile.TYPE_SOUND_POOL, "enemy_die.ogg", context);
						addSound(SOUND_HERO_DAMAGE, SoundFile.TYPE_SOUND_POOL, "hero_damage.ogg", context);
						addSound(SOUND_HERO_DIA, SoundFile.TYPE_SOUND_POOL, "hero_ die.ogg", context);
						addSound(SOUND_JUMP_POWER, SoundFile.TYPE_SOUND_POOL, "jump_power_first.ogg", context);
						addSound(SOUND_BLADE_POWER, SoundFile.TYPE_SOUND_POOL, "blade_power.ogg", context);
						addSound(SOUND_LIGHTENING_POWER, SoundFile.TYPE_SOUND_POOL, "lightening.ogg", context);
						addSound(SOUND_BOMB_POWER, SoundFile.TYPE_SOUND_POOL, "bomb_power.ogg", context);
						addSound(SOUND_ARROW_POWER, SoundFile.TYPE_SOUND_POOL, "arrow_power.ogg", context);
						addSound(SOUND_HEAL_POWER, SoundFile.TYPE_MEDIA_PAYER, "healing.ogg", context);
						addSound(SOUND_FIRE_POWER, SoundFile.TYPE_MEDIA_PAYER, "fire_crackle.ogg", context);
						addSound(SOUND_CART_POWER, SoundFile.TYPE_MEDIA_PAYER, "cart.ogg", context);
						addSound(SOUND_BUILDING_PLANT, SoundFile.TYPE_SOUND_POOL,"buliding_planting.ogg", context);
						addSound(SOUND_BUILDING_COLLAPSE, SoundFile.TYPE_SOUND_POOL,"building_collapse .ogg", context);
						addSound(SOUND_REGENERATION, SoundFile.TYPE_SOUND_POOL,"regeneration_sound.ogg", context);
						addSound(SOUND_COINS_SMALL, SoundFile.TYPE_SOUND_POOL,"coin_1.ogg", context);
						addSound(SOUND_AGETO_ALLIES, SoundFile.TYPE_SOUND_POOL, "ageto_allies.ogg", context);
						addSound(SOUND_ARCHER_ALLIES, SoundFile.TYPE_SOUND_POOL, "archer_allies.ogg", context);
						addSound(SOUND_SPEAR_MAN_ALLIES, SoundFile.TYPE_SOUND_POOL,"spear_man_allies.ogg", context);
						addSound(SOUND_HORSE_MAN_ALLIES, SoundFile.TYPE_SOUND_POOL,"horse_man_allies_1.ogg", context);
						addSound(SOUND_HUNTER_ALLIES, SoundFile.TYPE_SOUND_POOL,"hunter_allies.ogg", context);
						addSound(SOUND_FREEZER_ALLIES, SoundFile.TYPE_SOUND_POOL,"freezer_allies_first.ogg", context);
						addSound(SOUND_WHIP_ALLIES, SoundFile.TYPE_MEDIA_PAYER, "whip_allies.ogg", context);
						addSound(SOUND_PUSHER_ALLIES, SoundFile.TYPE_SOUND_POOL,"pusher_allies_2.ogg", context);
						addSound(SOUND_GROUND_SHAKER_ALLIES, SoundFile.TYPE_SOUND_POOL,"ground_shaker_allies.ogg", context);
						addSound(SOUND_JUMP_POWER_SECOND, SoundFile.TYPE_SOUND_POOL,"jump_power_last.ogg", context);
						addSound(SOUND_FREEZER_ALLIES_SECOND, SoundFile.TYPE_SOUND_POOL,"freezer_allies_last.ogg", context);
						addSound(SOUND_ALLIES_DIE, SoundFile.TYPE_SOUND_POOL,"male_allies_kill.ogg", context);
						addSound(SOUND_TOWER_HITTED, SoundFile.TYPE_SOUND_POOL,"tower_hit.ogg", context);
						// Some indices reuse a file already registered, and each still gets its
						// own pool load or MediaPlayer; Upgrades.ogg, for example, is loaded for
						// indices 3, 54 and 56.
						addSound(SOUND_BOSS_1_ENEMY, SoundFile.TYPE_SOUND_POOL,"jump_power_last.ogg", context);
						addSound(SOUND_BOSS_3_ENEMY, SoundFile.TYPE_SOUND_POOL,"ground_shaker_allies.ogg", context);
						addSound(SOUND_GIRL_ENEMY, SoundFile.TYPE_MEDIA_PAYER,"whip_allies.ogg", context);
						addSound(SOUND_ZOMBIE_3_ARCHER_ENEMY, SoundFile.TYPE_SOUND_POOL,"archer_allies.ogg", context);
						addSound(SOUND_BOMB_ENEMY, SoundFile.TYPE_SOUND_POOL,"bomb.ogg", context);
						addSound(SOUND_HAND_DIE, SoundFile.TYPE_SOUND_POOL,"hand_die.ogg", context);
						addSound(SOUND_REVIVE_POWER_SOUND, SoundFile.TYPE_SOUND_POOL,"revive.ogg", context);
						addSound(SOUND_CASTLE_DESTROY, SoundFile.TYPE_SOUND_POOL,"building_collapse .ogg", context);
						addSound(SOUND_AGBERTO_COMMING, SoundFile.TYPE_SOUND_POOL,"gladly.ogg", context);
						addSound(SOUND_ARCHER_COMMING, SoundFile.TYPE_SOUND_POOL,"gladlyfemel2.ogg", context);
						addSound(SOUND_SPEAR_MAN_COMMING, SoundFile.TYPE_SOUND_POOL,"hunt_is_on.ogg", context);
						addSound(SOUND_HORSE_MAN_COMMING, SoundFile.TYPE_SOUND_POOL,"yes_my_lord.ogg", context);
						addSound(SOUND_HUNTER_COMMING, SoundFile.TYPE_SOUND_POOL,"any_touble.ogg", context);
						addSound(SOUND_FREEZER_COMMING, SoundFile.TYPE_SOUND_POOL,"freezing_time.ogg", context);
						addSound(SOUND_WHIP_COMMING, SoundFile.TYPE_SOUND_POOL,"on_my_way.ogg", context);
						addSound(SOUND_PUSHER_COMMING, SoundFile.TYPE_SOUND_POOL,"for_the_master.ogg", context);
						addSound(SOUND_SHAKER_COMMING, SoundFile.TYPE_SOUND_POOL,"its_hammer_time.ogg", context);
						addSound(SOUND_COIN_COLLECT, SoundFile.TYPE_SOUND_POOL,"Upgrades.ogg", context);
						addSound(SOUND_STARS_WIN, SoundFile.TYPE_SOUND_POOL,"starts.wav", context);
						addSound(SOUND_UNLOCK_WIN, SoundFile.TYPE_SOUND_POOL,"Upgrades.ogg", context);
						addSound(SOUND_LAST_WAVE, SoundFile.TYPE_SOUND_POOL,"regeneration_sound.ogg", context);
					
					}
				}).start();
			}
		} 
		catch (Exception e) 
		{
		}
	}

	private void addSound(int index,int type, String name, Context context)
	{
		synchronized (soundList)
		{
		// Every asset is read from the sound/ folder, so "hero_bow.ogg" becomes
		// "sound/hero_bow.ogg".
		SoundFile soundFile = new SoundFile(index,type,"sound/"+name);
		soundList.add(index, soundFile);
		// A pool sound is loaded into the pool here. A media-player sound only gets an empty
		// player, whose source is set on each play.
		if (type == SoundFile.TYPE_SOUND_POOL) 
		{
			addPoolSound(index, soundFile.getPath(), context);
		}
		else
		{
			MediaPlayer m = new MediaPlayer();
			soundFile.setPlayer(m);
		}
		// Set even when addPoolSound caught an error, since that method swallows its exceptions.
		soundFile.setLoaded(true);
		}
	}
	
	private void addPoolSound(int index,String soundName, Context context)
	{
		try 
		{
			AssetFileDescriptor descriptor = context.getAssets().openFd(soundName);
			// The second argument to load is the priority, 1 here; the returned id is what
			// soundPlay later passes to play.
			mSoundPoolMap.put(index, mSoundPool.load(descriptor, 1));
			descriptor.close();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * One entry per sound index: the asset path and type, plus, for media-player sounds, the
	 * player and the play and stop state that stopSound() consults.
	 */
	class SoundFile 
	{
		public static final int TYPE_SOUND_POOL = 0;
		public static final int TYPE_MEDIA_PAYER = 1;
		
		String path;
		int type;
		int index;
		MediaPlayer player;
		/**
		 * Set true by the stop methods, and set false after a successful media-player start.
		 */
		boolean isStop = false;
		/**
		 * System.nanoTime of the last media-player play attempt, compared with a stopSound()
		 * request time; it stays 0 until the first play.
		 */
		long playStamp = 0;
		
		private boolean isLoaded = false;
		
		public SoundFile(int index,int type,String path)
		{
			this.type = type;
			this.path = path;
			this.index  = index;
		}
		
		public void setLoaded(boolean isLoaded)
		{
			this.isLoaded = isLoaded;
		}
		
		public boolean isLoaded()
		{
			return isLoaded;
		}
		
		public int getIndex()
		{
			return index;
		}
		
		public String getPath()
		{
			return path;
		}
		
		public int getType()
		{
			return type;
		}
		
		public void setPlayer(MediaPlayer player)
		{
			this.player = player;
		}
		public MediaPlayer getPlayer()
		{
			return player;
		}
		
		public boolean isStop()
		{
			return isStop;
		}
		
		public void setStop(boolean isStop)
		{
			this.isStop = isStop;
		}
	}
	
	/**
	 * Reads without the lock and without a bounds check, so an index that is not yet registered
	 * throws IndexOutOfBoundsException.
	 */
	public SoundFile getFile(int index)
	{
		return soundList.get(index);
	}
	
	/**
	 * Releases the pool first, then each media-player sound, stopping it first if it is still
	 * playing. soundList and the pool map keep their entries, and the walk does not take the list
	 * lock.
	 */
	public void destroySound()
	{
		mSoundPool.release();
		
		for(int i = 0;i < soundList.size();i ++)
		{
			SoundFile file = soundList.get(i);
			if(file.getType() == SoundFile.TYPE_MEDIA_PAYER)
			{
				if(file.getPlayer().isPlaying())
				{
					file.getPlayer().stop();
					file.setStop(true);
				}
				file.getPlayer().release();
			}
		}
	}
}
