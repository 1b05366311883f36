package com.alnerix.sinomogo.connect.openapi;

/**
 * 客户端接收分享状态的标志名称
 *
 */
public interface ShareInfo {
	/**
	 * 常量：SHARE_TYPE，用于标识分享的类型
	 * 
	 */
	public static final String SHARE_TYPE = "SHARE_TYPE";
	/**
	 * 常量：SHARE_FLAG，用于判断用户是否分享成功或者取消
	 * 
	 */
	public static final String SHARE_FLAG = "SHARE_FLAG";
}
