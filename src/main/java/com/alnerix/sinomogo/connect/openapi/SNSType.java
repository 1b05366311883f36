/*
 * Share targets passed to ShareService.shareAction, including ALL for the chooser screen.
 */
package com.alnerix.sinomogo.connect.openapi;

/**
 * 定义支持的社交平台类型
 *
 */
public enum SNSType {
	SINA,TENCENT,RENREN,FRIEND,GROUP,ALL
}
