/* Part of the backend server stand-in: the invoice centre (orders to invoice, applying, records). */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Invoice routes for the logged-in member: orders without an invoiceId can still be invoiced.
 * invoice/save checks one, stores an invoice holding the raw request as its title and sets the
 * order's invoiceId, so the order drops off that list. Records come in reverse stored order.
 */
class Invoices {

    static void register(Map<String, Server.Route> routes) {
        routes.put("invoice/orders", r -> {
            String customerId = r.member().customerId;
            List<Data.Order> orders = new ArrayList<>();
            for (Data.Order order : Server.data.orders) {
                if (order.customerId.equals(customerId) && order.invoiceId == null) {
                    orders.add(order);
                }
            }
            return orders;
        });
        routes.put("invoice/records", r -> {
            String customerId = r.member().customerId;
            List<Data.Invoice> invoices = new ArrayList<>();
            for (Data.Invoice invoice : Server.data.invoices) {
                if (invoice.customerId.equals(customerId)) {
                    invoices.add(0, invoice);
                }
            }
            return invoices;
        });
        routes.put("invoice/save", Invoices::save);
    }

    /** Saves the title (type 1 company, 2 personal) and applies for the invoice of the order. */
    private static Object save(Request r) {
        String customerId = r.member().customerId;
        Data.Order order = null;
        for (Data.Order item : Server.data.orders) {
            if (item.orderNo.equals(r.str("orderNo")) && item.customerId.equals(customerId)) {
                order = item;
            }
        }
        if (order == null) {
            throw new ApiError("3001", "订单不存在");
        }
        if (order.invoiceId != null) {
            throw new ApiError("3002", "该订单已申请开票");
        }
        if (r.str("head").isEmpty()) {
            throw new ApiError("3003", "请填写发票抬头");
        }
        if (r.integer("type") == 1 && r.str("taxNo").isEmpty()) {
            throw new ApiError("3004", "企业发票请填写纳税人识别号");
        }
        Data.Invoice invoice = new Data.Invoice();
        invoice.invoiceId = "INV" + (Server.data.invoices.size() + 1);
        invoice.orderNo = order.orderNo;
        invoice.customerId = customerId;
        invoice.amount = order.amount;
        invoice.head = r.str("head");
        invoice.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        invoice.title = r.params;
        Server.data.invoices.add(invoice);
        order.invoiceId = invoice.invoiceId;
        return invoice.invoiceId;
    }
}
