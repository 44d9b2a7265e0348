/*
 * Splash screen that runs a three-second timer ticking once a second to update the skip label,
 * then leaves for the main screen when the timer ends or when skip is tapped. Both routes go
 * through toMain, and the timer is cancelled there and again in onDestroy.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;

/**
 * Launcher: counts down in tvCountDown, then (or on a tap on llSkip) opens MainActivity.
 */
public class SplashActivity extends BaseCompatActivity {

    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 2999 ms left shows 3 and 1500 ms shows 2, so any remaining time above
                // zero shows at least 1.
                tvCountDown.setText(getString(R.string.splash_skip, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
    }

    @OnClick(R.id.ll_skip)
    public void onClick(View view) {
        toMain();
    }

    private void toMain() {
        // Cancelled first so that a tap during the countdown does not let onFinish open
        // MainActivity a second time.
        countDownTimer.cancel();
        startNewActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from reaching tvCountDown after the views are unbound.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
