/*
 * Shows a user's pay items for one account period as a table and opens a detail dialog for chosen
 * items. initView reads the user id from preferences and asks the presenter for the list with
 * period 0. showMoreCompensation fills the period spinner and records the period id it is given,
 * and showCompensationList draws one row for each flagged item. Eight item names get a clickable
 * amount, and a click creates a dialog in the shared dialog field. A show...Dialog method then
 * sets that dialog's layout and sends a detail request built from ids captured while the rows were
 * drawn. The detail callbacks fill the table of whatever dialog the field holds at that moment,
 * and the loading, error and content methods switch the page between those three states.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.animation.ToolbarAnimator;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyCompensationContract;
import www.a369qyhl.com.lx.lxinsurance.entity.AdjustmentDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyCompensationBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.CompensationPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.DownLineTextView;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DensityUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;

/**
 * 我的薪资页面Activity
 */

public class MyCompensationActivity extends BaseMVPCompatActivity<MyCompensationContract.Presenter> implements MyCompensationContract.View {
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;
    @BindView(R.id.tl_content)
    TableLayout tlContent;
    @BindView(R.id.home_container)
    LinearLayout homeContainer;
    @BindView(R.id.cl_admin)
    CoordinatorLayout clAdmin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_loading)
    View vLoading;

    @BindView(R.id.v_network_error)
    View vNetworkError;


    /**
     * Tapping the error view retries with the current userId and accountPeriodId, so after a
     * period has been picked the retry asks for that period rather than the initial 0.
     */
    @OnClick(R.id.v_network_error)
    public void reloadCompensationList() {
        presenter.loadCompensationList(userId, accountPeriodId);
    }
    /**
     * Builds the three LayoutParams once and reuses them for every cell of every table. They must
     * exist before any show method builds a row. fullWidthRowParams gives each row a fixed 40dp
     * height. weightOneParams and weightTwoParams use width 0 with weights, so a cell's share of
     * the row is its weight divided by the row's total weight.
     */
    @Override
    public void initData() {
        super.initData();
        fullWidthRowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(40));
        weightOneParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        weightTwoParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
    }
    /**
     * Starts at 0 for the first list request in initView. The period returned with the list then
     * replaces it.
     */
    private int accountPeriodId = 0;
    /**
     * Shared between ItemDialogClickListener, which replaces it on each click, and every
     * show...Dialog and show... callback, which all read it. A callback therefore fills the most
     * recently created dialog.
     */
    private Dialog dialog;
    private LinearLayout.LayoutParams fullWidthRowParams;
    private LinearLayout.LayoutParams weightOneParams;
    private LinearLayout.LayoutParams weightTwoParams;
    /**
     * Raw list of period display names rebuilt by showMoreCompensation. Index i here matches index
     * i of the period list, which the spinner listener relies on to map a position back to a
     * period id.
     */
    private List periodNames;
    /**
     * Stays 0 until initView reads the stored "userId" preference, whose default is also 0. Every
     * request map sends it as a decimal string, for example 42 becomes "42".
     */
    private int userId = 0;
    /**
     * Assigned only when a list response has at least one detail item, so an empty response keeps
     * the previous bean here.
     */
    private MyCompensationBean compensationBean;
    //合伙人ID
    private int partnerFeeItemId;
    //育成期ID
    private int cultivationRewardItemId;
    //方案奖励
    private int basicRuleId;
    //直辖经理提奖
    private int managerItemId;
    //增员奖
    private int staffBonusItemId;
    //直辖客户经理提奖ID
    private int customerManagerItemId;

    /**
     * Supplies the presenter that the base class holds in the presenter field, which every load
     * call in this activity uses.
     */
    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return CompensationPresenter.create();
    }

    /**
     * Sets up the toolbar and title animation, then reads the user id before the first request so
     * that request carries it. Night mode paints both containers 0xFF303030 with the night blue
     * status bar and toolbar, otherwise white with the day blue.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar,"");
        ToolbarAnimator.animateText(context,tvTitle);
        userId = PreferenceUtils.getInt(context, "userId", 0);
        if (PreferenceUtils.isNightMode(context)) {
            homeContainer.setBackgroundColor(0xFF303030);
            clAdmin.setBackgroundColor(0xFF303030);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            toolbar.setBackgroundResource(R.color.theme_night_blue);
        } else {
            homeContainer.setBackgroundColor(Color.WHITE);
            clAdmin.setBackgroundColor(Color.WHITE);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            toolbar.setBackgroundResource(R.color.theme_day_blue);
        }
        // The first list request goes out with accountPeriodId still 0; the period chosen by the
        // response then replaces it in showMoreCompensation.
        presenter.loadCompensationList(userId, accountPeriodId);
    }

    /**
     * Holds the item-name view of a row, not the clicked amount view, and picks the dialog by that
     * view's text. The labels in the switch must stay identical to the names matched in
     * showDetailItems, since only those rows get this listener.
     */
    private class ItemDialogClickListener implements View.OnClickListener {
        private TextView textView;

        public ItemDialogClickListener(TextView textView) {
            this.textView = textView;
        }

        /**
         * A new Dialog is created and shown on each click, before any content is set. The chosen
         * show...Dialog method then sets the layout on the already visible window and starts the
         * request whose callback fills it.
         */
        @Override
        public void onClick(View v) {
            dialog = new Dialog(MyCompensationActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            // Switching on a String compares with equals, so the match is exact and case and
            // full-width punctuation count. "合并计税（已发）" uses full-width brackets on both sides.
            switch (textView.getText().toString()) {

                case "合伙人费用":
                    showPartnerFeeDialog();
                    break;
                case "育成期培育奖励":
                    showCultivationRewardDialog();
                    break;
                case "方案奖励":
                    showPlanRewardDialog();
                    break;
                case "合并计税（已发）":
                    showMergedTaxDialog();
                    break;
                case "税后加款":
                    showAfterTaxAdditionDialog();
                    break;
                case "直辖客户经理提奖":
                    showCustomerManagerDialog();
                    break;
                case "直辖经理提奖":
                    showManagerRewardDialog();
                    break;
                case "增员奖":
                    showStaffBonusDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 合伙人费用
     */
    public void showPartnerFeeDialog() {
        // Every dialog method repeats the same window setup. The transparent background leaves
        // only the layout's own drawing visible, and setLayout makes the dialog full width and
        // only as tall as its content. It must run after setContentView so findViewById can see
        // the layout's views.
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_partner_price);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Item-id requests send the user id, the item name and the item's row id, all as strings.
        // partnerFeeItemId is 0 unless a drawn row named "合伙人费用" set it, in which case the sent
        // value is "0". The item name is passed again as the type argument, so the map's itemName
        // and the type always agree.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "合伙人费用");
        map.put("salaryDetailItemId", partnerFeeItemId + "");
        presenter.loadCompensationDetailWithType(map, "合伙人费用");
    }

    /**
     * 育成期奖励
     */
    public void showCultivationRewardDialog() {
        // Same setup as the partner fee dialog, with its own layout. The request is keyed by
        // cultivationRewardItemId, captured from the "育成期培育奖励" row.
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_ycqpy_price);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "育成期培育奖励");
        map.put("salaryDetailItemId", cultivationRewardItemId + "");
        presenter.loadCompensationDetailWithType(map, "育成期培育奖励");
    }

    /**
     * 方案奖励
     */
    public void showPlanRewardDialog() {
        // The three adjustment dialogs share one layout, dialog_add_deductions_price. They tell
        // themselves apart by setting tv_title and tv_child_title in code, so that layout must
        // contain both ids.
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_add_deductions_price);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //为控件设置属性
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText("薪资项目数据计算来源-方案奖励");
        TextView tv_child_title = (TextView) window.findViewById(R.id.tv_child_title);
        tv_child_title.setText("方案奖励");
        //按钮的点击事件
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Adjustment requests use basicRuleId and the current accountPeriodId instead of an item
        // id, and go through loadCompensationDetail without a type argument. adjustmentType "0"
        // marks the plan reward; the merged tax and after-tax dialogs send "1" and "2".
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "方案奖励");
        map.put("basicRuleId", basicRuleId + "");
        map.put("accountPeriodId", accountPeriodId + "");
        map.put("adjustmentType", "0");
        presenter.loadCompensationDetail(map);
    }

    /**
     * 合并计税（已发）
     */
    public void showMergedTaxDialog() {
        // Differs from the plan reward dialog only in its title texts and in sending
        // adjustmentType "1".
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_add_deductions_price);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //为控件设置属性
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText("薪资项目数据计算来源-合并计税（已发）");
        TextView tv_child_title = (TextView) window.findViewById(R.id.tv_child_title);
        tv_child_title.setText("合并计税（已发）");
        //按钮的点击事件
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // basicRuleId is the same single field for all three adjustment items. showDetailItems
        // fills it from the list's adjustment object whichever of these rows it draws, so all
        // three send the same rule id.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "合并计税（已发）");
        map.put("basicRuleId", basicRuleId + "");
        map.put("accountPeriodId", accountPeriodId + "");
        map.put("adjustmentType", "1");
        presenter.loadCompensationDetail(map);
    }

    /**
     * 税后加款
     */
    public void showAfterTaxAdditionDialog() {
        // Differs from the plan reward dialog only in its title texts and in sending
        // adjustmentType "2".
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_add_deductions_price);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //为控件设置属性
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText("薪资项目数据计算来源-税后加款");
        TextView tv_child_title = (TextView) window.findViewById(R.id.tv_child_title);
        tv_child_title.setText("税后加款");
        //按钮的点击事件
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "税后加款");
        map.put("basicRuleId", basicRuleId + "");
        map.put("accountPeriodId", accountPeriodId + "");
        map.put("adjustmentType", "2");
        presenter.loadCompensationDetail(map);
    }

    /**
     * 直辖客户经理提奖
     */
    public void showCustomerManagerDialog() {
        // Item-id dialog with its own layout. The request is keyed by customerManagerItemId,
        // captured from the "直辖客户经理提奖" row.
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_customer_manager);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "直辖客户经理提奖");
        map.put("salaryDetailItemId", customerManagerItemId + "");
        presenter.loadCompensationDetailWithType(map, "直辖客户经理提奖");
    }

    /**
     * 直辖经理提奖
     */
    public void showManagerRewardDialog() {
        // Item-id dialog with its own layout. The request is keyed by managerItemId, captured from
        // the "直辖经理提奖" row.
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_manager);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "直辖经理提奖");
        map.put("salaryDetailItemId", managerItemId + "");
        presenter.loadCompensationDetailWithType(map, "直辖经理提奖");
    }

    /**
     * 增员奖
     */
    public void showStaffBonusDialog() {
        // Item-id dialog with its own layout. The request is keyed by staffBonusItemId, captured
        // from the "增员奖" row.
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setContentView(R.layout.dialog_add_person);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("itemName", "增员奖");
        map.put("salaryDetailItemId", staffBonusItemId + "");
        presenter.loadCompensationDetailWithType(map, "增员奖");
    }

    /**
     * Fills the current dialog's table with one five-column row for each calculation record. The
     * bill number cell has weight 2 and the other four have weight 1, so with a total weight of 6
     * it takes a third of the row. Each dialog layout this can land in must contain tv_empyt,
     * pb_wait and tl_table.
     */
    @Override
    public void showCompensationDetail(CompensationDetailBean compensationDetailBean) {
        Window window = dialog.getWindow();
        TextView tv_empty = (TextView) window.findViewById(R.id.tv_empyt);
        ProgressBar pb_wait = (ProgressBar) window.findViewById(R.id.pb_wait);
        TableLayout tl_table = (TableLayout) window.findViewById(R.id.tl_table);
        // Either branch hides the progress bar. Only an empty list reveals the empty text, and
        // rows are appended to the table as the layout supplied it.
        if (compensationDetailBean.getCalPOs().size() > 0) {                                                   //计算佣金来源
            pb_wait.setVisibility(View.GONE);
            for (int i = 0; i < compensationDetailBean.getCalPOs().size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setLayoutParams(fullWidthRowParams);
                DownLineTextView tv_bill_number = new DownLineTextView(context);
                tv_bill_number.setLayoutParams(weightTwoParams);
                tv_bill_number.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_bill_number.setGravity(Gravity.CENTER);
                tv_bill_number.setText(compensationDetailBean.getCalPOs().get(i).getCalCommissionBillNo());
                // Each bill number carries the record's id in its own listener, so tapping it
                // opens the order detail for that row.
                tv_bill_number.setOnClickListener(new OrderDetailClickListener(compensationDetailBean.getCalPOs().get(i).getId()));
                row.addView(tv_bill_number);
                TextView tv_money = new TextView(context);
                tv_money.setLayoutParams(weightOneParams);
                tv_money.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_money.setGravity(Gravity.CENTER);
                // "#0.00" always prints two decimals, at least one integer digit and no grouping,
                // so 1234.5 becomes "1234.50" and 0.3 becomes "0.30". A new formatter is built for
                // each row.
                java.text.DecimalFormat df = new java.text.DecimalFormat("#0.00");
                tv_money.setText("" + df.format(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardMoney()));
                row.addView(tv_money);
                TextView tv_name = new TextView(context);
                tv_name.setLayoutParams(weightOneParams);
                tv_name.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setText(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardSellerName());
                row.addView(tv_name);
                TextView tv_rate = new TextView(context);
                tv_rate.setLayoutParams(weightOneParams);
                tv_rate.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_rate.setGravity(Gravity.CENTER);
                // Rate and final commission are turned into text by string concatenation, not by
                // the two-decimal formatter, so they appear as Java prints the raw value.
                tv_rate.setText(compensationDetailBean.getCalPOs().get(i).getBasicRuleCommissionRate() + "");
                row.addView(tv_rate);
                TextView tv_commission = new TextView(context);
                tv_commission.setLayoutParams(weightOneParams);
                tv_commission.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_commission.setGravity(Gravity.CENTER);
                tv_commission.setText(compensationDetailBean.getCalPOs().get(i).getFinalGainCommission() + "");
                row.addView(tv_commission);
                tl_table.addView(row);
            }
        } else {
            pb_wait.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the same five columns as showCompensationDetail, with two differences. The money
     * column reads getCalCommissionCommission instead of the recommend-reward money. The bill
     * number cell gets no click listener, so these bill numbers do not open order details.
     */
    @Override
    public void showCompensationItem(CompensationDetailBean compensationDetailBean) {
        Window window = dialog.getWindow();
        TextView tv_empty = (TextView) window.findViewById(R.id.tv_empyt);
        ProgressBar pb_wait = (ProgressBar) window.findViewById(R.id.pb_wait);
        TableLayout tl_table = (TableLayout) window.findViewById(R.id.tl_table);
        if (compensationDetailBean.getCalPOs().size() > 0) {                                                   //计算佣金来源
            pb_wait.setVisibility(View.GONE);
            for (int i = 0; i < compensationDetailBean.getCalPOs().size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setLayoutParams(fullWidthRowParams);
                DownLineTextView tv_bill_number = new DownLineTextView(context);
                tv_bill_number.setLayoutParams(weightTwoParams);
                tv_bill_number.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_bill_number.setGravity(Gravity.CENTER);
                tv_bill_number.setText(compensationDetailBean.getCalPOs().get(i).getCalCommissionBillNo());
                row.addView(tv_bill_number);
                TextView tv_money = new TextView(context);
                tv_money.setLayoutParams(weightOneParams);
                tv_money.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_money.setGravity(Gravity.CENTER);
                java.text.DecimalFormat df = new java.text.DecimalFormat("#0.00");
                tv_money.setText("" + df.format(compensationDetailBean.getCalPOs().get(i).getCalCommissionCommission()));
                row.addView(tv_money);
                TextView tv_name = new TextView(context);
                tv_name.setLayoutParams(weightOneParams);
                tv_name.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setText(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardSellerName());
                row.addView(tv_name);
                TextView tv_rate = new TextView(context);
                tv_rate.setLayoutParams(weightOneParams);
                tv_rate.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_rate.setGravity(Gravity.CENTER);
                tv_rate.setText(compensationDetailBean.getCalPOs().get(i).getBasicRuleCommissionRate() + "");
                row.addView(tv_rate);
                TextView tv_commission = new TextView(context);
                tv_commission.setLayoutParams(weightOneParams);
                tv_commission.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_commission.setGravity(Gravity.CENTER);
                tv_commission.setText(compensationDetailBean.getCalPOs().get(i).getFinalGainCommission() + "");
                row.addView(tv_commission);
                tl_table.addView(row);
            }
        } else {
            pb_wait.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the current dialog with one three-column row for each adjustment record: seller name,
     * project name and change amount. With weights 1, 2 and 1, the project name takes half the row
     * width. An empty list only swaps the progress bar for the empty text.
     */
    @Override
    public void showAdjustmentDetail(AdjustmentDetailBean adjustmentDetailBean) {
        Window window = dialog.getWindow();
        TextView tv_empty = (TextView) window.findViewById(R.id.tv_empyt);
        ProgressBar pb_wait = (ProgressBar) window.findViewById(R.id.pb_wait);
        TableLayout tl_table = (TableLayout) window.findViewById(R.id.tl_table);
        if (adjustmentDetailBean.getAdjustmentRequestVO().size() > 0) {     //加款来源
            pb_wait.setVisibility(View.GONE);
            for (int i = 0; i < adjustmentDetailBean.getAdjustmentRequestVO().size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setLayoutParams(fullWidthRowParams);
                TextView tv_seller_name = new TextView(context);
                tv_seller_name.setLayoutParams(weightOneParams);
                tv_seller_name.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_seller_name.setGravity(Gravity.CENTER);
                tv_seller_name.setText(adjustmentDetailBean.getAdjustmentRequestVO().get(i).getSellerName());
                row.addView(tv_seller_name);
                TextView tv_name = new TextView(context);
                tv_name.setLayoutParams(weightTwoParams);
                tv_name.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setText(adjustmentDetailBean.getAdjustmentRequestVO().get(i).getProjectName());
                row.addView(tv_name);
                TextView tv_number = new TextView(context);
                tv_number.setLayoutParams(weightOneParams);
                tv_number.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_number.setGravity(Gravity.CENTER);
                java.text.DecimalFormat df = new java.text.DecimalFormat("#0.00");
                // The change amount uses the same "#0.00" format, so a change of -50 shows as
                // "-50.00".
                tv_number.setText("" + df.format(adjustmentDetailBean.getAdjustmentRequestVO().get(i).getChangeAmount()));
                row.addView(tv_number);
                tl_table.addView(row);
            }
        } else {
            pb_wait.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two-column table of seller name and recommend-reward money, each at weight 1, so each takes
     * half the row. The empty case matches the other callbacks.
     */
    @Override
    public void showCompensationStatus(CompensationDetailBean compensationDetailBean) {
        Window window = dialog.getWindow();
        TextView tv_empty = (TextView) window.findViewById(R.id.tv_empyt);
        ProgressBar pb_wait = (ProgressBar) window.findViewById(R.id.pb_wait);
        TableLayout tl_table = (TableLayout) window.findViewById(R.id.tl_table);
        if (compensationDetailBean.getCalPOs().size() > 0) {
            pb_wait.setVisibility(View.GONE);
            for (int i = 0; i < compensationDetailBean.getCalPOs().size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setLayoutParams(fullWidthRowParams);
                TextView tv_name = new TextView(context);
                tv_name.setLayoutParams(weightOneParams);
                tv_name.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setText(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardSellerName());
                row.addView(tv_name);
                TextView tv_money = new TextView(context);
                tv_money.setLayoutParams(weightOneParams);
                tv_money.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_money.setGravity(Gravity.CENTER);
                java.text.DecimalFormat df = new java.text.DecimalFormat("#0.00");
                tv_money.setText("" + df.format(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardMoney()));
                row.addView(tv_money);
                tl_table.addView(row);
            }
        } else {
            pb_wait.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two columns and layout rules as showCompensationStatus: seller name and
     * recommend-reward money at half width each, formatted to two decimals.
     */
    @Override
    public void showCompensationAmount(CompensationDetailBean compensationDetailBean) {
        Window window = dialog.getWindow();
        TextView tv_empty = (TextView) window.findViewById(R.id.tv_empyt);
        ProgressBar pb_wait = (ProgressBar) window.findViewById(R.id.pb_wait);
        TableLayout tl_table = (TableLayout) window.findViewById(R.id.tl_table);
        if (compensationDetailBean.getCalPOs().size() > 0) {
            pb_wait.setVisibility(View.GONE);
            for (int i = 0; i < compensationDetailBean.getCalPOs().size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setLayoutParams(fullWidthRowParams);
                TextView tv_name = new TextView(context);
                tv_name.setLayoutParams(weightOneParams);
                tv_name.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setText(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardSellerName());
                row.addView(tv_name);
                TextView tv_money = new TextView(context);
                tv_money.setLayoutParams(weightOneParams);
                tv_money.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_money.setGravity(Gravity.CENTER);
                java.text.DecimalFormat df = new java.text.DecimalFormat("#0.00");
                tv_money.setText("" + df.format(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardMoney()));
                row.addView(tv_money);
                tl_table.addView(row);
            }
        } else {
            pb_wait.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two columns as showCompensationStatus and showCompensationAmount. It reads the same
     * fields, so all three produce identical rows for the same data.
     */
    @Override
    public void showCompensationDate(CompensationDetailBean compensationDetailBean) {
        Window window = dialog.getWindow();
        TextView tv_empty = (TextView) window.findViewById(R.id.tv_empyt);
        ProgressBar pb_wait = (ProgressBar) window.findViewById(R.id.pb_wait);
        TableLayout tl_table = (TableLayout) window.findViewById(R.id.tl_table);
        if (compensationDetailBean.getCalPOs().size() > 0) {
            pb_wait.setVisibility(View.GONE);
            for (int i = 0; i < compensationDetailBean.getCalPOs().size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setLayoutParams(fullWidthRowParams);
                TextView tv_name = new TextView(context);
                tv_name.setLayoutParams(weightOneParams);
                tv_name.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_name.setGravity(Gravity.CENTER);
                tv_name.setText(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardSellerName());
                row.addView(tv_name);
                TextView tv_money = new TextView(context);
                tv_money.setLayoutParams(weightOneParams);
                tv_money.setTextColor(ColorUtils.getColor(R.color.md_grey_700));
                tv_money.setGravity(Gravity.CENTER);
                java.text.DecimalFormat df = new java.text.DecimalFormat("#0.00");
                tv_money.setText("" + df.format(compensationDetailBean.getCalPOs().get(i).getCalRecommendRewardMoney()));
                row.addView(tv_money);
                tl_table.addView(row);
            }
        } else {
            pb_wait.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the main table for one period. All previous rows are removed first, so switching
     * periods replaces the table instead of stacking rows. A null or empty item list shows the
     * no-data text and leaves the table empty.
     */
    @Override
    public void showCompensationList(MyCompensationBean myCompensationBean) {
        Logger.d(myCompensationBean);
        tlContent.removeAllViews();
        if (myCompensationBean.getDetailItemsPOs() != null && myCompensationBean.getDetailItemsPOs().size() > 0) {
            tvNoData.setVisibility(View.GONE);
            compensationBean = myCompensationBean;
            showDetailItems(myCompensationBean);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Rebuilds the period spinner from the response and adopts its period id as accountPeriodId,
     * so later adjustment dialogs and retries use that period. The selected index is the position
     * of the last period whose id equals that period id. For example, period 7 among ids 5, 6, 7
     * selects index 2, and if no id matches, index 0 is selected while accountPeriodId still holds
     * the response's id.
     */
    @Override
    public void showMoreCompensation(MyCompensationBean myCompensationBean) {
        Logger.d(myCompensationBean);
        final List periods = myCompensationBean.getPeriodPOs();
        periodNames = new ArrayList<>();
        int selectItem = 0;
        accountPeriodId = myCompensationBean.getPeriodId();
        for (int i = 0; i < periods.size(); i++) {
            // The period list is raw, so each element is cast to PeriodPOsBean; a different
            // element type would fail here with a ClassCastException.
            periodNames.add(((MyCompensationBean.PeriodPOsBean) periods.get(i)).getPeriodName());
            if (myCompensationBean.getPeriodId() == ((MyCompensationBean.PeriodPOsBean) periods.get(i)).getId()) {
                selectItem = i;
            }
        }
        niceSpinner.attachDataSource(periodNames);
        niceSpinner.setBackgroundResource(R.color.md_light_blue_500);
        niceSpinner.setTextColor(Color.WHITE);
        niceSpinner.setTextSize(15f);
        niceSpinner.setSelectedIndex(selectItem);
        // Picking a period maps the position back through the same periods list captured above,
        // stores its id and reloads the list for it.
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                accountPeriodId = ((MyCompensationBean.PeriodPOsBean) periods.get(position)).getId();
                presenter.loadCompensationList(userId, accountPeriodId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Draws a row only for items whose whetherOutput is exactly 1; any other value skips the row,
     * and that item's id is not captured. Each row is two half-width cells: the name in light blue
     * and the amount in red.
     */
    private void showDetailItems(MyCompensationBean compensationBean) {
        for (int i = 0; i < compensationBean.getDetailItemsPOs().size(); i++) {
            if (compensationBean.getDetailItemsPOs().get(i).getWhetherOutput() == 1) {
                LinearLayout row = new LinearLayout(context);
                row.setLayoutParams(fullWidthRowParams);
                TextView tv_item_name = new TextView(context);
                tv_item_name.setLayoutParams(weightOneParams);
                tv_item_name.setTextColor(ColorUtils.getColor(R.color.md_light_blue_500));
                tv_item_name.setGravity(Gravity.CENTER);
                tv_item_name.setText(compensationBean.getDetailItemsPOs().get(i).getItemName());
                row.addView(tv_item_name);
                TextView tv_amount;
                // The eight matched names get a clickable amount cell, and their branches record
                // the ids the dialog requests need. If the same name appears twice, the later
                // row's id wins. Names outside this chain get a plain TextView with no listener.
                if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("合伙人费用")) {                                 //合伙人费用
                    partnerFeeItemId = compensationBean.getDetailItemsPOs().get(i).getId();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("育成期培育奖励")) {                    //育成期
                    cultivationRewardItemId = compensationBean.getDetailItemsPOs().get(i).getId();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("方案奖励")) {                        //方案奖励
                    // The plan reward, merged tax and after-tax branches all read the rule id from
                    // the list's adjustment object rather than from the item, so every such row
                    // stores the same value in basicRuleId.
                    basicRuleId = compensationBean.getAdjustmentRequestVO().getBasicRuleid();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("合并计税（已发）")) {              //合并计税（已发）
                    basicRuleId = compensationBean.getAdjustmentRequestVO().getBasicRuleid();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("税后加款")) {                      //税后加款
                    basicRuleId = compensationBean.getAdjustmentRequestVO().getBasicRuleid();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("直辖客户经理提奖")) {                 //直辖客户经理提奖
                    customerManagerItemId = compensationBean.getDetailItemsPOs().get(i).getId();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("直辖经理提奖")) {                     //直辖经理提奖
                    managerItemId = compensationBean.getDetailItemsPOs().get(i).getId();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else if (compensationBean.getDetailItemsPOs().get(i).getItemName().equals("增员奖")) {                         //增员奖
                    staffBonusItemId = compensationBean.getDetailItemsPOs().get(i).getId();
                    tv_amount = new DownLineTextView(context);
                    tv_amount.setOnClickListener(new ItemDialogClickListener(tv_item_name));
                } else {
                    tv_amount = new TextView(context);
                }
                tv_amount.setLayoutParams(weightOneParams);
                tv_amount.setTextColor(ColorUtils.getColor(R.color.red));
                tv_amount.setGravity(Gravity.CENTER);
                java.text.DecimalFormat df = new java.text.DecimalFormat("#0.00");
                // Amounts use "#0.00", so 12 shows as "12.00".
                tv_amount.setText("" + df.format(compensationBean.getDetailItemsPOs().get(i).getItemAmount()));
                row.addView(tv_amount);
                tlContent.addView(row);
            }
        }
    }


    /**
     * Opens CompensationOrderDetailActivity for one calculation record, passing its id in the
     * bundle under the key "id".
     */
    private class OrderDetailClickListener implements View.OnClickListener {
        private int orderId;

        public OrderDetailClickListener(int orderId) {
            this.orderId = orderId;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", orderId);
            startNewActivity(CompensationOrderDetailActivity.class, bundle);
        }
    }

    /**
     * Each of the three state methods hides the other two views, so after any call exactly one of
     * loading, error and content is visible.
     */
    @Override
    public void showErrorView() {

        vLoading.setVisibility(View.GONE);  //加载动画不见
        homeContainer.setVisibility(View.GONE); //内容不见
        vNetworkError.setVisibility(View.VISIBLE);  //加载错误提示可见
    }

    /**
     * Hides the content and the error view before showing the loading view.
     */
    @Override
    public void showLoadingView() {
        homeContainer.setVisibility(View.GONE);  //内容不见
        vNetworkError.setVisibility(View.GONE);  //加载错误提示不可见
        vLoading.setVisibility(View.VISIBLE);   //加载动画可见

    }

    /**
     * Hides the loading and error views and reveals homeContainer, which holds the spinner and the
     * item table.
     */
    @Override
    public void showContentView() {
        vLoading.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        homeContainer.setVisibility(View.VISIBLE);  //内容可见
    }

    /**
     * Answers the base activity's back-button query with true.
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Supplies the layout that must contain every id bound with BindView above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mycompensation;
    }
}
