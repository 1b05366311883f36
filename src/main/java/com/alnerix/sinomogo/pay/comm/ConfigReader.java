/*
 * Loads the payment configuration from two asset files. ready reads a serialized RSA public key,
 * reads the whole encrypted config, decrypts it with decrypt, and pull-parses the XML: product
 * elements become OrderItem entries in PayRegistry.products, which is cleared first, while alipay,
 * chinamoblie and app elements fill the matching config objects on PayManager. Failures are
 * printed and swallowed, so the registry and configs can be left partly filled.
 */
package com.alnerix.sinomogo.pay.comm;

import android.content.Context;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.xmlpull.v1.XmlPullParser;

public class ConfigReader {
	
	ConfigReader() {

	}

	/**
	 * Runs doFinal on each block-sized slice of the input and concatenates the outputs; returns
	 * null if any step throws.
	 */
	public static byte[] decrypt(RSAPublicKey publicKey, byte[] encryptedData) {

		byte[] decryptedData = null;
		try {
			Cipher cipher = Cipher.getInstance("RSA",
					new BouncyCastleProvider());
			cipher.init(Cipher.DECRYPT_MODE, publicKey);
			int blockSize = cipher.getBlockSize();
			ByteArrayOutputStream dataout = new ByteArrayOutputStream();
			int j = 0;
			// Loops while bytes remain; e.g. if getBlockSize returns 128, 256 input bytes give j =
			// 0 and 1, then 256 - 2*128 = 0 ends the loop.
			while (encryptedData.length - j * blockSize > 0) {

				dataout.write(cipher.doFinal(encryptedData, j * blockSize,
						blockSize));
				j++;
			}
			decryptedData = dataout.toByteArray();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return decryptedData;
	}

	public static ConfigReader getInstance() {

		return ConfigReaderHolder.INSTANCE;
	}

	public void ready(Context context) {

		InputStream is = null;

		try {
			is = PayManager.getInstance().getAssets().open("sinomogopay/customer.bin");
			ObjectInputStream objectInputStream = new ObjectInputStream(is);
			RSAPublicKey publicKey = (RSAPublicKey) objectInputStream
					.readObject();
			is.close();
			is = PayManager.getInstance().getAssets().open("sinomogopay/SinoMoGoPay.bin");
			ByteArrayOutputStream dataout = new ByteArrayOutputStream();
			byte[] data = new byte[1024];

			int i = -1;
			// Copies the asset in 1024-byte reads, writing only the i bytes each read returned.
			while ((i = is.read(data)) != -1) {
				dataout.write(data, 0, i);
				data = new byte[1024];
			}

			is.close();
			byte[] decryptedData = decrypt(publicKey, dataout.toByteArray());
			
			is = new ByteArrayInputStream(decryptedData);
			// Clearing here makes a repeat call replace the product list; entries are keyed by ID,
			// so a duplicate ID keeps the last element.
			PayRegistry.products.clear();
			// 使用Pull解析器解析xml文件
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, "utf-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tagName;
				// getName is null for non-tag events, which the equals checks tolerate because the
				// literal is on the left.
				tagName = parser.getName();
				switch (eventType) { // 解析xml
				case XmlPullParser.START_DOCUMENT: {
					break;
				}
				case XmlPullParser.START_TAG: {
					if ("product".equals(tagName)) {
						
						String pro_id = parser.getAttributeValue(null, "ID");
						PayRegistry.products.put(pro_id,
								new OrderItem(
										pro_id,
										parser.getAttributeValue(null, "Name"),
										parser.getAttributeValue(null, "Price"),
										parser.getAttributeValue(null, "CM_PayCode"),
										parser.getAttributeValue(null, "CT_billingCode"),
										parser.getAttributeValue(null, "Alipay_Subject"),
										parser.getAttributeValue(null, "Alipay_Body"),
										Boolean.parseBoolean(parser.getAttributeValue(null, "Enabled_ChinaMobile")),
										Boolean.parseBoolean(parser.getAttributeValue(null, "Enabled_ChinaTelecom")),
										Boolean.parseBoolean(parser.getAttributeValue(null, "Enabled_AlipayMobile")),
										Boolean.parseBoolean(parser.getAttributeValue(null, "Enabled_AlipayWeb"))
						));

					} else if ("alipay".equals(tagName)){

						// Each alipay element overwrites these values, passing null for any
						// missing attribute.
						PayManager.getInstance().getAlipayConfig().setPartner(parser.getAttributeValue(null, "partner"));
						PayManager.getInstance().getAlipayConfig().setRsaPrivate(parser.getAttributeValue(null, "rsa_private"));
						PayManager.getInstance().getAlipayConfig().setRsaPublic(parser.getAttributeValue(null, "rsa_public"));
						PayManager.getInstance().getAlipayConfig().setSeller(parser.getAttributeValue(null, "seller"));
					} else if ("chinamoblie".equals(tagName)){
						
						PayManager.getInstance().getChinaMobileConfig().setAppId(parser.getAttributeValue(null, "appId"));
						PayManager.getInstance().getChinaMobileConfig().setAppKey(parser.getAttributeValue(null, "appKey"));
					} else if ("app".equals(tagName)) {

						PayManager.getInstance().getAppConfig().setAppId(
								parser.getAttributeValue(null,
										"AppId"));
						PayManager.getInstance().getAppConfig().setAppKey(
								parser.getAttributeValue(null,
										"AppKey"));
						PayManager.getInstance().getAppConfig().setDebug(Boolean.parseBoolean(parser.getAttributeValue(null, "Debug")));
						
						PayLog.log("-->AppId-"+PayManager.getInstance().getAppConfig().getAppId()+"-Debug-"+PayManager.getInstance().getAppConfig().isDebug());
					}
					break;
				}
				}
				// next() also yields text and end-tag events; only START_TAG does work.
				eventType = parser.next();
			}

		} catch (FileNotFoundException e) {

			e.printStackTrace();

		} catch (Exception e) {

			e.printStackTrace();
		} finally {

			// Closes whichever stream is current when the method leaves.
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
