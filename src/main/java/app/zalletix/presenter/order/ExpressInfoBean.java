/*
 * A Serializable holder of six String values for one parcel of a return. It can therefore ride in
 * an Intent or Bundle between screens. ExpressUpdateModel carries a list of them to
 * orderBack/expressUpdate, where Gson writes each one as a JSON object keyed by these field names.
 */
package app.zalletix.presenter.order;

import java.io.Serializable;

/** The logistics of a return: the courier, its number and the receiver. */
public class ExpressInfoBean implements Serializable {
    /**
     * The courier's code and name are kept in separate fields, and each setter sets only its own
     * field. A caller must therefore fill both for the server to receive both.
     */
    private String expressCompanyNo;
    private String expressCompany;
    private String expressNo;
    private String receiverAddress;
    private String receiverName;
    private String receiverPhone;

    public String getExpressCompanyNo() {
        return expressCompanyNo;
    }

    public void setExpressCompanyNo(String expressCompanyNo) {
        this.expressCompanyNo = expressCompanyNo;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }
}
