package cn.sharesdk.wechat.moments;

/**
 * Stand-in for ShareSDK's WechatMoments platform class, written from this app's callers: only its NAME,
 * passed to ShareSDK.getPlatform.
 */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
