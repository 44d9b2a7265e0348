/*
 * Stores the application context, a Handler and the current thread id in static fields during
 * onCreate so other code can reach them through the static getters. They hold null or 0 until
 * onCreate has run, and logging is switched off at that point.
 */
package www.a369qyhl.com.lx.lxinsurance.global;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

public class GlobalApplication  extends Application {

    protected static Context context;
    protected static Handler mainHandler;
    protected static int mainThreadId;

    /**
     * 重写Application onCreate方法
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Built in onCreate, which runs on the main thread, so this Handler posts to the main
        // looper.
        mainHandler = new Handler();
        mainThreadId = android.os.Process.myTid();
        Logger.init("LX_LOGGER").logLevel(LogLevel.NONE);//关闭log
    }

    public static Context getContext(){
        return context;
    }

    public static Handler getMainHandler(){
        return mainHandler;
    }

    public static int getMainThreadId(){
        return mainThreadId;
    }
}
