package com.alnerix.sinomogo.pay.openapi;

public enum Platform {
	
	/**
	 * These constant names match the tokens PayService joins into the supported-platforms string.
	 */
	alipayclient,//支付宝
	
	alipayweb,//支付宝网页支付
	
	chinamobile,//移动MM计费
	
	chinatelecom;	//中国电信
	
}
