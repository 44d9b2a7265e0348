/*
 * Wraps a single android.net.Uri given at construction; toString prints it as
 * EventBusHeadEB{uri=...}, and the setter can replace it later.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import android.net.Uri;

public class EventBusHeadEB {

    private Uri uri;

    public EventBusHeadEB(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "EventBusHeadEB{" +
                "uri=" + uri +
                '}';
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
