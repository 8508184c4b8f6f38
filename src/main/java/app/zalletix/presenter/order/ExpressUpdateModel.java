/*
 * Request body for ServiceApi.expressUpdate. Gson writes orderBackNo, postNo and every
 * ExpressInfoBean in expressInfos. It has only setters, because nothing here reads it back.
 */
package app.zalletix.presenter.order;

import java.util.List;

/** The request that sets the logistics of a return. */
public class ExpressUpdateModel {
    private String orderBackNo;
    private String postNo;
    private List<ExpressInfoBean> expressInfos;

    public void setOrderBackNo(String orderBackNo) {
        this.orderBackNo = orderBackNo;
    }

    public void setPostNo(String postNo) {
        this.postNo = postNo;
    }

    public void setExpressInfos(List<ExpressInfoBean> expressInfos) {
        this.expressInfos = expressInfos;
    }
}
