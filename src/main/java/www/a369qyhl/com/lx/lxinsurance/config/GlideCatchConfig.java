package www.a369qyhl.com.lx.lxinsurance.config;

/**
 * Comment：glide缓存设置
 */

public class GlideCatchConfig {
    //缓存大小（byte为单位）
    public static final int GLIDE_CATCH_SIZE = 150*1000*1000;
    //文件夹名称
    public static final String GLIDE_CARCH_DIR = "image_catch";
}
