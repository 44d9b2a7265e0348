/*
 * Single-method listener that an adapter calls when the call action of a row is tapped.
 */
package www.a369qyhl.com.lx.lxinsurance.callback;

/**
 * Hands a string (e.g. the phone number of a tapped row) from an adapter to its screen.
 */
public interface StringCallback {
    void onCallClick(String phone);
}
