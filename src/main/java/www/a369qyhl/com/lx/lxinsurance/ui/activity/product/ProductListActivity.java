/*
 * Shows a searchable, pull-to-refresh list of recommended products and lets the user open one.
 * initData builds the request params from the launching intent's extras, and initView styles the
 * screen, shows the loading view and asks the presenter for the first page. The presenter answers
 * through the View callbacks: showRecommendList fills or extends the adapter, showEmpty and
 * showLoadError swap in placeholder views, and showNoMoreData and hideLoading end or fail the
 * adapter's load-more. The refreshing flag ties these together, deciding whether a result replaces
 * or appends and blocking overlapping refreshes and searches.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.info.ProductRecommendAdapter;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductRecommendContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.home.tab.ProductRecommendMapPresenter;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;

public class ProductListActivity extends BaseMVPCompatActivity<ProductRecommendContract.Presenter>
    implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ProductRecommendContract.View {
  @BindView(R.id.ll_admin) LinearLayout llAdmin;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.swipe_container) SwipeRefreshLayout mSwipeLayout;
  @BindView(R.id.rv_product_list) RecyclerView rvProductList;
  @BindView(R.id.tab_goto_top) FloatingActionButton tabGoToTop;
  @BindView(R.id.il_loading) View ilLoading;
  @BindView(R.id.il_empty) View ilEmpty;
  @BindView(R.id.il_error) View ilError;

  @BindView(R.id.et_search) EditText etSearch;
  /**
   * Request filters sent with every load; performSearch overwrites the keyword entry in place, so
   * later refreshes and load-more calls reuse the last search.
   */
  private Map<String, String> params;
  /**
   * Keyword from the intent; performSearch uses its own local of the same name, so this field
   * keeps the intent value.
   */
  private String keyword;
  private int productType;
  /**
   * Set while a replacing load is in flight. onRefresh and performSearch ignore new requests until
   * showRecommendList, showLoadError or showEmpty clears it.
   */
  private boolean refreshing = false;
  /**
   * Replaced by a new instance in setupAdapter; the one built in initView has no load-more or
   * item-click listener until then.
   */
  private ProductRecommendAdapter adapter;

  @OnClick(R.id.iv_search) public void search() {
    performSearch();
  }

  /**
   * Bound to taps on the empty and error placeholders, and also called by performSearch. It does
   * not set refreshing itself, so a placeholder tap's result goes through the non-refreshing
   * branch of showRecommendList.
   */
  @OnClick({R.id.il_empty, R.id.il_error}) public void reloadProductList() {
    ilLoading.setVisibility(View.VISIBLE);
    ilEmpty.setVisibility(View.GONE);
    ilError.setVisibility(View.GONE);
    presenter.loadRecommendList(params);
  }

  @Override
  protected void initData() {
    super.initData();
    params = new HashMap<>();
    // Extras may be absent when the screen is opened without filters; params then stays an empty
    // map.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      keyword = extras.getString("sellerSerch");
      // getInt returns 0 for a missing key, so 0 means no type filter; a type of 3, for example,
      // is sent as the string "3".
      productType = extras.getInt("mobileProductType");
      // Only a non-empty keyword, as StringUtils.isEmpty judges it, becomes a filter and prefills
      // the search box.
      if (!StringUtils.isEmpty(keyword)) {
        params.put("sellerSerch", keyword);
        etSearch.setText(keyword);
      }

      if (productType != 0) {
        params.put("mobileProductType", "" + productType);
      }
    }
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    initTitleBar(toolbar, "\u4ea7\u54c1\u5927\u5168");
    // Night mode switches the toolbar, status bar and page background together; the background
    // values are fully opaque ARGB colours.
    if (PreferenceUtils.isNightMode(context)) {
      toolbar.setBackgroundResource(R.color.theme_night_blue);
      StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
      llAdmin.setBackgroundColor(0xFF303030);
    } else {
      toolbar.setBackgroundResource(R.color.theme_day_blue);
      StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
      llAdmin.setBackgroundColor(0xFFF0F0F0);
    }

    // Starts with no data, so the first result goes through setupAdapter in showRecommendList.
    adapter = new ProductRecommendAdapter(R.layout.adapter_product_recommend);
    rvProductList.setAdapter(adapter);
    rvProductList.setLayoutManager(new LinearLayoutManager(this));
    mSwipeLayout.setOnRefreshListener(this);
    mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
        android.R.color.holo_green_light, android.R.color.holo_orange_light,
        android.R.color.holo_red_light);
    // Pull distance, in pixels, needed to trigger onRefresh.
    mSwipeLayout.setDistanceToTriggerSync(400);
    mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
    // The keyboard's search action runs the same search as the search icon.
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
          case EditorInfo.IME_ACTION_SEARCH:
            performSearch();
            break;
          default:
            break;
        }
        // Returning false leaves the event unconsumed, so the keyboard's default handling still
        // runs.
        return false;
      }
    });

    showLoadingView();
    // Marked as refreshing so a pull or search cannot start a second load before the first page
    // arrives.
    refreshing = true;
    presenter.loadRecommendList(params);
  }

  @Override
  public void onRefresh() {
    // Ignored while a load started by initView, onRefresh or performSearch is pending; the spinner
    // stays until that load's callback stops it.
    if (!refreshing) {
      refreshing = true;
      presenter.loadRecommendList(params);
    }
  }

  // Load-more callback of the list adapter
  @Override
  public void onLoadMoreRequested() {
    // The adapter's load-more state is closed before the request goes out; the next page arrives
    // through showRecommendList and, with refreshing unset, is appended.
    adapter.loadMoreComplete();
    presenter.loadMoreRecommendList(params);
  }

  @Override
  @NonNull
  public BasePresenter createPresenter() {
    return ProductRecommendMapPresenter.newInstance();
  }

  @Override
  public void showRecommendList(List<ProductRecommendItemBean> recommendList) {
    ilLoading.setVisibility(View.GONE);
    ilEmpty.setVisibility(View.GONE);
    ilError.setVisibility(View.GONE);
    // A refresh or search result goes to a filled adapter and stops the spinner. Otherwise an
    // empty adapter means this is the first page, which builds the full adapter, and later pages
    // are added to it.
    if (refreshing) {
      refreshing = false;
      // Example: a pull-to-refresh over 20 shown items swaps in the new list via setNewData; the
      // same result over an empty list rebuilds the adapter with its listeners.
      if (adapter.getData().size() > 0) {
        adapter.setNewData(recommendList);
      } else {
        setupAdapter(recommendList);
      }
      mSwipeLayout.setRefreshing(false);
    } else {
      if (adapter.getData().size() == 0) {
        setupAdapter(recommendList);
      } else {
        // A load-more page is appended after the current items.
        adapter.addData(recommendList);
      }
    }
  }

  private void performSearch() {
    // The trimmed keyword is stored even when empty, replacing any earlier keyword filter.
    String keyword = etSearch.getText().toString().trim();
    // A search entered while a load is pending is dropped, not queued.
    if (!refreshing) {
      refreshing = true;
      params.put("sellerSerch", keyword);
      reloadProductList();
    }
  }

  @Override public void showLoadError() {
    ilLoading.setVisibility(View.GONE);
    ilEmpty.setVisibility(View.GONE);
    mSwipeLayout.setRefreshing(false);
    // Clears the list so the error placeholder is not shown over stale items.
    adapter.setNewData(null);
    refreshing = false;
    ilError.setVisibility(View.VISIBLE);
  }

  private void showLoadingView() {
    ilLoading.setVisibility(View.VISIBLE);
    ilEmpty.setVisibility(View.GONE);
    ilError.setVisibility(View.GONE);
  }

  @Override public void hideLoading() {
    // Reports a load-more failure to the adapter, setting its load-more to the failed state.
    adapter.loadMoreFail();
  }

  @Override public void showNoMoreData() {
    // Tells the adapter there are no further pages, so it stops requesting load-more.
    adapter.loadMoreEnd(false);
  }

  @Override public void showEmpty() {
    ilLoading.setVisibility(View.GONE);
    refreshing = false;
    mSwipeLayout.setRefreshing(false);
    adapter.setNewData(null);
    ilEmpty.setVisibility(View.VISIBLE);
    ilError.setVisibility(View.GONE);
  }

  private void setupAdapter(List<ProductRecommendItemBean> recommendList) {
    // Each call builds a new adapter around the given list and wires the listeners below to it,
    // since listeners set on the old instance do not carry over.
    adapter = new ProductRecommendAdapter(R.layout.adapter_product_recommend, recommendList);
    setupScrollListener();
    setupGoToTopButton();
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The item is read from the adapter passed to the callback and cast to the bean type the
        // list holds.
        presenter.openProductDetail(position, (ProductRecommendItemBean) baseAdapter.getItem(position), null);
      }
    });
    // Load-more is attached here, not in initView, so paging only starts once a first page has
    // been shown.
    adapter.setOnLoadMoreListener(this, rvProductList);
    rvProductList.setAdapter(adapter);
  }

  private void setupScrollListener() {
    // one listener, however often the adapter is rebuilt
    rvProductList.clearOnScrollListeners();
    rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      // Never assigned, so it stays 0 and any vertical movement counts: dy = 12 shows the button,
      // dy = -5 hides it, dy = 0 leaves it as it is.
      int scrollDistance;

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean showTab = Math.abs(dy) > scrollDistance;
        if (showTab) {
          if (dy > 0) {
            showGoToTop();
          } else {
            hideGoToTop();
          }
        }
      }

      private void hideGoToTop() {
        tabGoToTop.hide();
      }

      private void showGoToTop() {
        tabGoToTop.show();
      }
    });
  }

  private void setupGoToTopButton() {
    tabGoToTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Jumps to the top without animation, then hides the button, which reappears on the next
        // downward scroll.
        rvProductList.scrollToPosition(0);
        tabGoToTop.hide();
      }
    });
  }

  @Override
  protected boolean hasBackButton() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_product_list;
  }
}
