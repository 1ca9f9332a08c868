package com.xn.WestBullStock.umeng;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 处理魅族消息
 */
public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
