/*
 * Pairs a presenter that requests one page of stores for a channel and commodity with a view that
 * receives the resulting store list.
 */
package app.zalletix.zpage.prodetails.contact;

import android.app.Activity;

import app.zalletix.model.javabean.WriteStoreVo;

import java.util.List;

public interface ChooseStoreContact {

    interface Presenter {
        void getList(String channelid, String commodityid, Activity activity, int pageIndex, int pageSize);
    }

    interface View {
        void onSuccess(List<WriteStoreVo.ListBean> list);
    }
}
