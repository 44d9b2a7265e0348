/*
 * Configures Glide through the GlideModule hooks: applyOptions points its disk cache at an
 * internal cache folder, using the folder name and byte limit from GlideCatchConfig, while
 * registerComponents adds nothing.
 */
package www.a369qyhl.com.lx.lxinsurance.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

/**
 * Comment：glide图片缓存配置类
 */

public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //磁盘缓存：目录名与缓存大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,
                GlideCatchConfig.GLIDE_CARCH_DIR,
                GlideCatchConfig.GLIDE_CATCH_SIZE));
    }

    /**
     * Left empty, so Glide keeps its default components.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
