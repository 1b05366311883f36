package com.garlevel.localization;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * 
 * LoadText this class is used read string data from text file.
 */
public class LoadText {
	/**
	 * This is scratch state for readString: the buffer is reset per string and tmpData holds one
	 * two-byte character. Both are created at the start of each loadText and dropped at its end,
	 * so readString works only inside a loadText call, and calls on one instance must not overlap.
	 */
	private StringBuffer textReaderBuffer;
	byte tmpData[];
	/**
	 * This is static, so it reflects the language of the most recent load by any instance.
	 */
	private static boolean isRTLText = false;
	public static boolean isIsRTLText() {
		return isRTLText;
	}

	/**
	 * loadText function to load and read text from text file.
	 * 
	 * @param filePath
	 *            file path of your text file
	 * @param textId
	 *            text id refer to specific text
	 * @param language_id
	 *            language id refer to your selected language.
	 * @return text if there is no error if any error is there it returns error
	 *         text
	 */
	public String loadText(String filePath, int textId, int language_id) {
		// File layout, integers little-endian: 1 byte language count, 2 bytes text count, one
		// name-length byte per language, the names as two-byte characters, one 8-byte entry per
		// language giving where its strings start within the string data, then 2-byte string
		// lengths for every language in language order, then the strings.
		try {

			// Only language index 0 counts as left-to-right; any other index sets the flag.
			if(language_id==0){
				isRTLText = false;
			}else {
				isRTLText = true;
			}
			
			// The whole file is parsed again on every call, so loading many ids costs less through
			// the Vector overload.
			InputStream inputStream = new ByteArrayInputStream(GTantra.getFileByteData(filePath , LegendVsZombiesMidlet.getInstance()));
			DataInputStream inputDataStream = new DataInputStream(inputStream);
			tmpData = new byte[2];
			textReaderBuffer = new StringBuffer();
			// reading total no of languages we have in the file.
			byte totalLanguages = (byte) (read(inputDataStream, 1) & 0xff);
			// reading total no of texts we have in the file.
			short totalTexts = (short) read(inputDataStream, 2);
			// if text file is blank it throws exception
			if (totalLanguages == 0 || totalTexts == 0) {
				// This is caught below, so an empty header yields the error string rather than an
				// exception.
				throw new Exception("no languages or text id's are present in the file");
			}
			// reading each language length of string
			byte[] lengthOfLanguages = new byte[totalLanguages];
			for (int index = 0; index < lengthOfLanguages.length; index++) {
				lengthOfLanguages[index] = (byte) (read(inputDataStream, 1) & 0xff);
			}
			// reading total languages in our text file
			String languages[] = new String[totalLanguages];
			for (int index = 0; index < languages.length; index++) {
				languages[index] = readString(inputDataStream, lengthOfLanguages[index] & 0xff);
			}
			// language ID will refer to current language select from language menu
			byte languageId = (byte) language_id;
			// header size in text file
			long lengthOfeachLanguage[] = new long[totalLanguages];
			for (int index = 0; index < lengthOfeachLanguage.length; index++) {
				lengthOfeachLanguage[index] = read(inputDataStream);
			}
			// if its not first language then skip required bytes from text_id
			// array to read proper text
			if (languageId != 0)
				inputDataStream.skip(languageId * totalTexts * 2);
			// Example with 3 languages of 100 texts and languageId 1: 200 bytes of language 0
			// lengths were skipped, these 200 bytes are language 1, and skipBytes below is 600 -
			// 200 - 200 = 200 for language 2, leaving the stream at the string data.
			short lengthOfTexts[] = new short[totalTexts];
			// reading length of each text of that selected language
			for (int index = 0; index < lengthOfTexts.length; index++) {
				lengthOfTexts[index] = (short) (read(inputDataStream, 2));
			}
			// skipping selected language to mach offset of text in previous
			// languages and selected language
			int skipBytes = ((totalLanguages * totalTexts * 2) - (languageId * totalTexts * 2))
					- totalTexts * 2;
			if (skipBytes > 0)
				inputDataStream.skip(skipBytes);
			// skipping the header size of selected language to read text from
			// their current offset
			long skipByte = lengthOfeachLanguage[languageId];
			// An offset of 0 means the selected language's strings come first.
			if (skipByte > 0) {
				inputDataStream.skip(skipByte);
			}
			// skipping the size of texts to read the desired text
			for (int i = 0; i < textId; i++) {
				// This walks past every earlier string of this language; textId must be below
				// totalTexts, or the index throws and the error string is returned.
				long skip = lengthOfTexts[i];
				inputDataStream.skip(skip);
			}

			// Lengths count bytes, two per character; the mask reads the stored length as
			// unsigned.
			String data = readString(inputDataStream, lengthOfTexts[textId] & 0xffff);

			/* closing all the read stream */
			try {
				inputDataStream.close();
				inputStream.close();
			} catch (Exception e) {
			}
			textReaderBuffer = null;
			tmpData = null;
			return data;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// This is returned on any failure instead of null, so callers cannot tell it from a loaded
		// string without comparing.
		return "Error while loading text";
	}

	/**
	 * loadText function to load and read text from text file.
	 * 
	 * @param texts
	 *            pass of your Vector object text is store in vector object
	 * @param filePath
	 *            file path of your text file
	 * @param language_id
	 *            language id refer to your selected language.
	 */
	public void loadText(Vector texts, String filePath, int language_id) {
		try {

			if(language_id==0){
				isRTLText = false;
			}else {
				isRTLText = true;
			}
			
			InputStream inputStream = new ByteArrayInputStream(GTantra.getFileByteData(filePath , LegendVsZombiesMidlet.getInstance()));
			DataInputStream inputDataStream = new DataInputStream(inputStream);
			tmpData = new byte[2];
			textReaderBuffer = new StringBuffer();
			// reading total no of languages we have in the file.
			byte totalLanguages = (byte) (read(inputDataStream, 1) & 0xff);
			// reading total no of texts we have in the file.
			short totalTexts = (short) read(inputDataStream, 2);
			// if text file is blank it throws exception
			if (totalLanguages == 0 || totalTexts == 0) {
				throw new Exception("no languages or text id's are present in the file");
			}
			// reading each language length of string
			byte[] lengthOfLanguages = new byte[totalLanguages];
			for (int index = 0; index < lengthOfLanguages.length; index++) {
				lengthOfLanguages[index] = (byte) (read(inputDataStream, 1) & 0xff);
			}
			// reading total languages in our text file
			String languages[] = new String[totalLanguages];
			for (int index = 0; index < languages.length; index++) {
				languages[index] = readString(inputDataStream, lengthOfLanguages[index] & 0xff);
			}
			// language ID will refer to current language select from language menu
			byte languageId = (byte) language_id;
			// header size in text file
			long lengthOfeachLanguage[] = new long[totalLanguages];
			for (int index = 0; index < lengthOfeachLanguage.length; index++) {
				lengthOfeachLanguage[index] = read(inputDataStream);
			}
			// if its not first language then skip required bytes from text_id
			// array to read proper text
			if (languageId != 0)
				inputDataStream.skip(languageId * totalTexts * 2);
			short lengthOfTexts[] = new short[totalTexts];
			// reading length of each text of that selected language
			for (int index = 0; index < lengthOfTexts.length; index++) {
				lengthOfTexts[index] = (short) (read(inputDataStream, 2));
			}
			// skipping selected language to mach offset of text in previous
			// languages and selected language
			int skipBytes = ((totalLanguages * totalTexts * 2) - (languageId * totalTexts * 2))
					- totalTexts * 2;
			if (skipBytes > 0)
				inputDataStream.skip(skipBytes);
			// skipping the header size of selected language to read text from
			// their current offset
			long skipByte = lengthOfeachLanguage[languageId];
			if (skipByte > 0) {
				inputDataStream.skip(skipByte);
			}
			// reading text from their offset one by one and store into vector
			for (int i = 0; i < totalTexts; i++) {
				// Strings are appended after whatever the vector already holds, in text id order,
				// so a vector that starts empty lines up with the GameTextIds values.
				texts.addElement(readString(inputDataStream, lengthOfTexts[i] & 0xffff));
			}
			// closing all the streams
			inputStream.close();
			inputDataStream.close();
			textReaderBuffer = null;
			tmpData = null;
			return;

		} catch (Exception e) {
			// On failure only the trace is printed; the vector keeps whatever was added before the
			// error.
			e.printStackTrace();
		}

		return;

	}

	/**
	 * this function is used to read string present in file
	 * 
	 * @param inpStream
	 *            pass desired DataInputStream object
	 * @param lengthOfString
	 *            length of current string
	 * @return read string
	 * @throws Exception
	 */
	private String readString(DataInputStream inpStream, int lengthOfString) throws Exception {
		if (textReaderBuffer.length() > 0) {
			textReaderBuffer.delete(0, textReaderBuffer.length());
		}

		int current = 0;
		// An odd length still reads a whole pair: 3 bytes gives 2 characters and consumes 4 bytes.
		while (current < lengthOfString) {
			inpStream.read(tmpData);
			// The low byte comes first: bytes 0x41, 0x00 give 'A'.
			textReaderBuffer.append((char) ((tmpData[0] & 0xff) + ((tmpData[1] & 0xff) << 8)));
			current += 2;
		}

		return textReaderBuffer.toString();
	}

	/**
	 * Returns index of desired language present in file
	 * 
	 * @param languages
	 *            array of string in which languages is stores
	 * @param string
	 *            string you want to search
	 * @return returns index of desired language
	 */
	private int getLanguageIndex(String[] languages, String string) {
		// The match ignores case; null or empty input, or no match, gives -1.
		if (string == null || string.length() == 0) {
			return -1;
		} else {
			for (int i = 0; i < languages.length; i++) {
				if (string.toLowerCase().equals(languages[i].toLowerCase())) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * 
	 * @param languages
	 *            Array of languages present in file
	 * @param string
	 *            language you want to search
	 * @return index of item
	 */
	public int getItemIndex(String[] languages, String string) {
		// There is no null check, so a null string or a null array element throws
		// NullPointerException.
		for (int i = 0; i < languages.length; i++) {
			if (string.toLowerCase().equals(languages[i].toLowerCase())) {
				return i;
			}
		}
		return -1;

	}

	/**
	 * This function is uses to read byte from text stream
	 * 
	 * @param bufferReader
	 *            desired stream from it we want to read byte
	 * @param byteCount
	 *            no of byte you want to read
	 * @return int type returns integer value of byte
	 * @throws Exception
	 */
	private int read(
			InputStream bufferReader,
			int byteCount) throws Exception {
		int value = 0;

		for (int i = 0; i < byteCount; i++) {
			// Little-endian: bytes 0x34, 0x12 give 0x1234. At end of stream read() returns -1,
			// which the mask turns into 0xFF, so reading past the end yields 0xFF bytes rather
			// than an error.
			value += (bufferReader.read() & 0xff) << (i << 3);
		}

		return value;
	}

	/**
	 * This function is uses to read byte from text stream
	 * 
	 * @param aInputStream
	 *            desired stream from it we want to read byte
	 * @return long type long value of byte
	 * @throws Exception
	 */
	private long read(
			InputStream aInputStream) throws Exception {
		long value = 0;

		// This consumes exactly eight bytes, one header entry per language.
		for (long i = 0; i < 8; i++) {
			value += (long) ((aInputStream.read() & 0xff) << (i << 3));
		}

		return value;
	}
}
