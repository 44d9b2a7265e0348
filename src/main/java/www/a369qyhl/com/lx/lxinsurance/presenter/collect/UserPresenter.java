package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import java.io.File;
import java.text.DecimalFormat;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.AccountSettingContract;
import www.a369qyhl.com.lx.lxinsurance.utils.AppContext;

/**
 * 账户设置逻辑
 */

public class UserPresenter extends AccountSettingContract.Presenter {


    @Override
    public void onViewAttached() {
    }

    @NonNull
    public static UserPresenter newInstance() {
        return new UserPresenter();
    }

    @Override
    public void clearCache() {
        // Clears the cache folder (network and Glide image caches) and reports whether it emptied.
        File cacheDir = AppContext.getContext().getCacheDir();
        clear(cacheDir);
        view.showClearResult(sizeOf(cacheDir) == 0);
    }

    @Override
    public void loadCacheSize() {
        // Shows the cache size, e.g. "0.0Byte", "12.5KB", "3.0MB".
        double size = sizeOf(AppContext.getContext().getCacheDir());
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        for (; size >= 1024 && unit < units.length - 1; unit++) {
            size /= 1024;
        }
        view.showCacheSize(new DecimalFormat("#0.0").format(size) + units[unit]);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            clear(child);
            child.delete();
        }
    }

    @Override
    protected AccountSettingContract.Model createModel() {
        // This presenter works only on the cache folder, so it has no model.
        return null;
    }
}
