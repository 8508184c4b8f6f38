/*
 * Shows one goods item and lets the user add it to the cart, buy it now or switch to the same
 * goods in another store. initView reads the goods id from the intent. initData creates the
 * details and store presenters and calls load(), which fetches details and cart count. When
 * details arrive, the views are filled and five follow-up requests start: coupons, group buys,
 * people, people-also-bought and the store list. goodsId and goods are the shared state: the
 * server's id replaces the intent's, and picking a store replaces goodsId and reloads everything.
 */
package app.zalletix.zpage.prodetails;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.common.App;
import app.zalletix.common.SpManager;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.entity.resulte.AllPublishNumberResult;
import app.zalletix.entity.resulte.AllPublishResult;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;
import app.zalletix.entity.resulte.DiscountCouponResult;
import app.zalletix.entity.resulte.FightTogetherEntity;
import app.zalletix.h5.presenter.WebPageHandlePresenter;
import app.zalletix.model.javabean.CouponNewVo;
import app.zalletix.model.javabean.GroupBuyInfoBean;
import app.zalletix.model.javabean.WriteStoreVo;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.model.javabean.shopcart.AddShopBeanRequest;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.shopcart.AddShopCartModule;
import app.zalletix.presenter.store.DiscountCouponModule;
import app.zalletix.view.controls.prodetails.IdeaScrollView;
import app.zalletix.view.controls.prodetails.ProDetailsActiveView;
import app.zalletix.view.customeview.SubscriptView;
import app.zalletix.zpage.decoration.help.NumHelper;
import app.zalletix.zpage.groupbuy.widget.GroupBuyLooperLayout;
import app.zalletix.zpage.prodetails.adapter.ChooseStoreAdapter;
import app.zalletix.zpage.prodetails.contact.ChooseStoreContact;
import app.zalletix.zpage.prodetails.contact.ProNContact;
import app.zalletix.zpage.prodetails.presenter.ChooseStorePresenter;
import app.zalletix.zpage.prodetails.presenter.ProNPresenter;
import app.zalletix.zpage.prodetails.widget.ProBannerLayout;
import app.zalletix.zpage.prodetails.widget.ProBottomLayout;
import app.zalletix.zpage.prodetails.widget.ProCommentLayout;
import app.zalletix.zpage.prodetails.widget.ProInfoLayout;
import app.zalletix.zpage.prodetails.widget.ProPeopleBuyLayout;
import app.zalletix.zpage.prodetails.widget.SaleOutLayout;
import app.zalletix.zpage.prodetails.widget.TitleBar_Trans;
import app.zalletix.zpage.prodetails.widget.TitleBar_White;

import butterknife.BindView;

import java.util.List;

/** A store's goods: pictures, info, coupons, the stores selling it, group buys, details; add to cart or buy now. */
public class ProDetailsActivity extends BaseActivity implements ProNContact.View, ChooseStoreContact.View {
    /**
     * Intent extra key holding the goods id as a String.
     */
    public static final String GOODS_ID = "goodsId";

    @BindView(R.id.titlebar_trans)
    TitleBar_Trans titleBar_trans;
    @BindView(R.id.titlebar_white)
    TitleBar_White titleBar_white;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.pro_banner)
    ProBannerLayout mBannerLayout;
    @BindView(R.id.active_view)
    ProDetailsActiveView active_view;
    @BindView(R.id.pro_comment_layout)
    ProCommentLayout mCommentLayout;
    @BindView(R.id.pro_people_layout)
    ProPeopleBuyLayout mPeopleBuyLayout;
    @BindView(R.id.groupbuy_layout)
    GroupBuyLooperLayout mGroupBuyLayout;
    @BindView(R.id.pro_info_layout)
    ProInfoLayout mInfoLayout;
    @BindView(R.id.pro_bottom_layout)
    ProBottomLayout mBottomLayout;
    @BindView(R.id.pro_webview)
    WebView mWebView;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.earnLayout)
    LinearLayout earnLayout;
    @BindView(R.id.earnMoney)
    TextView earnMoney;
    @BindView(R.id.fightTogetherTips)
    LinearLayout fightTogetherTips;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.commodityPicSub)
    SubscriptView commodityPicSub;
    @BindView(R.id.saleout)
    SaleOutLayout saleout;
    @BindView(R.id.llNetError)
    LinearLayout llNetError;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.ll_c2m_contact)
    LinearLayout ll_c2m_contact;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.llPriceExplain)
    LinearLayout llPriceExplain;
    @BindView(R.id.ivPriceExplain)
    ImageView ivPriceExplain;

    /**
     * Both presenters are created in initData and added to the inherited presenters list.
     */
    private ProNPresenter presenter;
    private ChooseStorePresenter storePresenter;
    /**
     * Starts as the intent extra, then is replaced by the details response and by store switches.
     * It must be numeric, since it is passed to Integer.parseInt.
     */
    private String goodsId;
    /**
     * The last details received; the store list callback reads the current store id from it.
     */
    private CategoryCommoditiesResult.ListBean goods;
    private RecyclerView rvStores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_pro_details, 0);
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra(GOODS_ID);
        rvStores = findViewById(R.id.rv_stores);
        rvStores.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        presenter = new ProNPresenter(this);
        storePresenter = new ChooseStorePresenter(this);
        presenters.add(presenter);
        presenters.add(storePresenter);
        load();
    }

    /**
     * Used for the first load, the refresh button and after a store switch. It repeats only the
     * two top-level requests, and the rest follow from onProDetailSuccess.
     */
    private void load() {
        presenter.getGoodsDetails(goodsId, this);
        presenter.getCartNumber();
    }

    @Override
    public void setEvent() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvRefresh.setOnClickListener(v -> load());
        findViewById(R.id.tv_cart_num).setOnClickListener(v -> UIHelper.startShopSecondPage(this));
        // Add-to-cart and buy-now both use quantity 1 and the current goodsId, so after a store
        // switch they act on the new goods.
        findViewById(R.id.btn_add_cart).setOnClickListener(v -> presenter.addCart(new AddShopCartModule(goodsId, 1)));
        findViewById(R.id.btn_buy_now).setOnClickListener(v -> presenter.checkout(new BuyShopNowModule(goodsId, 1, null), this));
        llPriceExplain.setOnClickListener(v -> new WebPageHandlePresenter(this).startPage(SpManager.getInstance().getPriceExplain()));
    }

    @Override
    public void onProDetailSuccess(CategoryCommoditiesResult.ListBean goods) {
        // A null result shows the network error view, whose refresh button calls load(); any other
        // result hides it.
        llNetError.setVisibility(goods == null ? View.VISIBLE : View.GONE);
        if (goods == null) {
            return;
        }
        this.goods = goods;
        // Taken from the response, so later requests and the cart buttons use the server's id.
        goodsId = goods.goodsId;
        mBannerLayout.setBannerTitles(goods.pics).start();
        // Stock 0 shows the sold-out layer, and any other value hides it.
        saleout.setVisibility(goods.stock == 0 ? View.VISIBLE : View.GONE);
        mInfoLayout.setData(goods);
        tv_shopname.setText(goods.storeName);
        // The description HTML is loaded with no base URL.
        mWebView.loadDataWithBaseURL(null, goods.desc, "text/html", "utf-8", null);
        presenter.getStoreCouponList(goodsId, goods.storeId);
        presenter.getGroupBuyInfo(goodsId, goods.storeId);
        presenter.getPerson(Integer.parseInt(goodsId));
        presenter.getPeopleBuy(goodsId);
        // Stores are asked for page 1, 10 per page, for the app's channel. The request is made
        // only here, after goods is set, which onSuccess relies on.
        storePresenter.getList(App.getContext().channelId, goodsId, this, 1, 10);
    }

    /**
     * Rebuilds the adapter on each result, passing the current store id. A tap asks for the goods
     * id of the same item in the tapped store.
     */
    @Override
    public void onSuccess(List<WriteStoreVo.ListBean> list) {
        ChooseStoreAdapter adapter = new ChooseStoreAdapter(true, goods.storeId);
        adapter.setOnChildClickListener(store -> presenter.getGoodsIdSwitchStoreId(Integer.parseInt(store.getStoreId()), Integer.parseInt(goodsId)));
        adapter.setNewData(list);
        rvStores.setAdapter(adapter);
    }

    @Override
    public void onWriteListSuccess(List<WriteStoreVo.ListBean> datas) {
        // Both store callbacks build the list the same way.
        onSuccess(datas);
    }

    @Override
    public void GoodsIdSwitchStoreIdSuccess(List<Long> goodsIds) {
        // Only the first returned id is used, and the list must hold at least one. The page then
        // reloads as the new goods.
        goodsId = String.valueOf(goodsIds.get(0));
        load();
    }

    @Override
    public void addCartSuccess(AddShopBeanRequest add) {
        // The add response carries the new cart count, shown the same way as the count from
        // getCartNumber.
        showCartNumber(add.cartNum);
    }

    @Override
    public void showCartNumber(String cartSize) {
        // The count also goes to NumHelper before it is shown as "购物车 N", e.g. "购物车 3".
        NumHelper.getInstance().setShopNum(cartSize);
        ((TextView) findViewById(R.id.tv_cart_num)).setText("购物车 " + cartSize);
    }

    @Override
    public void showStoreCouponList(List<CouponNewVo> datas) {
        // Each coupon tap claims that coupon by its id, and success only shows a toast.
        active_view.setData(datas, coupon -> presenter.getCardVoucher(new DiscountCouponModule(coupon.getCouponId()), this));
    }

    @Override
    public void getCardVoucher(DiscountCouponResult event) {
        showToast("领取成功");
    }

    @Override
    public void onGroupBuySuccess(List<GroupBuyInfoBean.ListBean> list) {
        mGroupBuyLayout.setData(list);
        // The subscript on the main picture shows only when there is at least one group buy.
        commodityPicSub.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showHasFightTogether(List<FightTogetherEntity> datas) {
        fightTogetherTips.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        if (!datas.isEmpty()) {
            // For example, three entries whose first nickname is X give "X等3人正在拼团".
            tip.setText(datas.get(0).nickName + "等" + datas.size() + "人正在拼团");
        }
    }

    @Override
    public void onGroupAccessSuccess(AddShopCartModule module) {
    }

    @Override
    public void onCheckoutSuccess(BuyShopNowModule module, List<ConfirmShopBean> event) {
        // Opens order confirmation with the request module and the server's checkout result.
        UIHelper.startConfirmOrder(this, module, event);
    }

    @Override
    public void onPeopleBuySuccess(List<CategoryCommoditiesResult.ListBean> list) {
        mPeopleBuyLayout.setData(list);
    }

    @Override
    public void onH5Success(String url) {
    }

    @Override
    public void onMainPicSuccess(Bitmap head) {
    }

    @Override
    public void onShareCodeSuccess(String image) {
    }

    @Override
    public void onAllPublishSuccess(AllPublishResult event) {
    }

    @Override
    public void onAllNumberSuccess(AllPublishNumberResult event) {
    }
}
