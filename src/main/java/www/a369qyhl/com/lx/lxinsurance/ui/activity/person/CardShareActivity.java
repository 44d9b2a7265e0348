/*
 * Shows the signed-in user's business card, lets them share a card link through QQ, WeChat chat or
 * WeChat Moments via ShareSDK, and lets them replace their avatar. Card text comes from the
 * launching Intent's extras, while the user id, gender and avatar name come from preferences.
 * Tapping the avatar asks the presenter to open a bottom popup, and each popup choice calls back
 * into the presenter. The presenter then drives the camera or album through startCamera and
 * openAlbum, and gets their results from onActivityResult. A chosen image reaches
 * HeadSettingActivity through showAvatar, and an EventBusHeadEB event later brings a Uri back to
 * changeHead, which starts the upload. showUploadResult then updates the avatar view, posts
 * HeadImgPathEB and stores the returned name.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.UploadHeadContract;
import www.a369qyhl.com.lx.lxinsurance.entity.EventBusHeadEB;
import www.a369qyhl.com.lx.lxinsurance.entity.HeadImgPathEB;
import www.a369qyhl.com.lx.lxinsurance.entity.UpLoadHeadBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.UploadHeadPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.SharePopupWindow;
import www.a369qyhl.com.lx.lxinsurance.utils.AppContext;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DialogUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.FileUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

/**
 * 分享名片的activity
 */
public class CardShareActivity extends BaseMVPCompatActivity<UploadHeadContract.Presenter> implements View.OnClickListener,UploadHeadContract.View {
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Rebuilt on every share tap by showShareDialog; only the latest dialog is referenced.
     */
    private Dialog shareDialog;
    /**
     * Intent extras captured in initData; initUserInfo and the share cases in onClick both read
     * from it.
     */
    private Bundle extras;

    @BindView(R.id.ll_up_content)
    LinearLayout llUpContent;
    @BindView(R.id.ll_down_content)
    LinearLayout llDownContent;
    @BindView(R.id.tv_myname)
    TextView tvMyName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_myphone)
    TextView tvMyPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_account_company)
    TextView tvAccountCompany;
    @BindView(R.id.tv_account_code)
    TextView tvAccountCode;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_sex)
    TextView tvAccountSex;
    @BindView(R.id.tv_account_mobile)
    TextView tvAccountMobile;
    @BindView(R.id.tv_account_duty)
    TextView tvAccountDuty;
    @BindView(R.id.tv_account_certificate_code)
    TextView tvAccountCertificateCode;
    @BindView(R.id.tv_account_idcard_type)
    TextView tvAccountIdcardType;
    @BindView(R.id.tv_account_idcard_code)
    TextView tvAccountIdcardCode;
    @BindView(R.id.tv_account_birthday)
    TextView tvAccountBirthday;
    @BindView(R.id.tv_account_education_back)
    TextView tvAccountEducationBack;
    @BindView(R.id.tv_account_nationality)
    TextView tvAccountNationality;
    @BindView(R.id.tv_account_company_email)
    TextView tvAccountCompanyEmal;
    @BindView(R.id.tv_account_nation)
    TextView tvAccountNation;
    /**
     * Read from preferences in initUserInfo, 0 when absent; used in every share link and passed to
     * the upload.
     */
    private int userId;
    SharePopupWindow sharePopup;
    /**
     * Set by changeHead and read again in showUploadResult, so the upload result always shows the
     * file from the latest head-change event.
     */
    private String headImagePath;

    @OnClick(R.id.bt_send_card)
    public void shareCard() {
        //显示Dialog
        showShareDialog();
    }

    @OnClick(R.id.civ_head)
    public void selectHead() {
        // The presenter decides whether to open the menu; it shows only when it calls
        // showPhotoMenu back.
        presenter.showPhotoMenu();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar,"我的名片");
        // Night mode overrides the text colour of the five card-face fields; the day branch leaves
        // them at their layout colour.
        if (PreferenceUtils.isNightMode(context)) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            // These are packed ARGB ints. Both branches must set all three
            // containers, or they keep the layout colour.
            llUpContent.setBackgroundColor(-13619152);
            llDownContent.setBackgroundColor(-13619152);
            llAdmin.setBackgroundColor(-13421773);
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            //设置字体颜色
            tvMyName.setTextColor(ColorUtils.getColor(R.color.md_grey_500));
            tvCompany.setTextColor(ColorUtils.getColor(R.color.md_grey_500));
            tvDuty.setTextColor(ColorUtils.getColor(R.color.md_grey_500));
            tvMyPhone.setTextColor(ColorUtils.getColor(R.color.md_grey_500));
            tvEmail.setTextColor(ColorUtils.getColor(R.color.md_grey_500));

        } else {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            llUpContent.setBackgroundColor(Color.WHITE);
            llDownContent.setBackgroundColor(Color.WHITE);
            llAdmin.setBackgroundColor(Color.WHITE);
            toolbar.setBackgroundResource(R.color.theme_day_blue);
        }
        // Must run before the presenter calls showPhotoMenu, dismissPhotoMenu or
        // isPhotoMenuShowing. All three dereference sharePopup.
        initSharePopup();
        // Fills the views from extras, so extras must already hold the Intent's bundle by this
        // point.
        initUserInfo();
    }

    private void initUserInfo() {
        userId = PreferenceUtils.getInt(this,"userId", 0);
        int userGender = PreferenceUtils.getInt(this, "userGender", 0);
        // Gender 1 uses header_icon as the fallback image; any other value, including the default
        // 0, uses header_icon_woman. Skipping the memory cache makes each load bypass Glide's
        // in-memory copy of the stored "userHead" image.
        if (userGender==1){
            Glide.with(this).load("http://www.card-app.example/files/" + PreferenceUtils.getString(this, "userHead", "")).skipMemoryCache(true).error(R.drawable.header_icon).dontAnimate().into(civHead);
        }else {
            Glide.with(this).load("http://www.card-app.example/files/" + PreferenceUtils.getString(this, "userHead", "")).skipMemoryCache(true).error(R.drawable.header_icon_woman).dontAnimate().into(civHead);
        }
        // The card face and the detail list read the same keys ("name", "company", "duty",
        // "mobile"); a missing key gives null, which a TextView shows as empty text.
        tvMyName.setText(extras.getString("name"));
        tvCompany.setText(extras.getString("company"));
        tvDuty.setText(extras.getString("duty"));
        tvMyPhone.setText(extras.getString("mobile"));
        tvEmail.setText(extras.getString("email"));

        tvAccountCompany.setText(extras.getString("company"));
        tvAccountCode.setText(extras.getString("code"));
        tvAccountName.setText(extras.getString("name"));
        tvAccountSex.setText(extras.getString("sex"));
        tvAccountMobile.setText(extras.getString("mobile"));
        tvAccountDuty.setText(extras.getString("duty"));
        tvAccountCertificateCode.setText(extras.getString("certificationno"));
        tvAccountIdcardType.setText(extras.getString("idcardtype"));
        tvAccountIdcardCode.setText(extras.getString("idcardcode"));
        String bith = extras.getString("bith");
        // The birthday is only set when non-empty, so otherwise the view keeps its layout text.
        if (!TextUtils.isEmpty(bith)) {
            tvAccountBirthday.setText(extras.getString("bith"));
        }
        tvAccountEducationBack.setText(extras.getString("edu"));
        tvAccountNationality.setText(extras.getString("nationality"));
        tvAccountCompanyEmal.setText(extras.getString("companyemail"));
        tvAccountNation.setText(extras.getString("nation"));
    }

    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        extras = getIntent().getExtras();
        // Paired with the unregister in onDestroy, so changeHead only receives events while this
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分享名片
     */
    private void showShareDialog() {
        // Each of the three share targets in the dialog routes its click to this activity's
        // onClick, which switches on the view id.
        shareDialog = DialogUtils.createDialog(this, R.layout.dialog_share);
        shareDialog.findViewById(R.id.qq).setOnClickListener(this);
        shareDialog.findViewById(R.id.weixin).setOnClickListener(this);
        shareDialog.findViewById(R.id.wechar_friend).setOnClickListener(this);
    }


    /**
     * One listener is shared by all three platforms and reports each outcome as a toast; onError
     * shows the throwable's toString.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
             ToastUtils.show(throwable.toString());
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onCancel(Platform platform, int action) {
             ToastUtils.show("取消分享");
        }
    };

    @Override
    public void onClick(View v) {
        // Fresh parameters per click; each case sets only the fields its platform is given here.
        Platform.ShareParams sp = new Platform.ShareParams();
        switch (v.getId()) {
            case R.id.qq:
                // QQ gets the stored avatar name appended to the files base as its image, and a
                // title link carrying userId, e.g. userId 42 ends the link in "?userId=42".
                sp.setImageUrl("http://www.card-app.example/files/" + PreferenceUtils.getString(this, "userHead", ""));
                sp.setTitle("示例分享-名片分享");
                sp.setTitleUrl("http://www.card-app.example/wechat/center/sharecard.htm?userId="+userId); // 标题的超链接
                sp.setText(extras.getString("name")+"的名片");
                //调用QQ分享
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(shareListener);
                qq.share(sp);
                break;
            case R.id.weixin:
                // WeChat is shared as a web page, with the launcher icon decoded as the preview
                // bitmap and the card link carrying userId.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText(extras.getString("name")+"的名片");
                sp.setTitle("示例分享-名片分享");
                sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));  //微信端的显示图片
                sp.setUrl("http://www.card-app.example/wechat/center/sharecard.htm?userId="+userId);
                //调用微信分享
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(shareListener);
                wechat.share(sp);
                break;
            case R.id.wechar_friend:
                // Moments uses the same web page setup as the WeChat case, but no text is set
                // here.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle("示例分享-名片分享");
                sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));  //微信端的显示图片
                sp.setUrl("http://www.card-app.example/wechat/center/sharecard.htm?userId="+userId);
                //调用微信朋友圈分享
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.setPlatformActionListener(shareListener);
                wechatMoments.share(sp);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化底部弹出的PopupWindow
     */
    public void initSharePopup() {
        // Created once in initView; the listener hands each popup choice back to the presenter.
        sharePopup = new SharePopupWindow(this);

        sharePopup.setListener(new SharePopupWindow.SharePopupListener() {
            @Override
            public void onTakePhoto() {
                presenter.takePhoto();
            }

            @Override
            public void onChooseAlbum() {
                presenter.chooseFromAlbum();
            }

            @Override
            public void onCancel() {
                presenter.closePhotoMenu();
            }
        });
    }

    @Override
    public void showPhotoMenu() {
        // Anchored to the bottom-left of llAdmin's window with no offset.
        sharePopup.showAtLocation(llAdmin, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public void dismissPhotoMenu() {
        sharePopup.dismiss();
    }

    @Override
    public boolean isPhotoMenuShowing() {
        return sharePopup.isShowing();
    }

    @Override
    public void showAvatar(Uri uri) {
        // A null Uri opens nothing; otherwise the Uri goes to HeadSettingActivity as the intent's
        // data.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, HeadSettingActivity.class);
        intent.setData(uri);
        startActivity(intent);

    }

    @Override
    public void openAlbum(int requestCode) {
        // Wraps an ACTION_PICK over external images in a chooser; the pick returns through
        // onActivityResult with this requestCode.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片"), requestCode);
    }

    @Override
    public void startCamera(File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }

        startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return UploadHeadPresenter.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No super call here; every result, whatever its request code, goes to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);
        //更新权限状态
        presenter.onPermissionResult(requestCode,
                permissions,
                grantResults);
    }


    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread. The Uri is
     * resolved to a file path, and an empty path starts no upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHead(EventBusHeadEB eventBusHeadEB){
        Uri uri = eventBusHeadEB.getUri();
        if (uri == null) {
            return;
        }
        headImagePath = FileUtils.getFilePath(AppContext.getContext(), uri);
        BitmapFactory.decodeFile(headImagePath);
        //如果头像文件路径不为空就上传头像文件
        if (!TextUtils.isEmpty(headImagePath)) {
            presenter.compressAndUpload(headImagePath, userId);
        }
    }

    @Override
    public void showUploadResult(UpLoadHeadBean upLoadHeadBean) {
        // Decodes the file recorded by changeHead rather than downloading the uploaded copy.
        Bitmap bitmap = BitmapFactory.decodeFile(headImagePath);
        civHead.setImageBitmap(bitmap);
        EventBus.getDefault().post(new HeadImgPathEB(headImagePath));
        // The returned message becomes the new "userHead" value, which later Glide loads and the
        // QQ share image use.
        PreferenceUtils.put(this, "userHead", upLoadHeadBean.getMsg());
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
