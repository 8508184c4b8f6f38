/*
 * Saving an invoice: the presenter sends a parameter map, and the view gets success or an error.
 */
package app.zalletix.zpage.invoice.contact;

import java.util.Map;

public interface BuildInvoiceContact {

    interface View {
        void saveSuccess();

        void onError(String msg);
    }

    interface Presenter {
        void saveBuildInvoice(Map<String, Object> params);
    }
}
