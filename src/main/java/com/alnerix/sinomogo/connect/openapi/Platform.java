/*
 * Names the social platforms as lower-case enum constants.
 */
package com.alnerix.sinomogo.connect.openapi;

public enum Platform {
	sina,tencent,renren,wechat
}
