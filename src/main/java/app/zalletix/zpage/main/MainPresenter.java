/*
 * Requests the Rong token, the live config, Rong user info and the general config from
 * NetFactory.SERVICE_API, and passes each successful result to the MainContact.View given at
 * construction. Each request subscribes on its own. On success it calls one view callback, while
 * every onFail returns false and sends nothing to the view. Two requests use a BSuccessObserver
 * built with this presenter, and the other two use a plain SuccessObserver. Only getGeneralConfig
 * changes shared state: it writes two values into SpManager before the view hears of the result.
 */
package app.zalletix.zpage.main;

import app.zalletix.common.SpManager;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.common.observable.SuccessObserver;
import app.zalletix.model.javabean.ConfigVo;
import app.zalletix.model.javabean.LiveConfigBean;
import app.zalletix.model.javabean.RongUserVo;
import app.zalletix.remote.NetFactory;
import app.zalletix.zpage.main.contact.MainContact;

public class MainPresenter extends BaseNPresenter implements MainContact.Presenter {
    /**
     * Held for the presenter's lifetime; every success callback writes into it.
     */
    private MainContact.View mView;

    public MainPresenter(MainContact.View view) {
        mView = view;
    }

    /**
     * 获取融云数据
     */
    @Override
    public void getRongToken() {
        NetFactory.SERVICE_API.getRongToken()
                .subscribe(new BSuccessObserver<String>(this) {
                    @Override
                    public void onSuccess(String model) {
                        mView.onRongTokenSuccess(model);
                    }

                    @Override
                    protected boolean onFail(String errorCode, String errorMsg) {
                        return false;
                    }
                });
    }

    @Override
    public void getLiveConfig() {
        NetFactory.SERVICE_API.getLiveConfig()
                .subscribe(new BSuccessObserver<LiveConfigBean>(this) {
                    @Override
                    public void onSuccess(LiveConfigBean model) {
                        mView.onLiveConfigSuccess(model);
                    }

                    @Override
                    protected boolean onFail(String errorCode, String errorMsg) {
                        return false;
                    }
                });

    }

    @Override
    public void getRongUserInfo(String custermorId) {
        NetFactory.SERVICE_API.getRongUSerInfo(custermorId)
                .subscribe(new SuccessObserver<RongUserVo>() {
                    @Override
                    public void onSuccess(RongUserVo model) {
                        mView.onRongUserInfoSuccess(model);
                    }

                    @Override
                    protected boolean onFail(String errorCode, String errorMsg) {
                        return false;
                    }
                });
    }

    @Override
    public void getGeneralConfig() {
        NetFactory.SERVICE_API.getGeneralConfig()
                .subscribe(new SuccessObserver<ConfigVo>() {
                    @Override
                    public void onSuccess(ConfigVo model) {
                        // Stores a boolean, not the day count: a value of 3 saves true, while 0 or
                        // a negative value saves false.
                        SpManager.getInstance().keepisSelfPickOrderCancelDays(model.getSelfPickOrderCancelDays() > 0);
                        SpManager.getInstance().keepPriceExplain(model.getPriceDescUrl());
                        // The view is notified after both SpManager writes, so those stored values
                        // are already current when it reacts.
                        mView.onConfigSuccess(model);
                    }

                    @Override
                    protected boolean onFail(String errorCode, String errorMsg) {
                        return false;
                    }
                });
    }

}
