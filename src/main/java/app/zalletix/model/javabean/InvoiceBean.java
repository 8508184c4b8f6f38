package app.zalletix.model.javabean;

/** An order of the invoice centre: one that can be invoiced, or one invoiced with its title. */
public class InvoiceBean {
    private String orderNo;
    private double amount;
    private String createTime;
    private String head;

    public String getOrderNo() {
        return orderNo;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHead() {
        return head;
    }
}
