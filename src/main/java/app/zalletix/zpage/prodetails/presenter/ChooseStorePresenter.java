/*
 * Requests the paged list of stores for a channel and a commodity, sending the customer's current
 * coordinates along. When the request succeeds, the list from the response is passed to the view;
 * BDialogObserver, which is given the activity, handles the rest of the request's course.
 */
package app.zalletix.zpage.prodetails.presenter;

import android.app.Activity;

import app.zalletix.common.App;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.model.javabean.WriteStoreVo;
import app.zalletix.remote.NetFactory;
import app.zalletix.zpage.prodetails.contact.ChooseStoreContact;

import java.util.HashMap;

public class ChooseStorePresenter extends BaseNPresenter implements ChooseStoreContact.Presenter {
    private ChooseStoreContact.View view;

    public ChooseStorePresenter(ChooseStoreContact.View view) {
        this.view = view;
    }

    @Override
    public void getList(String channelid, String commodityid, Activity activity, int pageIndex, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", channelid);
        map.put("commodityId", commodityid);
        map.put("lng", App.getContext().customerLng);
        map.put("lat", App.getContext().customerLat);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        NetFactory.SERVICE_API.getStoreList(map)
                .subscribe(new BDialogObserver<WriteStoreVo>(this, activity) {
                    @Override
                    public void onSuccess(WriteStoreVo model) {
                        // Only the list part of the response reaches the view.
                        ChooseStorePresenter.this.view.onSuccess(model.getList());
                    }
                });

    }
}
