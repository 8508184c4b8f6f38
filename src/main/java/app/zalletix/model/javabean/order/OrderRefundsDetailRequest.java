/*
 * Read-only detail of one return: its number, its state name, the courier info, the supplier's
 * address and contact, and the returned goods. OrderBackCommodity is Parcelable, so the goods list
 * can go into an Intent or a Bundle as an ArrayList. SupplierInfoBean uses Java serialization
 * instead.
 */
package app.zalletix.model.javabean.order;

import android.os.Parcel;
import android.os.Parcelable;

import app.zalletix.presenter.order.ExpressInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

/** One return of the member: its goods, the supplier that takes them back and the logistics. */
public class OrderRefundsDetailRequest {
    private String orderBackNo;
    private String stateName;
    private ExpressInfoBean expressInfo;
    private SupplierInfoBean supplierInfo;
    /**
     * Declared as an ArrayList rather than a List, which is the type Bundle and Intent accept for
     * parcelable lists.
     */
    private ArrayList<OrderBackCommodity> orderBackCommodityList;

    public String getOrderBackNo() {
        return orderBackNo;
    }

    public String getStateName() {
        return stateName;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public SupplierInfoBean getSupplierInfo() {
        return supplierInfo;
    }

    public ArrayList<OrderBackCommodity> getOrderBackCommodityList() {
        return orderBackCommodityList;
    }

    /**
     * A returned good that can be written to and rebuilt from a Parcel.
     */
    public static class OrderBackCommodity implements Parcelable {
        private String commodityName;
        private int num;

        /**
         * Reads the name and then the count; this order must match writeToParcel, or the values
         * are read from the wrong slots.
         */
        protected OrderBackCommodity(Parcel in) {
            commodityName = in.readString();
            num = in.readInt();
        }

        /**
         * Android rebuilds items from a Parcel through this static CREATOR, so it must stay public
         * and keep this exact name.
         */
        public static final Creator<OrderBackCommodity> CREATOR = new Creator<OrderBackCommodity>() {
            @Override
            public OrderBackCommodity createFromParcel(Parcel in) {
                return new OrderBackCommodity(in);
            }

            @Override
            public OrderBackCommodity[] newArray(int size) {
                return new OrderBackCommodity[size];
            }
        };

        public String getCommodityName() {
            return commodityName;
        }

        public int getNum() {
            return num;
        }

        @Override
        public int describeContents() {
            // 0 means no special objects such as file descriptors are among the contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: the name "Cup" with num 2 is written as a string and then an int, and the
            // Parcel constructor reads them back in that order.
            dest.writeString(commodityName);
            dest.writeInt(num);
        }
    }

    /**
     * Serializable, unlike the commodity type, so it goes through Java serialization rather than a
     * Parcel.
     */
    public static class SupplierInfoBean implements Serializable {
        private String address;
        private String contactName;
        private String contactTel;

        public String getAddress() {
            return address;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactTel() {
            return contactTel;
        }
    }
}
