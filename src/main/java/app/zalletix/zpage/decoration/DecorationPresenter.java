/*
 * Fetches a decoration page by id and hands its sections to DecorationHelper, which is also the
 * adapter of the bound list. A successful result sets the screen's title and share settings, then
 * flattens the sections into list rows and anchor positions. Errors go to the view's onError. bind
 * must run before data arrives for the rows to appear, and the helper needs its AnchorTitleView
 * before setData.
 */
package app.zalletix.zpage.decoration;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.zalletix.center.UIHelper;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;
import app.zalletix.entity.resulte.DecorationResult;
import app.zalletix.remote.NetFactory;
import app.zalletix.view.customeview.AnchorTitleView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/** Loads a decoration page and renders it through its helper into the bound list. */
public class DecorationPresenter extends BaseNPresenter {
    private final DecorationContract.View view;
    private final RxAppCompatActivity activity;
    /**
     * One helper per presenter. bind sets it as the adapter, and getDecorationData fills it.
     */
    private final DecorationHelper decorationHelper = new DecorationHelper();

    public DecorationPresenter(DecorationContract.View view, RxAppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Sets a vertical layout manager and makes the helper the list's adapter, and returns the
     * presenter so calls can be chained.
     */
    public DecorationPresenter bind(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(decorationHelper);
        return this;
    }

    public DecorationPresenter withFragmentManager(FragmentManager manager) {
        return this;
    }

    public DecorationHelper getDecorationHelper() {
        return decorationHelper;
    }

    public void getDecorationData(int pageId, boolean showLoading, int pageIndex) {
        if (showLoading) {
            view.showLoadingDialog();
        }
        // The page id alone selects the data; each success replaces every row in the helper.
        call(NetFactory.SERVICE_API.getDecorationData(pageId), null, page -> {
            // Hides the loading dialog even when showLoading was false.
            view.hintLoadingDialog();
            view.setTitle(page.title);
            view.setShareConfig(page.shareConfig);
            // Title and share settings are set before the rows are rebuilt.
            decorationHelper.setData(page.sections);
        }, msg -> {
            view.onError(msg);
            return false;
        });
    }

    /** Lists anchor sections with their goods and links to other pages; the anchors go to the anchor view. */
    public static class DecorationHelper extends BaseQuickAdapter<Object, BaseViewHolder> {
        /**
         * Every goods item of the current page, in list order, across all sections. setData
         * refills it.
         */
        private final List<CategoryCommoditiesResult.ListBean> goods = new ArrayList<>();
        private AnchorTitleView anchorTitleView;

        DecorationHelper() {
            super(android.R.layout.simple_list_item_1);
        }

        public void bindAnchorTitleView(AnchorTitleView anchorTitleView) {
            this.anchorTitleView = anchorTitleView;
        }

        public List<CategoryCommoditiesResult.ListBean> getAllProdetailCommodityData() {
            return goods;
        }

        /**
         * Flattens sections into rows: each section's header, then its goods. Only sections with
         * pageId 0 become anchors, at their header's row index. For example, A (pageId 0, 2
         * goods), B (pageId 5, 1 goods) and C (pageId 0) give rows A,g,g,B,g,C and anchors A at 0
         * and C at 5.
         */
        void setData(List<DecorationResult.Section> sections) {
            List<Object> rows = new ArrayList<>();
            // Cleared first so the goods list matches only this page, not earlier loads.
            goods.clear();
            List<String> titles = new ArrayList<>();
            List<Integer> positions = new ArrayList<>();
            for (DecorationResult.Section section : sections) {
                if (section.pageId == 0) {
                    titles.add(section.title);
                    positions.add(rows.size());
                }
                rows.add(section);
                rows.addAll(section.goods);
                goods.addAll(section.goods);
            }
            // bindAnchorTitleView must be called before setData, since the anchors go straight to
            // that view.
            anchorTitleView.setAnchors(titles, positions);
            setNewData(rows);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            View row = helper.itemView;
            if (item instanceof DecorationResult.Section) {
                DecorationResult.Section section = (DecorationResult.Section) item;
                // An anchor section is shown in brackets with no action. A section with its own
                // page shows its title followed by ">" and opens that page.
                helper.setText(android.R.id.text1, section.pageId == 0 ? "【" + section.title + "】" : section.title + " >");
                // The listener is set to null for anchor rows so that a recycled row keeps no
                // click from an earlier section.
                row.setOnClickListener(section.pageId == 0 ? null : v -> v.getContext().startActivity(
                        new Intent(v.getContext(), DecorationSecondActivity.class).putExtra("pageId", section.pageId)));
            } else {
                CategoryCommoditiesResult.ListBean goods = (CategoryCommoditiesResult.ListBean) item;
                helper.setText(android.R.id.text1, goods.name + "  ¥" + goods.price);
                // A goods row opens the product details for its goods id.
                row.setOnClickListener(v -> UIHelper.startProDetails(v.getContext(), goods.goodsId));
            }
        }
    }
}
