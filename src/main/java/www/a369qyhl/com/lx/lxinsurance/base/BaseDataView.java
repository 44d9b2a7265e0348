package www.a369qyhl.com.lx.lxinsurance.base;

/**
 * The view of a screen that loads lists or pages of data.
 */
public interface BaseDataView extends BaseView {
}
