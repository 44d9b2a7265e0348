package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's Wechat platform class, written from this app's callers: only its NAME,
 * passed to ShareSDK.getPlatform.
 */
public class Wechat {

    public static final String NAME = "Wechat";
}
