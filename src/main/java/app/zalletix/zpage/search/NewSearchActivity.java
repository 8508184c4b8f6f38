/*
 * Runs a goods search through ClassifyPresenter with a parameter map of the channel id, the
 * category code from the launching intent and the trimmed keyword. The results are shown through a
 * GoodsListAdapter that shares mGoodsList. A search starts when the go button is tapped, or once
 * at startup when the intent carries CATEGORY_CODE. Each response replaces the previous results.
 */
package app.zalletix.zpage.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.App;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.model.javabean.classifybean.ClassifyGoodsBean;
import app.zalletix.presenter.calssify.ClassifyPresenter;
import app.zalletix.presenter.calssify.ClassifyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Goods search by keyword; with CATEGORY_CODE within that category, listed at once. */
public class NewSearchActivity extends BaseActivity implements ClassifyView {
    public static final String CATEGORY_CODE = "categoryCode";

    private EditText etSearch;
    private TextView tvEmpty;
    private final List<ClassifyGoodsBean> mGoodsList = new ArrayList<>();
    private GoodsListAdapter mAdapter;
    private ClassifyPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this screen's layout to BaseActivity's three-argument onCreate.
        onCreate(savedInstanceState, R.layout.activity_new_search, 0);
    }

    @Override
    public void initView() {
        etSearch = findViewById(R.id.et_search);
        tvEmpty = findViewById(R.id.tv_search_empty);
        RecyclerView rvGoods = findViewById(R.id.rv_search_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsListAdapter(mGoodsList);
        rvGoods.setAdapter(mAdapter);
        findViewById(R.id.tv_search_go).setOnClickListener(v -> search());
    }

    @Override
    public void initData() {
        mPresenter = new ClassifyPresenter(this, this);
        // The presenter is built here and not in initView; search reads both etSearch and
        // mPresenter, so it needs initView and this line to have run first.
        presenters.add(mPresenter);
        if (getIntent().hasExtra(CATEGORY_CODE)) {
            search();
        }
    }

    private void search() {
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", App.getContext().channelId);
        // Without the extra, the value put for categoryCode is null.
        params.put("categoryCode", getIntent().getStringExtra(CATEGORY_CODE));
        params.put("keyword", etSearch.getText().toString().trim());
        mPresenter.getGoodsList(params);
    }

    @Override
    public void getGoodsList(List<ClassifyGoodsBean> list) {
        // Each response replaces the list instead of adding to it, since this screen requests no
        // further pages.
        mGoodsList.clear();
        mGoodsList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The empty hint reflects only the latest response.
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
