/*
 * Shows a two-pane product category browser, with primary category names on the left and the
 * sub-categories of the selected one on the right. initData asks ClassifyPresenter for the
 * category tree. The presenter answers through getCategoryList, which fills two lists in step, one
 * primary and one secondary entry per top-level category at the same index. After filling, the
 * first category is shown on the right. Later taps on the left list look up the secondary entry at
 * the tapped position and replace the right pane's data with it, and the search box opens the
 * search page.
 */
package app.zalletix.zpage.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.entity.resulte.PlatformClassifyResult;
import app.zalletix.model.javabean.classifybean.PlatformPrimaryClassificationBean;
import app.zalletix.model.javabean.classifybean.PlatformSecondaryClassificationBean;
import app.zalletix.model.javabean.classifybean.PlatformThirdClassificationBean;
import app.zalletix.presenter.calssify.ClassifyPresenter;
import app.zalletix.presenter.calssify.ClassifyView;
import app.zalletix.zpage.classify.adapter.PlatformPrimaryClassificationAdapter;
import app.zalletix.zpage.classify.adapter.PlatformSecondaryClassificationAdapter;
import app.zalletix.zpage.search.NewSearchActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台商品分类
 */
public class PlatformClassifyActivity extends BaseActivity implements ClassifyView {

    @BindView(R.id.tv_search)
    TextView tv_search;//搜索
    @BindView(R.id.lv_platform_classify_activity_first)
    ListView lvFirstClassify;
    @BindView(R.id.ll_empty_view_empty)
    LinearLayout llSecondEmpty;
    @BindView(R.id.rv_platform_classify_activity_second)
    RecyclerView rvSecondClassify;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmpty;

    private ClassifyPresenter mClassifyPresenter;

    private PlatformPrimaryClassificationAdapter mPrimaryAdapter;
    private PlatformSecondaryClassificationAdapter mSecondaryAdapter;

    /**
     * Kept index-aligned with mSecondaryList: entry i of each comes from the same top-level
     * result.
     */
    private List<PlatformPrimaryClassificationBean> mPrimaryList = new ArrayList<PlatformPrimaryClassificationBean>();
    private List<PlatformSecondaryClassificationBean> mSecondaryList = new ArrayList<PlatformSecondaryClassificationBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_platform_classify, R.layout.title_select_express);
    }

    @Override
    public void initView() {
        super.initView();
        tv_search.setText("搜索商品、品牌");

        mPrimaryAdapter = new PlatformPrimaryClassificationAdapter(mPrimaryList, this);
        lvFirstClassify.setAdapter(mPrimaryAdapter);

        // In this class the adapter is only ever given one-entry lists, replaced on each
        // selection.
        mSecondaryAdapter = new PlatformSecondaryClassificationAdapter(R.layout.item_platform_classify_activity_secondary, mSecondaryList, this);
        mSecondaryAdapter.setClassify(1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvSecondClassify.setLayoutManager(linearLayoutManager);
        rvSecondClassify.setAdapter(mSecondaryAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mClassifyPresenter = new ClassifyPresenter(this, this);
        // The reply arrives later through getCategoryList; until then both lists are empty.
        mClassifyPresenter.getCategoryList();

    }

    @Override
    public void setEvent() {
        super.setEvent();
    }

    @OnClick({R.id.ibt_back, R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimation();
                break;
            case R.id.tv_search://点击搜索
                Intent intent = new Intent(this, NewSearchActivity.class);
                intent.putExtra("FORM_CONTEXT", 1);
                startActivity(intent);
                break;
        }

    }

    @OnItemClick(R.id.lv_platform_classify_activity_first)
    public void OnItemClick(int position) {
        // The selection is stored in the adapter and the list is redrawn to show it.
        mPrimaryAdapter.setCurrentItem(position);
        mPrimaryAdapter.notifyDataSetChanged();

        // Relies on the index alignment: position p of the left list maps to secondary entry p.
        PlatformSecondaryClassificationBean platformSecondaryClassificationBean = mSecondaryList.get(position);
        int index = platformSecondaryClassificationBean.getIndex();
        List<PlatformSecondaryClassificationBean> secondaryClassificationBeans = new ArrayList<PlatformSecondaryClassificationBean>();
        // A new bean is built from the stored one's name, list and index, so the adapter gets a
        // fresh one-item list rather than the stored entry.
        secondaryClassificationBeans.add(new PlatformSecondaryClassificationBean(platformSecondaryClassificationBean.getName(), platformSecondaryClassificationBean.getList(), index));

        // Each stored index is the loop counter i it was created with, so for lists filled by one
        // getCategoryList call the check matches and the pane updates.
        if (position == index) {
            mSecondaryAdapter.setDataList(secondaryClassificationBeans);
        }
    }

    @Override
    public void getCategoryList(List<PlatformClassifyResult> platformClassifyResult) {
        for (int i = 0; i < platformClassifyResult.size(); i++) {
            // Third-level beans for this top-level category, one per child, with its name, picture
            // URL and category code.
            List<PlatformThirdClassificationBean> list = new ArrayList<PlatformThirdClassificationBean>();
            // Name for the right pane, taken from the grandchildren below; stays null when no
            // child has any.
            String name = null;
            mPrimaryList.add(new PlatformPrimaryClassificationBean(platformClassifyResult.get(i).getName()));

            List<PlatformClassifyResult.ChildCategoryBeanX> childCategory = platformClassifyResult.get(i).getChildCategory();


            for (int j = 0; j < childCategory.size(); j++) {
                list.add(new PlatformThirdClassificationBean(childCategory.get(j).getName(),childCategory.get(j).getPicUrl(),childCategory.get(j).getCategoryCode()));
                // name is overwritten on each grandchild, so it keeps the last one across all
                // children: children A with grandchildren x, y and B with z give z.
                for (int x = 0; x < childCategory.get(j).getChildCategory().size(); x++) {
                    name = childCategory.get(j).getChildCategory().get(x).getName();
                }
            }

            mSecondaryList.add(new PlatformSecondaryClassificationBean(
                    name,
                    list, i));
        }

        mPrimaryAdapter.notifyDataSetChanged();

        // With no categories, the right pane is left as it was.
        if (mSecondaryList.isEmpty()) {
            return;
        }

        // Mirrors OnItemClick for position 0, without changing the left list's current item.
        PlatformSecondaryClassificationBean platformSecondaryClassificationBean = mSecondaryList.get(0);
        List<PlatformSecondaryClassificationBean> secondaryClassificationBeans = new ArrayList<PlatformSecondaryClassificationBean>();
        secondaryClassificationBeans.add(new PlatformSecondaryClassificationBean(platformSecondaryClassificationBean.getName(), platformSecondaryClassificationBean.getList(), platformSecondaryClassificationBean.getIndex()));
        mSecondaryAdapter.setDataList(secondaryClassificationBeans);
    }
}
