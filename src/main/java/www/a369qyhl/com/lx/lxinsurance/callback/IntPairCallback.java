/*
 * Single-method listener that an adapter calls when the read action of a row is tapped.
 */
package www.a369qyhl.com.lx.lxinsurance.callback;

/**
 * Hands two ints (e.g. an item id and its row position) from an adapter to its screen.
 */
public interface IntPairCallback {
    void onReadClick(int id, int position);
}
