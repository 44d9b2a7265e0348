/*
 * Thin generic base over BaseQuickAdapter that only passes the row layout and an optional starting
 * list up to the library, so subclasses supply nothing but row binding.
 */
package www.a369qyhl.com.lx.lxinsurance.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base of the list adapters; rows are filled in convert(helper, item), mContext is the list's context.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Hands the initial rows straight to BaseQuickAdapter.
     */
    public BaseListAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Starts without rows; items are supplied later through the library's own methods.
     */
    public BaseListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
