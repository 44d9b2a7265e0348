package cn.sharesdk.tencent.qq;

/**
 * Stand-in for ShareSDK's QQ platform class, written from this app's callers: only its NAME,
 * passed to ShareSDK.getPlatform.
 */
public class QQ {

    public static final String NAME = "QQ";
}
