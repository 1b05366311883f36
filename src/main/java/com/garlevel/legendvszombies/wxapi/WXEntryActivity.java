/*
 * Empty subclass; all behaviour comes from the inherited WeChatBackActivity.
 */
package com.garlevel.legendvszombies.wxapi;

import com.alnerix.sinomogo.connect.impl.WeChatBackActivity;

public class WXEntryActivity extends WeChatBackActivity {

}
