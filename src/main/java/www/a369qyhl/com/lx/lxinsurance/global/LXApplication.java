/*
 * Extends the base startup. After the base fields are set, it records the screen density and the
 * short and long sides of the default display in static fields. It then starts the Mob SDK, the X5
 * web core and the Bugly upgrade module, in that order. The screen fields stay -1 until onCreate
 * has run.
 */
package www.a369qyhl.com.lx.lxinsurance.global;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.MainActivity;

public class LXApplication extends GlobalApplication {

    public static int screenShortSide = -1;//窗口短边的大小
    public static int screenLongSide = -1;//窗口长边大小
    public static float screenDensity = -1;//屏幕像素密度
    public static int screenDensityDpi = -1;//屏幕像素密度
    public LXApplication app;

    @Override
    public void onCreate() {
        super.onCreate();

        app = this;
        initScreenMetrics();
        MobSDK.init(this);
        initX5Environment();
        initBetaAndBugly();
    }

    private void initBetaAndBugly(){
        Beta.autoInit = false; //设置true,自动初始化
        Beta.autoCheckUpgrade = true; //设置true, 自动检测更新
        // This is 60000 ms, so upgrade checks repeat every minute.
        Beta.upgradeCheckPeriod = 1000 * 60; //设置检测更新的间隔周期, 以ms为单位
        Beta.initDelay = 1000;//设置初始化的延迟时间, 以ms为单位
        // Upgrade dialogs may only appear over MainActivity.
        Beta.canShowUpgradeActs.add(MainActivity.class); //设置可以显示弹窗的Activity

        Beta.largeIconId = R.drawable.icon_home1;// 通知栏大图标
        Beta.smallIconId = R.drawable.icon_isthe1;// 通知栏小图标
        Beta.enableNotification = true; //下载进度在通知栏显示
        // Called last so the Beta settings above are already assigned when Bugly starts; the false
        // argument is the debug flag.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initX5Environment() {
        // Only the view-init callback does anything, logging whether the X5 core was loaded; the
        // core-init callback is empty.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // x5内核初始化完成的回调
                Log.d("x5lx"," onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  cb);
    }

    public void initScreenMetrics(){
        WindowManager mWm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        mWm.getDefaultDisplay().getMetrics(dm);
        screenDensity = dm.density;
        screenDensityDpi = dm.densityDpi;
        // Width and height follow the current orientation, so they are stored first and sorted
        // below. For a 1920x1080 landscape display the swap gives short side 1080 and long side
        // 1920.
        screenShortSide = dm.widthPixels;
        screenLongSide = dm.heightPixels;
        // 保证 screenShortSide 里存放的是短边数值， screenLongSide 存放的是长边数值
        if(screenShortSide > screenLongSide){
            int t = screenLongSide;
            screenLongSide = screenShortSide;
            screenShortSide = t;
        }
    }

}
