package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform, written from this app's share calls. No share service is
 * rebuilt and nothing leaves the machine: share(params) records the request and reports it to the
 * listener's onComplete at once.
 * For tests, the last request stays readable in the static fields {@link #lastShared} (the
 * ShareParams, with getters) and {@link #lastSharedPlatform} (the platform name); a test may set
 * them to null first.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    /** The parameters of the last share, or null. */
    public static ShareParams lastShared;
    /** The platform name of the last share, or null. */
    public static String lastSharedPlatform;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        lastShared = params;
        lastSharedPlatform = name;
        // onComplete runs inside share itself, and onError and onCancel are never called; ShareSDK
        // reports only after the share client answers.
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /** What to share; of the fields the app sets, text, titleUrl and url are kept for tests. */
    public static class ShareParams {
        private String titleUrl;
        private String text;
        private String url;

        /**
         * Title, image and share type are dropped here, while ShareSDK's ShareParams keeps them.
         */
        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setShareType(int shareType) {
        }
    }
}
