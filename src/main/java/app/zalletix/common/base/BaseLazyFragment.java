/*
 * Funnels every visibility change into onShownChanged. initData runs the first time the fragment
 * is both user-visible and not hidden after its activity is created, which covers both pager hints
 * and FragmentTransaction hide/show. onInvisible runs on each change that leaves it not shown.
 * Tearing down the view resets the flags, so a new view loads again.
 */
package app.zalletix.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment that loads its data once, when it is first shown after its view exists: initView
 * makes the view, initPrepare gets it, and initData runs on the first showing.
 */
public abstract class BaseLazyFragment extends Fragment {
    /**
     * Set on attach, for subclasses to use while attached.
     */
    protected Context mContext;
    /**
     * True from onActivityCreated until onDestroyView; outside that window, visibility calls are
     * ignored because the view may not be ready.
     */
    private boolean prepared;
    /**
     * Set on the first load, so later showings skip initData.
     */
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = initView(inflater, container, savedInstanceState);
        initPrepare(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks ready here, then checks at once, because a fragment already shown gets no later
        // visibility call.
        prepared = true;
        onShownChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Can arrive before the view exists; onShownChanged then returns early.
        super.setUserVisibleHint(isVisibleToUser);
        onShownChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onShownChanged();
    }

    private void onShownChanged() {
        if (!prepared) {
            return;
        }
        // The hint defaults to true outside a pager, so for MainActivity's tabs only isHidden
        // decides. Added means load; hidden means onInvisible; shown again does nothing more.
        if (getUserVisibleHint() && !isHidden()) {
            if (!loaded) {
                loaded = true;
                initData();
            }
        } else {
            // Runs on every not-shown change, even before the first load.
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both reset so a recreated view runs initData again for its new views.
        prepared = false;
        loaded = false;
    }

    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initPrepare(View mRootView);

    protected abstract void initData();

    protected void onInvisible() {
    }

    public void showLoading() {
        // Does nothing unless the host is a RealBaseActivity.
        if (getActivity() instanceof RealBaseActivity) {
            ((RealBaseActivity) getActivity()).showLoading();
        }
    }

    public void hintLoading() {
        if (getActivity() instanceof RealBaseActivity) {
            ((RealBaseActivity) getActivity()).hintLoading();
        }
    }
}
