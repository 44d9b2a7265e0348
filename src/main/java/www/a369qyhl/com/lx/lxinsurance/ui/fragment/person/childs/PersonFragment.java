/*
 * Personal-center screen that shows either a login row or the user's profile header, based on the
 * IsLogin flag and profile values kept in preferences. Most row taps first check that flag; when
 * it is false or missing, they open LoginActivity with a slide-up transition. Otherwise they open
 * a screen, often FragmentRootActivity with an action key in a shared Bundle. EventBus events keep
 * the header current afterwards: login and logout swap the header, an avatar event replaces the
 * image, and an unread count toggles the badge. Subscriptions start in initView and end in
 * onDestroy.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.animation.ToolbarAnimator;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseMVPCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.MineBaseContract;
import www.a369qyhl.com.lx.lxinsurance.entity.HeadImgPathEB;
import www.a369qyhl.com.lx.lxinsurance.entity.LogInEB;
import www.a369qyhl.com.lx.lxinsurance.entity.LogoutEB;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.mine.MinePresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.FragmentRootActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.MyCompensationActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.ProductCollectActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.SoftSetActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class PersonFragment extends BaseMVPCompatFragment<MineBaseContract.Presenter> implements
        MineBaseContract.View {
    /**
     * Profile header, shown in the logged-in state and swapped with rlLogin.
     */
    @BindView(R.id.ll_persion_title)
    LinearLayout llPersionTitle;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.tv_person_counus)
    TextView tvPersonCounus;
    @BindView(R.id.tv_person_backlog)
    TextView tvPresonBacklog;
    @BindView(R.id.tv_person_inform)
    TextView tvPresonInform;
    @BindView(R.id.tv_person_compensation)
    TextView tvPresonCompensation;
    @BindView(R.id.tv_person_account)
    TextView tvPresonAccount;
    @BindView(R.id.tv_person_collect)
    TextView tvPresonCollect;
    @BindView(R.id.tv_person_client)
    TextView tvPresonClient;
    @BindView(R.id.tv_person_team)
    TextView tvPresonTeam;
    @BindView(R.id.tv_person_business)
    TextView tvPresonBusiness;
    /**
     * Unread badge, driven by UnreadCountBean and hidden on logout.
     */
    @BindView(R.id.iv_unread_note)
    ImageView ivUnreadNote;

    /**
     * Reloaded from the userId preference at setup and on each login event; it is 0 when the key
     * is missing.
     */
    private int userId = 0;
    /**
     * One Bundle is reused for every navigation. Each handler overwrites its action key before
     * starting the activity, so the key always holds the latest choice.
     */
    private Bundle args = new Bundle();

    @OnClick(R.id.iv_softset)
    public void softSet() {
        // IsLogin defaults to false, so a missing key counts as logged out and the tap goes to
        // LoginActivity instead of the settings screen.
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        startNewActivity(SoftSetActivity.class);
    }

    @OnClick(R.id.rl_login)
    public void gotoLogin() {
        // This always opens login, whatever the stored flag says; the row is shown in the
        // logged-out state.
        startActivity(new Intent(activity, LoginActivity.class));
        // The slide-up transition pairs tran_up_in with tran_up_out, as in each login redirect
        // here.
        activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);

    }

    @OnClick(R.id.ll_my_business)
    public void myBusiness() {
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        args.putString("action", "arg_key_my_business");
        startNewActivity(FragmentRootActivity.class, args);

    }

    @OnClick(R.id.ll_product_collect)
    public void productCollect() {
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        startNewActivity(ProductCollectActivity.class);
    }

    @OnClick(R.id.ll_my_team)
    public void myTeam() {
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        args.putString("action", "arg_key_my_team");
        startNewActivity(FragmentRootActivity.class, args);
    }

    /**
     * Tapping either the avatar or the account row lands here.
     */
    @OnClick({R.id.ll_my_account, R.id.civ_head})
    public void myAccount() {
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        args.putString("action", "arg_key_my_account");
        startNewActivity(FragmentRootActivity.class, args);
    }

    @OnClick(R.id.ll_my_client)
    public void myClient() {
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        args.putString("action", "arg_key_my_client");
        startNewActivity(FragmentRootActivity.class, args);
    }

    /**
     * MyCompensationActivity and ProductCollectActivity are started directly rather than through
     * FragmentRootActivity with an action key.
     */
    @OnClick(R.id.ll_my_compensation)
    public void myCompensation() {
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        startNewActivity(MyCompensationActivity.class);
    }

    /**
     * There is no login check here: notices open with arg_key_mom even when logged out.
     */
    @OnClick(R.id.ll_notice)
    public void companyNotice() {
        args.putString("action", "arg_key_mom");
        startNewActivity(FragmentRootActivity.class, args);
    }

    /**
     * Bound to both the backlog row and its icon, behind the same login gate.
     */
    @OnClick({R.id.ll_backlog, R.id.iv_backlog})
    public void backlog() {
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
            return;
        }
        args.putString("action", "arg_key_backlog");
        startNewActivity(FragmentRootActivity.class, args);
    }

    /**
     * Like the notice row, this opens without the login check.
     */
    @OnClick(R.id.ll_contract_us)
    public void contractUs() {
        args.putString("action", "arg_key_conus_us");
        startNewActivity(FragmentRootActivity.class, args);
    }


    /**
     * The arguments are empty; the screen reads its state from preferences.
     */
    public static PersonFragment newInstance() {
        Bundle args = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData(@Nullable Bundle savedInstanceState) {
        // Picks the header from IsLogin. Logged out shows only the login row. Logged in hides that
        // row and fills the profile from preferences.
        boolean isLogin = PreferenceUtils.getBoolean(context, "IsLogin", false);
        if (!isLogin) {
            llPersionTitle.setVisibility(View.GONE);
            rlLogin.setVisibility(View.VISIBLE);
        } else {
            rlLogin.setVisibility(View.GONE);
            llPersionTitle.setVisibility(View.VISIBLE);
            userId = PreferenceUtils.getInt(context, "userId", 0);
            int gender = PreferenceUtils.getInt(activity, "userGender", 0);
            // Gender 1 falls back to header_icon when the avatar fails to load; any other value,
            // including the default 0, falls back to header_icon_woman. The URL is the fixed files
            // prefix plus the stored userHead path, or the bare prefix when none is stored.
            // skipMemoryCache stops Glide's memory cache from serving an old image when the avatar
            // changes at the same path.
            if (gender == 1) {
                Glide.with(this).load("http://www.app.example/files/" + PreferenceUtils.getString(activity,
                        "userHead", "")).skipMemoryCache(true)
                        .error(R.drawable.header_icon).dontAnimate().into(civHead);
            } else {
                Glide.with(this).load("http://www.app.example/files/" + PreferenceUtils.getString(activity,
                        "userHead", "")).skipMemoryCache(true)
                        .error(R.drawable.header_icon_woman).dontAnimate().into(civHead);
            }
            // Missing name, mobile or supperName values show as empty text.
            tvName.setText(PreferenceUtils.getString(context, "userName", ""));
            tvPhone.setText(PreferenceUtils.getString(context, "mobile", ""));
            tvUpName.setText(PreferenceUtils.getString(context, "supperName", ""));
        }

    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Views are filled from preferences before registering. Registering then delivers any
        // sticky UnreadCountBean at once, which sets the badge.
        initData(savedInstanceState);
        registerEventBus();
        // 按显示模式设置背景和文字颜色
        if (PreferenceUtils.isNightMode(context)) {
            llAdmin.setBackgroundColor(0xff303030);
            tvPersonCounus.setTextColor(0xffffffff);
            tvPresonBacklog.setTextColor(0xffffffff);
            tvPresonInform.setTextColor(0xffffffff);
            tvPresonCompensation.setTextColor(0xffffffff);
            tvPresonAccount.setTextColor(0xffffffff);
            tvPresonCollect.setTextColor(0xffffffff);
            tvPresonClient.setTextColor(0xffffffff);
            tvPresonTeam.setTextColor(0xffffffff);
            tvPresonBusiness.setTextColor(0xffffffff);

        } else {
            llAdmin.setBackgroundColor(0xffffffff);
            tvPersonCounus.setTextColor(0xff000000);
            tvPresonBacklog.setTextColor(0xff000000);
            tvPresonInform.setTextColor(0xff000000);
            tvPresonCompensation.setTextColor(0xff000000);
            tvPresonAccount.setTextColor(0xff000000);
            tvPresonCollect.setTextColor(0xff000000);
            tvPresonClient.setTextColor(0xff000000);
            tvPresonTeam.setTextColor(0xff000000);
            tvPresonBusiness.setTextColor(0xff000000);
        }
        toolbar.setTitle("");
        ToolbarAnimator.animateToolbar(context, toolbar);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        return MinePresenter.newInstance();
    }

    @Override
    public void onDestroy() {
        // Ends the EventBus subscription started in initView, after the base teardown has run.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void showUnreadNote(UnreadCountBean unreadCountBean) {
        // Counts above 0 show the badge; a count of 0 or below hides it. Because the subscription
        // is sticky, the latest count is also delivered as soon as this fragment registers.
        if (unreadCountBean.getCount() > 0) {
            ivUnreadNote.setVisibility(View.VISIBLE);
        } else {
            ivUnreadNote.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOut(LogoutEB logoutEB) {
        // Returns the header to its logged-out state and clears the badge, without reading
        // IsLogin.
        llPersionTitle.setVisibility(View.GONE);
        rlLogin.setVisibility(View.VISIBLE);
        ivUnreadNote.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logIn(LogInEB loginEB) {
        // Repeats the logged-in branch of initData but trusts the event instead of reading
        // IsLogin. The profile values must therefore already be stored in preferences when LogInEB
        // is posted.
        rlLogin.setVisibility(View.GONE);
        llPersionTitle.setVisibility(View.VISIBLE);
        userId = PreferenceUtils.getInt(context, "userId", 0);
        int gender = PreferenceUtils.getInt(activity, "userGender", 0);

        // Same fallback choice as initData: gender 1 uses header_icon, and anything else uses
        // header_icon_woman.
        if (gender == 1) {
            Glide.with(this).load("http://www.app.example/files/" + PreferenceUtils.getString(activity,
                    "userHead", "")).skipMemoryCache(true).error(R.drawable.header_icon).dontAnimate().into(civHead);
        } else {
            Glide.with(this).load("http://www.app.example/files/" + PreferenceUtils.getString(activity,
                    "userHead", "")).skipMemoryCache(true).error(R.drawable.header_icon_woman).dontAnimate().into(civHead);
        }
        tvName.setText(PreferenceUtils.getString(context, "userName", ""));
        tvPhone.setText(PreferenceUtils.getString(context, "mobile", ""));
        tvUpName.setText(PreferenceUtils.getString(context, "supperName", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChangedHead(HeadImgPathEB eb) {
        // Decodes the cropped file on the main thread and shows it directly, bypassing Glide.
        // decodeFile returns null when the path cannot be decoded, and the avatar then receives
        // that null.
        Bitmap bt = BitmapFactory.decodeFile(eb.getCropImagePath());
        civHead.setImageBitmap(bt);
    }


}
