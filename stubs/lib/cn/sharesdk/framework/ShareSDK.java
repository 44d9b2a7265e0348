package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's ShareSDK class, written from this app's callers: hands out a Platform
 * for a platform name (QQ.NAME, Wechat.NAME, WechatMoments.NAME).
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
